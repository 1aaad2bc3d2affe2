/*
 * Forwards favorite, edit and clone clicks to the action listener, passing the stored dialog and
 * the entry. Favorite chooses onFavorite or onUnfavorite from the entry's current state.
 */
package solrilin.entry.dialogs;

import butterknife.Bind;
import butterknife.OnClick;

import solrilin.entry.R;
import solrilin.entry.callbacks.EntryActionListener;
import solrilin.entry.models.MEntry;
import solrilin.entry.views.ThemeTextView;

public class UserSettingsDialog extends BaseAlertDialog {
  MEntry entry;
  @Bind (R.id.tv_favorite) ThemeTextView tv_favorite;
  EntryActionListener listener;

  /**
   * The builder gets a null context, and no entry or listener is set here, so both must be
   * assigned before any click.
   */
  protected UserSettingsDialog() {
    super(null);
  }
  @OnClick (R.id.tv_favorite) public void onClickFavorite() {
    if (!entry.isFavorite()) { // Favorite
      listener.onFavorite(alertDialog, entry);
    } else { // Unfavorite
      listener.onUnfavorite(alertDialog, entry);
    }
  }
  @OnClick (R.id.tv_edit) public void onClickEdit() {
    listener.onEdit(alertDialog, entry);
  }
  @OnClick (R.id.tv_clone) public void onClickClone() {
    listener.onClone(alertDialog, entry);
  }
}
