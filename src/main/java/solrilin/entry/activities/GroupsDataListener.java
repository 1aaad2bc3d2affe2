/*
 * Second step of the login data fetch. It turns each child of the one-shot groups read into an
 * MGroup owned by the uid, using the snapshot key as its MD5ID, and queues it in pendingGroups. It
 * then starts the entries read handled by EntriesDataListener. Cancellation resets sync flags,
 * shows a toast only for network errors, and hides progress.
 */
package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.Map;

import solrilin.entry.R;
import solrilin.entry.models.MGroup;

class GroupsDataListener implements ValueEventListener {

	final LoginUserDataListener parent;

	GroupsDataListener(LoginUserDataListener parent) {
		this.parent = parent;
	}

	@Override
	public void onCancelled(FirebaseError firebaseError) {
		parent.parent.activity.resetSyncFlags();

		switch (firebaseError.getCode()) {
		case FirebaseError.NETWORK_ERROR:
			parent.parent.activity.showToastRes(R.string.error_no_internet,
					Toast.LENGTH_SHORT);
			break;
		}

		firebaseError.toException().printStackTrace();

		parent.parent.activity.hideProgress();
	}

	@Override
	public void onDataChange(DataSnapshot groupsDataSnap) {
		for (DataSnapshot groupDataSnap : groupsDataSnap.getChildren()) {
			Map groupData = (Map) groupDataSnap.getValue();
			MGroup group = new MGroup();
			group.setOwner(parent.uid);
			group.setMD5ID(groupDataSnap.getKey());
			group.setName((String) groupData.get("name"));
			group.setOnline((Boolean) groupData.get("online"));
			// position_index is stored as a string, so a missing value makes Integer.parseInt
			// throw.
			group.setPositionIndex(Integer.parseInt((String) groupData
					.get("position_index")));
			parent.parent.activity.pendingGroups.add(group);
		}

		// Groups are flagged as synced before the entries read starts below; EntriesDataListener
		// then runs last and calls finishLogin.
		parent.parent.activity.syncGroups = true;

		// Get Entries
		parent.parent.activity.dataReference.child("sets")
				.child(parent.uid).child("entries")
				.addListenerForSingleValueEvent(new EntriesDataListener(this));
	}

}
