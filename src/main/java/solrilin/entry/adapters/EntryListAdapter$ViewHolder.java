/*
 * Holds the four text views of one entry row, looked up once when the row is inflated so that
 * recycled rows skip the lookup.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeTextView;

public class EntryListAdapter$ViewHolder {
  /*package*/ @Bind(R.id.tv_cost)
  ThemeTextView tv_cost;
  /*package*/ @Bind(R.id.tv_name)
  ThemeTextView tv_name;
  /*package*/ @Bind(R.id.tv_body)
  ThemeTextView tv_body;
  /*package*/ @Bind(R.id.tv_description)
  ThemeTextView tv_description;

  public EntryListAdapter$ViewHolder(View root) {
    ButterKnife.bind(this, root);
  }
}
