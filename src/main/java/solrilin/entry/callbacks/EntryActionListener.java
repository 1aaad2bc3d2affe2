package solrilin.entry.callbacks;

import android.support.v7.a.ae;

import solrilin.entry.models.MEntry;

/**
 * Each callback receives the dialog it came from and the entry it acted on.
 */
public interface EntryActionListener {
    public void onPrimaryAction(ae dialog, MEntry entry);
    public void onSecondaryAction(ae dialog, MEntry entry);
    public void onTertiaryAction(ae dialog, MEntry entry);
    public void onQuaternaryAction(ae dialog, MEntry entry);
}
