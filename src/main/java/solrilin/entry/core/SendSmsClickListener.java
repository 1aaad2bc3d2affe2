package solrilin.entry.core;

import android.content.DialogInterface;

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
                // -1 makes sendSms use the default SmsManager, so this dialog offers no choice of
                // subscription.
                int subscriptionId = -1;
                owner.sendSms(subscriptionId, entry);
                break;
        }
    }
}
