/*
 * First stage of loading a subscription. It reads the owner's group snapshots into MGroup objects,
 * adds each one to the activity's groups and groupMap, and then requests the owner's entries once
 * for SubscriptionEntriesListener. On failure it toasts network errors, marks the load failed and
 * hides progress.
 */
package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.ArrayList;
import java.util.Map;

import solrilin.entry.R;
import solrilin.entry.models.MGroup;

class SubscriptionGroupsListener implements ValueEventListener {

    final SubscriptionEntryListActivity activity;
    final String ownerUid;
    SubscriptionGroupsListener(SubscriptionEntryListActivity activity, String ownerUid) {
        this.activity = activity;
        this.ownerUid = ownerUid;
    }

    @Override
    public void onCancelled(FirebaseError firebaseError) {
        switch (firebaseError.getCode()) {
            case FirebaseError.NETWORK_ERROR:
                activity.showToastRes(R.string.error_no_internet, Toast.LENGTH_SHORT);
                break;
        }
        firebaseError.toException().printStackTrace();
        activity.onLoadFailed();
        activity.hideProgress();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        for(DataSnapshot d: dataSnapshot.getChildren()){
            Map g = (Map) d.getValue();
            MGroup mg = new MGroup();
            mg.setOwner(ownerUid);
            // The snapshot key becomes the group's MD5 id, which entries match through their
            // group_id.
            mg.setMD5ID(d.getKey());
            mg.setName((String) g.get("name"));
            mg.setOnline((Boolean) g.get("online"));
            mg.setPositionIndex(Integer.parseInt((String) g.get("position_index")));
            mg.setEntries(new ArrayList<>());
            activity.groups.add(mg);
            activity.groupMap.put(mg.getMD5ID(), mg);
        }

        // The entries query starts only after all groups are in place, because the entries stage
        // looks groups up in groupMap.
        activity.dataReference.child("sets").child(ownerUid).child("entries")
                .addListenerForSingleValueEvent(new SubscriptionEntriesListener(this));
    }
}
