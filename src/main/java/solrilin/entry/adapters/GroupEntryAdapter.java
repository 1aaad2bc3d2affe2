/*
 * Supplies an ExpandableListView with one header per MGroup and one child row per MEntry in that
 * group, reading straight from the list passed in. A child row builds its name and body text
 * according to the entry type and shows or hides the favorite and online markers. Once
 * setFilterText holds a non-empty string, every case-insensitive match in the name, body and
 * description gets a background span. A header shows the group name, its entry count and an up or
 * down arrow for its expanded state. Both kinds of row reuse recycled views through holders kept
 * in the view tag.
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
import solrilin.entry.core.ThemeState;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MGroup;

public class GroupEntryAdapter extends BaseExpandableListAdapter {

    Context context;
    List<MGroup> groups;
    LayoutInflater inflater;

    /**
     * Empty by default, which turns highlighting off. It must not be null, because getChildView
     * reads its length.
     */
    String filterText = "";
    boolean filterActive = false;

    public GroupEntryAdapter(Context context, List<MGroup> list) {
        this.context = context;
        this.groups = list;
        inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Finds every match of filterText in the lower-cased text and adds a background span in the
     * theme hint color to each one, changing and returning the same SpannableString. Example:
     * "Call Bob" with filter "bo" matches at index 5, gets a span from 5 to 7, and the next search
     * from 7 finds nothing. Call it only with a non-empty filter, because an empty needle keeps
     * indexOf returning the same index and the loop would never end.
     */
    private SpannableString highlightMatches(SpannableString string) {
        String text = string.toString().toLowerCase();
        String needle = filterText.toLowerCase();
        int i = text.indexOf(needle);
        int length = filterText.length();
        while (i >= 0) {
            // The min calls keep the span inside the original string, whose length can differ from
            // the lower-cased copy used for searching.
            int start = Math.min(i, string.length());
            int end = Math.min(i + length, string.length());

            string.setSpan(new BackgroundColorSpan(Color.parseColor(ThemeState.globalHintColor))
                    , start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the current match, so matches never overlap: "aaa" with
            // filter "aa" is marked only from 0 to 2.
            i = text.indexOf(needle, start + length);
        }

        return string;
    }

    private boolean isEmpty(SpannableString string) {
        return string.length() == 0;
    }

    /**
     * Both positions index straight into the lists, so out-of-range values throw from List.get.
     */
    public MEntry getEntry(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getEntries().get(childPosition);
    }

    public MGroup findGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * This only stores the text. Rows already on screen keep their old highlighting until the list
     * draws them again.
     */
    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    // Child position related methods below

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getEntry(groupPosition, childPosition);
    }

    /**
     * Child ids and group ids are just positions, so they change when items move; hasStableIds
     * returns false to match.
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

        GroupEntryAdapter$EntryViewHolder holder;

        // Same recycling as the header rows: the tag holds the holder created when the row was
        // first inflated.
        if (convertView != null) {
            holder = (GroupEntryAdapter$EntryViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_item_entry_expandable, parent, false);
            holder = new GroupEntryAdapter$EntryViewHolder(convertView);
            convertView.setTag(holder);
        }

        // uiBody starts empty so the default branch leaves the body blank, and uiName_orig is only
        // used to test for, or reuse, the entry's own name.
        SpannableString uiName = new SpannableString("");
        SpannableString uiBody = new SpannableString("");
        SpannableString uiName_orig = new SpannableString(entry.getName());
        SpannableString uiDescription = new SpannableString(entry.getDescription());

        // With no name of its own, an SMS shows its body as the name and "send to " plus the
        // recipient as the body; for example, body "Hi" sent to "123" gives name "Hi" and body
        // "send to 123". Calls and web entries put "Call " or "Go to " plus the target into the
        // name and leave the body empty. When the entry has its own name, that name is shown and
        // the built text moves into the body.
        switch (entry.getType()) {
            case MEntry.TYPE_SMS:
                // Set icon
                holder.iv_icon_type.setImageResource(R.drawable.ic_sms);
                if (isEmpty(uiName_orig)) {
                    uiName = new SpannableString(entry.getBody());
                    uiBody = new SpannableString("send to " + entry.getSendto());
                } else {
                    uiName = new SpannableString(uiName_orig);
                    uiBody = new SpannableString(entry.getBody() + " send to " + entry.getSendto());
                }

                break;

            case MEntry.TYPE_CALL:
                // Set icon
                holder.iv_icon_type.setImageResource(R.drawable.ic_call);
                if (isEmpty(uiName_orig)) {
                    uiName = new SpannableString("Call " + entry.getSendto());
                    uiBody = new SpannableString("");
                } else {
                    uiName = new SpannableString(uiName_orig);
                    uiBody = new SpannableString("Call " + entry.getSendto());
                }

                break;

            case MEntry.TYPE_WEB:
                // Set icon
                holder.iv_icon_type.setImageResource(R.drawable.ic_web);
                if (isEmpty(uiName_orig)) {
                    uiName = new SpannableString("Go to " + entry.getSendto());
                    uiBody = new SpannableString("");
                } else {
                    uiName = new SpannableString(uiName_orig);
                    uiBody = new SpannableString("Go to " + entry.getSendto());
                }

                break;

            default:
                // Unknown type: keep the entry's own name
                uiName = uiName_orig;
                break;
        }

        // INVISIBLE keeps the marker's space, so the row layout does not shift between favorite
        // and plain entries.
        if (entry.isFavorite()) {
            holder.iv_favorite.setVisibility(View.VISIBLE);
        } else {
            holder.iv_favorite.setVisibility(View.INVISIBLE);
        }

        // The marker is shown for entries that are not online and hidden for online ones. Both
        // branches set visibility, so a recycled row never keeps the previous entry's state.
        if (!entry.isOnline()) {
            holder.iv_online.setVisibility(View.VISIBLE);
        } else {
            holder.iv_online.setVisibility(View.INVISIBLE);
        }

        // Highlighting runs only for a non-empty filter, which also keeps highlightMatches away
        // from its empty-needle case.
        if (filterText.length() != 0) {
            uiName = highlightMatches(uiName);
            uiDescription = highlightMatches(uiDescription);
            uiBody = highlightMatches(uiBody);
        }

        holder.tv_name.setText(uiName);
        holder.tv_body.setText(uiBody);
        // A cost of -1 shows as blank; any other value is printed as is, so 25 shows "25".
        holder.tv_cost.setText(entry.getCost() == -1 ? "" : String.valueOf(entry.getCost()));
        // An empty description is replaced with a fixed placeholder, and it is tested after
        // highlighting so the spans are kept when text exists.
        holder.tv_description.setText(uiDescription.length() > 0 ? uiDescription : "No Description");

        return convertView;
    }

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

        GroupEntryAdapter$GroupViewHolder holder;

        if (convertView != null) {
            holder = (GroupEntryAdapter$GroupViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_item_group_expandable, parent, false);
            holder = new GroupEntryAdapter$GroupViewHolder(convertView);
            convertView.setTag(holder);
        }

        String group_name = mgroup.getName();
        // The count covers every entry in the group, so a group of three shows "[3]".
        int entry_count = mgroup.getEntries().size();

        // The arrow points up while the group is expanded and down while it is collapsed; both
        // branches set it because header views are recycled.
        if (isExpanded) {
            holder.iv_indicator.setImageResource(R.drawable.ic_group_indicator_up_24dp);
        } else {
            holder.iv_indicator.setImageResource(R.drawable.ic_group_indicator_down_24dp);
        }

        // Populate views
        holder.tv_group_name.setText(group_name);
        holder.tv_entry_count.setText("[" + entry_count + "]");

        return convertView;
    }

    /**
     * Every child is selectable, so taps on entries reach the list's child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
