/*
 * Drives the app through AppDriver, either in offline mode or signed in with a fresh account, and
 * checks the main list, search, filters, using entries, and adding, editing, cloning and deleting
 * them. Entries are made through Add Entry by fill and addThree, and groups are saved straight
 * through the model. Results are checked in three places: the views (through texts), the local
 * records (MEntry and MGroup queries), and the remote JSON (awaitRemote). Helpers act on whatever
 * dialog or popup window was shown last, so each test must open a dialog or popup before it reads
 * or presses it.
 */
package solrilin.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solrilin.entry.activities.AddEntryActivity;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;

/** The main list, search, filters, using entries, and adding, editing, cloning them. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    /** Back on Main: it resumes. */
    private static void backToMain(Activity main) {
        // Pausing and then resuming the same controller runs Main's onPause and onResume, as
        // coming back from another screen does. Tests call this after saving entries or groups
        // outside Main and before they read its list; the controller lookup asserts that main is
        // the last started Main.
        AppDriver.controller(main).pause().resume();
        AppDriver.idle();
    }

    /** Taps item i of the popup window shown last (a popup menu or list popup). */
    /** Send-to option "Advanced input": the given type, length 3 and the range min to 99, then Add. */
    private static void placeholder(Activity add, int type, String min) {
        // The send-to option button opens a popup whose item 0 is "Advanced input", so the dialog
        // shown last is then that input dialog.
        AppDriver.click(add, R.id.ib_option_sendto);
        popupItem(0);
        AlertDialog dialog = AppDriver.alert();
        dialog.findViewById(type).performClick();
        // Only the number type shows the range fields; text and phone hide them, yet the values
        // below are still typed into the hidden fields.
        assertEquals(type == R.id.rb_number ? View.VISIBLE : View.GONE,
                dialog.findViewById(R.id.ll_container_range).getVisibility());
        ((android.widget.SeekBar) dialog.findViewById(R.id.sb_limit)).setProgress(3);
        ((TextView) dialog.findViewById(R.id.et_range_min)).setText(min);
        ((TextView) dialog.findViewById(R.id.et_range_max)).setText("99");
        // Pressing the positive button inserts the placeholder at the send-to field, for example
        // "[t]" for the text type, as the placeholder test checks.
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Window roots are listed in the order they were added, so the last name is the popup just
     * shown. Its first ListView, searched depth first, takes a click on row i. The row view comes
     * from the adapter because the popup's list may not have laid out its children.
     */
    private static void popupItem(int i) {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        ListView list = AppDriver.find(WindowManagerGlobal.getInstance().getRootView(names[names.length - 1]), ListView.class);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
        AppDriver.idle();
    }

    /**
     * Joins the text of each visible TextView, depth first, each followed by "|". Subtrees that
     * are INVISIBLE or GONE add nothing. For example, a collapsed group "Work" with the count
     * "[1]" gives "Work|[1]|".
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return "";
        String s = view instanceof TextView ? ((TextView) view).getText() + "|" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            s += texts(((ViewGroup) view).getChildAt(i));
        return s;
    }

    /**
     * Polls the REST JSON until its containing text matches present. A failed request counts as
     * not yet and is retried, so only the 15-second limit in await ends the wait with a failure.
     */
    private static void awaitRemote(String path, String text, boolean present) {
        AppDriver.await(() -> {
            try {
                return AppDriver.remote(path).contains(text) == present;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * The type radio is clicked first because it decides which fields show. Web types into et_url
     * and the others into et_sendto. A null body skips the body field, so it keeps any earlier
     * text. The activity is returned so a call can chain into menu.
     */
    private Activity fill(Activity add, int type, String name, String sendTo, String body, String cost) {
        add.findViewById(type).performClick();
        AppDriver.type(add, R.id.et_name, name);
        AppDriver.type(add, type == R.id.rb_web ? R.id.et_url : R.id.et_sendto, sendTo);
        if (body != null)
            AppDriver.type(add, R.id.et_body, body);
        AppDriver.type(add, R.id.et_cost, cost);
        return add;
    }

    /** Adds the three entries of the tests through Add Entry and comes back to Main. */
    private ExpandableListView addThree(Activity main) {
        // The entries are added in this order: Balance (SMS), then Mom (call), then News (web,
        // with a description). Tests address them as children 0, 1 and 2 of the group. With no
        // group picked, the spinner stays on item 0, "Others".
        AppDriver.menu(fill(AppDriver.open(main, R.id.b_add), R.id.rb_sms, "Balance", "222", "BAL", "1.5"), R.id.root_add);
        AppDriver.menu(fill(AppDriver.open(main, R.id.b_add), R.id.rb_call, "Mom", "12345", null, ""), R.id.root_add);
        Activity add = fill(AppDriver.open(main, R.id.b_add), R.id.rb_web, "News", "example.com", null, "");
        AppDriver.type(add, R.id.et_description, "daily paper");
        AppDriver.menu(add, R.id.root_add);
        backToMain(main);
        return main.findViewById(R.id.elv_list);
    }

    /** Taps (or long-presses) entry c of group g as shown in the list. */
    private static void tapEntry(ExpandableListView list, int g, int c, boolean longPress) {
        // The group is expanded first so the child has a row. For example, with g 0 and c 1, the
        // header is row 0, the first child row 1, and the target row 2. A long press calls the
        // listener directly with a null view.
        list.expandGroup(g);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
        if (longPress)
            list.getOnItemLongClickListener().onItemLongClick(list, null, flat, list.getItemIdAtPosition(flat));
        else
            list.performItemClick(null, flat, list.getItemIdAtPosition(flat));
        AppDriver.idle();
    }

    /** The main list offline: "no entry" opens Add; groups with entries show, "Others" is made once, empty groups hide. */
    @Test
    public void mainListShowsGroupsWithEntries() throws Exception {
        Activity main = AppDriver.offlineMain();
        // Before any entry exists, Main shows its "no entry" text, and tapping it opens Add Entry.
        assertTrue(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.main_no_entry)));
        Activity add = AppDriver.open(main, R.id.tv_no_entry);
        assertEquals(AddEntryActivity.class, add.getClass());
        // The groups are saved straight through the model, so Main learns of them only when
        // backToMain resumes it.
        MGroup work = new MGroup("Work");
        work.save();
        new MGroup("Empty").save();
        backToMain(main);
        add = fill(AppDriver.open(main, R.id.b_add), R.id.rb_call, "Boss", "555", null, "");
        ((android.widget.Spinner) add.findViewById(R.id.s_group)).setSelection(1);
        AppDriver.idle();
        AppDriver.menu(add, R.id.root_add);
        ExpandableListView list = addThree(main);
        // Work and Others both have entries, while Empty has none and is hidden, which leaves 2
        // groups.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Work|[1]|Others|[3]|", texts(list));
        assertEquals(View.GONE, main.findViewById(R.id.tv_no_entry).getVisibility());
        // Four adds went into Others, yet only one Others row exists.
        assertEquals(1, MGroup.count(MGroup.class, "name = ?", new String[] {"Others"}));
        list.expandGroup(0);
        AppDriver.idle();
        assertTrue(texts(list).contains("Boss|Call 555|No Description|"));
    }

    /** The search matches name, body, send-to and description, expands and highlights; clear empties it. */
    @Test
    public void searchFiltersExpandsAndHighlights() throws Exception {
        Activity main = AppDriver.offlineMain();
        ExpandableListView list = addThree(main);
        assertFalse(list.isGroupExpanded(0));
        // Each pair is a query and the one name it must find: a name in any case, a send-to, a
        // description, and "send", which matches nothing and leaves 0 groups.
        String[][] cases = {{"bal", "Balance"}, {"12345", "Mom"}, {"paper", "News"}, {"send", null}};
        for (String[] c : cases) {
            AppDriver.type(main, R.id.et_search, c[0]);
            // The query is the assertion message, so a failure names the case.
            assertEquals(c[0], c[1] == null ? 0 : 1, list.getExpandableListAdapter().getGroupCount());
            if (c[1] == null)
                continue;
            assertTrue(list.isGroupExpanded(0));
            assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
            assertTrue(texts(list), texts(list).contains(c[1] + "|"));
        }
        AppDriver.type(main, R.id.et_search, "Bal");
        // Child row 1 is the first entry under the header at row 0. A search for "Bal" in
        // "Balance" gives a single highlight from 0 to 3.
        Spanned text = (Spanned) ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText();
        BackgroundColorSpan[] spans = text.getSpans(0, text.length(), BackgroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
        // Clearing the search restores all 3 entries and collapses the group again.
        AppDriver.click(main, R.id.ib_search_clear);
        assertEquals("", AppDriver.text(main, R.id.et_search));
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(0));
        assertFalse(list.isGroupExpanded(0));
    }

    /** Using an entry, multi-SIM: tap asks first; Yes opens the SMS app chooser, the dialer or the browser. */
    @Test
    public void useEntryOpensSmsAppDialerOrBrowser() throws Exception {
        Activity main = AppDriver.offlineMain();
        ExpandableListView list = addThree(main);
        tapEntry(list, 0, 0, false);
        // A tap only asks for confirmation; nothing starts until Yes is pressed.
        assertTrue(texts(AppDriver.alert().getWindow().getDecorView()).contains("Send BAL to 222|Do you want to continue?|"));
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        // With more than one SIM assumed, the SMS is wrapped in a chooser, and the SENDTO intent
        // carries the number in the smsto URI and the text in "sms_body".
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sms = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:222"), sms.getData());
        assertEquals("BAL", sms.getStringExtra("sms_body"));
        tapEntry(list, 0, 1, false);
        // No on the confirmation starts nothing, as the null next activity shows.
        AppDriver.button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        tapEntry(list, 0, 1, false);
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:12345"), dial.getData());
        tapEntry(list, 0, 2, false);
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("http://example.com"), web.getData());
    }

    /** Using an entry, single SIM: Yes sends the SMS or places the call directly; the sent status shows as a toast. */
    @Test
    public void singleSimSendsSmsAndCallsDirectly() throws Exception {
        Activity main = AppDriver.offlineMain();
        ExpandableListView list = addThree(main);
        // The preference is set after Main loaded; the tap below reads it when the entry is used.
        AppController.preferences.getPreferences().edit().putBoolean("is_single_sim", true).commit();
        // The permission is granted before Mom is used, for the direct ACTION_CALL path checked at
        // the end.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        tapEntry(list, 0, 0, false);
        // The progress dialog spins without end, so the main looper runs just the tap on Yes
        // until the sent status has closed the dialog.
        AppDriver.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        org.robolectric.shadows.ShadowSmsManager.TextSmsParams sent =
                shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("222", sent.getDestinationAddress());
        assertEquals("BAL", sent.getText());
        // The dialog shown last is now the progress dialog, and it stays open until the sent
        // status comes back.
        Dialog progress = AppDriver.dialog();
        assertTrue(progress.isShowing());
        // The radio reports the SMS as sent to the receiver the app registered.
        sent.getSentIntent().send(main, Activity.RESULT_OK, null);
        AppDriver.idle();
        assertFalse(progress.isShowing());
        assertEquals("Success!", AppDriver.toast());
        // With a single SIM, Yes starts ACTION_CALL instead of the dialer.
        tapEntry(list, 0, 1, false);
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:12345"), call.getData());
    }

    /** The filter popup shows all, favorites, SMS, call or web entries. */
    @Test
    public void filterPopupByTypeAndFavorite() throws Exception {
        Activity main = AppDriver.offlineMain();
        ExpandableListView list = addThree(main);
        MEntry mom = MEntry.find(MEntry.class, "name = ?", "Mom").get(0);
        mom.setFavorite(true);
        mom.save();
        // Popup items 0 to 4 are all, favorites, SMS, call and web, and Mom is the only favorite.
        // The sixth pass uses item 0 again (5 % 5 is 0), which checks that "all" restores every
        // entry after the web filter.
        String[] expected = {"Balance|Mom|News|", "Mom|", "Balance|", "Mom|", "News|", "Balance|Mom|News|"};
        for (int i = 0; i < 6; i++) {
            AppDriver.click(main, R.id.ib_menu);
            popupItem(i % 5);
            list.expandGroup(0);
            AppDriver.idle();
            String names = "";
            // Names are read from the adapter's MEntry objects, not from views, so rows outside
            // the layout still count.
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(0); c++)
                names += ((MEntry) list.getExpandableListAdapter().getChild(0, c)).getName() + "|";
            assertEquals(expected[i], names);
        }
    }

    /** Long-press offers Edit, Favorite / Unfavorite (the star follows) and Clone. */
    @Test
    public void longPressFavoritesEditsAndClones() throws Exception {
        Activity main = AppDriver.offlineMain();
        ExpandableListView list = addThree(main);
        // The first long press offers Favorite and sets it; the second offers Unfavorite and
        // clears it.
        for (String label : new String[] {"Favorite", "Unfavorite"}) {
            tapEntry(list, 0, 1, true);
            TextView favorite = AppDriver.alert().findViewById(R.id.tv_favorite);
            assertEquals(label, favorite.getText().toString());
            AppDriver.click(favorite);
            assertFalse(AppDriver.alert().isShowing());
            assertEquals(label.equals("Favorite"), MEntry.find(MEntry.class, "name = ?", "Mom").get(0).isFavorite());
            AppDriver.idle();
            // Row 2 is Mom (header 0, Balance 1). The star is hidden as INVISIBLE, not GONE.
            assertEquals(label.equals("Favorite") ? View.VISIBLE : View.INVISIBLE,
                    list.getChildAt(2).findViewById(R.id.iv_favorite).getVisibility());
        }
        tapEntry(list, 0, 1, true);
        AppDriver.click(AppDriver.alert().findViewById(R.id.tv_edit));
        // Edit opens with the entry's fields filled in; Clone does the same below under its own
        // title.
        Activity edit = AppDriver.next(main);
        assertEquals("Edit Entry", edit.getTitle().toString());
        assertEquals("Mom", AppDriver.text(edit, R.id.et_name));
        assertEquals("12345", AppDriver.text(edit, R.id.et_sendto));
        tapEntry(list, 0, 2, true);
        AppDriver.click(AppDriver.alert().findViewById(R.id.tv_clone));
        Activity clone = AppDriver.next(main);
        assertEquals("Clone Entry", clone.getTitle().toString());
        assertEquals("example.com", AppDriver.text(clone, R.id.et_url));
        assertEquals("daily paper", AppDriver.text(clone, R.id.et_description));
    }

    /** Adding signed in: each type shows its fields; saved locally and pushed to sets/<uid>/entries/<md5>. */
    @Test
    public void addEntrySavesAndPushes() throws Exception {
        // A unique email gives a new uid, so sets/<uid> starts with no entries.
        Activity main = AppDriver.signedInMain(AppDriver.uniqueEmail("eve"));
        String uid = AppController.currentUser.getUid();
        new MGroup("Work").save();
        Activity add = AppDriver.open(main, R.id.b_add);
        // Each row holds a type radio and the expected visibility of the send-to container, the
        // URL field and the body container.
        int[][] shown = {{R.id.rb_sms, View.VISIBLE, View.GONE, View.VISIBLE},
                {R.id.rb_call, View.VISIBLE, View.GONE, View.GONE}, {R.id.rb_web, View.GONE, View.VISIBLE, View.GONE}};
        for (int[] type : shown) {
            add.findViewById(type[0]).performClick();
            assertEquals(type[1], add.findViewById(R.id.rl_container_sendto).getVisibility());
            assertEquals(type[2], add.findViewById(R.id.et_url).getVisibility());
            assertEquals(type[3], add.findViewById(R.id.rl_container_body).getVisibility());
        }
        android.widget.Spinner groups = add.findViewById(R.id.s_group);
        assertEquals("Others", ((MGroup) groups.getItemAtPosition(0)).getName());
        assertEquals("Work", ((MGroup) groups.getItemAtPosition(1)).getName());
        groups.setSelection(1);
        AppDriver.idle();
        AppDriver.menu(fill(add, R.id.rb_sms, "Top up", "333", "TOP 10", "2"), R.id.root_add);
        assertTrue(add.isFinishing());
        // addThree adds three more entries to Others, which gives 4 entries in 2 groups.
        ExpandableListView list = addThree(main);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        for (MEntry entry : MEntry.listAll(MEntry.class)) {
            assertEquals(uid, entry.getOwner());
            // Each entry is stored remotely under its md5 id, with the send-to under the "send_to"
            // key.
            awaitRemote("sets/" + uid + "/entries/" + entry.getMD5ID(), "\"send_to\":\"" + entry.getSendto() + "\"", true);
        }
        MEntry topUp = MEntry.find(MEntry.class, "name = ?", "Top up").get(0);
        // The entry's group id is the md5 of the group's name, and the cost "2" is stored as 2f.
        assertEquals(GroupIdHelper.md5("Work"), topUp.getGroupId());
        assertEquals(2f, topUp.getCost(), 0f);
        assertEquals(4, MEntry.count(MEntry.class));
    }

    /** Missing required fields per type and a bad cost are reported, and nothing is saved. */
    @Test
    public void addEntryReportsMissingFieldsAndBadCost() throws Exception {
        Activity main = AppDriver.offlineMain();
        Activity add = AppDriver.open(main, R.id.b_add);
        // Columns: type, send-to, body, cost and the expected message. The name is always empty,
        // and a null body keeps the earlier body text.
        Object[][] cases = {{R.id.rb_sms, "222", "", "", "Please fill up the required fields"},
                {R.id.rb_call, "", null, "", "Please fill up the required fields"},
                {R.id.rb_web, "", null, "", "Please fill up the required fields"},
                {R.id.rb_sms, "222", "BAL", "ten", "Invalid cost input"}};
        for (Object[] c : cases) {
            // All the cases fill the same activity, so fields left untouched carry over from the
            // case before.
            fill(add, (Integer) c[0], "", (String) c[1], (String) c[2], (String) c[3]);
            AppDriver.menu(add, R.id.root_add);
            assertTrue(texts(AppDriver.alert().getWindow().getDecorView()).contains((String) c[4]));
            AppDriver.button(DialogInterface.BUTTON_POSITIVE);
            assertFalse(add.isFinishing());
        }
        // The web case leaves its error on the URL field, and the SMS case after it does not clear
        // it.
        assertEquals(main.getString(R.string.error_fill_this_field), ((TextView) add.findViewById(R.id.et_url)).getError());
        assertEquals(0, MEntry.count(MEntry.class));
    }

    /** A web link shared to the app (ACTION_VIEW) opens Add Entry with a Web entry prefilled. */
    @Test
    public void sharedLinkPrefillsWebEntry() throws Exception {
        // Going through offline Main first puts the app past Login before Add Entry is started
        // directly.
        assertNotNull(AppDriver.offlineMain());
        Activity add = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a"))
                .setClass(RuntimeEnvironment.getApplication(), AddEntryActivity.class));
        assertTrue(((android.widget.RadioButton) add.findViewById(R.id.rb_web)).isChecked());
        assertEquals("https://example.org/a", AppDriver.text(add, R.id.et_url));
        AppDriver.menu(add, R.id.root_add);
        assertTrue(add.isFinishing());
        // The shared URL is saved as the send-to with no change.
        assertEquals("https://example.org/a", MEntry.listAll(MEntry.class).get(0).getSendto());
    }

    /** Signed in: edit and clone save and push; delete asks, then removes the entry locally and remotely. */
    @Test
    public void editCloneAndDeleteEntry() throws Exception {
        Activity main = AppDriver.signedInMain(AppDriver.uniqueEmail("eve"));
        String uid = AppController.currentUser.getUid();
        ExpandableListView list = addThree(main);
        tapEntry(list, 0, 0, true);
        AppDriver.click(AppDriver.alert().findViewById(R.id.tv_edit));
        Activity edit = AppDriver.next(main);
        AppDriver.type(edit, R.id.et_body, "BAL2");
        AppDriver.menu(edit, R.id.root_edit);
        assertTrue(edit.isFinishing());
        MEntry balance = MEntry.find(MEntry.class, "name = ?", "Balance").get(0);
        assertEquals("BAL2", balance.getBody());
        // An edit keeps the md5 id, so the remote record at the same path gets the new body.
        awaitRemote("sets/" + uid + "/entries/" + balance.getMD5ID(), "BAL2", true);
        backToMain(main);
        tapEntry(list, 0, 0, true);
        AppDriver.click(AppDriver.alert().findViewById(R.id.tv_clone));
        Activity clone = AppDriver.next(main);
        AppDriver.type(clone, R.id.et_name, "Balance 2");
        AppDriver.menu(clone, R.id.root_add);
        MEntry copy = MEntry.find(MEntry.class, "name = ?", "Balance 2").get(0);
        // A clone gets its own md5 id and keeps the copied body.
        assertFalse(copy.getMD5ID().equals(balance.getMD5ID()));
        assertEquals("BAL2", copy.getBody());
        awaitRemote("sets/" + uid + "/entries/" + copy.getMD5ID(), "Balance 2", true);
        backToMain(main);
        tapEntry(list, 0, 0, true);
        AppDriver.click(AppDriver.alert().findViewById(R.id.tv_edit));
        edit = AppDriver.next(main);
        AppDriver.menu(edit, R.id.root_delete);
        // No on the delete prompt keeps all 4 entries.
        AppDriver.button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(4, MEntry.count(MEntry.class));
        AppDriver.menu(edit, R.id.root_delete);
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        assertTrue(edit.isFinishing());
        assertEquals(0, MEntry.count(MEntry.class, "md5id = ?", new String[] {balance.getMD5ID()}));
        // Only the deleted entry goes away remotely; the clone stays.
        awaitRemote("sets/" + uid + "/entries", balance.getMD5ID(), false);
        assertTrue(AppDriver.remote("sets/" + uid + "/entries").contains(copy.getMD5ID()));
    }

    /** The send-to and body option menus insert [t] / [n] (with a range) / [p] placeholders, or clear. */
    @Test
    public void advancedInputInsertsPlaceholdersAndClears() throws Exception {
        Activity add = AppDriver.open(AppDriver.offlineMain(), R.id.b_add);
        int[] types = {R.id.rb_text, R.id.rb_number, R.id.rb_phone};
        for (int type : types) {
            placeholder(add, type, "10");
        }
        // Placeholders are appended in the order they were added.
        assertEquals("[t][n][p]", AppDriver.text(add, R.id.et_sendto));
        // A number placeholder with an empty range inserts nothing.
        placeholder(add, R.id.rb_number, "");
        assertEquals("[t][n][p]", AppDriver.text(add, R.id.et_sendto));

        // Removing a closing bracket removes its placeholder; removing another character does not.
        android.widget.EditText sendTo = add.findViewById(R.id.et_sendto);
        // "9" at index 3 gives "[t]9[n][p]", and deleting it again leaves the text as it was.
        sendTo.getText().insert(3, "9");
        sendTo.setSelection(4);
        sendTo.getText().delete(3, 4);
        assertEquals("[t][n][p]", sendTo.getText().toString());
        sendTo.setSelection(9);
        // Index 8 is the "]" of "[p]", so the whole "[p]" goes and "[t][n]" is left.
        sendTo.getText().delete(8, 9);
        assertEquals("[t][n]", sendTo.getText().toString());
        // This gives "[t]][n]". Deleting the "]" at index 3 then also drops "[t]" before it, which
        // leaves "[n]".
        sendTo.getText().insert(3, "]");
        sendTo.setSelection(4);
        sendTo.getText().delete(3, 4);
        assertEquals("[n]", sendTo.getText().toString());
        // After Clear, a new placeholder stays.
        AppDriver.click(add, R.id.ib_option_sendto);
        // Item 1 of the send-to option popup is Clear, which empties "[n]".
        popupItem(1);
        placeholder(add, R.id.rb_phone, "10");
        assertEquals("[p]", sendTo.getText().toString());

        AppDriver.type(add, R.id.et_body, "PIN");
        AppDriver.click(add, R.id.ib_option_body);
        // The body option popup's item 1 clears the body in the same way.
        popupItem(1);
        assertEquals("", AppDriver.text(add, R.id.et_body));
    }
}
