/*
 * Lets the signed-in user change their name, email and password. onCreate shows the layout and
 * copies the current name and email into the edit fields and the read-only labels. The change
 * views open or close each editing panel. Each save handler hides the keyboard, stops with a toast
 * when offline, and validates its fields by setting or clearing their errors. It acts only if no
 * error is left: a name save writes at once, while the email and password saves first ask for
 * confirmation in a dialog.
 */
package solrilin.entry.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import solrilin.entry.AppController;
import solrilin.entry.R;
import solrilin.entry.dialogs.BaseAlertDialog;
import solrilin.entry.models.MUser;
import solrilin.entry.views.ThemeEditText;
import solrilin.entry.views.ThemeTextView;

public class AccountSettingsActivity extends BaseAppCompatActivityWithToolbar {
    @Bind(R.id.et_name)
    ThemeEditText et_name;
    @Bind(R.id.tv_current_name)
    ThemeTextView tv_current_name;
    @Bind(R.id.et_email)
    ThemeEditText et_email;
    @Bind(R.id.tv_current_email)
    ThemeTextView tv_current_email;
    @Bind(R.id.et_email_password)
    ThemeEditText et_email_password;
    @Bind(R.id.et_old_password)
    ThemeEditText et_old_password;
    @Bind(R.id.et_new_password)
    ThemeEditText et_new_password;
    @Bind(R.id.et_retype_new_password)
    ThemeEditText et_retype_new_password;
    @Bind(R.id.ll_container_change_name)
    LinearLayout ll_container_change_name;
    @Bind(R.id.ll_container_change_email)
    LinearLayout ll_container_change_email;
    @Bind(R.id.ll_container_change_password)
    LinearLayout ll_container_change_password;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);

        trackScreen("AccountSettingsActivity");

        loadUserInfo();

    }

    /**
     * Flips between VISIBLE and GONE. A view that is INVISIBLE counts as not GONE, so it becomes
     * GONE.
     */
    void toggleVisibility(View v) {
        if(v.getVisibility() == View.GONE)
            v.setVisibility(View.VISIBLE);
        else
            v.setVisibility(View.GONE);
    }

    /**
     * AppController.currentUser must be set before this screen is created. The email label filled
     * here is what onClickSaveEmail compares the new email against.
     */
    private void loadUserInfo() {
        String name = AppController.currentUser.getName();
        String email = AppController.currentUser.getEmail();


        et_name.setText(name);
        tv_current_name.setText(name);
        et_email.setText(email);
        tv_current_email.setText(email);
    }

    @OnClick(R.id.tv_change_name)
    public void onClickChangeName(){
        toggleVisibility(ll_container_change_name);
    }

    @OnClick(R.id.tv_change_email)
    public void onClickChangeEmail(){
        toggleVisibility(ll_container_change_email);
    }

    @OnClick(R.id.tv_change_password)
    public void onClickChangePassword(){
        toggleVisibility(ll_container_change_password);
    }

    @OnClick(R.id.b_save_name)
    public void onClickSaveName(){
        // The keyboard is hidden before the connectivity check, so it also hides when the save
        // stops early offline.
        hideKeyboard(et_name);

        // Offline, the save stops before any field error is updated, so errors from an earlier
        // attempt stay shown.
        if(!AppController.connected) {
            showToastRes(R.string.error_no_internet_logout, Toast.LENGTH_SHORT);
            return;
        }

        // The empty check trims but the length check does not. For example, two spaces plus "ab"
        // has an untrimmed length of 4 and passes, and it is saved with its spaces.
        if(et_name.getText().toString().trim().length() == 0)
            et_name.setError(getString(R.string.error_fill_this_field));
        else if(et_name.getText().toString().length() < 3)
            et_name.setError(getString(R.string.error_name_minimum_length));
        else
            et_name.setError(null);

        // The error just set decides whether to write. Progress is shown before the write, and
        // AccountNameChangeListener gets the activity, the new name and the user as the write's
        // listener.
        if(et_name.getError() == null) {
            showProgress();

            MUser user = AppController.currentUser;
            String name = et_name.getText().toString();

            // The value is stored at users/list/<user key>/name.
            dataReference.child("users").child("list").child(user.getUkey()).child("name").setValue(name, new AccountNameChangeListener(this, name, user));
        }
    }

    @OnClick(R.id.b_save_email)
    public void onClickSaveEmail(){

        hideKeyboard(et_email);
        hideKeyboard(et_email_password);
        if(!AppController.connected) {
            showToastRes(R.string.error_no_internet_logout, Toast.LENGTH_SHORT);
            return;
        }

        // The two email fields are checked independently, so each empty one shows its own error
        // from the same tap.
        if(et_email.getText().toString().trim().length() == 0)
            et_email.setError(getString(R.string.error_fill_this_field));
        else
            et_email.setError(null);

        if(et_email_password.getText().toString().length() == 0)
            et_email_password.setError(getString(R.string.error_fill_this_field));
        else
            et_email_password.setError(null);

        // Keep an earlier "fill this field" error instead of clearing it
        if(et_email.getError() == null && et_email.getText().toString().trim().equalsIgnoreCase(tv_current_email.getText().toString()))
            et_email.setError(getString(R.string.error_email_same_as_old));

        // The dialog needs a non-empty password and an email that, after trimming and ignoring
        // case, differs from the label. For example, "Me " against a label of "me" gets the
        // same-as-old error. The email's format is not checked here.
        if(et_email.getError() == null && et_email_password.getError() == null) {
            BaseAlertDialog alertDialog = new BaseAlertDialog(this);
            alertDialog.setMessage(R.string.dialog_message_verify_email_change);
            alertDialog.setPositiveButton(R.string.yes, new AccountEmailChangeDialogListener(this));
            alertDialog.setNegativeButton(R.string.no, new AccountDismissListener(this));
            alertDialog.create();
            alertDialog.show();
        }
    }

    @OnClick(R.id.b_save_password)
    public void onClickSavePassword(){

        hideKeyboard(et_old_password);
        hideKeyboard(et_new_password);
        hideKeyboard(et_retype_new_password);
        if(!AppController.connected) {
            showToastRes(R.string.error_no_internet_logout, Toast.LENGTH_SHORT);
            return;
        }

        //<editor-fold desc="Error Checking">
        if(et_old_password.getText().toString().length() == 0)
            et_old_password.setError(getString(R.string.error_fill_this_field));
        else
            et_old_password.setError(null);

        // Length is counted without trimming, so spaces count toward the four-character minimum.
        if(et_new_password.getText().toString().length() == 0)
            et_new_password.setError(getString(R.string.error_fill_this_field));
        else if(et_new_password.getText().toString().length() < 4)
            et_new_password.setError(getString(R.string.error_password_minimum_length));
        else
            et_new_password.setError(null);

        // Matching is checked before length, so a short retype that differs from the new password
        // reports a mismatch. The length error shows here only when both are equal: "abc" typed
        // twice gives both fields the minimum-length error.
        if(et_retype_new_password.getText().toString().length() == 0)
            et_retype_new_password.setError(getString(R.string.error_fill_this_field));
        else if(!et_retype_new_password.getText().toString().equals(et_new_password.getText().toString()))
            et_retype_new_password.setError(getString(R.string.error_password_does_not_match));
        else if(et_retype_new_password.getText().toString().length() < 4)
            et_retype_new_password.setError(getString(R.string.error_password_minimum_length));
        else
            et_retype_new_password.setError(null);
        //</editor-fold>

        if(et_old_password.getError() == null && et_new_password.getError() == null && et_retype_new_password.getError() == null) {
            // The old password is only checked for being non-empty. The confirming listener
            // receives just the activity, and a "no" goes to AccountCancelListener rather than the
            // AccountDismissListener used by the email dialog.
            BaseAlertDialog alertDialog = new BaseAlertDialog(this);
            alertDialog.setMessage(R.string.dialog_message_verify_password_change);
            alertDialog.setPositiveButton(R.string.yes, new AccountPasswordChangeDialogListener(this));
            alertDialog.setNegativeButton(R.string.no, new AccountCancelListener(this));
            alertDialog.create();
            alertDialog.show();
        }
    }
}
