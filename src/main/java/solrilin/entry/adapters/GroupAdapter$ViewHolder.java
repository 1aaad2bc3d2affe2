/*
 * Holds the name label and the edit and delete buttons of one group row, so GroupAdapter can reuse
 * a recycled row without searching its view tree again.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeImageButton;
import solrilin.entry.views.ThemeTextView;

public class GroupAdapter$ViewHolder {

    public GroupAdapter$ViewHolder(View rootView) {

        // ButterKnife fills the @Bind fields below from rootView's children. The fields are
        // package-private so the binder can assign them.
        ButterKnife.bind(this, rootView);
    }

    // Bind views to this ViewHolder
    @Bind(R.id.tv_group_name) ThemeTextView tv_group_name;
    @Bind(R.id.ib_edit) ThemeImageButton ib_edit;
    @Bind(R.id.ib_delete) ThemeImageButton ib_delete;

}
