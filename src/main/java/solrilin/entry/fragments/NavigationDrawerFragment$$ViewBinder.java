/*
 * Connects NavigationDrawerFragment's layout to its fields and click handlers under ButterKnife's
 * ViewBinder contract. bind looks up each view by id in the source and casts it to the type of its
 * target field. It also attaches one listener class per clickable item, and each listener holds
 * the binder and the fragment and calls the matching onClick method. unbind clears the view fields
 * so the fragment no longer refers to that view hierarchy.
 */
package solrilin.entry.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import solrilin.entry.R;

public class NavigationDrawerFragment$$ViewBinder<T extends NavigationDrawerFragment> implements ViewBinder<T> {
  /**
   * Every lookup is required. If the layout lacks an id, findRequiredView throws and its message
   * names the field or method given in the description string. castView likewise reports a view
   * whose type does not match its field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
    target.tv_email = finder.castView(view, R.id.tv_email, "field 'tv_email'");
    // tv_account_settings and tv_logout are stored as fields and also get click listeners. This
    // lets onCreateView change their visibility and text on the same views that respond to clicks.
    view = finder.findRequiredView(source, R.id.tv_account_settings, "field 'tv_account_settings' and method 'onClickAccountSettings'");
    target.tv_account_settings = finder.castView(view, R.id.tv_account_settings, "field 'tv_account_settings'");
    view.setOnClickListener(new AccountSettingsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onClickLogout'");
    target.tv_logout = finder.castView(view, R.id.tv_logout, "field 'tv_logout'");
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_user_menu, "field 'iv_user_menu'");
    target.iv_user_menu = finder.castView(view, R.id.iv_user_menu, "field 'iv_user_menu'");
    view = finder.findRequiredView(source, R.id.ll_container_main, "field 'll_container_main'");
    target.ll_container_main = finder.castView(view, R.id.ll_container_main, "field 'll_container_main'");
    view = finder.findRequiredView(source, R.id.ll_container_user_settings, "field 'll_container_user_settings'");
    target.ll_container_user_settings = finder.castView(view, R.id.ll_container_user_settings, "field 'll_container_user_settings'");
    view = finder.findRequiredView(source, R.id.ll_container_subscription, "field 'll_container_subscription'");
    target.ll_container_subscription = finder.castView(view, R.id.ll_container_subscription, "field 'll_container_subscription'");
    view = finder.findRequiredView(source, R.id.ll_container_subscription_item, "field 'll_container_subscription_item'");
    target.ll_container_subscription_item = finder.castView(view, R.id.ll_container_subscription_item, "field 'll_container_subscription_item'");
    // These five items are click targets only. No field keeps them, so they are looked up without
    // castView.
    view = finder.findRequiredView(source, R.id.rl_container_user, "method 'onClickUserMenu'");
    view.setOnClickListener(new UserMenuClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_entry_manager, "method 'onClickEntryManager'");
    view.setOnClickListener(new EntryManagerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_themes, "method 'onClickThemeManager'");
    view.setOnClickListener(new ThemeManagerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_add_subscription, "method 'onClickAddSubscription'");
    view.setOnClickListener(new AddSubscriptionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_settings, "method 'onClickSettings'");
    view.setOnClickListener(new SettingsClickListener(this, target));
  }

  /**
   * Only the fields are cleared here; the click listeners stay set on their views.
   */
  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_email = null;
    target.tv_account_settings = null;
    target.tv_logout = null;
    target.iv_user_menu = null;
    target.ll_container_main = null;
    target.ll_container_user_settings = null;
    target.ll_container_subscription = null;
    target.ll_container_subscription_item = null;
  }
}
