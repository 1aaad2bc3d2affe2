/*
 * Callbacks for edit, favorite, unfavorite and clone actions on an MEntry, each given the
 * AlertDialog the action came from.
 */
package solrilin.entry.callbacks;

import android.support.v7.app.AlertDialog;

import solrilin.entry.models.MEntry;

public interface EntryActionListener {
    public void onEdit(AlertDialog dialog, MEntry entry);
    public void onFavorite(AlertDialog dialog, MEntry entry);
    public void onUnfavorite(AlertDialog dialog, MEntry entry);
    public void onClone(AlertDialog dialog, MEntry entry);
}
