package solrilin.entry.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import solrilin.entry.R;
import solrilin.entry.callbacks.EntryActionListener;
import solrilin.entry.models.MEntry;
import solrilin.entry.views.ThemeTextView;

/**
 * Dialog displaying entry's favorite, edit and clone actions
 */
public class EntryLongClickDialog extends BaseAlertDialog {

  @Bind (R.id.tv_favorite) ThemeTextView tv_favorite;
  MEntry entry;
  EntryActionListener listener;

  /**
   * The favorite label is chosen once, from the entry's state at construction. It is not refreshed
   * while the dialog is open.
   */
  public EntryLongClickDialog(Context context, MEntry entry,
      EntryActionListener listener) {
    super(context);
    this.entry = entry;
    this.listener = listener;
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_entry_long_click, null);
    ButterKnife.bind(this, view);
    setView(view);
    // Update favorite menu item
    if (!entry.isFavorite())
      tv_favorite.setText("Favorite");
    else
      tv_favorite.setText("Unfavorite");

    // Set default options
    setNegativeButton("Cancel", new LongClickDismissListener(this));
  }
  /**
   * Favorite or unfavorite, matching the label set in the constructor. alertDialog stays null
   * until create() has run.
   */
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
