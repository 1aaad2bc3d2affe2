/*
 * Supplies an ExpandableListView with group headers and one-line entry rows, read straight from
 * the MGroup list passed in. Each child row shows only a display name chosen by entry type, with a
 * background span over matches of filterText whenever that field is non-empty. Each header shows
 * only the group name. Both kinds of row reuse recycled views through holders kept in the view
 * tag. The ExtraCallback and PlainCallback given to the constructor are kept in fields for entries
 * and groups.
 */
package solrilin.entry.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

import solrilin.entry.R;
import solrilin.entry.callbacks.ExtraCallback;
import solrilin.entry.callbacks.PlainCallback;
import solrilin.entry.core.ThemeState;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;

public class GroupEntryManagerAdapter extends BaseExpandableListAdapter {

    Context context;
    List<MGroup> groups;
    LayoutInflater inflater;

    /**
     * Empty by default, which leaves names unhighlighted. getChildView reads its length, so it
     * must not be null.
     */
    String filterText = "";
    boolean filterActive = false;

    ExtraCallback entryListener;
    PlainCallback groupListener;

    public GroupEntryManagerAdapter(Context context, List<MGroup> list, ExtraCallback entryListener,
                                    PlainCallback groupListener) {
        this.context = context;
        this.groups = list;
        this.entryListener = entryListener;
        this.groupListener = groupListener;
        inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Marks each occurrence of filterText in the lower-cased text with a background span in the
     * theme hint color, and returns the same string. Example: "Go to home" with filter "to"
     * matches at 3, gets a span from 3 to 5, and the next search from 5 finds nothing. An empty
     * filter would keep indexOf on the same index forever, so callers check the length first.
     */
    private SpannableString highlightMatches(SpannableString string) {
        int i = string.toString().toLowerCase().indexOf(filterText);
        int length = filterText.length();
        while (i >= 0) {
            int start = Math.min(i, string.length());
            int end = Math.min(i + length, string.length());

            string.setSpan(new BackgroundColorSpan(Color.parseColor(ThemeState.globalHintColor))
                    , start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The text is lower-cased again on each pass, and searching from the end of the
            // current match keeps matches from overlapping.
            i = string.toString().toLowerCase().indexOf(filterText, start + length);
        }

        return string;
    }

    private boolean isEmpty(SpannableString string) {
        return string.length() == 0;
    }

    /**
     * Both positions index the lists directly, so out-of-range values throw from List.get.
     */
    public MEntry getEntry(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getEntries().get(childPosition);
    }

    public MGroup findGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    // Child position related methods below

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getEntry(groupPosition, childPosition);
    }

    /**
     * Ids are positions, so they shift when items move; hasStableIds returns false to match.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        MGroup group = findGroup(groupPosition);

        MEntry entry = group.getEntries().get(childPosition);

        GroupEntryManagerAdapter$EntryViewHolder holder;

        // A recycled row already holds its holder in the tag. A new row is inflated without
        // attaching, because the list adds it.
        if (convertView != null) {
            holder = (GroupEntryManagerAdapter$EntryViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_item_entry_manager, parent, false);
            holder = new GroupEntryManagerAdapter$EntryViewHolder(convertView);
            convertView.setTag(holder);
        }

        SpannableString uiName = new SpannableString("");
        SpannableString uiName_orig = new SpannableString(entry.getName());

        // The entry's own name is used whenever it is non-empty. Otherwise an SMS shows its body,
        // a call shows "Call " plus the recipient, and a web entry shows "Go to " plus the target,
        // so a nameless call to "123" shows "Call 123".
        switch (entry.getType()) {
            case MEntry.TYPE_SMS:
                // Set name to body if name is not specified
                if (isEmpty(uiName_orig))
                    uiName = new SpannableString(entry.getBody());
                else
                    uiName = new SpannableString(uiName_orig);

                break;

            case MEntry.TYPE_CALL:
                // Set name to sendto if name is not specified
                if (isEmpty(uiName_orig))
                    uiName = new SpannableString("Call " + entry.getSendto());
                else
                    uiName = new SpannableString(uiName_orig);

                break;

            case MEntry.TYPE_WEB:
                // Set name to sendto if name is not specified
                if (isEmpty(uiName_orig))
                    uiName = new SpannableString("Go to " + entry.getSendto());
                else
                    uiName = new SpannableString(uiName_orig);

                break;

            default:
                // Unknown type: keep the entry's own name
                uiName = uiName_orig;
                break;
        }

        // Highlighting runs only for a non-empty filter, which also keeps highlightMatches out of
        // its endless empty-needle case.
        if (filterText.length() != 0) {
            uiName = highlightMatches(uiName);
        }

        holder.tv_name.setText(uiName);

        return convertView;
    }

    /**
     * Counts the group's entries directly, so the count always matches the positions getChildView
     * accepts.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getEntries().size();
    }

    // Group position related methods below

    @Override
    public Object getGroup(int groupPosition) {
        return findGroup(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        MGroup mgroup = findGroup(groupPosition);

        GroupEntryManagerAdapter$GroupViewHolder holder;

        // Header recycling works like the child rows, with its own holder type in the tag.
        if (convertView != null) {
            holder = (GroupEntryManagerAdapter$GroupViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_item_group_manager, parent, false);
            holder = new GroupEntryManagerAdapter$GroupViewHolder(convertView);
            convertView.setTag(holder);
        }

        String group_name = mgroup.getName();

        // Populate views
        holder.tv_group_name.setText(group_name);

        return convertView;
    }

    /**
     * Every child is selectable, so taps on entry rows reach the list's child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
