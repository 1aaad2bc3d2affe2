/*
 * A form that creates, edits or clones an entry of type SMS, call or web link, saves it to the
 * local ORM tables and mirrors it to a per-user remote tree. onCreate reads an optional
 * "edit_entry_id" extra, a "clone_entry" extra and an ACTION_VIEW URL, then fills the form.
 * onResume reloads the user's groups into the spinner and preselects the entry's group. saveEntry,
 * removeEntry, confirmDelete, showTypeFields and openAdvanceInput are package-visible, so the
 * listener classes built with this activity can call them.
 */
package solrilin.entry.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solrilin.entry.AppController;
import solrilin.entry.GroupIdHelper;
import solrilin.entry.R;
import solrilin.entry.UniqueIds;
import solrilin.entry.adapters.GroupSpinnerAdapter;
import solrilin.entry.core.SpanHolder;
import solrilin.entry.core.Validator;
import solrilin.entry.dialogs.AdvanceInputDialog;
import solrilin.entry.dialogs.BaseAlertDialog;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;
import solrilin.entry.views.ThemeCheckBox;
import solrilin.entry.views.ThemeEditText;
import solrilin.entry.views.ThemeRadioGroup;
import solrilin.entry.views.ThemeRelativeLayout;
import solrilin.entry.views.ThemeSpinner;

public class AddEntryActivity extends BaseAppCompatActivityWithToolbar {

    /**
     * Loaded by id when an edit id was passed. When non-null, the edit menu and title are chosen
     * and saveEntry updates this row in place.
     */
    MEntry editEntry;
    /**
     * Deserialized from the "clone_entry" extra and used only to prefill the form. Because
     * editEntry stays null without an edit id, saving a clone creates a new entry with a fresh id.
     */
    MEntry cloneEntry;
    /**
     * -1 means not editing. It matches the default used when reading the extra.
     */
    long editEntryId = -1;

    @Bind(R.id.et_name)
    ThemeEditText et_name;
    @Bind(R.id.rl_container_sendto)
    ThemeRelativeLayout rl_container_sendto;
    @Bind(R.id.et_sendto)
    ThemeEditText et_sendto;
    @Bind(R.id.et_url)
    ThemeEditText et_url;
    @Bind(R.id.rl_container_body)
    ThemeRelativeLayout rl_container_body;
    @Bind(R.id.et_body)
    ThemeEditText et_body;
    @Bind(R.id.rg_type)
    ThemeRadioGroup rg_type;
    @Bind(R.id.cb_viewable_online)
    ThemeCheckBox cb_viewable_online;
    @Bind(R.id.et_description)
    ThemeEditText et_description;
    @Bind(R.id.et_cost)
    ThemeEditText et_cost;
    @Bind(R.id.s_group)
    ThemeSpinner s_group;

    /**
     * Handed to AdvanceInputDialog. It is created empty in onCreate, and nothing in this class
     * adds to it.
     */
    List<SpanHolder<String>> suggestions;
    GroupSpinnerAdapter groupAdapter;
    /**
     * Selected group whose MD5 id saveEntry stores. If it is still null at save time, the
     * resulting exception is caught by the generic handler and shown as error 3.
     */
    MGroup group;
    /**
     * Created at construction, so the same watcher instance is attached to et_sendto in onCreate.
     */
    TextWatcher sendToWatcher = new AddEntrySendtoTextWatcher(this);

    /**
     * The send-to and body buttons open the option popup anchored at the tapped button and aimed
     * at their field. The group button opens GroupActivity instead.
     */
    @OnClick(R.id.ib_option_sendto)
    public void onClickOptionSendto(View view) {
        showAdvanceOptions(view, et_sendto);
    }

    @OnClick(R.id.ib_option_group)
    public void onClickOptionGroup(View view) {
        openActivity(GroupActivity.class);
    }

    @OnClick(R.id.ib_option_body)
    public void onClickOptionBody(View view) {
        showAdvanceOptions(view, et_body);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_entry_layout);

        trackScreen("AddEntryActivity");

        // getExtras() is null when the intent carries no extras, so both reads guard it. A missing
        // id gives -1, and no database lookup is made.
        editEntryId = getIntent().getExtras() != null ? getIntent().getExtras().getLong("edit_entry_id", -1) : -1;
        if (editEntryId != -1) {
            editEntry = MEntry.findById(MEntry.class, editEntryId);
        }

