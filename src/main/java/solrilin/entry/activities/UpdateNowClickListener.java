/*
 * Builds the store link from the running package name, so the link always matches the installed
 * package, and starts a view intent from the dialog's activity.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's store page from the mandatory update dialog.
 */
class UpdateNowClickListener implements DialogInterface.OnClickListener {

    final VersionCheckListener parent;

    UpdateNowClickListener(VersionCheckListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any dialog button given this listener opens the page.
        parent.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + parent.activity.getPackageName())));
    }
}
