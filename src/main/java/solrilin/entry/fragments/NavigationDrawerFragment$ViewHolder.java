/*
 * Holds the name and email views of one subscription row. The constructor binds both at once from
 * the inflated row view.
 */
package solrilin.entry.fragments;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeTextView;

public class NavigationDrawerFragment$ViewHolder {
  @Bind(R.id.tv_name) ThemeTextView tv_name;
  @Bind(R.id.tv_email) ThemeTextView tv_email;

  public NavigationDrawerFragment$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}
