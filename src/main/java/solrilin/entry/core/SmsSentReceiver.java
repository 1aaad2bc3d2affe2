/*
 * Receives the SMS_SENT broadcast that EntryActions.sendSms asks for, dismisses the progress
 * dialog shown for that send and toasts a message for the result code. Result codes not listed
 * give no toast, though the dialog is still dismissed.
 */
package solrilin.entry.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Toast;

import solrilin.entry.dialogs.CProgressDialog;

class SmsSentReceiver extends BroadcastReceiver {
    final EntryActions owner;
    final CProgressDialog progressDialog;

    SmsSentReceiver(EntryActions owner, CProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Dismissed before the switch so that the dialog closes for every result code.
        progressDialog.dismiss();

        // The result code is the send outcome set on the sentPI broadcast: RESULT_OK on success,
        // or one of the SmsManager error codes.
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                Toast.makeText(owner.context, "Success!", Toast.LENGTH_SHORT).
                        show();
                break;
            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                Toast.makeText(owner.context, "Generic failure", Toast.LENGTH_SHORT).
                        show();
                break;
            case SmsManager.RESULT_ERROR_NO_SERVICE:
                Toast.makeText(owner.context, "No service", Toast.LENGTH_SHORT).
                        show();
                break;
            case SmsManager.RESULT_ERROR_NULL_PDU:
                Toast.makeText(owner.context, "Null PDU", Toast.LENGTH_SHORT).
                        show();
                break;
            case SmsManager.RESULT_ERROR_RADIO_OFF:
                Toast.makeText(owner.context, "Radio off", Toast.LENGTH_SHORT).
                        show();
                break;
        }
    }
}
