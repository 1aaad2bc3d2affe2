/*
 * Connects AddEntryActivity's form widgets and three option buttons to views in the inflated
 * layout. bind first lets the parent binder set the toolbar fields. It then looks up each required
 * view by id, casts it to the field's type and stores it on the target. The option buttons get
 * click listeners that forward to the activity's handlers. unbind clears the same fields after the
 * parent clears its own.
 */
package solrilin.entry.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import solrilin.entry.R;

public class AddEntryActivity$$ViewBinder<T extends AddEntryActivity> extends BaseAppCompatActivityWithToolbar$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Sets the base class's views before this class binds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, naming the quoted field, if the id is absent from the layout, so
    // every id here must exist in it. castView then converts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.rl_container_sendto, "field 'rl_container_sendto'");
    target.rl_container_sendto = finder.castView(view, R.id.rl_container_sendto, "field 'rl_container_sendto'");
    view = finder.findRequiredView(source, R.id.rl_container_body, "field 'rl_container_body'");
    target.rl_container_body = finder.castView(view, R.id.rl_container_body, "field 'rl_container_body'");
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'");
    target.rg_type = finder.castView(view, R.id.rg_type, "field 'rg_type'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_sendto, "field 'et_sendto'");
    target.et_sendto = finder.castView(view, R.id.et_sendto, "field 'et_sendto'");
    view = finder.findRequiredView(source, R.id.et_url, "field 'et_url'");
    target.et_url = finder.castView(view, R.id.et_url, "field 'et_url'");
    view = finder.findRequiredView(source, R.id.et_body, "field 'et_body'");
    target.et_body = finder.castView(view, R.id.et_body, "field 'et_body'");
    view = finder.findRequiredView(source, R.id.cb_viewable_online, "field 'cb_viewable_online'");
    target.cb_viewable_online = finder.castView(view, R.id.cb_viewable_online, "field 'cb_viewable_online'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
    target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
    view = finder.findRequiredView(source, R.id.et_cost, "field 'et_cost'");
    target.et_cost = finder.castView(view, R.id.et_cost, "field 'et_cost'");
    view = finder.findRequiredView(source, R.id.s_group, "field 's_group'");
    target.s_group = finder.castView(view, R.id.s_group, "field 's_group'");
    // The option buttons are not kept in fields. Only their listeners reach the activity, through
    // the final target.
    view = finder.findRequiredView(source, R.id.ib_option_sendto, "method 'onClickOptionSendto'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed, so a quick double tap opens one popup or screen, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickOptionSendto(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ib_option_body, "method 'onClickOptionBody'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickOptionBody(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ib_option_group, "method 'onClickOptionGroup'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickOptionGroup(p0);
        }
      });
  }

  /**
   * Only field references are cleared. The click listeners stay attached to the option buttons.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rl_container_sendto = null;
    target.rl_container_body = null;
    target.rg_type = null;
    target.et_name = null;
    target.et_sendto = null;
    target.et_url = null;
    target.et_body = null;
    target.cb_viewable_online = null;
    target.et_description = null;
    target.et_cost = null;
    target.s_group = null;
  }
}
