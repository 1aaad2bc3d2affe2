/*
 * Supplies a spinner with one row per group in the given list, each showing the group's name. A
 * row is inflated once from list_item_group_spinner and then recycled. Its holder is kept in the
 * view's tag, so a reused row skips the lookup and only has its text reset.
 */
package solrilin.entry.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import solrilin.entry.R;
import solrilin.entry.models.MGroup;

/**
 * Group spinner adapter
 */
public class GroupSpinnerAdapter extends BaseAdapter {

    Context context;
    List<MGroup> groups;
    LayoutInflater inflater;

    /**
     * Group Spinner Adapter constructor
     */
    public GroupSpinnerAdapter(Context context, List<MGroup> groups) {

        this.context = context;
        this.groups = groups;

        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Get item from a specified position
     */
    public MGroup getGroup(int position) {
        return groups.get(position);
    }

    @Override
    public int getCount() {
        return this.groups.size();
    }

    @Override
    public Object getItem(int position) {
        return getGroup(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids can't tell groups apart; callers find a group by position
        // through getGroup.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get group
        MGroup group = groups.get(position);

        // Initialize view
        GroupSpinnerAdapter$ViewHolder holder;
        // A non-null convertView was inflated here earlier, so its tag already holds the holder
        // stored below.
        if (convertView != null)
            holder = (GroupSpinnerAdapter$ViewHolder) convertView.getTag();
        else {

            convertView = inflater.inflate(R.layout.list_item_group_spinner, parent, false);
            holder = new GroupSpinnerAdapter$ViewHolder(convertView);

            convertView.setTag(holder);

        }

        // Get data
        String groupName = group.getName();

        // Bind data to views
        holder.tv_group_name.setText(groupName);

        // Return view
        return convertView;

    }

}
