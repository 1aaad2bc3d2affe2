/*
 * Final step of the login data fetch, reached through the parent chain GroupsDataListener,
 * LoginUserDataListener, LoginAuthResultHandler. It converts each child of the one-shot entries
 * read into an MEntry and queues it in pendingEntries. It then sets syncEntries and calls
 * finishLogin with the uid. On cancellation it resets sync flags, shows a toast only for network
 * errors, and hides progress.
 */
package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.Map;

import solrilin.entry.R;
import solrilin.entry.models.MEntry;

class EntriesDataListener implements ValueEventListener {

	final GroupsDataListener parent;

	EntriesDataListener(GroupsDataListener parent) {
		this.parent = parent;
	}

	@Override
	public void onCancelled(FirebaseError firebaseError) {
		parent.parent.parent.activity.resetSyncFlags();

		switch (firebaseError.getCode()) {
		case FirebaseError.NETWORK_ERROR:
			parent.parent.parent.activity.showToastRes(R.string.error_no_internet,
					Toast.LENGTH_SHORT);
			break;
		}
		
		firebaseError.toException().printStackTrace();

		parent.parent.parent.activity.hideProgress();
	}

	@Override
	public void onDataChange(DataSnapshot entriesDataSnap) {
		for (DataSnapshot entryDataSnap : entriesDataSnap.getChildren()) {
			MEntry entry = new MEntry();
			Map entryData = (Map) entryDataSnap.getValue();
			entry.setMD5ID((String) entryData.get("md5_id"));
			entry.setOwner((String) entryData.get("owner"));
			entry.setName((String) entryData.get("name"));
			entry.setGroupId((String) entryData.get("group_id"));
			// type arrives as a Long, while cost and position_index are stored as strings and
			// parsed here; a missing field makes these lines throw.
			entry.setType(((Long) entryData.get("type")).intValue());
			entry.setDescription((String) entryData.get("description"));
			entry.setSendto((String) entryData.get("send_to"));
			entry.setBody((String) entryData.get("body"));
			entry.setCost(Float.parseFloat((String) entryData.get("cost")));
			entry.setOnline((Boolean) entryData.get("online"));
			entry.setPositionIndex(Integer.parseInt((String) entryData
					.get("position_index")));
			parent.parent.parent.activity.pendingEntries.add(entry);
		}

		parent.parent.parent.activity.syncEntries = true;

		parent.parent.parent.activity.finishLogin(parent.parent.uid);
	}

}
