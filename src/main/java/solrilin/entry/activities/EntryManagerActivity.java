/*
 * Shows the current user's groups, except the one keyed by MGroup.KEY_NO_GROUP, each with its
 * entries, in an expandable list. Entry and group actions go to listener objects built with this
 * activity. onPause writes every listed group and entry to the local tables and sends only their
 * position_index values to the remote tree.
 */
package solrilin.entry.activities;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.Bind;

import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.List;

import solrilin.entry.AppController;
import solrilin.entry.R;
import solrilin.entry.adapters.GroupEntryManagerAdapter;
import solrilin.entry.GroupIdHelper;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;

public class EntryManagerActivity extends BaseAppCompatActivityWithToolbar {

    @Bind(R.id.elv_groups)
    ExpandableListView elv_groups;

    List<MGroup> groups;
    GroupEntryManagerAdapter groupAdapter;

    /**
     * Both queries sort by position, so list order matches stored order. Group entries are
     * attached in memory with setEntries for the adapter to show.
     */
    private void loadGroups() {
        groups = Select.from(MGroup.class)
                .where(Condition.prop("owner").eq(AppController.currentUser.getUid()),
                        Condition.prop("md5_id".replace("_", "")).notEq(GroupIdHelper.md5(MGroup.KEY_NO_GROUP)))
                .orderBy("position_index".replace("_", ""))
                .list();

        for (MGroup group : groups) {
            List<MEntry> entries = Select.from(MEntry.class)
                    .where(Condition.prop("owner").eq(AppController.currentUser.getUid()), Condition.prop("group_id".replace("_", "")).eq(group.getMD5ID()))
                    .orderBy("position_index".replace("_", ""))
                    .list();
            group.setEntries(entries);
        }

        // The adapter gets the same groups list that onPause later walks, so whatever positions it
        // holds at pause time are what gets persisted.
        groupAdapter = new GroupEntryManagerAdapter(this, groups, new EntryActionListener(this), new GroupActionListener(this));

        elv_groups.setAdapter(groupAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_manager);

        trackScreen("EntryManagerActivity");

        loadGroups();
    }

    @Override
    protected void onPause() {
        // Only groups loaded here are saved, so entries of the excluded group are untouched.
        // Positions go out as strings, for example 3 as "3".
        for (MGroup group : groups) {
            group.save();
            dataReference.child("sets").child(AppController.currentUser.getUid()).child("groups").child(group.getMD5ID()).child("position_index").setValue(String.valueOf(group.getPositionIndex()));

            for (MEntry entry : group.getEntries()) {
                entry.save();
                dataReference.child("sets").child(AppController.currentUser.getUid()).child("entries").child(entry.getMD5ID()).child("position_index").setValue(String.valueOf(entry.getPositionIndex()));
            }
        }
        // Saving finishes before the base class's pause handling runs.
        super.onPause();
    }
}
