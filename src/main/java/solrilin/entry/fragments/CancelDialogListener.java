/*
 * Handles the negative button of the logout confirmation by only dismissing the dialog, so the
 * user stays signed in.
 */
package solrilin.entry.fragments;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
  final NavigationDrawerFragment fragment;

  CancelDialogListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
