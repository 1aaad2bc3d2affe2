/*
 * Performs the delayed logout by signing the user out through the fragment, then dismisses the
 * progress dialog that the dialog listener opened.
 */
package solrilin.entry.fragments;

class LogoutRunnable implements Runnable {
  final LogoutDialogListener dialogListener;

  LogoutRunnable(LogoutDialogListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  @Override
  public void run() {
    // Logout the user.
    dialogListener.fragment.logoutUser();
    dialogListener.fragment.hideProgressDialog();
  }
}
