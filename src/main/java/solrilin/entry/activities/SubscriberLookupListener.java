/*
 * Handles the result of looking up a user to subscribe to. On a match, the first child's key and
 * its uid, name and email fill the result views and become the activity's selected subscription.
 * With no match, a toast says no email was found.
 */
package solrilin.entry.activities;

import android.view.View;
import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.Map;

import solrilin.entry.R;
import solrilin.entry.models.MSubscription;

class SubscriberLookupListener implements ValueEventListener {
    final SubscriptionActivity activity;
    SubscriberLookupListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(FirebaseError firebaseError) {
        // Only NETWORK_ERROR gets a toast; every failure still prints the trace and hides progress.
        switch (firebaseError.getCode()) {
            case FirebaseError.NETWORK_ERROR:
                activity.showToastRes(R.string.error_no_internet, Toast.LENGTH_SHORT);
                break;
        }
        firebaseError.toException().printStackTrace();
        activity.hideProgress();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getChildrenCount() > 0) {
            // Only the first child is read, so if several records match, the others are ignored.
            String ukey = dataSnapshot.getChildren().iterator().next().getKey();
            Map user = dataSnapshot.child(ukey).getValue(Map.class);
            String uid = (String) user.get("uid");
            String name = (String) user.get("name");
            String email = (String) user.get("email");

            activity.tv_name.setText(name);
            activity.tv_email.setText(email);

            activity.rl_container_search.setVisibility(View.VISIBLE);

            // Replacing selected discards any earlier search result.
            activity.selected = new MSubscription("", uid, name, email, ukey);
        } else {
            activity.showToastRes(R.string.error_no_email_found, Toast.LENGTH_SHORT);
        }
    }
}
