/*
 * Shows the current user's entries grouped into expandable sections, filtered by search text,
 * entry type and a favorites flag, and hosts a side drawer, a filter popup and a banner ad.
 * onCreate runs prepare first, which creates the shared groups list and a fallback group, then
 * builds the drawer, popup and ad. onResume reruns the search with the search box's text and the
 * last type, then checks session expiry and remote access control. Typing, clearing the box and
 * filterByType all end in refreshList. refreshList queries the local database once per group and
 * refills the groups list in place for the adapter it creates on first use.
 */
package solrilin.entry.activities;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solrilin.entry.AppController;
import solrilin.entry.GroupIdHelper;
import solrilin.entry.R;
import solrilin.entry.adapters.GroupEntryAdapter;
import solrilin.entry.adapters.StringSpinnerAdapter;
import solrilin.entry.core.DisplayUtils;
import solrilin.entry.core.EntryActions;
import solrilin.entry.core.ThemeState;
import solrilin.entry.dialogs.BaseAlertDialog;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;
import solrilin.entry.models.MUser;
import solrilin.entry.views.ThemeListPopupWindow;
import solrilin.entry.views.ThemeDrawerLayoutBG;
import solrilin.entry.views.ThemeDrawerToggle;
import solrilin.entry.views.ThemeEditText;
import solrilin.entry.views.ThemeExpandableListView;
import solrilin.entry.views.ThemeImageButton;
import solrilin.entry.views.ThemeTextView;
import solrilin.entry.views.ThemeToolbar;

public class MainActivity extends ThemedMenuActivity {

    //- View elements
    @Bind(R.id.elv_list)
    ThemeExpandableListView elv_list;

    @Bind(R.id.et_search)
    ThemeEditText et_search;

    @Bind(R.id.ib_menu)
    ThemeImageButton ib_menu;

    @Bind(R.id.dl_drawer_layout)
    ThemeDrawerLayoutBG dl_drawer_layout;

    @Bind(R.id.av_main_banner)
    AdView av_main_banner;


    //- UI
    ThemeDrawerToggle drawerToggle;
    StringSpinnerAdapter filterAdapter;
    ThemeListPopupWindow filterPopup;
    GroupEntryAdapter groupAdapter;

    //- Data
    List<MGroup> groups;
    /**
     * Overwritten by every refreshList call, so onResume and each keystroke reuse the type chosen
     * last.
     */
    int filterType = MEntry.TYPE_ALL;
    EntryActions helper;


    //- Utilities
    boolean adapterReady = false;


    @Bind(R.id.tv_no_entry)
    ThemeTextView tv_no_entry;

    @Bind(R.id.tb_toolbar)
    ThemeToolbar tb_toolbar;


