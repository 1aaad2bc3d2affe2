/*
 * Robolectric tests that drive the group screens through AppDriver helpers. They add groups
 * through a dialog and reorder, rename or delete them from the long-press menu or the row buttons.
 * They also drag groups and entries in the manager's RecyclerView with synthetic touch events.
 * Each test checks the visible lists, the local records read with com.orm Select queries and, in
 * signed-in tests, the data under sets/<uid> on the server, polled with AppDriver.await because it
 * arrives asynchronously. Group ids are GroupIdHelper.md5 of the group name, so renaming a group
 * changes its id.
 */
package solrilin.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.orm.query.Condition;
import com.orm.query.Select;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import solrilin.entry.activities.AddEntryActivity;
import solrilin.entry.activities.EntryManagerActivity;
import solrilin.entry.activities.GroupActivity;
import solrilin.entry.activities.GroupEntryManagerActivity;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;

/** The Groups screen, the group and entry manager, and the Entry manager screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    /** Reads sets/<current uid>/<path> from the database stand-in; null when there is nothing. */
    private static Object server(String path) {
        // AppController.currentUser must be set, so only signed-in tests call this. Gson parses
        // into Object, so a JSON object comes back as a Map and a string as a String, which is why
        // positions are compared with "0" and "1".
        try {
            return new Gson().fromJson(AppDriver.remote("sets/" + AppController.currentUser.getUid() + "/" + path), Object.class);
        } catch (IOException e) {
            // Wrapping the IOException lets the lambdas passed to AppDriver.await call this
            // without declaring the exception, and any read failure fails the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Takes the first local entry with that name, so names must be unique within a test. The
     * returned MD5 id is the key of the entry under entries/ on the server.
     */
    private static String md5Of(String entry) {
        return Select.from(MEntry.class).where(Condition.prop("name").eq(entry)).first().getMD5ID();
    }

    /** Opens Add Entry from Main, then the Groups screen from its group option. */
    private Activity groupsScreen(Activity main) {
        // Each call opens new activity instances, so the list is reloaded from storage;
        // groupsScreenKeepsWhatIsDone relies on this to check that the order persisted.
        return AppDriver.open(AppDriver.open(main, R.id.b_add), R.id.ib_option_group);
    }

    /**
     * Fills the first EditText of the dialog that the add button opened, then confirms it with the
     * positive button.
     */
    private static void addGroup(Activity groups, String name) {
        AppDriver.click(groups, R.id.b_add);
        AppDriver.find(AppDriver.dialog().getWindow().getDecorView(), EditText.class).setText(name);
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
    }

    /** Long-presses the row at position and picks item (0 edit, 1 up, 2 down, 3 delete). */
    private static void rowAction(Activity groups, int position, int item) {
        // The position is a child index, so it matches the adapter position only while every row
        // is on screen without scrolling.
        ListView list = groups.findViewById(R.id.lv_groups);
        // Idling first lets the list lay out its children, so getChildAt does not return null.
        AppDriver.idle();
        list.getChildAt(position).performLongClick();
        AppDriver.idle();
        // The menu item index is passed as both the position and the row id of the click.
        AppDriver.alert().getListView().performItemClick(null, item, item);
        AppDriver.idle();
    }

    /**
     * Casts every item to MGroup, so it works both for the Groups list and for the Add Entry
     * spinner, whose first item is "Others".
     */
    private static List<String> names(Adapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++)
            names.add(((MGroup) adapter.getItem(i)).getName());
        return names;
    }

    private static List<String> shownGroups(Activity groups) {
        return names(((ListView) groups.findViewById(R.id.lv_groups)).getAdapter());
    }

    /** Adds a Call entry through Add Entry from Main, into the named group. */
    private static void addEntry(Activity main, String name, String group) {
        // Saves through the root_add menu item. The finishing check confirms that the save was
        // accepted rather than refused by validation.
        Activity add = AppDriver.open(main, R.id.b_add);
        add.findViewById(R.id.rb_call).performClick();
        AppDriver.type(add, R.id.et_name, name);
        AppDriver.type(add, R.id.et_sendto, "123");
        Spinner spinner = add.findViewById(R.id.s_group);
        // The group is chosen by its index among the spinner's names, so the group must already
        // exist when Add Entry opens.
        spinner.setSelection(names(spinner.getAdapter()).indexOf(group));
        // Idling lets the spinner's selection reach the activity before the menu item saves the
        // entry.
        AppDriver.idle();
        AppDriver.menu(add, R.id.root_add);
        assertTrue(add.isFinishing());
    }

    private static String groupOf(String entry) {
        // The result is the md5 of the group's name, which is compared below with
        // GroupIdHelper.md5("Home") or GroupIdHelper.md5("Others").
        return Select.from(MEntry.class).where(Condition.prop("name").eq(entry)).first().getGroupId();
    }

    private static void touch(RecyclerView rv, int action, float x, float y) {
        // Down time and event time are the same instant. The coordinates are relative to the
        // RecyclerView because the event is dispatched to it directly.
        long time = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        rv.dispatchTouchEvent(event);
        // The event is recycled after dispatch. The idle after it runs the handler work and
        // animations that the touch posted.
        event.recycle();
        AppDriver.idle();
    }

    /** Drags the row at position by its handle (or taps the row's name) to the place of row to. */
    private static void drag(RecyclerView rv, int position, int to, boolean tap) {
        View row = rv.getChildAt(position);
        // A tap uses the name because pressing the handle starts a drag, while a press elsewhere
        // on the row counts as a tap.
        View spot = row.findViewById(tap ? R.id.tv_name : R.id.iv_handle);
        int[] at = new int[2], origin = new int[2];
        spot.getLocationInWindow(at);
        rv.getLocationInWindow(origin);
        // Window locations are subtracted to get the spot's centre in RecyclerView coordinates.
        float x = at[0] - origin[0] + spot.getWidth() / 2f, y = at[1] - origin[1] + spot.getHeight() / 2f;
        // Assumes equal row heights. For example, position 0 to 2 with 100-pixel rows and y = 50
        // gives end = 250.
        float end = y + (to - position) * row.getHeight();
        touch(rv, MotionEvent.ACTION_DOWN, x, y);
        // The move is split into 12 steps so the drag helper sees gradual motion: in the example,
        // about 16.7 pixels per step. A tap skips the loop, so the argument to is ignored.
        for (int i = 1; i <= 12 && !tap; i++)
            touch(rv, MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 12);
        // For a tap the finger lifts where it went down, which the manager treats as a click that
        // expands the group.
        touch(rv, MotionEvent.ACTION_UP, x, tap ? y : end);
    }

    /** The names on the manager's rows, groups and shown entries, top to bottom. */
    private static List<String> rows(RecyclerView rv) {
        // Idling first lets pending drops and expansions finish laying out. Only attached children
        // are read, so rows scrolled out of view are missed.
        AppDriver.idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            rows.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        return rows;
    }

    private static RecyclerView manager(Activity main) {
        // Opened from Main's drawer item each time, so a second call shows the order loaded from
        // storage.
        Activity manager = AppDriver.open(main, R.id.tv_entry_manager);
        assertEquals(GroupEntryManagerActivity.class, manager.getClass());
        return manager.findViewById(R.id.rv_groups);
    }

    @Test
    public void groupsScreenKeepsWhatIsDone() {
        // Offline user, so only local storage is checked.
        Activity main = AppDriver.offlineMain();
        Activity groups = groupsScreen(main);
        assertEquals(GroupActivity.class, groups.getClass());
        addGroup(groups, "Alpha");
        addGroup(groups, "Beta");
        addGroup(groups, "Gamma");
        assertEquals(List.of("Alpha", "Beta", "Gamma"), shownGroups(groups));
        // Moving Beta up from position 1 gives Beta, Alpha, Gamma.
        rowAction(groups, 1, 1);
        assertEquals(List.of("Beta", "Alpha", "Gamma"), shownGroups(groups));
        // Gamma moves up to give Beta, Gamma, Alpha, then Beta moves down to give Gamma, Beta,
        // Alpha.
        rowAction(groups, 2, 1);
        rowAction(groups, 0, 2);
        assertEquals(List.of("Gamma", "Beta", "Alpha"), shownGroups(groups));
        // A new Groups screen shows the same order, so each move was saved.
        assertEquals(List.of("Gamma", "Beta", "Alpha"), shownGroups(groupsScreen(main)));
        Spinner spinner = AppDriver.open(main, R.id.b_add).findViewById(R.id.s_group);
        // The Add Entry spinner puts "Others" first, then the groups in their saved order.
        assertEquals(List.of("Others", "Gamma", "Beta", "Alpha"), names(spinner.getAdapter()));
    }

    /** Rename with the online flag moves the entries to the new id, delete moves them to "Others",
     *  locally and on the server; the first group cannot move up nor the last one down. */
    @Test
    public void groupsScreenRenameDeleteAndEnds() {
        Activity main = AppDriver.signedInMain(AppDriver.uniqueEmail("gus"));
        Activity groups = groupsScreen(main);
        addGroup(groups, "Alpha");
        addGroup(groups, "Beta");
        addEntry(main, "Bal", "Alpha");
        addEntry(main, "Top", "Beta");
        // Moving the first row up and the last row down are both refused, so the order stays
        // Alpha, Beta.
        rowAction(groups, 0, 1);
        rowAction(groups, 1, 2);
        assertEquals(List.of("Alpha", "Beta"), shownGroups(groups));
        rowAction(groups, 0, 0);
        View dialog = AppDriver.dialog().getWindow().getDecorView();
        AppDriver.find(dialog, EditText.class).setText("Home");
        AppDriver.find(dialog, CheckBox.class).setChecked(false);
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        // Beta still holds Top, so the delete first asks for confirmation with a warning about
        // entries.
        rowAction(groups, 1, 3);
        assertTrue(AppDriver.message(AppDriver.dialog()).contains("have entries"));
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        Activity again = groupsScreen(main);
        assertEquals(List.of("Home"), shownGroups(again));
        rowAction(again, 0, 0);
        assertEquals(false, AppDriver.find(AppDriver.dialog().getWindow().getDecorView(), CheckBox.class).isChecked());
        // The ids derive from names, so Bal must now carry the id of "Home" and Top the id of
        // "Others".
        String home = GroupIdHelper.md5("Home"), others = GroupIdHelper.md5("Others");
        assertEquals(List.of(home, others), List.of(groupOf("Bal"), groupOf("Top")));
        // Server writes are asynchronous, so the test polls until both entries show their new
        // group ids.
        AppDriver.await(() -> home.equals(server("entries/" + md5Of("Bal") + "/group_id"))
                && others.equals(server("entries/" + md5Of("Top") + "/group_id")));
        // Alpha's old id and Beta are gone from the server, leaving only Home under groups.
        assertEquals(Set.of(home), ((Map<?, ?>) server("groups")).keySet());
    }

    /** A row's edit and delete buttons open the same dialogs as the long-press menu. */
    @Test
    public void groupsScreenRowButtonsEditAndDelete() {
        Activity main = AppDriver.signedInMain(AppDriver.uniqueEmail("ida"));
        Activity groups = groupsScreen(main);
        addGroup(groups, "Alpha");
        addGroup(groups, "Beta");
        addEntry(main, "Top", "Beta");
        ListView list = groups.findViewById(R.id.lv_groups);
        // Row 0 is Alpha and row 1 is Beta. Only Beta holds an entry.
        AppDriver.click(list.getChildAt(0).findViewById(R.id.ib_edit));
        AppDriver.find(AppDriver.dialog().getWindow().getDecorView(), EditText.class).setText("Home");
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        AppDriver.click(list.getChildAt(1).findViewById(R.id.ib_delete));
        AppDriver.button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("Home"), shownGroups(groupsScreen(main)));
        String others = GroupIdHelper.md5("Others");
        assertEquals(others, groupOf("Top"));
        AppDriver.await(() -> others.equals(server("entries/" + md5Of("Top") + "/group_id"))
                && Set.of(GroupIdHelper.md5("Home")).equals(((Map<?, ?>) server("groups")).keySet()));
        // The renamed group is stored under its new md5 id with the new name.
        assertEquals("Home", server("groups/" + GroupIdHelper.md5("Home") + "/name"));
    }

    /** Dragging a group, "Others" (refused) and an entry into another group; the order is kept;
     *  a long press opens the group or the entry for editing. */
    @Test
    public void managerDragsGroupsAndEntries() {
        Activity main = AppDriver.offlineMain();
        Activity groups = groupsScreen(main);
        addGroup(groups, "Alpha");
        addGroup(groups, "Beta");
        addGroup(groups, "Gamma");
        addEntry(main, "Bal", "Alpha");
        addEntry(main, "Top", "Beta");
        RecyclerView rv = manager(main);
        // The manager lists groups in their saved order, and "Others" comes last.
        assertEquals(List.of("Alpha", "Beta", "Gamma", "Others"), rows(rv));
        // Alpha is dragged two rows down, below Gamma.
        drag(rv, 0, 2, false);
        assertEquals(List.of("Beta", "Gamma", "Alpha", "Others"), rows(rv));
        // Dragging "Others" to the top is refused.
        drag(rv, 3, 0, false);
        assertEquals(List.of("Beta", "Gamma", "Alpha", "Others"), rows(rv));
        // Tapping Beta expands it, which shows its entry Top under it.
        drag(rv, 0, 0, true);
        assertEquals(List.of("Beta", "Top", "Gamma", "Alpha", "Others"), rows(rv));
        // Top is dragged one row down, past Gamma's header, so it now belongs to Gamma.
        drag(rv, 1, 2, false);
        assertEquals(List.of("Beta", "Gamma", "Top", "Alpha", "Others"), rows(rv));
        rv = manager(main);
        // A reopened manager keeps the group order. Expanding Gamma shows Top, so the move of Top
        // into Gamma was saved.
        drag(rv, 1, 1, true);
        assertEquals(List.of("Beta", "Gamma", "Top", "Alpha", "Others"), rows(rv));
        rv.getChildAt(1).findViewById(R.id.rl_container).performLongClick();
        // The next activity is read from the manager's context, since the long press starts it
        // from there.
        Activity edit = AppDriver.next((Activity) rv.getContext());
        assertEquals(GroupActivity.class, edit.getClass());
        // The group editor opens with its rename dialog already filled with the group's name.
        assertEquals("Gamma", AppDriver.find(AppDriver.dialog().getWindow().getDecorView(), EditText.class).getText().toString());
        rv.getChildAt(2).findViewById(R.id.rl_container).performLongClick();
        edit = AppDriver.next((Activity) rv.getContext());
        assertEquals(AddEntryActivity.class, edit.getClass());
        assertEquals("Top", AppDriver.text(edit, R.id.et_name));
    }

    /** The Entry manager lists the groups but "Others" with their entries, and leaving it pushes
     *  the positions that the manager's drags kept locally. Nothing in the app starts it. */
    @Test
    public void entryManagerKeepsAndPushesPositions() {
        Activity main = AppDriver.signedInMain(AppDriver.uniqueEmail("gus"));
        Activity groups = groupsScreen(main);
        addGroup(groups, "Alpha");
        addGroup(groups, "Beta");
        addEntry(main, "Bal", "Alpha");
        addEntry(main, "Top", "Alpha");
        RecyclerView rv = manager(main);
        // Beta goes above Alpha. The tap expands Alpha, showing Bal then Top, and Top is dragged
        // above Bal.
        drag(rv, 1, 0, false);
        drag(rv, 1, 1, true);
        drag(rv, 3, 2, false);
        assertEquals(List.of("Beta", "Alpha", "Top", "Bal", "Others"), rows(rv));
        // Built directly with Robolectric, since no screen in the app starts it.
        ActivityController<EntryManagerActivity> screen = Robolectric.buildActivity(EntryManagerActivity.class, new Intent(main, EntryManagerActivity.class)).setup();
        ExpandableListAdapter shown = ((ExpandableListView) screen.get().findViewById(R.id.elv_groups)).getExpandableListAdapter();
        // Two groups are shown because "Others" is left out.
        assertEquals(2, shown.getGroupCount());
        assertEquals("Alpha", ((MGroup) shown.getGroup(1)).getName());
        // Child 1 of Alpha is Bal because the list follows the positions saved by the drags.
        assertEquals("Bal", ((MEntry) shown.getChild(1, 1)).getName());
        // Pausing the screen pushes the positions to the server. They are stored as strings: 0 for
        // Beta and Top, 1 for Alpha and Bal.
        screen.pause();
        AppDriver.await(() -> "1".equals(server("groups/" + GroupIdHelper.md5("Alpha") + "/position_index"))
                && "0".equals(server("groups/" + GroupIdHelper.md5("Beta") + "/position_index"))
                && "1".equals(server("entries/" + md5Of("Bal") + "/position_index"))
                && "0".equals(server("entries/" + md5Of("Top") + "/position_index")));
    }
}
