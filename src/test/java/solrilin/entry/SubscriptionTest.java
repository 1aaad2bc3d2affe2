/*
 * Robolectric tests for subscriptions, the navigation drawer, themes, settings, the about screen
 * and the banner. Accounts are made with AppDriver.createAccount and signed in through Login.
 * Other users are created first and signed out, so the last account signed in acts as the current
 * user. Server data is written and read through AppDriver under sets/<uid> and users/list/<ukey>.
 * AppDriver.setConnected(false) checks that features needing the network refuse with a toast.
 */
package solrilin.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import solrilin.entry.activities.AboutActivity;
import solrilin.entry.activities.AccountSettingsActivity;
import solrilin.entry.activities.AddEntryActivity;
import solrilin.entry.activities.GroupEntryManagerActivity;
import solrilin.entry.activities.MainActivity;
import solrilin.entry.activities.SettingsActivity;
import solrilin.entry.activities.SubscriptionActivity;
import solrilin.entry.activities.SubscriptionEntryListActivity;
import solrilin.entry.activities.TermsAndConditionsActivity;
import solrilin.entry.activities.ThemesActivity;
import solrilin.entry.core.ThemeState;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MSubscription;
import solrilin.entry.models.MTheme;
import solrilin.entry.models.MUser;

/** Subscriptions, the drawer, themes, settings, about and the banner. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /** Signs in through Login (or offline mode when email is null) and returns Main. */
    private Activity toMain(String email) {
        // All accounts share the password "secret1", which account uses when creating them.
        Activity main = email == null ? AppDriver.offlineMain() : AppDriver.signIn(AppDriver.login(), email, "secret1");
        assertEquals(MainActivity.class, main.getClass());
        // Waits until the connection flag matches the mode, online when signed in and offline
        // otherwise, so that later steps start from a settled state.
        AppDriver.await(() -> AppController.connected == (email != null));
        return main;
    }

    /** A new account signed in once through Login, which makes its users/list record; then signed out. */
    private MUser other(String name) {
        toMain(account(name));
        MUser user = AppController.currentUser;
        // Signs the account out locally. The returned MUser still provides the uid, ukey, email
        // and name used later.
        AppController.setCurrentUser(null);
        return user;
    }

    /** A group and an entry under sets/<uid>, in the shape GroupActivity and AddEntryActivity write. */
    private void addEntry(String uid, String group, boolean groupOnline, String name, boolean online) {
        // Group ids are the md5 of the name, and entry ids are the md5 of uid + name. Adding two
        // entries to one group writes that group twice with the same values.
        String groupId = GroupIdHelper.md5(group);
        Map<String, Object> g = new HashMap<>();
        g.put("name", group);
        g.put("online", groupOnline);
        g.put("position_index", "0");
        AppDriver.write("sets/" + uid + "/groups/" + groupId, g);
        String md5 = GroupIdHelper.md5(uid + name);
        Map<String, Object> e = new HashMap<>();
        e.put("md5_id", md5);
        e.put("owner", uid);
        e.put("name", name);
        e.put("group_id", groupId);
        e.put("type", MEntry.TYPE_CALL);
        e.put("description", "");
        // The number depends on the name's length, so "Boss" gets "5554".
        e.put("send_to", "555" + name.length());
        e.put("body", "");
        e.put("cost", "0.0");
        e.put("position_index", "0");
        e.put("online", online);
        AppDriver.write("sets/" + uid + "/entries/" + md5, e);
    }

    private void search(Activity subs, String email) {
        AppDriver.type(subs, R.id.et_email, email);
        AppDriver.click(subs, R.id.ib_search);
    }

    private void subscribe(Activity subs, MUser user) {
        search(subs, user.getEmail());
        // The search result arrives asynchronously, so the subscribe button is clicked only after
        // the result container appears.
        AppDriver.await(() -> subs.findViewById(R.id.rl_container_search).getVisibility() == View.VISIBLE);
        AppDriver.click(subs, R.id.b_subscribe);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private String account(String name) {
        String email = AppDriver.uniqueEmail(name);
        AppDriver.createAccount(email, "secret1");
        return email;
    }

    @Test
    public void findUserByEmail() {
        MUser bob = other("bob");
        Activity main = toMain(account("ann"));
        Activity subs = AppDriver.open(main, R.id.tv_add_subscription);
        assertEquals(SubscriptionActivity.class, subs.getClass());

        // Searching one's own email in upper case is still refused, so the comparison ignores
        // case. The toast appears at once, without a lookup.
        search(subs, AppController.currentUser.getEmail().toUpperCase());
        assertEquals(string(R.string.error_cant_saerch_own_email), AppDriver.toast());
        search(subs, AppDriver.uniqueEmail("nobody"));
        // An unknown email gives its toast only after the asynchronous lookup, hence await.
        AppDriver.await(() -> string(R.string.error_no_email_found).equals(AppDriver.toast()));

        search(subs, bob.getEmail());
        AppDriver.await(() -> subs.findViewById(R.id.rl_container_search).getVisibility() == View.VISIBLE);
        assertEquals(bob.getName(), AppDriver.text(subs, R.id.tv_name));
        assertEquals(bob.getEmail(), AppDriver.text(subs, R.id.tv_email));
        Activity list = AppDriver.open(subs, R.id.rl_container_search);
        assertEquals(SubscriptionEntryListActivity.class, list.getClass());

        // Offline, the search is refused at once with the toast asking for internet.
        AppDriver.setConnected(false);
        search(subs, bob.getEmail());
        assertEquals(string(R.string.error_need_internet_feature), AppDriver.toast());
    }

    private int count(Activity list) {
        ExpandableListView elv = list.findViewById(R.id.elv_list);
        // Returns -1 while no adapter is set, which tells "not loaded yet" apart from zero groups.
        return elv.getExpandableListAdapter() == null ? -1 : elv.getExpandableListAdapter().getGroupCount();
    }

    private void clickRow(Activity activity, int listId, int position) {
        ListView lv = activity.findViewById(listId);
        // The row view comes from the adapter because the ListView may have no laid-out children.
        // The position is passed as the id too.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        AppDriver.idle();
    }

    @Test
    public void subscribeAndUnsubscribe() {
        MUser bob = other("bob");
        MUser carl = other("carl");
        Activity main = toMain(account("ann"));
        MUser ann = AppController.currentUser;
        Activity subs = AppDriver.open(main, R.id.tv_add_subscription);
        subscribe(subs, bob);
        subscribe(subs, carl);
        // Subscribing to bob a second time adds nothing, so two subscriptions remain.
        subscribe(subs, bob);
        assertEquals(View.GONE, subs.findViewById(R.id.rl_container_search).getVisibility());
        ListView lv = subs.findViewById(R.id.lv_subscriptions);
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals(2, MSubscription.find(MSubscription.class, "owner = ?", ann.getUid()).size());
        for (MUser u : new MUser[] {bob, carl}) {
            // Each subscription is recorded in both directions under users/list, keyed by ukey,
            // with the value true.
            assertEquals(true, AppDriver.read("users/list/" + u.getUkey() + "/subscribers/" + ann.getUkey()));
            assertEquals(true, AppDriver.read("users/list/" + ann.getUkey() + "/subscriptions/" + u.getUkey()));
        }

        // Row 0 is bob, the first subscription. The same row view is reused for both clicks.
        View row = lv.getAdapter().getView(0, null, lv);
        AppDriver.click(row.findViewById(R.id.b_unsubscribe));
        // Cancelling the confirmation leaves both subscriptions in place.
        AppDriver.alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, lv.getAdapter().getCount());
        AppDriver.click(row.findViewById(R.id.b_unsubscribe));
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals(carl.getEmail(), MSubscription.find(MSubscription.class, "owner = ?", ann.getUid()).get(0).getEmail());
        // Ann was bob's only subscriber, so bob's whole subscribers node disappears.
        AppDriver.await(() -> AppDriver.read("users/list/" + bob.getUkey() + "/subscribers") == null);
        assertNull(AppDriver.read("users/list/" + ann.getUkey() + "/subscriptions/" + bob.getUkey()));

        // After a fresh start, Main's drawer lists only carl among the subscriptions.
        ViewGroup rows = reopen().findViewById(R.id.ll_container_subscription_item);
        assertEquals(1, rows.getChildCount());
        assertEquals(carl.getName(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        AppDriver.setConnected(false);
        // The subscribe button also refuses while offline.
        AppDriver.click(subs, R.id.b_subscribe);
        assertEquals(string(R.string.error_need_internet_feature), AppDriver.toast());
    }

    /** Opens the app again as the signed-in user: Welcome, Get Started, and Login goes on to Main. */
    private Activity reopen() {
        Activity welcome = AppDriver.launch();
        AppDriver.click(welcome, R.id.b_get_started);
        // Login finds the user still signed in and goes on to Main, so Main is the second activity
        // started after Welcome.
        Activity main = AppDriver.next(AppDriver.next(welcome));
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    @Test
    public void subscriptionEntries() {
        MUser bob = other("bob");
        // Bob has Work (online) holding Boss (online) and Hidden (offline), plus Private (offline)
        // holding Mom.
        addEntry(bob.getUid(), "Work", true, "Boss", true);
        addEntry(bob.getUid(), "Work", true, "Hidden", false);
        addEntry(bob.getUid(), "Private", false, "Mom", true);
        MUser carl = other("carl");
        Activity subs = AppDriver.open(toMain(account("ann")), R.id.tv_add_subscription);
        subscribe(subs, bob);
        subscribe(subs, carl);

        clickRow(subs, R.id.lv_subscriptions, 0);
        Activity list = AppDriver.next(subs);
        assertEquals(SubscriptionEntryListActivity.class, list.getClass());
        // Only the online group with its online entry is shown, so the list has one group with one
        // child.
        AppDriver.await(() -> count(list) == 1);
        ExpandableListView elv = list.findViewById(R.id.elv_list);
        assertEquals(1, elv.getExpandableListAdapter().getChildrenCount(0));
        // All three of bob's entries are stored locally, even those that are not shown.
        assertEquals(3, MEntry.find(MEntry.class, "owner = ?", bob.getUid()).size());
        elv.expandGroup(0);
        // Flat position 1 is the first child, below the group header at position 0.
        elv.performItemClick(elv.getExpandableListAdapter().getChildView(0, 0, true, null, elv), 1, 0);
        AppDriver.idle();
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        // Without the single-SIM setting and the call permission, confirming opens the dialer with
        // ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, Shadows.shadowOf(list).getNextStartedActivity().getAction());

        AppController.preferences.getPreferences().edit().putBoolean("is_single_sim", true).commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        elv.performItemClick(elv.getExpandableListAdapter().getChildView(0, 0, true, null, elv), 1, 0);
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        // With the single-SIM setting on and CALL_PHONE granted, the same click places the call
        // directly with ACTION_CALL.
        assertEquals(Intent.ACTION_CALL, Shadows.shadowOf(list).getNextStartedActivity().getAction());

        Activity main = reopen();
        AppDriver.setConnected(false);
        ViewGroup rows = main.findViewById(R.id.ll_container_subscription_item);
        // Offline, bob's list opens from the data kept when it was viewed online above.
        AppDriver.click(rows.getChildAt(0));
        Activity kept = AppDriver.next(main);
        assertEquals(1, count(kept));
        assertEquals(1, ((ExpandableListView) kept.findViewById(R.id.elv_list)).getExpandableListAdapter().getChildrenCount(0));
        // Carl's entries were never loaded, so there is nothing to show offline.
        AppDriver.click(rows.getChildAt(1));
        assertEquals(string(R.string.error_subscription_no_offline_data), AppDriver.toast());
        // Clears the last toast so that the check below sees the toast raised by this click.
        ShadowToast.reset();
        // The Subscriptions screen refuses carl's entries offline in the same way.
        clickRow(subs, R.id.lv_subscriptions, 1);
        AppDriver.next(subs);
        assertEquals(string(R.string.error_subscription_no_offline_data), AppDriver.toast());
    }

    private Class<?> started(Activity from) {
        return AppDriver.next(from).getClass();
    }

    @Test
    public void drawer() {
        Activity main = toMain(account("ann"));
        View drawer = main.findViewById(R.id.f_navigation_drawer);
        assertEquals(AppController.currentUser.getName(), ((TextView) drawer.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(AppController.currentUser.getEmail(), ((TextView) drawer.findViewById(R.id.tv_email)).getText().toString());
        AppDriver.click(main, R.id.rl_container_user);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_container_user_settings).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_container_main).getVisibility());
        AppDriver.click(main, R.id.rl_container_user);
        assertEquals(View.GONE, main.findViewById(R.id.ll_container_user_settings).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_container_main).getVisibility());

        AppDriver.click(main, R.id.tv_entry_manager);
        assertEquals(GroupEntryManagerActivity.class, started(main));
        AppDriver.click(main, R.id.tv_themes);
        assertEquals(ThemesActivity.class, started(main));
        AppDriver.click(main, R.id.tv_settings);
        assertEquals(SettingsActivity.class, started(main));
        AppDriver.click(main, R.id.tv_account_settings);
        assertEquals(AccountSettingsActivity.class, started(main));
        AppDriver.click(main, R.id.tv_add_subscription);
        assertEquals(SubscriptionActivity.class, started(main));
    }

    @Test
    public void drawerOfOfflineUserHasNoAccountParts() {
        Activity main = toMain(null);
        assertEquals(View.GONE, main.findViewById(R.id.ll_container_subscription).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_account_settings).getVisibility());
        assertEquals(string(R.string.drawer_login), AppDriver.text(main, R.id.tv_logout));
    }

    @Test
    public void themes() {
        // The current theme, found by the id held in ThemeState.
        MTheme dark = MTheme.findById(MTheme.class, ThemeState.themeId);
        MTheme other = new MTheme();
        other.setThemeFromArray(new String[] {"#FFFFFF", "#000000", "#000000", "#EEEEEE", "#000000", "#FFFFFF", "#000000",
                "#9E9E9E", "#000000", "#FFFFFF", "#000000", "#000000", "#99FFFFFF", "#BDBDBD", "Black in White", "Entry"});
        other.save();
        Activity themes = AppDriver.open(toMain(null), R.id.tv_themes);
        ListView lv = themes.findViewById(R.id.lv_themes);
        assertEquals(2, lv.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            MTheme theme = (MTheme) lv.getAdapter().getItem(i);
            // Only the row of the current theme shows its check mark.
            assertEquals(theme.getId().equals(dark.getId()) ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.iv_check).getVisibility());
        }
        // The list order is not fixed, so the row of the new theme is looked up by id.
        int index = ((MTheme) lv.getAdapter().getItem(0)).getId().equals(other.getId()) ? 0 : 1;
        clickRow(themes, R.id.lv_themes, index);
        // Choosing the theme updates ThemeState, the saved preference and the drawer blur colour,
        // which is element 12 of the array. The screen then finishes and starts Main.
        assertEquals((long) other.getId(), ThemeState.themeId);
        assertEquals((long) other.getId(), AppController.preferences.getCurrentThemeId());
        assertEquals("#99FFFFFF", ThemeState.drawerBlurColor);
        assertTrue(themes.isFinishing());
        assertEquals(MainActivity.class, started(themes));
    }

    @Test
    public void settingsAndAbout() {
        Activity main = toMain(null);
        Activity settings = AppDriver.open(main, R.id.tv_settings);
        CheckBox box = settings.findViewById(R.id.cb_single_sim);
        assertFalse(box.isChecked());
        // Checking the box saves is_single_sim at once, and a reopened Settings screen shows it
        // checked.
        box.performClick();
        assertTrue(AppController.preferences.getPreferences().getBoolean("is_single_sim", false));
        settings = AppDriver.open(main, R.id.tv_settings);
        assertTrue(((CheckBox) settings.findViewById(R.id.cb_single_sim)).isChecked());
        AppDriver.click(settings, R.id.tv_toc);
        assertEquals(TermsAndConditionsActivity.class, started(settings));
        Activity about = AppDriver.open(settings, R.id.tv_about);
        assertEquals(AboutActivity.class, about.getClass());
        assertEquals("Version 1.0", AppDriver.text(about, R.id.tv_version));
    }

    @Test
    public void bannerFailsAndMainGoesOn() {
        Activity main = toMain(null);
        // Waits until the banner view is hidden.
        AppDriver.await(() -> main.findViewById(R.id.av_main_banner).getVisibility() == View.GONE);
        // Main stays open and still responds: the no-entry text starts Add Entry.
        assertFalse(main.isFinishing());
        AppDriver.click(main, R.id.tv_no_entry);
        assertEquals(AddEntryActivity.class, started(main));
    }
}
