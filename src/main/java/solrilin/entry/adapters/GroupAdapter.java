/*
 * Feeds a plain ListView one row per MGroup, read straight from the list passed in, and shows each
 * group's name with edit and delete buttons. Rows are recycled through a holder stored in the
 * view's tag. Every time a row is bound, it gets new edit, delete and long-press listener objects
 * built from this adapter and the row position; the edit and delete ones also get the group. The
 * GroupActionListener and OnLongClickListener given to the constructors are kept in fields
 * alongside the list.
 */
package solrilin.entry.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import solrilin.entry.R;
import solrilin.entry.callbacks.GroupActionListener;
import solrilin.entry.models.MGroup;

public class GroupAdapter extends BaseAdapter {

    Context context;
    /**
     * This is the caller's list, not a copy, so the count and the rows read its current contents
     * on every call.
     */
    List<MGroup> groups;
    LayoutInflater inflater;
    GroupActionListener listener;
    OnLongClickListener longClickListener;

    /**
     * Receives a long press on a row with the row's position.
     */
    public interface OnLongClickListener {
        void onLongClick(View view, int position);
    }

    /**
     * The rows' edit and delete buttons report to listener; a long press on a row goes to
     * longClickListener.
     */
    public GroupAdapter(Context context, List<MGroup> list, OnLongClickListener longClickListener, GroupActionListener listener) {
        // The three-argument constructor does the shared setup. longClickListener is set only
        // here, so it stays null when the other constructor is used directly.
        this(context, list, listener);
        this.longClickListener = longClickListener;
    }

    public GroupAdapter(Context context, List<MGroup> list, GroupActionListener listener) {
        this.context = context;
        this.groups = list;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    public MGroup getGroup(int position) {
        return groups.get(position);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return getGroup(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the group itself rather than from the row position, so it follows the
        // group if the list is reordered.
        return groups.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get group object from list
        MGroup mgroup = groups.get(position);

        GroupAdapter$ViewHolder holder;

        // A recycled row already carries its holder in the tag, set by the else branch when the
        // row was first built. A new row is inflated with attachToRoot false because the ListView
        // adds it itself.
        if (convertView != null) {
            holder = (GroupAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_item_group, parent, false);
            holder = new GroupAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }

        String group_name = mgroup.getName();

        // Populate views
        holder.tv_group_name.setText(group_name);

        // Listeners are replaced on every bind because a recycled row may have shown another
        // position, and old listeners would carry the wrong position and group.
        holder.ib_edit.setOnClickListener(new GroupClickListener(this, position, mgroup));
        holder.ib_delete.setOnClickListener(new GroupDeleteClickListener(this, position, mgroup));

        convertView.setOnLongClickListener(new GroupLongClickListener(this, position));

        return convertView;
    }

}
