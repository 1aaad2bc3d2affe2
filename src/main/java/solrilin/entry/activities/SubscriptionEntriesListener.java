/*
 * Second stage of loading a subscription, run after SubscriptionGroupsListener has filled the
 * activity's groups and groupMap. It turns each entry snapshot into an MEntry and replaces the
 * owner's locally stored groups and entries with the fresh ones. It then drops offline groups from
 * the list, attaches online entries to their groups and displays the result. A failure marks the
 * load failed and hides progress.
 */
package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import solrilin.entry.R;
import solrilin.entry.comparators.GroupOrderComparator;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;

class SubscriptionEntriesListener implements ValueEventListener {
    final SubscriptionGroupsListener parent;
    SubscriptionEntriesListener(SubscriptionGroupsListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancelled(FirebaseError firebaseError) {
        switch (firebaseError.getCode()) {
            case FirebaseError.NETWORK_ERROR:
                parent.activity.showToastRes(R.string.error_no_internet, Toast.LENGTH_SHORT);
                break;
        }
        firebaseError.toException().printStackTrace();
        parent.activity.onLoadFailed();
        parent.activity.hideProgress();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for(DataSnapshot d: dataSnapshot.getChildren()){
            Map e = (Map) d.getValue();
            MEntry me = new MEntry();

            me.setMD5ID((String) e.get("md5_id"));

            me.setOwner((String) e.get("owner"));
            me.setName((String) e.get("name"));
            me.setGroupId((String) e.get("group_id"));
            // type arrives as a Long, while cost and position_index are strings that get parsed,
            // so a missing or non-numeric value throws here.
            me.setType(((Long) e.get("type")).intValue());

            me.setDescription((String) e.get("description"));
            me.setSendto((String) e.get("send_to"));
            me.setBody((String) e.get("body"));

            me.setCost(Float.parseFloat((String) e.get("cost")));
            me.setPositionIndex(Integer.parseInt((String) e.get("position_index")));

            me.setOnline((Boolean) e.get("online"));

            parent.activity.entries.add(me);
        }

        // Old local rows for this owner are deleted before saving, so each load leaves one copy of
        // the current data.
        MGroup.deleteAll(MGroup.class, "owner = ?",
                parent.activity.subscription.getUid());
        MEntry.deleteAll(MEntry.class, "owner = ?",
                parent.activity.subscription.getUid());

        Collections.sort(parent.activity.groups, new GroupOrderComparator());

        List<MGroup> deleteNodes = new ArrayList<>();
        for(MGroup g: parent.activity.groups){
            // Every group is saved, offline ones included; the offline ones are then removed from
            // the displayed list.
            g.save();
            if(!g.isOnline())
                deleteNodes.add(g);
            else
                parent.activity.groupMap.put(g.getMD5ID(), g);
        }

        parent.activity.groups.removeAll(deleteNodes);

        for(MEntry e: parent.activity.entries){
            e.save();
            // An entry joins a group only when it is online and its group_id is found in groupMap;
            // it is saved either way.
            if(parent.activity.groupMap.get(e.getGroupId()) != null && e.isOnline())
                parent.activity.groupMap.get(e.getGroupId()).getEntries().add(e);
        }

        parent.activity.displayEntries();
        parent.activity.hideProgress();
    }
}
