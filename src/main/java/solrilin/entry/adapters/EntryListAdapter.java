/*
 * List adapter that shows entries as rows of name, body, cost and description, building fallback
 * text for entries without a name. Each row is inflated once and then reused, with its holder kept
 * in the view's tag.
 */
package solrilin.entry.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import solrilin.entry.R;
import solrilin.entry.models.MEntry;

public class EntryListAdapter extends BaseAdapter {

    /**
     * Row positions index this list directly, so item ids and rows follow its order.
     */
    List<MEntry> entries;
    LayoutInflater inflater;

    private boolean isEmptyString(String str) {
        return str.length() == 0;
    }

    public MEntry getEntry(int position) {
        return this.entries.get(position);
    }

    @Override
    public int getCount() {
        return this.entries.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        // The entry's own id serves as the row id.
        return this.getEntry(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MEntry entry = this.entries.get(position);
        EntryListAdapter$ViewHolder holder;
        // A recycled row already carries its holder in its tag; a new row is inflated without
        // attaching it to the parent, then given a holder.
        if (convertView != null)
            holder = (EntryListAdapter$ViewHolder) convertView.getTag();
        else {
            convertView = this.inflater.inflate(R.layout.list_item_entry_expandable, parent, false);
            holder = new EntryListAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }

        String name = entry.getName();
        String description = entry.getDescription();

        // With a name, the name is the title and the action text goes in the body. Without one,
        // the action text becomes the title, so an unnamed call to 555 shows "Call 555" with an
        // empty body, while an unnamed SMS uses its message body as the title. Types other than
        // these three set neither view.
        switch (entry.getType()) {
            case MEntry.TYPE_SMS:
                if (this.isEmptyString(name)) {
                    holder.tv_name.setText(entry.getBody());
                    holder.tv_body.setText("send to " + entry.getSendto());
                } else {
                    holder.tv_name.setText(name);
                    holder.tv_body.setText(entry.getBody() + " send to " + entry.getSendto());
                }
                break;
            case MEntry.TYPE_CALL:
                if (this.isEmptyString(name)) {
                    holder.tv_name.setText("Call " + entry.getSendto());
                    holder.tv_body.setText("");
                } else {
                    holder.tv_name.setText(name);
                    holder.tv_body.setText("Call " + entry.getSendto());
                }
                break;
            case MEntry.TYPE_WEB:
                if (this.isEmptyString(name)) {
                    holder.tv_name.setText("Go to " + entry.getSendto());
                    holder.tv_body.setText("");
                } else {
                    holder.tv_name.setText(name);
                    holder.tv_body.setText("Go to " + entry.getSendto());
                }
                break;
        }

        // A cost of -1 is shown blank and any other cost as its number, so 0 shows "0"; an empty
        // description shows "No Description".
        holder.tv_cost.setText(entry.getCost() == -1 ? "" : String.valueOf(entry.getCost()));
        holder.tv_description.setText(description.length() > 0 ? description : "No Description");
        return convertView;
    }
}
