/*
 * Wires MainActivity's views and handlers into a given source. bind looks up each id with
 * findRequiredView, casts the view into the matching target field, and attaches click listeners or
 * a text watcher that forward to the activity's methods. unbind sets the seven fields bind
 * assigned back to null. bind needs the layout to be in place already, because a required view
 * that is missing is reported as an error that names the field or method in its description
 * string.
 */
package solrilin.entry.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import solrilin.entry.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_toolbar, "field 'tb_toolbar'");
    target.tb_toolbar = finder.castView(view, R.id.tb_toolbar, "field 'tb_toolbar'");
    view = finder.findRequiredView(source, R.id.dl_drawer_layout, "field 'dl_drawer_layout'");
    target.dl_drawer_layout = finder.castView(view, R.id.dl_drawer_layout, "field 'dl_drawer_layout'");
    // The description names both the field and the method, so an error for a missing tv_no_entry
    // points at both bindings.
    view = finder.findRequiredView(source, R.id.tv_no_entry, "field 'tv_no_entry' and method 'onClickNoEntry'");
    target.tv_no_entry = finder.castView(view, R.id.tv_no_entry, "field 'tv_no_entry'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a fast
    // double tap calls onClickNoEntry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickNoEntry();
      }
    });
    view = finder.findRequiredView(source, R.id.elv_list, "field 'elv_list'");
    target.elv_list = finder.castView(view, R.id.elv_list, "field 'elv_list'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'ib_menu' and method 'onClickMenu'");
    target.ib_menu = finder.castView(view, R.id.ib_menu, "field 'ib_menu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        // Only this handler receives the clicked view, which here is ib_menu itself.
        target.onClickMenu(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onTextChanged'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    ((android.widget.TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only this callback forwards anything, and it passes just the full current text without the
      // start, before and count values. The other two callbacks do nothing.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.av_main_banner, "field 'av_main_banner'");
    target.av_main_banner = finder.castView(view, R.id.av_main_banner, "field 'av_main_banner'");
    // b_add and ib_search_clear get a click binding but no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.b_add, "method 'onClickAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickAdd();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_search_clear, "method 'onClickSearchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickSearchClear();
      }
    });
  }

  /**
   * Only the fields are cleared. Listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tb_toolbar = null;
    target.dl_drawer_layout = null;
    target.tv_no_entry = null;
    target.elv_list = null;
    target.ib_menu = null;
    target.et_search = null;
    target.av_main_banner = null;
  }
}
