/*
 * Sends a click on the drawer's user header to NavigationDrawerFragment.onClickUserMenu, using
 * ButterKnife's DebouncingOnClickListener, which ignores a click that comes too soon after
 * another.
 */
package solrilin.entry.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMenuClickListener extends DebouncingOnClickListener {
  final NavigationDrawerFragment$$ViewBinder binder;

  final NavigationDrawerFragment fragment;

  UserMenuClickListener(NavigationDrawerFragment$$ViewBinder binder,
      NavigationDrawerFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickUserMenu();
  }
}