        cloneEntry = getIntent().getExtras() != null ? ((MEntry) getIntent().getExtras().getSerializable("clone_entry")) : null;

        suggestions = new ArrayList<>();
        // Menu items, such as save or delete, are routed through this listener, which is built
        // with this activity.
        t_toolbar.setOnMenuItemClickListener(new AddEntryMenuItemListener(this));
        rg_type.setOnCheckedChangeListener(new AddEntryCheckListener(this));

        // Asks for a phone keypad through the raw input type, which leaves the text display
        // unchanged.
        et_sendto.setRawInputType(InputType.TYPE_CLASS_PHONE);
        et_sendto.addTextChangedListener(sendToWatcher);

        String action = getIntent().getAction();

        // An ACTION_VIEW intent preselects the web type and copies the intent's data string into
        // the URL field. Any edit or clone data applied below overwrites it.
        if (action != null) {
            if (action.equalsIgnoreCase(Intent.ACTION_VIEW)) {
                rg_type.check(R.id.rb_web);
                String url = getIntent().getDataString();
                et_url.setText(url);
            }
        }

        if (editEntry != null) {
            fillForm(editEntry);
        }

        // Runs after the edit fill, so if both extras are present the clone's values end up in the
        // form.
        if (cloneEntry != null) {
            fillForm(cloneEntry);
        }
    }

    /**
     * Chooses the menu from editEntry, which onCreate has already loaded.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        if (editEntry != null) {
            menuInflater.inflate(R.menu.edit_entry_menu, menu);
        } else {
            menuInflater.inflate(R.menu.add_entry_menu, menu);
        }
        return true;
    }

    /**
     * Groups are rebuilt on every resume, so groups created in GroupActivity show up when
     * returning from it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the edited row so values changed since onCreate are current.
        if (editEntryId != -1) {
            editEntry = MEntry.findById(MEntry.class, editEntryId);
        }

        cloneEntry = getIntent().getExtras() != null ? ((MEntry) getIntent().getExtras().getSerializable("clone_entry")) : null;

        // Property names drop their underscores, so "position_index" becomes "positionindex". This
        // query takes the current user's groups, except the one whose id is the hash of
        // MGroup.KEY_NO_GROUP, ordered by position.
        List<MGroup> groups = Select.from(MGroup.class)
                .where(Condition.prop("owner").eq(AppController.currentUser.getUid()),
                        Condition.prop("md5_id".replace("_", "")).notEq(GroupIdHelper.md5(MGroup.KEY_NO_GROUP)))
                .orderBy("position_index".replace("_", ""))
                .list();

        // The excluded group is fetched on its own with first(). If no such row exists, null is
        // what gets inserted at index 0.
        MGroup othersGroup = Select.from(MGroup.class)
                .where(Condition.prop("owner").eq(AppController.currentUser.getUid()),
                        Condition.prop("md5_id".replace("_", "")).eq(GroupIdHelper.md5(MGroup.KEY_NO_GROUP)))
                .orderBy("position_index".replace("_", ""))
                .first();

        // the "Others" group is always listed first
        groups.add(0, othersGroup);
        // The adapter and the selection listener share one list, so spinner position i is
        // groups.get(i).
        groupAdapter = new GroupSpinnerAdapter(this, groups);

        s_group.setAdapter(groupAdapter);
        s_group.setOnItemSelectedListener(new GroupSpinnerListener(this, groups));

        if (editEntry != null) {
            // The loop does not stop at a match. If several groups carry the same id, the last one
            // ends up selected.
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getMD5ID().equals(editEntry.getGroupId())) {
                    s_group.setSelection(i);
                }
            }

            setTitle(R.string.activity_label_edit_entry);
        }

        if (cloneEntry != null) {
            // Runs after the edit block, so when both entries exist the clone's group and title
            // win.
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getMD5ID().equals(cloneEntry.getGroupId())) {
                    s_group.setSelection(i);
                }
            }

            setTitle(R.string.activity_label_clone_entry);
        }
    }

    /**
     * Only the three radio ids are handled; any other id leaves visibility as it was. SMS shows
     * recipient and body, call shows recipient with a number or USSD hint, and web shows only the
     * URL field.
     */
    void showTypeFields(int typeId) {
        switch (typeId) {
            case R.id.rb_sms:
                rl_container_sendto.setVisibility(View.VISIBLE);
                et_sendto.setHint("Send To");
                et_url.setVisibility(View.GONE);

                rl_container_body.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_call:
                rl_container_sendto.setVisibility(View.VISIBLE);
                et_sendto.setHint("Contact Number or USSD Code");
                et_url.setVisibility(View.GONE);

                rl_container_body.setVisibility(View.GONE);
                break;
            case R.id.rb_web:
                rl_container_sendto.setVisibility(View.GONE);
                et_url.setVisibility(View.VISIBLE);

                rl_container_body.setVisibility(View.GONE);
                break;
        }
    }

    private void showAdvanceOptions(View anchor, EditText editText) {
        // Focuses the target field and passes it to the menu listener, so the chosen option acts
        // on the field whose button was tapped.
        editText.requestFocus();
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.inflate(R.menu.menu_advance_option);
        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this, editText));
        popupMenu.show();
    }

    /**
     * Checking a radio button here also fires the check listener set in onCreate. A web entry's
     * URL is stored in sendto, which is why it goes into et_url. An unknown type leaves the type
     * fields blank.
     */
    private void fillForm(MEntry entry) {
        switch (entry.getType()) {
            case MEntry.TYPE_SMS:
                rg_type.check(R.id.rb_sms);
                et_sendto.setText(entry.getSendto());
                et_body.setText(entry.getBody());
                break;
            case MEntry.TYPE_CALL:
                rg_type.check(R.id.rb_call);
                et_sendto.setText(entry.getSendto());
                break;
            case MEntry.TYPE_WEB:
                rg_type.check(R.id.rb_web);
                et_url.setText(entry.getSendto());
                break;
        }

        et_name.setText(entry.getName());
        et_description.setText(entry.getDescription());
        // A cost of -1 marks "no cost" and shows an empty field. For example, 12.5 shows as
        // "12.5".
        et_cost.setText(entry.getCost() == -1 ? "" : String.valueOf(entry.getCost()));
        cb_viewable_online.setChecked(entry.isOnline());
    }

    private void showError(int type) {
        // Any other code shows the dialog with an empty message.
        String message = "";
        // 1 = missing fields, 2 = invalid cost, 3 = unexpected error
        switch (type) {
            case 1:
                message = "Please fill up the required fields";
                break;
            case 2:
                message = "Invalid cost input, must be a whole or decimal number (eg. 10 or 10.0)";
                break;
            case 3:
                message = "There's something wrong while adding the entry, please try again";
                break;
        }

        BaseAlertDialog alertDialog = new BaseAlertDialog(this);
        alertDialog.setTitle("Error");
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("Ok", null);
        alertDialog.create();
        alertDialog.show();
    }

    void openAdvanceInput(EditText editText) {
        AdvanceInputDialog advanceInputDialog = new AdvanceInputDialog(this, editText, suggestions);
        advanceInputDialog.create();
        advanceInputDialog.show();
    }

    /**
     * Merges the entry at sets/<uid>/entries/<md5 id>. updateChildren writes only these keys and
     * leaves other children of that node alone.
     */
    private void pushEntry(MEntry entry) {
        Map<String, Object> child = new HashMap<>();
        child.put("md5_id", entry.getMD5ID());
        child.put("owner", entry.getOwner());
        child.put("name", entry.getName());
        child.put("group_id", entry.getGroupId());
        child.put("type", entry.getType());
        child.put("description", entry.getDescription());
        child.put("send_to", entry.getSendto());
        child.put("body", entry.getBody());
        // Cost and position are sent as strings, so a blank cost goes out as "-1.0". online stays
        // a boolean.
        child.put("cost", String.valueOf(entry.getCost()));
        child.put("position_index", String.valueOf(entry.getPositionIndex()));
        child.put("online", entry.isOnline());

        dataReference.child("sets").child(AppController.currentUser.getUid()).child("entries").child(entry.getMD5ID()).updateChildren(child);
    }

    /**
     * Removes only the remote node. The local row is left unchanged by this method.
     */
    final void removeEntry(MEntry entry) {
        dataReference.child("sets").child(AppController.currentUser.getUid()).child("entries").child(entry.getMD5ID()).removeValue();
    }

    /**
     * Returns true once the entry is saved locally and pushed, or false after showing exactly one
     * error dialog. SMS needs a recipient and a body, call needs a recipient, and web needs a URL.
     * The name is never checked. If no type is checked, no field is validated and the entry is
     * saved as SMS.
     */
    final boolean saveEntry() {
        try {
            if (rg_type.getCheckedRadioButtonId() == R.id.rb_sms) {
                if (!Validator.validate(et_sendto, et_body)) {
                    showError(1);
                    return false;
                }
            } else if (rg_type.getCheckedRadioButtonId() == R.id.rb_call) {
                if (!Validator.validate(et_sendto)) {
                    showError(1);
                    return false;
                }
            } else if (rg_type.getCheckedRadioButtonId() == R.id.rb_web) {
                if (!Validator.validate(et_url)) {
                    showError(1);
                    return false;
                }
            }

            String name = et_name.getText().toString();
            String groupId = group.getMD5ID();
            String description = et_description.getText().toString();
            String sendto = et_sendto.getText().toString();
            String body = et_body.getText().toString();
            // A blank cost becomes the -1 sentinel, and "10.5" parses to 10.5. A value like "abc"
            // throws NumberFormatException before anything is saved, which leads to error 2.
            float cost = Float.parseFloat(et_cost.getText().toString().length() > 0 ? et_cost.getText().toString() : "-1");
            // Finds the highest position in the target group. If it is 4, the new entry gets 5,
            // and an empty group gives 0. Only new entries use this, so an edit keeps its old
            // position even when its group changes.
            MEntry lastEntry = Select.from(MEntry.class).where(Condition.prop("owner").eq(AppController.currentUser.getUid()), Condition.prop("group_id".replace("_", "")).eq(groupId))
                    .orderBy("position_index".replace("_", "") + " DESC")
                    .first();
            int positionIndex = lastEntry != null ? lastEntry.getPositionIndex() + 1 : 0;
            boolean online = cb_viewable_online.isChecked();

            int type = MEntry.TYPE_SMS;
            switch (rg_type.getCheckedRadioButtonId()) {
                case R.id.rb_sms:
                    type = MEntry.TYPE_SMS;
                    break;
                case R.id.rb_call:
                    type = MEntry.TYPE_CALL;
                    break;
                case R.id.rb_web:
                    // Web entries keep the URL in sendto, replacing the et_sendto text read above.
                    sendto = et_url.getText().toString();
                    type = MEntry.TYPE_WEB;
                    break;
            }

            if (editEntry != null) {
                // The MD5 id and position are kept, so pushEntry overwrites the same remote node.
                editEntry.setOwner(AppController.currentUser.getUid());
                editEntry.setName(name);
                editEntry.setGroupId(groupId);
                editEntry.setType(type);
                editEntry.setDescription(description);
                editEntry.setSendto(sendto);
                editEntry.setBody(body);
                editEntry.setCost(cost);
                editEntry.setOnline(online);
                editEntry.save();

                pushEntry(editEntry);

                trackEvent(R.string.category_entry, R.string.action_entry_edit);
            } else {
                MEntry entry = new MEntry();
                // The id hashes the user id, a generated unique value and the field values joined
                // with "-". New entries start as non-favorite.
                entry.setMD5ID(GroupIdHelper.md5(AppController.currentUser.getUid() + "-" + UniqueIds.generate() + "-" + name + "-" + type + "-" + description + "-" + sendto + "-" + body + "-" + cost));
                entry.setOwner(AppController.currentUser.getUid());
                entry.setName(name);
                entry.setGroupId(groupId);
                entry.setType(type);
                entry.setDescription(description);
                entry.setSendto(sendto);
                entry.setBody(body);
                entry.setCost(cost);
                entry.setPositionIndex(positionIndex);
                entry.setFavorite(false);
                entry.setOnline(online);
                entry.save();

                pushEntry(entry);

                trackEvent(R.string.category_entry, R.string.action_entry_add);
            }

            return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showError(2);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            showError(3);
            return false;
        }
    }

    /**
     * The No and Yes buttons are handled by listener objects built with this activity.
     */
    final void confirmDelete() {
        BaseAlertDialog dialog = new BaseAlertDialog(this);
        dialog.setTitle("Delete Entry");
        dialog.setMessage("Do you want to continue?");
        dialog.setNegativeButton("No", new DismissClickListener(this));
        dialog.setPositiveButton("Yes", new DeleteClickListener(this));
        dialog.create();
        dialog.show();
    }
}
