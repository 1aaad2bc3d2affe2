/*
 * Callback that reports a changed MSubscription together with its list position.
 */
package solrilin.entry.callbacks;

import solrilin.entry.models.MSubscription;

public interface SubscriptionListener {
    public void onSubscriptionChanged(int position, MSubscription subscription);
}
