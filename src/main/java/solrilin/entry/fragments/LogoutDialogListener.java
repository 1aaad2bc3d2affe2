/*
 * Handles the confirmed logout. With a connection, it shows the progress dialog and schedules
 * LogoutRunnable three seconds later. Without one, it hides the dialog and shows a no-internet
 * toast.
 */
package solrilin.entry.fragments;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

import solrilin.entry.AppController;
import solrilin.entry.R;

class LogoutDialogListener implements DialogInterface.OnClickListener {
  final NavigationDrawerFragment fragment;

  LogoutDialogListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    fragment.showProgressDialog();

    // The connection flag is read once, when the user clicks. A Handler created on this thread
    // posts the runnable back to the same looper, and a later change in connectivity does not
    // cancel it.
    if (AppController.connected) {
      fragment.showProgressDialog();
      new Handler().postDelayed(new LogoutRunnable(this), 3000);
    } else {
      fragment.hideProgressDialog();
      fragment.showToastResource(R.string.error_no_internet_logout, Toast.LENGTH_SHORT);
    }
  }
}
