/*
 * Holds one theme row's views: the check mark for the active theme, the name, and the edit and
 * delete buttons. The constructor binds all four through ButterKnife, and ThemeAdapter stores the
 * holder in the row tag.
 */
package solrilin.entry.adapters;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import solrilin.entry.R;
import solrilin.entry.views.ThemeImageButton;
import solrilin.entry.views.ThemeImageView;
import solrilin.entry.views.ThemeTextView;

/**
 * Theme view holder
 */
public class ThemeAdapter$ViewHolder {

    // @formatter:off
    @Bind(R.id.iv_check)       ThemeImageView iv_check;
    @Bind(R.id.tv_theme_name)  ThemeTextView tv_theme_name;
    @Bind(R.id.ib_edit)        ThemeImageButton ib_edit;
    @Bind(R.id.ib_delete)      ThemeImageButton ib_delete;
    // @formatter:on

    /**
     * Theme view holder constructor
     */
    public ThemeAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
