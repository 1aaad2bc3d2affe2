/*
 * Yes button of the unsubscribe confirmation. It asks the activity to unsubscribe the stored
 * subscription at its stored position, then closes the dialog.
 */
package solrilin.entry.activities;

import android.content.DialogInterface;

import solrilin.entry.models.MSubscription;

class UnsubscribeConfirmListener implements DialogInterface.OnClickListener  {
    final int position;
    final SubscriptionUnsubscribeListener parent;
    final MSubscription subscription;
    UnsubscribeConfirmListener(SubscriptionUnsubscribeListener parent, int position, MSubscription subscription) {
        this.parent = parent;
        this.position = position;
        this.subscription = subscription;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Both values were fixed when the dialog was built, so they refer to the row reported
        // then.
        parent.activity.unsubscribe(position, subscription);
        dialogInterface.dismiss();
    }
}
