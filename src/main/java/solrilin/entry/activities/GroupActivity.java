/*
 * Lets the current user list, add, rename, reorder and delete their groups, keeping the local
 * database and the user's Firebase "groups" and "entries" nodes in step. onCreate loads every
 * group except the no-group one into groups, which is the list GroupAdapter shows. Each edit
 * changes that list, notifies the adapter, then writes locally and remotely. A group's id is the
 * MD5 of its name, so renaming changes the id and its entries must follow, while deleting moves
 * entries to the MD5 of MGroup.KEY_NO_GROUP. An intent extra can name a group whose edit dialog
 * opens on resume.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solrilin.entry.AppController;
import solrilin.entry.GroupIdHelper;
import solrilin.entry.R;
import solrilin.entry.adapters.GroupAdapter;
import solrilin.entry.dialogs.BaseAlertDialog;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;
import solrilin.entry.views.ThemeCheckBox;
import solrilin.entry.views.ThemeEditText;

public class GroupActivity extends BaseAppCompatActivityWithToolbar {
    @Bind(R.id.lv_groups) ListView lv_groups;

    /**
     * The adapter holds this same list, so list index i is row i. Every swap, add or removal must
     * be followed by notifyDataSetChanged.
     */
    List<MGroup> groups;
    GroupAdapter adapter;
    /**
     * Holds the group named by the edit_group_id extra, or null; onResume consumes it.
     */
    MGroup selectedGroup;

    /**
     * _position indexes groups. The entry check runs before the dialog opens, so the message
     * reflects the entries present at that moment.
     */
    private void confirmDeleteGroup(final int _position) {
        final MGroup group = groups.get(_position);
        final boolean groupHasEntries = hasEntries(group.getMD5ID());

        BaseAlertDialog dialog = new BaseAlertDialog(this);
        dialog.setTitle("Delete Group");
        // Example: a group named Work that has entries reads Do you want to delete "Work"?
        // followed by the two extra sentences.
        dialog.setMessage("Do you want to delete \"" + group.getName() + "\"?" + (groupHasEntries ? " This group have entries.\nNote: Entries on this group will not be deleted." : ""));
        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface _dialogInterface, int _i) {
                // Local entries move to the no-group id only when the earlier check found some.
                if (groupHasEntries)
                    reassignEntries(group.getMD5ID(), GroupIdHelper.md5(MGroup.KEY_NO_GROUP));

                // Moves the remote entries to "Others" and removes the remote record first, then
                // the local row and list slot, then refreshes the view.
                moveRemoteEntriesToOthers(group.getMD5ID());
                // Issued without waiting for the entry query above, whose listener fires later.
                deleteGroup(group.getMD5ID());

                // remove returns the removed MGroup, and its delete drops the local row. _position
                // is the one captured when the dialog was built.
                groups.remove(_position).delete();

                adapter.notifyDataSetChanged();
            }
        });
        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface _dialogInterface, int _i) {
                // Do nothing
            }
        });
        dialog.create();
        dialog.show();
    }

    /**
     * Loads the current user's local entries whose group id equals _oldGroupId and saves each one
     * with _newGroupId; when none match, nothing changes. The underscore is stripped from
     * "group_id", so the query runs on the property "groupid".
     */
    private void reassignEntries(String _oldGroupId, String _newGroupId) {
        List<MEntry> entries = Select.from(MEntry.class).where(
                Condition.prop("owner").eq(AppController.currentUser.getUid()),
                Condition.prop("group_id".replace("_", "")).eq(_oldGroupId)
        ).list();

        for (MEntry entry : entries) {
            entry.setGroupId(_newGroupId);
            entry.save();
        }
    }

    /**
     * Edits _group in place. The fields start from its current name and online flag, and Cancel
     * leaves it untouched.
     */
    private void showEditGroupDialog(final MGroup _group) {
        BaseAlertDialog dialog = new BaseAlertDialog(this);
        dialog.setTitle("Edit Group");

        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);

        final ThemeEditText groupNameEditText = (ThemeEditText) getLayoutInflater().inflate(R.layout.view_edittext_limit_az10, null, false);
        groupNameEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        groupNameEditText.setHint("Enter Group Name");
        groupNameEditText.setText(_group.getName());
        container.addView(groupNameEditText);

        final ThemeCheckBox onlineCheckBox = (ThemeCheckBox) getLayoutInflater().inflate(R.layout.view_checkbox_type_1, null, false);
        onlineCheckBox.setText(R.string.viewable_online);
        onlineCheckBox.setChecked(_group.isOnline());
        container.addView(onlineCheckBox);

        dialog.setView(container);
        dialog.setPositiveButton(R.string.save_changes, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface _dialogInterface, int _i) {
                // The clone keeps the id from before the edit, so the code can tell afterwards
                // whether the rename changed it.
                MGroup originalGroup = _group.clone();

                _group.setName(groupNameEditText.getText().toString());
                _group.setOnline(onlineCheckBox.isChecked());
                // The id follows the name. Example: renaming Work to Home gives md5 of "Home"
                // instead of md5 of "Work", so updateGroup receives the old id; toggling only the
                // online box keeps the id and passes null.
                _group.setMD5ID(GroupIdHelper.md5(_group.getName()));

                // The list shows the new values at once; updateGroup does the local save.
                adapter.notifyDataSetChanged();

                updateGroup(_group, originalGroup.getMD5ID().equals(_group.getMD5ID()) ? null : originalGroup.getMD5ID());
            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface _dialogInterface, int _i) {
                // Do nothing
            }
        });
        dialog.create();
        dialog.show();
    }

    /**
     * _groupId is the old id when a rename changed it, or null otherwise. The merge writes name,
     * online and the position as a string under the group's current id, so a renamed group gets a
     * new remote node and the old node is removed below.
     */
    private void updateGroup(final MGroup _group, String _groupId) {
        // The local save comes first; the remote merge is sent without waiting for a result.
        _group.save();
        Map<String, Object> groupUpdateHashMap = new HashMap<>();
        groupUpdateHashMap.put("name", _group.getName());
        groupUpdateHashMap.put("online", _group.isOnline());
        groupUpdateHashMap.put("position_index", String.valueOf(_group.getPositionIndex()));
        dataReference.child("sets").child(AppController.currentUser.getUid()).child("groups").child(_group.getMD5ID()).updateChildren(groupUpdateHashMap);

        // The group id changed: move its entries to the new id and drop the old group
        if (_groupId != null) {
            // Local entries move synchronously. Remote entries are found with a one-shot query on
            // group_id, and each one gets the new id when the snapshot arrives.
            reassignEntries(_groupId, _group.getMD5ID());
            final Firebase entriesRef = dataReference.child("sets").child(AppController.currentUser.getUid()).child("entries");

            entriesRef.orderByChild("group_id").equalTo(_groupId).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot _dataSnapshot) {
                    for (DataSnapshot entrySnapshot : _dataSnapshot.getChildren()) {
                        entrySnapshot.getRef().child("group_id").setValue(_group.getMD5ID());
                    }
                }

                // A cancelled query is ignored, and the remote entries keep the old id.
                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });

            // Removes the old remote node at once, without waiting for the entry query above.
            deleteGroup(_groupId);
        }
    }

    /**
     * Saves the group locally, then the same three-key merge as updateGroup, under the group's
     * current id. It never moves entries or deletes anything.
     */
    private void saveGroup(MGroup _group) {
        _group.save();
        Map<String, Object> groupUpdateHashMap = new HashMap<>();
        groupUpdateHashMap.put("name", _group.getName());
        groupUpdateHashMap.put("online", _group.isOnline());
        groupUpdateHashMap.put("position_index", String.valueOf(_group.getPositionIndex()));
        dataReference.child("sets").child(AppController.currentUser.getUid()).child("groups").child(_group.getMD5ID()).updateChildren(groupUpdateHashMap);
    }

    /**
     * Matches the current user's entries on group id, as reassignEntries moves them.
     */
    private boolean hasEntries(String _groupId) {
        // Loads the full matching list and returns true for one or more matches.
        return Select.from(MEntry.class).where(
                Condition.prop("owner").eq(AppController.currentUser.getUid()),
                Condition.prop("group_id".replace("_", "")).eq(_groupId)
        ).list().size() > 0;
    }

    /**
     * Removes only the group node; callers deal with the group's entries before calling this.
     */
    final void deleteGroup(String _groupId) {
        dataReference.child("sets").child(AppController.currentUser.getUid()).child("groups").child(_groupId).removeValue();
    }

    /**
     * Runs a one-shot query over the user's remote entries whose group_id equals _groupId. When
     * the snapshot arrives, each match is rewritten to the no-group id; a cancelled query is
     * ignored.
     */
    final void moveRemoteEntriesToOthers(String _groupId) {
        final Firebase entriesRef = dataReference.child("sets").child(AppController.currentUser.getUid()).child("entries");

        entriesRef.orderByChild("group_id").equalTo(_groupId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot _dataSnapshot) {
                for (DataSnapshot entrySnapshot : _dataSnapshot.getChildren()) {
                    entrySnapshot.getRef().child("group_id").setValue(GroupIdHelper.md5(MGroup.KEY_NO_GROUP));
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    /**
     * Builds the same name field and online box as the edit dialog, with online checked by
     * default.
     */
    private void showAddGroupDialog() {
        BaseAlertDialog dialog = new BaseAlertDialog(this);
        dialog.setTitle("Add Group");

        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);

        final ThemeEditText groupNameEditText = (ThemeEditText) getLayoutInflater().inflate(R.layout.view_edittext_limit_az10, null, false);
        groupNameEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        groupNameEditText.setHint("Enter Group Name");
        container.addView(groupNameEditText);

        final ThemeCheckBox onlineCheckBox = (ThemeCheckBox) getLayoutInflater().inflate(R.layout.view_checkbox_type_1, null, false);
        onlineCheckBox.setText(R.string.viewable_online);
        onlineCheckBox.setChecked(true);
        container.addView(onlineCheckBox);

        dialog.setView(container);
        dialog.setPositiveButton(R.string.add, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface _dialogInterface, int _i) {
                // saveGroup later writes the group under whatever MD5 id this constructor leaves
                // on it.
                MGroup group = new MGroup(groupNameEditText.getText().toString());
                group.setOnline(onlineCheckBox.isChecked());

                // Appended at the end, so the new group shows last until it is reordered.
                groups.add(group);

                adapter.notifyDataSetChanged();

                saveGroup(group);
            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface _dialogInterface, int _i) {
                // Do nothing
            }
        });
        dialog.create();
        dialog.show();
    }

    /**
     * Called by the binder's debounced listener on b_add.
     */
    @OnClick(R.id.b_add)
    public void OnClickAdd() {
        showAddGroupDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);

        trackScreen("GroupActivity");

        // All of the user's groups except "Others", ordered by position
        groups = Select.from(MGroup.class).where(
                Condition.prop("owner").eq(AppController.currentUser.getUid()),
                Condition.prop("md5_id".replace("_", "")).notEq(GroupIdHelper.md5(MGroup.KEY_NO_GROUP))
        ).orderBy("position_index".replace("_", "")).list();

        // Defaults to -1 when the extra is missing; the loop then matches no group and
        // selectedGroup stays null.
        long editGroupId = getIntent().getLongExtra("edit_group_id", -1);
        for (MGroup group : groups) {
            if (group.getId() == editGroupId) {
                selectedGroup = group;
                break;
            }
        }

        // The long-press menu lists its items as 0 to 3: edit, move up, move down and delete.
        // _which selects the matching case.
        adapter = new GroupAdapter(this, groups, new GroupAdapter.OnLongClickListener() {
            @Override public void onLongClick(View _v, final int _position) {
                final MGroup group = groups.get(_position);

                List<String> listItemsList = new ArrayList<>();
                listItemsList.add("Edit Group");
                listItemsList.add("Move Up");
                listItemsList.add("Move Down");
                listItemsList.add("Delete Group");
                final String[] listItems = listItemsList.toArray(new String[listItemsList.size()]);

                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface _dialogInterface, int _which) {
                        switch (_which) {
                            case 0:
                                showEditGroupDialog(groups.get(_position));
                                break;

                            case 1:
                                // Move up does nothing on the first row and move down does nothing
                                // on the last, which keeps each swap within bounds.
                                if (_position > 0) {
                                    Collections.swap(groups, _position, _position - 1);
                                    adapter.notifyDataSetChanged();

                                    // Renumbers every group from 1 to n after the swap and saves
                                    // all of them, locally and remotely. Example: [A, B, C] with B
                                    // moved up becomes [B, A, C], with B=1, A=2, C=3.
                                    for (int i = 0; i < groups.size(); i++) {
                                        groups.get(i).setPositionIndex(i + 1);
                                    }
                                    for (MGroup movedGroup : groups) {
                                        saveGroup(movedGroup);
                                    }
                                }
                                break;

                            case 2:
                                if (_position < groups.size() - 1) {
                                    Collections.swap(groups, _position, _position + 1);
                                    adapter.notifyDataSetChanged();

                                    // The same renumber-and-save step as for move up.
                                    for (int i = 0; i < groups.size(); i++) {
                                        groups.get(i).setPositionIndex(i + 1);
                                    }
                                    for (MGroup movedGroup : groups) {
                                        saveGroup(movedGroup);
                                    }
                                }
                                break;

                            case 3:
                                confirmDeleteGroup(_position);
                                break;
                        }
                    }
                };

                BaseAlertDialog dialog = new BaseAlertDialog(GroupActivity.this);
                dialog.setTitle(group.getName());
                dialog.setItems(listItems, listener);
                dialog.create();
                dialog.show();
            }
        }, new solrilin.entry.callbacks.GroupActionListener() {
            // A row's edit and delete buttons open the same dialogs as the long-press menu.
            @Override public void onGroupChanged(int _position, MGroup _group) {
                showEditGroupDialog(_group);
            }

            @Override public void onGroupRemoved(int _position, MGroup _group) {
                confirmDeleteGroup(_position);
            }
        });

        lv_groups.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // selectedGroup is cleared once its edit dialog opens, so it opens on the first resume only.
        if (selectedGroup != null) {
            showEditGroupDialog(selectedGroup);
            selectedGroup = null;
        }
    }
}
