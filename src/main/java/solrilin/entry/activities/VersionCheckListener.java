/*
 * Compares the version code published in the database with the installed app's versionCode. When
 * the published one is higher, it shows a non-cancelable update dialog whose only button is wired
 * to UpdateNowClickListener. Read errors and a missing own package are only printed.
 */
package solrilin.entry.activities;

import android.content.pm.PackageManager;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.Map;

import solrilin.entry.R;
import solrilin.entry.dialogs.BaseAlertDialog;

class VersionCheckListener implements ValueEventListener {

	final MainActivity activity;

	VersionCheckListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancelled(FirebaseError firebaseError) {
		firebaseError.toException().printStackTrace();
	}

	@Override
	public void onDataChange(DataSnapshot dataSnapshot) {
		try {
			Map map = dataSnapshot.getValue(Map.class);
			long availableVersionCode = (int) map.get("version_code");
			final String versionName = (String) map.get("version_name");
			
			// For example, a published 12 against an installed 11 shows the dialog, while equal
			// codes do nothing.
			if (availableVersionCode > activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), 1).versionCode) {
				BaseAlertDialog dialog = new BaseAlertDialog(
						activity.getContext());

				dialog.setTitle(R.string.dialog_mandatory_update_title);
				dialog.setMessage(activity.getString(
						R.string.dialog_mandatory_update_message, versionName));
				dialog.setPositiveButton(R.string.update_now,
						new UpdateNowClickListener(this));
				// Back presses and outside taps can't close the dialog, so it can only be left
				// through its update button.
				dialog.setCancelable(false);
				dialog.create();
				dialog.show();
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

}
