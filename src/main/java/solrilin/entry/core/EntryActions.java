/*
 * Carries out an MEntry's action: call entries dial or place a call, web entries open a browser,
 * and other entries send an SMS or hand it to an SMS app. showConfirmDialog and confirmSendSms
 * first ask with a Yes/No dialog, whose listener then calls openEntry or sendSms. sendSms shows a
 * progress dialog and registers an SmsSentReceiver for SMS_SENT, which dismisses the dialog and
 * toasts the result. The constructor's context is kept for sending, dialing and the receiver's
 * toasts.
 */
package solrilin.entry.core;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.SubscriptionManager;
import android.telephony.gsm.SmsManager;

import solrilin.entry.R;
import solrilin.entry.dialogs.BaseAlertDialog;
import solrilin.entry.dialogs.CProgressDialog;
import solrilin.entry.models.MEntry;

/**
 * Tells lint the class uses LOLLIPOP_MR1 APIs such as SubscriptionManager and per-subscription
 * SmsManager; it adds no runtime version check.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class EntryActions {
    Context context;
    SubscriptionManager subscriptions;

    public EntryActions(Context context) {
        this.context = context;
        this.subscriptions = SubscriptionHelper.getSubscriptionManager(context);
    }

    /**
     * Adds the tel: scheme only when it is missing and percent-encodes each '#', because a bare
     * '#' would be read as the start of the URI fragment and drop the rest of the number. For
     * example, "*123#" becomes "tel:*123%23".
     */
    private Uri toTelUri(String number) {
        String parsedNumber = "";

        if (!number.startsWith("tel:"))
            parsedNumber += "tel:";

        for (char c : number.toCharArray()) {
            if (c == '#')
                parsedNumber += Uri.encode("#");
            else
                parsedNumber += c;
        }

        return Uri.parse(parsedNumber);
    }

    /**
     * Call and web entries are passed on to placeCall and openUrl; only the remaining types send
     * an SMS here.
     */
    public void sendSms(int subscriptionId, MEntry entry) {
        if (entry.getType() == MEntry.TYPE_CALL)
            placeCall(context, entry.getSendto());
        else if (entry.getType() == MEntry.TYPE_WEB)
            openUrl(context, entry.getSendto());
        else {
            //Generate progress dialog.
            CProgressDialog progressDialog = new CProgressDialog(context);
            progressDialog.setMessage("Sending " + entry.getBody() + " to " + entry.getSendto());
            progressDialog.create();
            progressDialog.show();

            //Generate & register broadcast receiver for checking sent status.
            PendingIntent sentPI = PendingIntent.getBroadcast(context, 0,
                    new Intent("SMS_SENT"), 0);
            // The receiver holds the progress dialog so it can close it when sentPI's SMS_SENT
            // broadcast arrives.
            context.registerReceiver(new SmsSentReceiver(this, progressDialog), new IntentFilter("SMS_SENT"));

            //Generate pending intent for the delivered status.
            PendingIntent deliveredPI = PendingIntent.getBroadcast(context, 0,
                    new Intent("SMS_DELIVERED"), 0);

            // No subscription chosen means the default SmsManager is used; any other id sends
            // through that subscription.
            if (subscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID)
                SmsManager.getDefault().sendTextMessage(entry.getSendto(), null, entry.getBody(), sentPI, deliveredPI);
            else {
                // Needs the fully qualified android.telephony.SmsManager, because the imported gsm
                // SmsManager has no per-subscription factory.
                android.telephony.SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
                        .sendTextMessage(entry.getSendto(), null, entry.getBody(), sentPI, deliveredPI);
            }
        }
    }

    /**
     * ACTION_CALL calls at once, so it is started only when CALL_PHONE is granted; without the
     * permission the method returns silently.
     */
    public void placeCall(Context context, String number) {
        Intent intentCall = new Intent(Intent.ACTION_CALL, toTelUri(number));

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) context.startActivity(intentCall);
    }

    /**
     * Web entries get OpenUrlClickListener and all other entries get OpenEntryClickListener, and
     * each listener serves both buttons of the dialog.
     */
    public void showConfirmDialog(Context context, MEntry entry) {
        DialogInterface.OnClickListener listener = new OpenEntryClickListener(this, entry);
        DialogInterface.OnClickListener urlListener = new OpenUrlClickListener(this, entry, context);
        BaseAlertDialog builder = new BaseAlertDialog(context);
        String message = null;

        if (entry.getType() == MEntry.TYPE_CALL)
            message = "Call " + entry.getSendto();
        else if (entry.getType() == MEntry.TYPE_WEB)
            message = "Go to " + entry.getSendto() + "?";
        else
            message = "Send " + entry.getBody() + " to " + entry.getSendto();

        if (entry.getType() == MEntry.TYPE_WEB) {
            builder.setTitle(message)
                    .setMessage("Do you want to continue?");
            builder.setNegativeButton("No", urlListener);
            builder.setPositiveButton("Yes", urlListener);
            builder.create();
            builder.show();
        } else {
            builder.setTitle(message)
                    .setMessage("Do you want to continue?");
            builder.setNegativeButton("No", listener);
            builder.setPositiveButton("Yes", listener);
            builder.create();
            builder.show();
        }
    }

    /**
     * Hands the action to other apps: call entries open the dialer with the number filled in
     * instead of calling, and SMS entries go through a chooser of SMS apps, with the body in
     * sms_body.
     */
    public void openEntry(MEntry entry) {
        if (entry.getType() == MEntry.TYPE_CALL)
            dial(context, entry.getSendto());
        else if (entry.getType() == MEntry.TYPE_WEB)
            openUrl(context, entry.getSendto());
        else {
            Uri uri = Uri.parse("smsto:" + entry.getSendto());
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra("sms_body", entry.getBody());
            context.startActivity(Intent.createChooser(intent, "Choose your current SMS app"));
        }
    }

    public void dial(Context context, String number) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(toTelUri(number));
        context.startActivity(dialIntent);
    }

    /**
     * Yes leads to sendSms with INVALID_SUBSCRIPTION_ID, so the default SmsManager sends the
     * message. Unlike showConfirmDialog, the button labels come from string resources.
     */
    public void confirmSendSms(Context context, MEntry entry) {
        DialogInterface.OnClickListener listener = new SendSmsClickListener(this, entry);
        BaseAlertDialog builder = new BaseAlertDialog(context);
        String message = null;

        if (entry.getType() == MEntry.TYPE_CALL)
            message = "Call " + entry.getSendto();
        else if (entry.getType() == MEntry.TYPE_WEB)
            message = "Go to " + entry.getSendto() + "?";
        else
            message = "Send " + entry.getBody() + " to " + entry.getSendto();

        builder.setTitle(message)
                .setMessage("Do you want to continue?");
        builder.setNegativeButton(R.string.no, listener);
        builder.setPositiveButton(R.string.yes, listener);
        builder.create();
        builder.show();
    }

    public void openUrl(Context context, String url) {
        String finalUrl = url;

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            finalUrl = "http://" + url;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
        context.startActivity(intent);
    }
}
