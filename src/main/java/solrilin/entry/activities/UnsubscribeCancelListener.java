/*
 * No button of the unsubscribe confirmation dialog; it closes the dialog and leaves the
 * subscription in place.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;

class UnsubscribeCancelListener implements DialogInterface.OnClickListener {

    final SubscriptionUnsubscribeListener parent;
    UnsubscribeCancelListener(SubscriptionUnsubscribeListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
