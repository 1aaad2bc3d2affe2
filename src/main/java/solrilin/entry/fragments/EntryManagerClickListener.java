/*
 * Sends a click on the drawer's entry manager item to
 * NavigationDrawerFragment.onClickEntryManager, using ButterKnife's DebouncingOnClickListener,
 * which ignores a click that comes too soon after another.
 */
package solrilin.entry.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EntryManagerClickListener extends DebouncingOnClickListener {
  final NavigationDrawerFragment$$ViewBinder binder;

  final NavigationDrawerFragment fragment;

  EntryManagerClickListener(NavigationDrawerFragment$$ViewBinder binder,
      NavigationDrawerFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickEntryManager();
  }
}
