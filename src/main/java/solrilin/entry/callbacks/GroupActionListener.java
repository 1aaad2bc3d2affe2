/*
 * Callbacks that report a changed or removed MGroup together with its list position.
 */
package solrilin.entry.callbacks;

import solrilin.entry.models.MGroup;

public interface GroupActionListener {
    public void onGroupChanged(int position, MGroup group);
    public void onGroupRemoved(int position, MGroup group);
}
