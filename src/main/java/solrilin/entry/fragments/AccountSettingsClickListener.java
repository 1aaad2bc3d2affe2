/*
 * Sends a click on the drawer's account settings item to
 * NavigationDrawerFragment.onClickAccountSettings, using ButterKnife's DebouncingOnClickListener,
 * which ignores a click that comes too soon after another.
 */
package solrilin.entry.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSettingsClickListener extends DebouncingOnClickListener {
  final NavigationDrawerFragment$$ViewBinder binder;

  final NavigationDrawerFragment fragment;

  AccountSettingsClickListener(NavigationDrawerFragment$$ViewBinder binder,
      NavigationDrawerFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickAccountSettings();
  }
}
