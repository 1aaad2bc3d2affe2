package solrilin.entry.core;

import android.content.DialogInterface;
import android.telephony.SubscriptionManager;

import solrilin.entry.models.MEntry;

class SendSmsClickListener implements DialogInterface.OnClickListener {
    final EntryActions owner;
    final MEntry entry;

    SendSmsClickListener(EntryActions owner, MEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // No subscription id makes sendSms use the default SmsManager, so this dialog
                // offers no choice of subscription.
                owner.sendSms(SubscriptionManager.INVALID_SUBSCRIPTION_ID, entry);
                break;
        }
    }
}
