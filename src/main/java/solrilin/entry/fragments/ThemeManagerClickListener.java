/*
 * Sends a click on the drawer's themes item to NavigationDrawerFragment.onClickThemeManager, using
 * ButterKnife's DebouncingOnClickListener, which ignores a click that comes too soon after
 * another.
 */
package solrilin.entry.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThemeManagerClickListener extends DebouncingOnClickListener {
  final NavigationDrawerFragment$$ViewBinder binder;

  final NavigationDrawerFragment fragment;

  ThemeManagerClickListener(NavigationDrawerFragment$$ViewBinder binder,
      NavigationDrawerFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickThemeManager();
  }
}
