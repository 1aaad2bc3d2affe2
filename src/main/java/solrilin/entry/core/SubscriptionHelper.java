package solrilin.entry.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;

/**
 * SubscriptionManager, which lists the SIM subscriptions, exists from API 22.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class SubscriptionHelper {

    public static SubscriptionManager getSubscriptionManager(Context context) {
        return SubscriptionManager.from(context);
    }
}
