/*
 * Binds SubscriptionActivity's views after the parent binder has bound its own. It binds the email
 * field with a text watcher, the clickable search-result container, the subscription list and
 * three labels, plus click handlers for the search and subscribe buttons. unbind lets the parent
 * clear its fields, then clears the six fields set here. The two buttons get no field.
 */
package solrilin.entry.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import solrilin.entry.R;

public class SubscriptionActivity$$ViewBinder<T extends SubscriptionActivity> extends BaseAppCompatActivityWithToolbar$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email' and method 'onTextChangeEmail'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    ((android.widget.TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Any change to the email text, including one made in code, calls onTextChangeEmail with the
      // whole text.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeEmail(p0);
      }
    });
    // The result container is stored as a field so the activity can show or hide it, and it is
    // clickable so it can open the found user's entries.
    view = finder.findRequiredView(source, R.id.rl_container_search, "field 'rl_container_search' and method 'onClickSearched'");
    target.rl_container_search = finder.castView(view, R.id.rl_container_search, "field 'rl_container_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickSearched();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_subscriptions, "field 'lv_subscriptions'");
    target.lv_subscriptions = finder.castView(view, R.id.lv_subscriptions, "field 'lv_subscriptions'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
    target.tv_email = finder.castView(view, R.id.tv_email, "field 'tv_email'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tv_label1'");
    target.tv_label1 = finder.castView(view, R.id.tv_label1, "field 'tv_label1'");
    // ib_search and b_subscribe are looked up only to attach click listeners.
    view = finder.findRequiredView(source, R.id.ib_search, "method 'onClickSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.b_subscribe, "method 'onClickSubscribe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickSubscribe();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.et_email = null;
    target.rl_container_search = null;
    target.lv_subscriptions = null;
    target.tv_name = null;
    target.tv_email = null;
    target.tv_label1 = null;
  }
}
