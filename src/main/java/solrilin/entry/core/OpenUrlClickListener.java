/*
 * Dialog button listener for web entries: the positive button opens the entry's sendto in a
 * browser through the stored context, and the negative button dismisses the dialog.
 */
package solrilin.entry.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import solrilin.entry.models.MEntry;

class OpenUrlClickListener implements DialogInterface.OnClickListener {
    final EntryActions owner;
    final MEntry entry;
    final Context context;

    OpenUrlClickListener(EntryActions owner, MEntry entry, Context context) {
        this.owner = owner;
        this.entry = entry;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                Intent intent;
                String url = entry.getSendto();
                String finalUrl = url;

                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    finalUrl = "http://" + url;

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
                context.startActivity(intent);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialogInterface.dismiss();
                break;
        }
    }
}
