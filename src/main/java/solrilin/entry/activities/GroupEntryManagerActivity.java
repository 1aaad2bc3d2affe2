/*
 * Shows the current user's groups, each with its own entries, in an expandable list that supports
 * dragging. onCreate creates an empty groups list and hands that same instance to the adapter, and
 * every onResume refills it from the local database and notifies the adapter. The adapter is
 * wrapped first by the expandable manager and then by the drag-drop manager, and the RecyclerView
 * gets the outer wrapper.
 */
package solrilin.entry.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.List;

import solrilin.entry.AppController;
import solrilin.entry.R;
import solrilin.entry.adapters.EDSItemAdapter;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;

public class GroupEntryManagerActivity extends BaseAppCompatActivityWithToolbar implements RecyclerViewExpandableItemManager.OnGroupCollapseListener, RecyclerViewExpandableItemManager.OnGroupExpandListener  {
    @Bind(R.id.rv_groups) RecyclerView rv_groups;

    List<MGroup> groups;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private RecyclerView.Adapter wrappedAdapter;
    private RecyclerViewExpandableItemManager expandableItemManager;
    private RecyclerViewDragDropManager dragDropManager;
    private RecyclerViewTouchActionGuardManager touchActionGuardManager;

    /**
     * Expand and collapse events are received here but change nothing.
     */
    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser) {

    }

    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser) {

    }

    /**
     * Clears and refills the list instead of replacing it, because the adapter holds this exact
     * list instance; a new list would leave the adapter showing stale data. No group is filtered
     * out here, so the group that GroupActivity hides appears too.
     */
    private void reloadData() {
        groups.clear();
        groups.addAll(Select.from(MGroup.class).where(Condition.prop("owner").eq(AppController.currentUser.getUid())).orderBy("position_index".replace("_", "")).list());

        // Each group gets the entries whose group id matches its MD5 id, ordered by position
        // index.
        for (MGroup group : groups) {
            group.setEntries(Select.from(MEntry.class).where(
                    Condition.prop("owner").eq(AppController.currentUser.getUid()),
                    Condition.prop("group_id".replace("_", "")).eq(group.getMD5ID())
            ).orderBy("position_index".replace("_", "")).list());
        }

        adapter.notifyDataSetChanged();
    }

    private void setUpRecyclerView() {
        layoutManager = new LinearLayoutManager(this);

        // Created with no saved state, so expansion starts from the manager's default each time
        // the activity is created.
        expandableItemManager = new RecyclerViewExpandableItemManager(null);
        expandableItemManager.setOnGroupExpandListener(this);
        expandableItemManager.setOnGroupCollapseListener(this);

        touchActionGuardManager = new RecyclerViewTouchActionGuardManager();
        touchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        touchActionGuardManager.setEnabled(true);

        dragDropManager = new RecyclerViewDragDropManager();
        adapter = new EDSItemAdapter(this, expandableItemManager, groups);
        wrappedAdapter = expandableItemManager.createWrappedAdapter(adapter);
        wrappedAdapter = dragDropManager.createWrappedAdapter(wrappedAdapter);

        rv_groups.setLayoutManager(layoutManager);
        rv_groups.setAdapter(wrappedAdapter);
        rv_groups.setHasFixedSize(false);

        touchActionGuardManager.attachRecyclerView(rv_groups);
        dragDropManager.attachRecyclerView(rv_groups);
        expandableItemManager.attachRecyclerView(rv_groups);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_entry_manager);

        trackScreen("GroupEntryManagerActivity");

        // Must exist before setUpRecyclerView, which passes this list to the adapter.
        groups = new ArrayList<>();
        setUpRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadData();
    }
}
