package solrilin.entry.callbacks;

import android.support.v7.app.AlertDialog;

import solrilin.entry.models.MEntry;

/**
 * Each callback receives the dialog it came from and the entry it acted on.
 */
public interface EntryActionListener {
    public void onPrimaryAction(AlertDialog dialog, MEntry entry);
    public void onSecondaryAction(AlertDialog dialog, MEntry entry);
    public void onTertiaryAction(AlertDialog dialog, MEntry entry);
    public void onQuaternaryAction(AlertDialog dialog, MEntry entry);
}