    /**
     * Loads the user's groups in position order, fills each with its matching entries, and keeps
     * only groups that have at least one entry. groups is cleared and refilled in place so the
     * adapter built on the first call keeps showing current data. prepare must run first, because
     * groups is null until then.
     */
    final void refreshList(String query, int type, boolean favoritesOnly) {
        // Doubles each single quote so the text stays inside the quoted SQL literals below, e.g.
        // O'Brien becomes O''Brien; the highlight keeps the text as typed.
        final String filterText = query;
        query = query.replace("'", "''");
        filterType = type;
        String uid = AppController.currentUser.getUid();

        // The string "position_index" with its underscore stripped becomes "positionindex", the
        // same column the entry queries below sort by.
        List<MGroup> mGroups = Select.from(MGroup.class).where(
                Condition.prop("owner").eq(uid)).orderBy("position_index".replace("_","")).list();

        //- Lookup all
        if (type == MEntry.TYPE_ALL) {
            for (MGroup group : mGroups) {

                // When favoritesOnly is false this fragment stays empty, so only an extra space
                // goes into the query.
                String _fav = "";
                if(favoritesOnly){
                    _fav = " AND favorite = 1";
                }

                //- Getting entries
                String _query = "" +
                    "SELECT * FROM M_Entry " +
                    "WHERE (" +
                    "owner = '"+uid+"'" +
                    " OR owner = '" + MUser.OFFLINE_MODE_UID + "')" +
                    " AND groupid = '"+group.getMD5ID()+"'" +
                    " "+_fav +
                    " AND (" +
                    " sendto LIKE '%"+query+"%'" +
                    " OR body LIKE '%"+query+"%'" +
                    " OR name LIKE '%"+query+"%'" +
                    " OR description LIKE '%"+query+"%'" +
                    ")" +
                    " ORDER BY positionindex"
                    ;

                // Each group gets the entries owned by the current user or by the offline user,
                // matched against the search text in any of four columns and sorted by position.
                group.setEntries(MEntry.findWithQuery(MEntry.class, _query));
            }
        }

        //- Lookup matching type
        else{
            // This branch differs from the all-types branch only by its type clause, which
            // compares against the number in quotes. For example, type 2 gives type = '2'.
            for (MGroup group : mGroups) {

                String _fav = "";
                if(favoritesOnly){
                    _fav = " AND favorite = 1";
                }

                String _query = "" +
                    "SELECT * FROM M_Entry " +
                    "WHERE ( owner = '"+uid+"'" +
                    " OR owner = '" + MUser.OFFLINE_MODE_UID + "')" +
                    " AND groupid = '"+group.getMD5ID()+"'" +
                    " AND type = " + "'" + type + "'" +
                    " "+_fav +
                    " AND (" +
                    " sendto LIKE '%"+query+"%'" +
                    " OR body LIKE '%"+query+"%'" +
                    " OR name LIKE '%"+query+"%'" +
                    " OR description LIKE '%"+query+"%'" +
                    ")" +
                    " ORDER BY positionindex"
                    ;
                group.setEntries(MEntry.findWithQuery(MEntry.class, _query));
            }
        }

        //- Add to list
        groups.clear();
        // A group whose query returned nothing is left out, so a search that matches no entry
        // empties the list.
        for (MGroup group : mGroups) {
            if(group.getEntries().size() > 0){
                groups.add(group);
            }
        }

        //- Prepare adapter
        if(!adapterReady){
            groupAdapter = new GroupEntryAdapter(this, groups);
            elv_list.setAdapter(groupAdapter);
            elv_list.setOnGroupClickListener(new GroupClickListener(this));
            elv_list.setOnChildClickListener(new ChildClickListener(this));
            elv_list.setOnItemLongClickListener(new EntryLongClickListener(this));

            adapterReady = true;
        }

        // The filter text is set before notifyDataSetChanged so the rows redrawn by that call
        // already use the new text.
        groupAdapter.setFilterText(filterText);
        groupAdapter.notifyDataSetChanged();

        //- Expand groups if searching
        for (int i = 0; i < groups.size(); i++) {
            // Any non-empty search expands every shown group so matches are visible. An empty
            // search collapses them all, including groups the user had opened.
            if(query.length() > 0){
                elv_list.expandGroup(i);
            }
            else{
                elv_list.collapseGroup(i);
            }
        }

        //- Set if no data
        if(groupAdapter.getGroupCount() > 0){
            // When no group is shown, the list is hidden and the empty-state text, which opens the
            // add screen when tapped, takes its place.
            elv_list.setVisibility(View.VISIBLE);
            tv_no_entry.setVisibility(View.GONE);
        }
        else{
            elv_list.setVisibility(View.GONE);
            tv_no_entry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the groups list that refreshList and the adapter share. It also makes sure the
     * current user owns the no-group fallback group, creating it when the lookup finds none.
     */
    private void prepare(){
        groups = new ArrayList<>();

        //- Create "Others" group if needed
        String uid = AppController.currentUser.getUid();
        // The string "md5_id" with its underscore removed names the md5id column. The lookup
        // matches the hash of KEY_NO_GROUP together with the owner, so a group owned by another
        // user does not count.
        List list = Select.from(MGroup.class).where(
                Condition.prop("md5_id".replace("_","")).eq(GroupIdHelper.md5(MGroup.KEY_NO_GROUP))
                , Condition.prop("owner").eq(uid)
                ).list();

        if(list.size() <= 0){
            MGroup oGroup = new MGroup(AppController.currentUser.getUid(), MGroup.KEY_NO_GROUP);
            // An index of 99999 places this group after groups with smaller position indexes in
            // refreshList's ordering.
            oGroup.setPositionIndex(99999);
            oGroup.save();
        }

        //- Init helpers
        helper = new EntryActions(this);

    }

    /**
     * Queries with empty search text and the given type, without favorites. The text in the search
     * box itself is left unchanged.
     */
    void filterByType(int type){
        search("", type);
    }

    /**
     * Every search goes through here with favoritesOnly set to false.
     */
    private void search(String search, int type){
        refreshList(search, type, false);
    }

    /**
     * Turns off the toggle's own indicator and uses a menu icon whose click goes to
     * DrawerOpenClickListener. The toggle is registered as the drawer listener so it follows the
     * drawer's open and closed state.
     */
    private void setupDrawer(){

        setToolbar(tb_toolbar);

        drawerToggle = new ThemeDrawerToggle(
                this,
                dl_drawer_layout,
                tb_toolbar,
                R.string.drawer_open,
                R.string.drawer_close
        );
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_24dp);
        drawerToggle.setToolbarNavigationClickListener(new DrawerOpenClickListener(this));

        drawerToggle.syncState();

        // Color.parseColor throws IllegalArgumentException if the theme's color string cannot be
        // parsed.
        dl_drawer_layout.setScrimColor(Color.parseColor(ThemeState.drawerBlurColor));
        dl_drawer_layout.setDrawerListener(drawerToggle);

    }

    private void setupFilterMenu(){

        //- Prepare adapter
        List<String> stringItems = new ArrayList<>();
        stringItems.add("Show All");
        stringItems.add("Favorites");
        stringItems.add("Filter SMS");
        stringItems.add("Filter Call");
        stringItems.add("Filter Web");

        // The five labels appear in the popup in the order they were added.
        filterAdapter = new StringSpinnerAdapter(this, stringItems);

        //- Basic popup
        filterPopup = new ThemeListPopupWindow(this);
        filterPopup.setAdapter(filterAdapter);
        filterPopup.setOnItemClickListener(new FilterItemClickListener(this));
        filterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored to the menu button, aligned to its end side, sized to its content in height and
        // 150 dp wide after conversion to pixels for this screen.
        filterPopup.setAnchorView(ib_menu);
        filterPopup.setDropDownGravity(Gravity.END);
        filterPopup.setWidth(DisplayUtils.dpToPx(this, 150));

        //- Set color
        Drawable drawable = filterPopup.getBackground();
        // SRC_IN replaces the background's colors with the theme color while keeping the
        // drawable's shape.
        drawable.setColorFilter(Color.parseColor(ThemeState.popupBgColor), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Does nothing until setupFilterMenu has created the popup. After that, each call flips it
     * between shown and hidden.
     */
    private void toggleFilterMenu(){
        if(filterPopup != null){
            if(filterPopup.isShowing()){
                filterPopup.dismiss();
            }
            else{
                filterPopup.show();
            }
        }
    }

    /**
     * Once the current time is past the user's expiration date, a dialog that cannot be cancelled
     * appears, and its only button runs LogoutConfirmListener. Because onResume calls this, every
     * resume after expiry shows the dialog again.
     */
    private void checkSessionExpiry() {

        // Offline users skip the expiry check.
        if(AppController.currentUser.getMode() != MUser.MODE_OFFLINE){
            Date exDate = new Date(AppController.currentUser.getExpirationDate());
            Date now = new Date();
            if(now.after(exDate)){
                BaseAlertDialog dialog = new BaseAlertDialog(this);
                dialog.setCancelable(false);
                dialog.setTitle(R.string.error_session_expired);
                dialog.setMessage(R.string.error_message_session_expired);
                dialog.setPositiveButton(R.string.ok, new LogoutConfirmListener(this));
                dialog.create();
                dialog.show();
            }
        }

    }

    private void checkAccessControl() {
        // Reads the access_control node once per call, and onResume calls this each time. The
        // result goes to VersionCheckListener.
        dataReference.child("access_control")
                .addListenerForSingleValueEvent(new VersionCheckListener(this));
    }

    private void setupAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is attached before loadAd so it receives the outcome of this request.
        av_main_banner.setAdListener(new BannerAdListener(this));
        av_main_banner.loadAd(adRequest);
    }

    //- Events
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // drawerToggle is already set here because setupDrawer ran in onCreate.
        drawerToggle.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        trackScreen("MainActivity");
        // Must come before the setups and before onResume's first search, since refreshList needs
        // the groups list.
        prepare();

        setupDrawer();
        setupFilterMenu();
        setupAds();

    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing again after the state is restored makes the toggle match whether the drawer is
        // open or closed.
        drawerToggle.syncState();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list on every resume, so entries added or edited on other screens show up.
        // The last type filter and the search box's text are reused.
        search(et_search.getText().toString(), filterType);
        checkSessionExpiry();
        checkAccessControl();
    }
    @OnClick(R.id.b_add)
    public void onClickAdd(){
        openActivity(AddEntryActivity.class);
    }
    @OnClick(R.id.ib_menu)
    public void onClickMenu(View menu){
        toggleFilterMenu();
    }

    @OnTextChanged(R.id.et_search)
    public void onTextChanged(CharSequence text){
        // Each keystroke runs the full set of per-group database queries again, keeping the last
        // type filter.
        search(text.toString(), filterType);
    }

    @OnClick(R.id.tv_no_entry)
    public void onClickNoEntry(){
        // Tapping the empty-state text does the same as the add button.
        onClickAdd();
    }
    @OnClick(R.id.ib_search_clear)
    public void onClickSearchClear(){
        // Setting empty text fires onTextChanged, which reloads the list with no search text.
        et_search.setText("");
        hideKeyboard(et_search);
    }

}
