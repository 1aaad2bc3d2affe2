/*
 * Adapter for an expandable list of groups that hold entries. Groups and entries are reordered by
 * dragging from a handle, and a tap elsewhere on a group expands or collapses it. The list manager
 * asks it for counts, ids, holders and permission checks, and each request goes to a typed helper
 * that casts the holder. After any move, every group's and entry's position index and every
 * entry's group id are rewritten and saved, so the stored order follows the in-memory lists. The
 * group matching MGroup.KEY_NO_GROUP shows no handle and cannot be dragged.
 */
package solrilin.entry.adapters;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

import java.util.List;

import solrilin.entry.GroupIdHelper;
import solrilin.entry.R;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;
import solrilin.entry.views.ThemeImageView;

public class EDSItemAdapter
        extends AbstractExpandableItemAdapter
        implements ExpandableDraggableItemAdapter {
    Context context;
    RecyclerViewExpandableItemManager expandableManager;
    /**
     * This list is the one passed in, and moves reorder it and its groups' entry lists in place.
     */
    List<MGroup> groups;

    public EDSItemAdapter(Context context, RecyclerViewExpandableItemManager expandableManager, List<MGroup> groups) {
        this.context = context;
        this.expandableManager = expandableManager;
        this.groups = groups;

        // Row ids come from each model's getId, which the stable-id setting relies on.
        setHasStableIds(true);
    }

    /**
     * Walks every group and then its entries in list order, giving each its index and saving it; 3
     * groups of 2 entries make 9 saves. Each entry also takes its group's md5 id, which is how an
     * entry moved to another group records its new group.
     */
    private void saveAllPositions() {
        for (int gI = 0; gI < this.groups.size(); gI++) {
            MGroup group = this.groups.get(gI);
            group.setPositionIndex(gI);
            group.save();
            for (int eI = 0; eI < group.getEntries().size(); eI++) {
                MEntry entry = group.getEntries().get(eI);
                entry.setGroupId(group.getMD5ID());
                entry.setPositionIndex(eI);
                entry.save();
            }
        }
    }

    /**
     * Tests a point in the parent's coordinates against the view's bounds shifted by its
     * translation, which is rounded by adding .5 before truncating; edges count as inside. For
     * left 10, right 50 and translation 4.6, the shift is 5, so x 55 is inside and x 56 is not.
     */
    public static boolean isPointInView(View view, int localX, int localY) {
        int tX, tY;
        tX = (int) (ViewCompat.getTranslationX(view) + .5f);
        tY = (int) (ViewCompat.getTranslationY(view) + .5f);

        int left = view.getLeft() + tX;
        int right = view.getRight() + tX;
        int top = view.getTop() + tY;
        int bottom = view.getBottom() + tY;

        return localX >= left && localX <= right && localY >= top && localY <= bottom;
    }

    /**
     * Only a zero-length string counts as empty, so a name made of spaces is shown as it is.
     */
    private boolean isEmptyString(String str) {
        return str.length() == 0;
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return this.groups.get(groupPosition).getEntries().size();
    }

    @Override
    public long getGroupId(int groupPosition) { return this.groups.get(groupPosition).getId(); }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).getEntries().get(childPosition).getId();
    }

    /**
     * One view type for groups and one for entries, so every holder comes from the same two
     * layouts.
     */
    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        return createGroupHolder(viewGroup, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        return createEntryHolder(viewGroup, viewType);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType) {
        // This cast and the ones below assume the holders built by createGroupHolder and
        // createEntryHolder.
        bindGroupHolder((EDSItemAdapter$GroupViewHolder) holder, groupPosition, viewType);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int viewType) {
        bindEntryHolder((PositionViewHolder) holder, groupPosition, childPosition, viewType);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        return canExpandOrCollapseGroup((EDSItemAdapter$GroupViewHolder) holder, groupPosition, x, y, expand);
    }

    @Override
    public boolean onCheckGroupCanStartDrag(RecyclerView.ViewHolder holder, int groupPosition, int x, int y) {
        return canDragGroup((EDSItemAdapter$GroupViewHolder) holder, groupPosition, x, y);
    }

    @Override
    public boolean onCheckChildCanStartDrag(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int x, int y) {
        return canDragChild((PositionViewHolder) holder, groupPosition, childPosition, x, y);
    }

    @Override
    public ItemDraggableRange onGetGroupItemDraggableRange(RecyclerView.ViewHolder holder, int groupPosition) {
        return getGroupDraggableRange((EDSItemAdapter$GroupViewHolder)holder, groupPosition);
    }

    @Override
    public ItemDraggableRange onGetChildItemDraggableRange(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        return getChildDraggableRange((PositionViewHolder)holder, groupPosition, childPosition);
    }

    @Override
    public void onMoveGroupItem(int fromGroupPosition, int toGroupPosition) {
        // Takes the group out and puts it back at its new place, as it was shown while dragging;
        // the groups between shift by one before indexes are saved.
        this.groups.add(toGroupPosition, this.groups.remove(fromGroupPosition));
        saveAllPositions();
    }

    /**
     * Within one group, compared by md5 id ignoring case, the entry is removed before it is
     * reinserted, so toChildPosition indexes the list without it: moving child 0 to 2 in [a,b,c]
     * gives [b,c,a]. Across groups it is inserted into the target first, which leaves the source
     * indexes unchanged.
     */
    @Override
    public void onMoveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {
        MGroup fromGroup = this.groups.get(fromGroupPosition);
        MGroup toGroup = this.groups.get(toGroupPosition);
        if (fromGroup.getMD5ID().equalsIgnoreCase(toGroup.getMD5ID())) {
            MEntry entry = fromGroup.getEntries().get(fromChildPosition);
            fromGroup.getEntries().remove(fromChildPosition);
            fromGroup.getEntries().add(toChildPosition, entry);
        } else {
            MEntry entry = fromGroup.getEntries().get(fromChildPosition);
            toGroup.getEntries().add(toChildPosition, entry);
            fromGroup.getEntries().remove(fromChildPosition);
        }
        saveAllPositions();
    }

    public EDSItemAdapter$GroupViewHolder createGroupHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.list_item_group_manager, viewGroup, false);

        EDSItemAdapter$GroupViewHolder holder = new EDSItemAdapter$GroupViewHolder(itemView);
        // Long-presses on the row's container go to a listener that holds both this adapter and
        // the holder.
        holder.rl_container.setOnLongClickListener(new GroupItemLongClickListener(this, holder));

        return holder;
    }

    public void bindGroupHolder(EDSItemAdapter$GroupViewHolder holder, int groupPosition, int viewType) {
        MGroup group = this.groups.get(groupPosition);
        // Refreshed on every bind, because a recycled holder can be moved to a different group.
        holder.setGroupPosition(groupPosition);

        holder.tv_name.setText(group.getName());

        // flag 4 marks an expanded group
        final int expandState = holder.getExpandStateFlags();
        if ((expandState & 4) != 0)
            holder.iv_indicator.setImageResource(R.drawable.ic_group_indicator_up_24dp);
        else
            holder.iv_indicator.setImageResource(R.drawable.ic_group_indicator_down_24dp);

        // Uses the same no-group test as canDragGroup, so the handle is hidden exactly for the
        // group that refuses to drag.
        if (group.getMD5ID().equalsIgnoreCase(GroupIdHelper.md5(MGroup.KEY_NO_GROUP)))
            holder.iv_handle.setVisibility(View.INVISIBLE);
        else
            holder.iv_handle.setVisibility(View.VISIBLE);
    }

    public PositionViewHolder createEntryHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.list_item_entry_manager, viewGroup, false);

        PositionViewHolder holder = new PositionViewHolder(view);
        holder.rl_container.setOnLongClickListener(new EntryItemLongClickListener(this, holder));

        return holder;
    }

    public void bindEntryHolder(PositionViewHolder holder, int groupPosition, int childPosition, int viewType) {
        MEntry entry = this.groups.get(groupPosition).getEntries().get(childPosition);
        // Both positions are refreshed on every bind, because a recycled holder can show a
        // different entry.
        holder.setGroupPosition(groupPosition);
        holder.setChildPosition(childPosition);

        String name = entry.getName();
        // An entry without a name gets text built from its type: an SMS shows its body, a call
        // "Call " plus its target, and a web entry "Go to " plus its target. Other types keep the
        // empty name.
        switch (entry.getType()) {
            case MEntry.TYPE_SMS:
                if (this.isEmptyString(name))
                    name = entry.getBody();
                break;
            case MEntry.TYPE_CALL:
                if (this.isEmptyString(name))
                    name = "Call " + entry.getSendto();
                break;
            case MEntry.TYPE_WEB:
                if (this.isEmptyString(name))
                    name = "Go to " + entry.getSendto();
                break;
        }
        holder.tv_name.setText(name);
    }

    /**
     * Groups can only be dropped at positions 0 through size minus 2; with 4 groups that is 0 to
     * 2.
     */
    public ItemDraggableRange getGroupDraggableRange(EDSItemAdapter$GroupViewHolder holder, int position) {
        // Keeps the last group out of the draggable range
        return new ItemDraggableRange(0, this.groups.size() - 2);
    }

    /**
     * Returning null puts no range limit on where an entry can be dropped.
     */
    public ItemDraggableRange getChildDraggableRange(PositionViewHolder holder, int position, int childPosition) {
        return null;
    }

    /**
     * The no-group row never drags; any other group drags only when the touch lands on its handle.
     */
    public boolean canDragGroup(EDSItemAdapter$GroupViewHolder holder, int groupPosition, int x, int y) {
        MGroup group = this.groups.get(groupPosition);
        if (group.getMD5ID().equalsIgnoreCase(GroupIdHelper.md5(MGroup.KEY_NO_GROUP)))
            return false;

        final ThemeImageView iv_handle = holder.iv_handle;
        final View container = holder.rl_container;

        // x and y are relative to the row, so the container's offset and rounded translation are
        // subtracted to get container coordinates, where the handle's bounds are measured. For
        // example, container left 16 and touch x 40 give a local x of 24.
        int tX, tY;
        tX = container.getLeft() + (int) (ViewCompat.getTranslationX(container) + .5f);
        tY = container.getTop() + (int) (ViewCompat.getTranslationY(container) + .5f);

        return isPointInView(iv_handle, (x - tX), (y - tY));
    }

    /**
     * Same handle test as for groups, but without the no-group exception.
     */
    public boolean canDragChild(PositionViewHolder holder, int groupPosition, int childPosition, int x, int y) {
        final ThemeImageView iv_handle = holder.iv_handle;
        final View container = holder.rl_container;

        int tX, tY;
        tX = container.getLeft() + (int) (ViewCompat.getTranslationX(container) + .5f);
        tY = container.getTop() + (int) (ViewCompat.getTranslationY(container) + .5f);

        return isPointInView(iv_handle, (x - tX), (y - tY));
    }

    /**
     * While the skip flag is set, one check returns false and clears the flag. Otherwise a tap
     * toggles the group only when it misses the handle, so pressing the handle starts a drag
     * instead.
     */
    public boolean canExpandOrCollapseGroup(EDSItemAdapter$GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        if (holder.isSkipNextExpandCheck()) {
            holder.setSkipNextExpandCheck(false);
            return false;
        }
        final ThemeImageView iv_handle = holder.iv_handle;
        final View container = holder.rl_container;

        int tX, tY;
        tX = container.getLeft() + (int) (ViewCompat.getTranslationX(container) + .5f);
        tY = container.getTop() + (int) (ViewCompat.getTranslationY(container) + .5f);

        return !isPointInView(iv_handle, (x - tX), (y - tY));
    }
}
