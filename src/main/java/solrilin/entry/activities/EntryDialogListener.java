/*
 * Carries out the action chosen in the long-press dialog for one entry. Edit passes only the
 * entry's database id under edit_entry_id to AddEntryActivity, while clone passes the whole entry
 * serialized under clone_entry. Favorite and unfavorite set the flag, save the entry and refresh
 * the group adapter so the list redraws. Each action closes the dialog afterwards.
 */
package solrilin.entry.activities;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import solrilin.entry.callbacks.EntryActionListener;
import solrilin.entry.models.MEntry;

class EntryDialogListener implements EntryActionListener {

	final EntryLongClickListener parent;

	EntryDialogListener(EntryLongClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onEdit(AlertDialog dialog, MEntry entry) {
		Bundle bundle = new Bundle();
		bundle.putLong("edit_entry_id", entry.getId());
		parent.activity.openActivity(AddEntryActivity.class,
				bundle);
		dialog.dismiss();
	}

	@Override
	public void onFavorite(AlertDialog dialog, MEntry entry) {
		entry.setFavorite(true);
		entry.save();
		parent.activity.groupAdapter.notifyDataSetChanged();
		dialog.dismiss();

	}

	@Override
	public void onUnfavorite(AlertDialog dialog, MEntry entry) {
		entry.setFavorite(false);
		entry.save();
		parent.activity.groupAdapter.notifyDataSetChanged();
		dialog.dismiss();
	}

	@Override
	public void onClone(AlertDialog dialog, MEntry entry) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("clone_entry", entry);
		parent.activity.openActivity(AddEntryActivity.class,
				bundle);
		dialog.dismiss();
	}

}
