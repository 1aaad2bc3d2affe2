/*
 * Signs a user in with email and password, or starts an offline session with a fixed local user; a
 * user who is already signed in goes straight to MainActivity. A password sign-in is sent to
 * Firebase with a LoginAuthResultHandler. finishLogin then replaces the user's local groups,
 * entries and subscriptions with the pending lists and makes user the current user. Offline mode
 * takes Firebase offline and sets the offline user as current.
 */
package solrilin.entry.activities;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.firebase.client.Firebase;

import java.util.ArrayList;
import java.util.List;

import solrilin.entry.AppController;
import solrilin.entry.R;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;
import solrilin.entry.models.MSubscription;
import solrilin.entry.models.MUser;
import solrilin.entry.dialogs.BaseAlertDialog;
import solrilin.entry.views.ThemeEditText;

public class LoginActivity extends BaseEntryActivity {
    @Bind(R.id.et_email) EditText et_email;
    @Bind(R.id.et_password) EditText et_password;

    /**
     * The user that finishLogin installs as current; finishLogin also reads the three sync flags
     * and pending lists.
     */
    MUser user;
    boolean
            syncGroups = false,
            syncEntries = false,
            syncSubscriptions = false;
    List<MGroup> pendingGroups = new ArrayList<>();
    List<MEntry> pendingEntries = new ArrayList<>();
    List<MSubscription> pendingSubscriptions = new ArrayList<>();

    /**
     * Runs only when at least one sync flag is set, and otherwise returns without any effect. It
     * deletes every local group, entry and subscription owned by uId before saving the pending
     * copies, so afterwards the local data is exactly the pending lists.
     */
    void finishLogin(String uId) {
        if (syncGroups || syncEntries || syncSubscriptions) {
            // The Login screen already reconnected Firebase when it opened after offline mode;
            // this only keeps it online.
            Firebase.goOnline();

            MGroup.deleteAll(MGroup.class, "owner = ?", uId);
            MEntry.deleteAll(MEntry.class, "owner = ?", uId);
            MSubscription.deleteAll(MSubscription.class, "owner = ?", uId);

            for (MGroup pendingGroup : pendingGroups) {
                pendingGroup.save();
            }
            for (MEntry pendingEntry : pendingEntries) {
                pendingEntry.save();
            }
            for (MSubscription pendingSubscription : pendingSubscriptions) {
                pendingSubscription.save();
            }

            // The user is set only after the data is in place; then the screen closes and the
            // progress indicator is hidden.
            AppController.setCurrentUser(user);

            trackEvent(R.string.category_user, R.string.action_user_login);

            openActivity(MainActivity.class);

            finish();

            hideProgress();
        }
    }

    private void attemptLogin() {
        // Both fields are checked before either result is used, so both can show an error at once.
        // The email is trimmed but the password is not: an email of only spaces fails, while a
        // password of only spaces passes.
        if (et_email.getText().toString().trim().length() == 0) {
            et_email.setError(this.getString(R.string.error_fill_this_field));
        } else {
            et_email.setError(null);
        }
        if (et_password.getText().toString().length() == 0) {
            et_password.setError(this.getString(R.string.error_fill_this_field));
        } else {
            et_password.setError(null);
        }

        if (et_email.getError() == null && et_password.getError() == null) {
            hideKeyboard(et_email);
            hideKeyboard(et_password);
            showProgress();

            String email = et_email.getText().toString().trim();
            String password = et_password.getText().toString();

            // The handler receives this activity and the trimmed email, and the result arrives
            // asynchronously.
            dataReference.authWithPassword(email, password, new LoginAuthResultHandler(this, email));
        }
    }

    private void startOfflineMode() {
        // Fixed mode and strings, so every offline session uses the same local user. The user is
        // saved only the first time.
        MUser offlineUser = new MUser(MUser.MODE_OFFLINE, MUser.OFFLINE_MODE_NAME, MUser.OFFLINE_MODE_EMAIL,
                MUser.OFFLINE_MODE_UID, MUser.OFFLINE_MODE_UKEY, MUser.NO_AUTH);
        if (!offlineUser.isRegistered()) {
            Log.e("SAVE", "OFFLINE");
            offlineUser.save();
        }

        // Disconnects Firebase for the offline session; onCreate reconnects it when the login
        // screen opens again with no current user.
        Firebase.goOffline();

        AppController.setCurrentUser(offlineUser);
        // currentUser is then read back from preferences instead of being taken from offlineUser.
        AppController.currentUser = AppController.preferences.getCurrentUser();

        trackEvent(R.string.category_user, R.string.action_user_login_offline);

        openActivity(MainActivity.class);
        finish();
    }

    /**
     * Clears all three flags, after which finishLogin does nothing until one is set again.
     */
    final void resetSyncFlags() {
        syncGroups = false;
        syncEntries = false;
        syncSubscriptions = false;
    }

    @OnClick(R.id.b_login) public void onClickLogin() {
        attemptLogin();
    }

    @OnClick(R.id.tv_forgot_password) public void onClickForgotPassword() {
        BaseAlertDialog dialog = new BaseAlertDialog(this);

        dialog.setTitle(R.string.login_forgot_password);
        // Reuses the group-name edit text layout for the email field.
        ThemeEditText userEmailEditText = (ThemeEditText) getLayoutInflater().inflate(R.layout.view_edittext_limit_az10, null, false);
        userEmailEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        userEmailEditText.setHint(R.string.login_email);
        dialog.setView(userEmailEditText);
        dialog.setPositiveButton(R.string.login_forgot, new ResetPasswordDialogListener(this, userEmailEditText));
        dialog.setNegativeButton(R.string.cancel, new DismissDialogListener(this));
        dialog.create();
        dialog.show();
    }

    @OnClick(R.id.tv_create_account) public void onClickCreateAccount() {
        // The login screen closes, so leaving account creation does not come back here.
        openActivity(CreateAccountActivity.class);
        finish();
    }

    @OnClick(R.id.b_offline_mode) public void onClickOfflineMode() {
        startOfflineMode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        trackScreen("LoginActivity");

        if (AppController.currentUser != null) {   // user has logged in
            openActivity(MainActivity.class);
            finish();
        } else {                                   // user has not logged in
            // Reconnects Firebase in case offline mode disconnected it earlier, before a sign-in
            // or an account creation is sent.
            Firebase.goOnline();

            // The flag defaults to true, so the very first launch opens CreateAccountActivity.
            // commit writes false synchronously before the screen is replaced.
            if (AppController.preferences.getPreferences().getBoolean("is_first_launch", true)) {
                AppController.preferences.getPreferences().edit().putBoolean("is_first_launch", false).commit();

                openActivity(CreateAccountActivity.class);

                finish();
            }
        }
    }
}
