package solrilin.entry.activities;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.Bind;

import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solrilin.entry.AppController;
import solrilin.entry.R;
import solrilin.entry.adapters.GroupEntryAdapter;
import solrilin.entry.core.EntryActions;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;
import solrilin.entry.models.MSubscription;

/**
 * The online groups and entries of one subscription, read from the "subscription" extra. Online,
 * they are loaded from the server and kept locally; offline, the kept copy is shown.
 */
public class SubscriptionEntryListActivity extends BaseAppCompatActivityWithToolbar {

    @Bind(R.id.elv_list)
    ExpandableListView elv_list;

    MSubscription subscription;
    EntryActions entryLauncher;
    GroupEntryAdapter groupAdapter;

    List<MGroup> groups = new ArrayList<>();
    List<MEntry> entries = new ArrayList<>();
    /**
     * Groups by md5 id, so entries find their group through group_id.
     */
    Map<String, MGroup> groupMap = new HashMap<>();

    /**
     * The groups and entries go to the list as they are now; each group's entries must be set.
     */
    void displayEntries() {
        groupAdapter = new GroupEntryAdapter(this, groups);
        elv_list.setAdapter(groupAdapter);
    }

    /**
     * A failed server load falls back to the kept copy.
     */
    void onLoadFailed() {
        loadKeptEntries();
    }

    /**
     * Reads the copy kept by the last server load; like that load, only online groups and their
     * online entries are shown. With nothing kept, a toast says so.
     */
    private void loadKeptEntries() {
        groups.clear();
        entries.clear();
        groupMap.clear();

        List<MGroup> keptGroups = Select.from(MGroup.class)
                .where(Condition.prop("owner").eq(subscription.getUid()))
                .orderBy("position_index".replace("_", ""))
                .list();
        entries.addAll(Select.from(MEntry.class)
                .where(Condition.prop("owner").eq(subscription.getUid()))
                .orderBy("position_index".replace("_", ""))
                .list());

        if (entries.size() <= 0) {
            showToastRes(R.string.error_subscription_no_offline_data, Toast.LENGTH_SHORT);
            return;
        }

        for (MGroup g : keptGroups) {
            if (g.isOnline()) {
                g.setEntries(new ArrayList<MEntry>());
                groups.add(g);
                groupMap.put(g.getMD5ID(), g);
            }
        }

        for (MEntry e : entries) {
            if (groupMap.get(e.getGroupId()) != null && e.isOnline())
                groupMap.get(e.getGroupId()).getEntries().add(e);
        }

        displayEntries();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_entry_list);

        trackScreen("SubscriptionEntryListActivity");

        subscription = (MSubscription) getIntent().getExtras().getSerializable("subscription");
        entryLauncher = new EntryActions(this);

        elv_list.setOnGroupClickListener(new SubscriptionGroupClickListener(this));
        elv_list.setOnChildClickListener(new SubscriptionChildClickListener(this));

        if (AppController.connected) {
            // The groups are read first; their listener then reads the entries and displays them.
            showProgress();
            dataReference.child("sets").child(subscription.getUid()).child("groups")
                    .addListenerForSingleValueEvent(new SubscriptionGroupsListener(this, subscription.getUid()));
        } else {
            loadKeptEntries();
        }
    }
}
