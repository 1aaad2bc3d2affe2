/*
 * Robolectric tests that drive the real screens through AppDriver. Accounts and server records are
 * set up with createAccount and write; screens are reached with launch, login, open and next, the
 * next screen opened after a given one. Asynchronous results are awaited until a condition holds.
 * Toasts, field errors and the last shown alert are read back and compared with the app's own
 * string resources. Each test makes its own unique emails because the server is shared between
 * tests.
 */
package solrilin.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import solrilin.entry.activities.AccountSettingsActivity;
import solrilin.entry.activities.CreateAccountActivity;
import solrilin.entry.activities.LoginActivity;
import solrilin.entry.activities.MainActivity;
import solrilin.entry.activities.TermsAndConditionsActivity;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;
import solrilin.entry.models.MSubscription;
import solrilin.entry.models.MUser;

/** Welcome, sign-in, offline mode, accounts, logout, session expiry, version check. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Main for a user whom an earlier sign-in kept in preferences, with the given expiry. */
    private Activity storedUserMain(long expiry) {
        String email = AppDriver.uniqueEmail("kim");
        // The user is built directly, as a sign-in would leave it, with the uid of an account
        // really created on the server.
        MUser user = new MUser(MUser.MODE_STANDARD, "Kim", email, AppDriver.createAccount(email, "secret1"), "kim", "token");
        user.setExpirationDate(expiry);
        // Goes through AppController, so preferences hold the user just as after an earlier
        // sign-in.
        AppController.setCurrentUser(user);
        // Login finds the stored user and moves on by itself, so the screen after it is Main.
        Activity main = AppDriver.next(AppDriver.login());
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** Taps a view that may have no click listener of its own, such as a check box. */
    private static void tap(Activity activity, int id) {
        // performClick runs the view's default action, such as toggling a check box, and idle then
        // lets the posted work finish.
        activity.findViewById(id).performClick();
        AppDriver.idle();
    }

    private static String toastAfter(Runnable action) {
        // Counting first means a toast left over from an earlier step is not taken for the new
        // one; once the count rises, the newest toast's text is returned.
        int before = ShadowToast.shownToastCount();
        action.run();
        AppDriver.await(() -> ShadowToast.shownToastCount() > before);
        return AppDriver.toast();
    }

    /** The alert shown last, checked to be an alert that is showing (AppDriver.alert() does not check). */
    private static AlertDialog alert() {
        Dialog dialog = AppDriver.dialog();
        // The dialog goes into the failure message, so a wrong kind of dialog or a closed one
        // shows up in the report.
        assertTrue("no alert showing: " + dialog, dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // Null when the field has no error, so the no-error cases compare directly with
        // assertEquals.
        return error == null ? null : error.toString();
    }

    private static String str(Activity activity, int res) {
        return activity.getString(res);
    }

    /** Confirms a logout that the app runs after 3 seconds, and returns the Login it reached. */
    private static Activity confirmLogout(Activity main, AlertDialog dialog) {
        AppDriver.press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Moves the main looper's clock past the app's 3-second delay; without this the logout
        // never runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(main.isFinishing());
        // The logout clears the user both in memory and in preferences.
        assertNull(AppController.currentUser);
        assertNull(AppController.preferences.getCurrentUser());
        Activity login = AppDriver.next(main);
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    @Test
    public void welcomePagerAndIndicatorFollowEachOther() {
        Activity welcome = AppDriver.launch();
        ViewPager pager = welcome.findViewById(R.id.vp_pager);
        RadioGroup indicator = welcome.findViewById(R.id.rg_indicator);
        assertEquals(4, pager.getAdapter().getCount());
        // Checking the third button moves the pager to index 2, because pages count from 0.
        tap(welcome, R.id.rb_page_3);
        assertEquals(2, pager.getCurrentItem());
        // The other direction: showing page index 3 checks the fourth button.
        pager.setCurrentItem(3);
        AppDriver.idle();
        assertEquals(R.id.rb_page_4, indicator.getCheckedRadioButtonId());
        AppDriver.click(welcome, R.id.b_get_started);
        // The very first launch passes through Login on to Create Account.
        Activity login = AppDriver.next(welcome);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(CreateAccountActivity.class, AppDriver.next(login).getClass());
    }

    @Test
    public void signInReportsErrorsThenLoadsTheUsersData() {
        String email = AppDriver.uniqueEmail("ann");
        String uid = AppDriver.createAccount(email, "secret1");
        // The ann- and bob- keys include the new uid, so these records belong to this test alone.
        // Ann's record subscribes to Bob's key.
        AppDriver.write("users/list/ann-" + uid, Map.of("uid", uid, "name", "Ann", "email", email, "subscriptions", Map.of("bob-" + uid, true)));
        AppDriver.write("users/list/bob-" + uid, Map.of("uid", "bob-" + uid, "name", "Bob", "email", "bob-" + email));
        // One group g1 holding one entry e1, linked through group_id. Both are marked online, and
        // the entry is owned by Ann's uid.
        AppDriver.write("sets/" + uid, Map.of(
                "groups", Map.of("g1", Map.of("name", "Bank", "online", true, "position_index", "1")),
                "entries", Map.of("e1", Map.of("md5_id", "e1", "owner", uid, "name", "Balance", "group_id", "g1", "type", 0,
                        "send_to", "222", "body", "BAL", "cost", "0.5", "online", true, "position_index", "0"))));

        Activity login = AppDriver.login();
        // With both fields empty, one click marks both of them.
        AppDriver.click(login, R.id.b_login);
        assertEquals(str(login, R.string.error_fill_this_field), error(login, R.id.et_email));
        assertEquals(str(login, R.string.error_fill_this_field), error(login, R.id.et_password));
        // A wrong password and an unknown email give the same toast, so the message never says
        // which of the two was wrong.
        for (String[] wrong : new String[][] {{email, "wrong1"}, {AppDriver.uniqueEmail("nobody"), "secret1"}}) {
            AppDriver.type(login, R.id.et_email, wrong[0]);
            AppDriver.type(login, R.id.et_password, wrong[1]);
            assertEquals(str(login, R.string.error_invalid_email_or_password), toastAfter(() -> AppDriver.click(login, R.id.b_login)));
        }

        assertEquals(MainActivity.class, AppDriver.signIn(login, email, "secret1").getClass());
        // The subscriptions and the entries each end the load when they arrive, whichever is first.
        AppDriver.await(() -> MEntry.count(MEntry.class, "owner = ?", new String[] {uid}) > 0
                && MSubscription.count(MSubscription.class, "owner = ?", new String[] {uid}) > 0);
        assertEquals("Ann", AppController.currentUser.getName());
        // The ukey is the key of Ann's users/list record, which sign-in finds through her email.
        assertEquals("ann-" + uid, AppController.currentUser.getUkey());
        // Bob's subscription is stored locally with Ann's uid as its owner, and its name comes
        // from Bob's own record.
        assertEquals("Bob", MSubscription.find(MSubscription.class, "owner = ?", uid).get(0).getName());

        // A user already signed in goes on from Login straight to Main, which lists what was loaded.
        Activity main = AppDriver.next(AppDriver.login());
        ExpandableListAdapter list = ((ExpandableListView) main.findViewById(R.id.elv_list)).getExpandableListAdapter();
        assertEquals("Bank", ((MGroup) list.getGroup(0)).getName());
        assertEquals("Balance", ((MEntry) list.getChild(0, 0)).getName());
    }

    @Test
    public void offlineModeKeepsOneOfflineUserAndItsDrawerOffersLogin() {
        // Runs twice; the count at the end checks that the second offline start reuses the stored
        // offline user instead of adding another.
        for (int i = 0; i < 2; i++) {
            Activity login = AppDriver.login();
            AppDriver.click(login, R.id.b_offline_mode);
            Activity main = AppDriver.next(login);
            assertEquals(MainActivity.class, main.getClass());
            assertEquals(MUser.MODE_OFFLINE, AppController.currentUser.getMode());
            // Offline mode takes the client offline, so connected turns false once the listener
            // reports it.
            AppDriver.await(() -> !AppController.connected);
            // An offline user has no account settings, and the logout row reads Login instead.
            assertEquals(View.GONE, main.findViewById(R.id.tv_account_settings).getVisibility());
            assertEquals(str(main, R.string.drawer_login), AppDriver.text(main, R.id.tv_logout));
            assertEquals(LoginActivity.class, AppDriver.open(main, R.id.tv_logout).getClass());
            // Leaving offline mode through Login clears the current user.
            assertNull(AppController.currentUser);
        }
        assertEquals(1, MUser.count(MUser.class));
    }

    @Test
    public void signInAfterOfflineModeReachesMainWithTheUsersData() {
        String email = AppDriver.uniqueEmail("di");
        String uid = AppDriver.createAccount(email, "secret1");
        // The record is found by email at sign-in and supplies the name Di.
        AppDriver.write("users/list/di-" + uid, Map.of("uid", uid, "name", "Di", "email", email));
        Activity main = AppDriver.offlineMain();
        AppDriver.await(() -> !AppController.connected);
        // For an offline user, the logout row opens Login.
        Activity login = AppDriver.open(main, R.id.tv_logout);
        // Back online before the sign-in is sent, which the client completes only when connected.
        AppDriver.await(() -> AppController.connected);
        assertEquals(MainActivity.class, AppDriver.signIn(login, email, "secret1").getClass());
        assertEquals("Di", AppController.currentUser.getName());
    }

    @Test
    public void forgotPasswordReportsEmptyAndUnknownEmails() {
        String email = AppDriver.uniqueEmail("cy");
        AppDriver.createAccount(email, "secret1");
        Activity login = AppDriver.login();
        // Each case pairs the text typed into the dialog with the toast expected: a blank email,
        // an unknown email, and a registered one, whose success message names the email.
        String[][] cases = {{" ", login.getString(R.string.error_email_is_required, " ")},
                {AppDriver.uniqueEmail("nobody"), str(login, R.string.error_wrong_email)},
                {email, login.getString(R.string.login_forgot_password_success, email)}};
        for (String[] c : cases) {
            AppDriver.click(login, R.id.tv_forgot_password);
            AlertDialog dialog = alert();
            AppDriver.find(dialog.getWindow().getDecorView(), EditText.class).setText(c[0]);
            assertEquals(c[1], toastAfter(() -> AppDriver.press(dialog, DialogInterface.BUTTON_POSITIVE)));
            // The dialog closes after every attempt, failed or not, so each pass of the loop
            // reopens it.
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void createAccountChecksItsFieldsThenLeadsToLogin() {
        Activity welcome = AppDriver.launch();
        AppDriver.click(welcome, R.id.b_get_started);
        Activity create = AppDriver.next(AppDriver.next(welcome));
        assertEquals(CreateAccountActivity.class, create.getClass());
        String fill = str(create, R.string.error_fill_this_field);
        // Each case lists the name, email and password typed, then the errors expected on those
        // three fields. Blank fields all get the fill error. A two-letter name and a three-letter
        // password are too short, and that email gets no error.
        String[][] cases = {{"", " ", "", fill, fill, fill},
                {"Di", "di@example.com", "abc", str(create, R.string.error_name_minimum_length), null, str(create, R.string.error_password_minimum_length)}};
        for (String[] c : cases) {
            AppDriver.type(create, R.id.et_name, c[0]);
            AppDriver.type(create, R.id.et_email, c[1]);
            AppDriver.type(create, R.id.et_password, c[2]);
            AppDriver.click(create, R.id.b_create_account);
            assertEquals(c[3], error(create, R.id.et_name));
            assertEquals(c[4], error(create, R.id.et_email));
            assertEquals(c[5], error(create, R.id.et_password));
        }
        String taken = AppDriver.uniqueEmail("eva");
        // An existing account with this email sets up the email-taken case.
        AppDriver.createAccount(taken, "secret1");
        AppDriver.type(create, R.id.et_name, "Dan");
        AppDriver.type(create, R.id.et_email, taken);
        AppDriver.type(create, R.id.et_password, "secret1");
        // Even with every field valid, creation is refused until the terms box is checked.
        assertEquals(str(create, R.string.user_registration_accept_toc), toastAfter(() -> AppDriver.click(create, R.id.b_create_account)));
        tap(create, R.id.cb_toc);
        // The checks come in order: the terms box, then the connection, then the server's answer
        // that the email is taken.
        AppDriver.setConnected(false);
        assertEquals(str(create, R.string.error_no_internet), toastAfter(() -> AppDriver.click(create, R.id.b_create_account)));
        AppDriver.setConnected(true);
        assertEquals(str(create, R.string.error_email_taken), toastAfter(() -> AppDriver.click(create, R.id.b_create_account)));

        String email = AppDriver.uniqueEmail("dan");
        // Only the email changes; the name, the password and the checked box stay as they were.
        AppDriver.type(create, R.id.et_email, email);
        assertEquals(str(create, R.string.success_create_account), toastAfter(() -> AppDriver.click(create, R.id.b_create_account)));
        Activity login = AppDriver.next(create);
        assertEquals(LoginActivity.class, login.getClass());
        Activity main = AppDriver.signIn(login, email, "secret1");
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("Dan", AppDriver.text(main, R.id.tv_name));
        // The users/list record written on creation holds the name, and currentUser's ukey points
        // at that record.
        assertEquals("Dan", ((Map<?, ?>) AppDriver.read("users/list/" + AppController.currentUser.getUkey())).get("name"));
    }

    @Test
    public void termsOpenFromCreateAccountAndSettings() {
        // Login's create-account link leads to Create Account, whose terms link opens the terms
        // screen.
        Activity terms = AppDriver.open(AppDriver.open(AppDriver.login(), R.id.tv_create_account), R.id.tv_toc);
        assertEquals(TermsAndConditionsActivity.class, terms.getClass());
        assertEquals(str(terms, R.string.terms_and_conditions), AppDriver.text(terms, R.id.tv_terms));
        // Offline mode reaches Main without an account, and its settings row opens Settings, which
        // has its own terms link.
        Activity settings = AppDriver.open(AppDriver.open(AppDriver.login(), R.id.b_offline_mode), R.id.tv_settings);
        assertEquals(TermsAndConditionsActivity.class, AppDriver.open(settings, R.id.tv_toc).getClass());
    }

    @Test
    public void accountSettingsChangeTheName() {
        Activity main = AppDriver.signedInMain(AppDriver.uniqueEmail("fay"));
        Activity settings = AppDriver.open(main, R.id.tv_account_settings);
        assertEquals(AccountSettingsActivity.class, settings.getClass());
        // Opens the name form, which stays visible while the input is rejected.
        AppDriver.click(settings, R.id.tv_change_name);
        // A blank name gets the fill error and a two-letter name gets the minimum-length error.
        for (String[] c : new String[][] {{" ", str(settings, R.string.error_fill_this_field)}, {"Fa", str(settings, R.string.error_name_minimum_length)}}) {
            AppDriver.type(settings, R.id.et_name, c[0]);
            AppDriver.click(settings, R.id.b_save_name);
            assertEquals(c[1], error(settings, R.id.et_name));
            assertEquals(View.VISIBLE, settings.findViewById(R.id.et_name).getVisibility());
        }
        AppDriver.type(settings, R.id.et_name, "Fay Lee");
        // A valid name is saved on the screen, in preferences and in the server record, and then
        // the form closes.
        assertEquals(str(settings, R.string.success_change_name), toastAfter(() -> AppDriver.click(settings, R.id.b_save_name)));
        assertEquals("Fay Lee", AppDriver.text(settings, R.id.tv_current_name));
        assertEquals("Fay Lee", AppController.preferences.getCurrentUser().getName());
        assertEquals("Fay Lee", AppDriver.read("users/list/" + AppController.currentUser.getUkey() + "/name"));
        assertEquals(View.GONE, settings.findViewById(R.id.ll_container_change_name).getVisibility());
    }

    @Test
    public void accountSettingsChangeTheEmailAndThePassword() {
        Activity main = AppDriver.signedInMain(AppDriver.uniqueEmail("gus"));
        Activity settings = AppDriver.open(main, R.id.tv_account_settings);
        AppDriver.click(settings, R.id.tv_change_email);
        // Saving untouched fields: the unchanged email gets the same-as-old error and the empty
        // password gets the fill error.
        AppDriver.click(settings, R.id.b_save_email);
        assertEquals(str(settings, R.string.error_email_same_as_old), error(settings, R.id.et_email));
        assertEquals(str(settings, R.string.error_fill_this_field), error(settings, R.id.et_email_password));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.et_email).getVisibility());
        String newEmail = AppDriver.uniqueEmail("gus");
        AppDriver.type(settings, R.id.et_email, newEmail);
        String wrong = str(settings, R.string.error_wrong_password);
        // Each case gives the password typed, the toast shown after the alert is confirmed, and
        // the error left on the password field. The wrong password marks the field; the right one
        // changes the email and clears the error.
        String[][] cases = {{"wrong1", wrong, wrong}, {"secret1", str(settings, R.string.success_change_email), null}};
        for (String[] c : cases) {
            AppDriver.type(settings, R.id.et_email_password, c[0]);
            AppDriver.click(settings, R.id.b_save_email);
            // Saving first asks for confirmation in an alert.
            assertEquals(c[1], toastAfter(() -> AppDriver.press(alert(), DialogInterface.BUTTON_POSITIVE)));
            assertEquals(c[2], error(settings, R.id.et_email_password));
        }
        assertEquals(newEmail, AppDriver.text(settings, R.id.tv_current_email));
        assertEquals(newEmail, AppController.currentUser.getEmail());
        assertEquals(newEmail, AppDriver.read("users/list/" + AppController.currentUser.getUkey() + "/email"));

        AppDriver.click(settings, R.id.tv_change_password);
        // New passwords that do not match and no old password: one save marks both fields.
        AppDriver.type(settings, R.id.et_new_password, "abcd");
        AppDriver.type(settings, R.id.et_retype_new_password, "abce");
        AppDriver.click(settings, R.id.b_save_password);
        assertEquals(str(settings, R.string.error_fill_this_field), error(settings, R.id.et_old_password));
        assertEquals(str(settings, R.string.error_password_does_not_match), error(settings, R.id.et_retype_new_password));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.et_old_password).getVisibility());
        AppDriver.type(settings, R.id.et_retype_new_password, "abcd");
        // A wrong old password gives the same wrong-password toast as before but puts a different
        // current-password error on the field.
        cases = new String[][] {{"wrong1", wrong, str(settings, R.string.error_wrong_current_password)}, {"secret1", str(settings, R.string.success_change_password), null}};
        for (String[] c : cases) {
            AppDriver.type(settings, R.id.et_old_password, c[0]);
            AppDriver.click(settings, R.id.b_save_password);
            assertEquals(c[1], toastAfter(() -> AppDriver.press(alert(), DialogInterface.BUTTON_POSITIVE)));
            assertEquals(c[2], error(settings, R.id.et_old_password));
        }
        // After a logout the new email and password sign in.
        AppDriver.click(main, R.id.tv_logout);
        // Signing in with the new email and password shows that both changes reached the server.
        assertEquals(MainActivity.class, AppDriver.signIn(confirmLogout(main, alert()), newEmail, "abcd").getClass());
    }

    @Test
    public void logoutAsksFirstAndIsRefusedOffline() {
        Activity main = AppDriver.signedInMain(AppDriver.uniqueEmail("hal"));
        // With the connection off, the confirmed logout is refused with a toast and Main stays
        // open.
        AppDriver.setConnected(false);
        AppDriver.click(main, R.id.tv_logout);
        assertEquals(str(main, R.string.dialog_message_logout), AppDriver.message(alert()));
        assertEquals(str(main, R.string.error_no_internet_logout), toastAfter(() -> AppDriver.press(alert(), DialogInterface.BUTTON_POSITIVE)));
        assertFalse(main.isFinishing());
        AppDriver.setConnected(true);
        AppDriver.click(main, R.id.tv_logout);
        confirmLogout(main, alert());
        // A completed logout also clears the auth held by the monitor's Firebase database.
        assertNull(AppController.connectionMonitor.getDatabase().getAuth());
    }

    @Test
    public void expiredSessionShowsAnUndismissableDialogWhoseOkLogsOut() {
        // The expiry lies one second in the past, so Main finds the session expired as soon as it
        // opens.
        Activity main = storedUserMain(System.currentTimeMillis() - 1000);
        AlertDialog dialog = alert();
        assertEquals(str(main, R.string.error_message_session_expired), AppDriver.message(dialog));
        // Not cancelable, so the back key cannot dismiss it and OK is the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        // Waits for the connection, because a logout is refused while offline, as the test before
        // shows.
        AppDriver.await(() -> AppController.connected);
        confirmLogout(main, dialog);
    }

    @Test
    public void newerVersionOnTheServerShowsTheMandatoryUpdate() {
        // The installed app is made older than the server's version_code 1 rather than the shared
        // server's version raised, which every other test's Main reads on each resume.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("solrilin.entry").versionCode = 0;
        // The expiry lies an hour ahead, so no session dialog appears and the only dialog awaited
        // is the update.
        Activity main = storedUserMain(System.currentTimeMillis() + 3600000);
        // The version check answers asynchronously, so the dialog is awaited rather than read at
        // once.
        AppDriver.await(() -> AppDriver.dialog() != null);
        AlertDialog dialog = alert();
        assertEquals(main.getString(R.string.dialog_mandatory_update_message, "1.0"), AppDriver.message(dialog));
        // Not cancelable, so the update cannot be dismissed.
        assertFalse(shadowOf(dialog).isCancelable());
        AppDriver.press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The positive button starts a view intent whose store link is built from this package's
        // name.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=solrilin.entry", store.getDataString());
    }
}
