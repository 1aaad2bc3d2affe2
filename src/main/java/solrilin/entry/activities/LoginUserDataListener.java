/*
 * Central step of login. From the email query result it picks the user's record key and builds the
 * local MUser, either as a new user or by updating the row stored for this uid. It then starts
 * three independent requests: one read per subscription, an update of the account details, and the
 * groups read that leads on to entries. Subscriptions and entries each set their own sync flag and
 * call finishLogin, so that method may be reached more than once.
 */
package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ServerValue;
import com.firebase.client.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

import solrilin.entry.R;
import solrilin.entry.models.MUser;

class LoginUserDataListener implements ValueEventListener {

	final LoginAuthResultHandler parent;

	final String uid;

	final String authKey;

	final long expiration;

	LoginUserDataListener(LoginAuthResultHandler parent, String uid,
			String authKey, long expiration) {
		this.parent = parent;
		this.uid = uid;
		this.authKey = authKey;
		this.expiration = expiration;
	}

	@Override
	public void onCancelled(FirebaseError firebaseError) {
		parent.activity.resetSyncFlags();

		switch (firebaseError.getCode()) {
		case FirebaseError.NETWORK_ERROR:
			parent.activity.showToastRes(R.string.error_no_internet,
					Toast.LENGTH_SHORT);
			break;
		}
		firebaseError.toException().printStackTrace();
		parent.activity.hideProgress();
	}

	@Override
	public void onDataChange(DataSnapshot dataSnapshot) {
		String ukey;
		String name;

		try {
			// The query is filtered by email, so the first child's key is taken as the record key;
			// with no match next() throws and a new push key is used for a record that doesn't
			// exist yet.
			ukey = dataSnapshot.getChildren().iterator().next().getKey();
		} catch (Exception e) {
			ukey = parent.activity.dataReference.child("users").child("list").push()
					.getKey();
			e.printStackTrace();
		}

		Map userData = dataSnapshot.child(ukey).getValue(Map.class);

		try {
			name = (String) userData.get("name");
		} catch (Exception e) {
			// The fallback name is the text before the first at sign, e.g. a@b gives a.
			name = parent.email.split("@")[0];
			e.printStackTrace();
		}

		// Store the user locally
		parent.activity.user = new MUser();
		parent.activity.user.setMode(MUser.MODE_STANDARD);
		parent.activity.user.setName(name);
		parent.activity.user.setEmail(parent.email);
		parent.activity.user.setUid(uid);
		parent.activity.user.setUkey(ukey);
		parent.activity.user.setAuthKey(authKey);
		parent.activity.user.setExpirationDate(expiration);

		// AUTHENTICATED - FIRST LOGIN
		if (!parent.activity.user.isRegistered()) {
			parent.activity.user.save();
		} else {
			parent.activity.user = MUser
					.find(MUser.class, "uid = ?", uid).get(0);
			parent.activity.user.setName(name);
			parent.activity.user.setEmail(parent.email);
			parent.activity.user.setUkey(ukey);
			parent.activity.user.setAuthKey(authKey);
			parent.activity.user.setExpirationDate(expiration);
			parent.activity.user.save();
		}

		// Sync Subscriptions
		if (dataSnapshot.child(ukey).child("subscriptions").exists()) {
			// count is the number of subscriptions; each SubscriptionDataListener compares the
			// pendingSubscriptions size with it to detect the last arrival.
			long count = dataSnapshot.child(ukey).child("subscriptions")
					.getChildrenCount();

			for (DataSnapshot subscriptionSnapshot : dataSnapshot.child(ukey)
					.child("subscriptions").getChildren()) {
				parent.activity.dataReference.child("users")
						.child("list").child(subscriptionSnapshot.getKey())
						.addListenerForSingleValueEvent(new SubscriptionDataListener(this,
								count));
			}
		}

		// Update Account Details
		Map<String, Object> userDetails = new HashMap<String, Object>();
		// ServerValue.TIMESTAMP is replaced by the server's own time when the write is applied.
		userDetails.put("last_login", ServerValue.TIMESTAMP);
		userDetails.put("email", parent.email);
		userDetails.put("name", name);
		userDetails.put("uid", uid);
		// The login does not wait for this write; UserUpdateCompletionListener only prints a
		// failure.
		parent.activity.dataReference.child("users").child("list").child(ukey)
				.updateChildren(userDetails,new UserUpdateCompletionListener(this));

		// Get Groups and Entries
		parent.activity.dataReference.child("sets").child(uid).child("groups")
				.addListenerForSingleValueEvent(new GroupsDataListener(this));

	}

}
