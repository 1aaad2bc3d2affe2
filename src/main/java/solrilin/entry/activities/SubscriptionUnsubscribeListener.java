/*
 * When a subscription change is reported, it builds a confirmation dialog naming the subscription.
 * Yes hands the position and subscription to UnsubscribeConfirmListener; No only closes the
 * dialog.
 */
package solrilin.entry.activities;

import solrilin.entry.callbacks.SubscriptionListener;
import solrilin.entry.dialogs.BaseAlertDialog;
import solrilin.entry.models.MSubscription;

class SubscriptionUnsubscribeListener implements SubscriptionListener {
    final SubscriptionActivity activity;
    SubscriptionUnsubscribeListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscriptionChanged(int position, MSubscription subscription) {
        BaseAlertDialog alertDialog = new BaseAlertDialog(activity.getActivity());
        alertDialog.setTitle("Unsubscribe");
        alertDialog.setMessage("Do you really want to unsubscribe to " + subscription.getName() + "?");
        // The position travels with the subscription so the confirm step can pass both to the
        // activity's unsubscribe.
        alertDialog.setPositiveButton("Yes", new UnsubscribeConfirmListener(this, position, subscription));
        alertDialog.setNegativeButton("No", new UnsubscribeCancelListener(this));
        alertDialog.create();
        alertDialog.show();
    }
}
