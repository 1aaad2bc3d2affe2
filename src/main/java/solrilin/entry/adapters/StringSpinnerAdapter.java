/*
 * Shows each string of the given list as a single spinner row. getView inflates
 * view_textview_selectable_bg only when no view is offered for reuse. It casts the inflated root
 * straight to TextView, so that layout's root must be a TextView.
 */
package solrilin.entry.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import solrilin.entry.R;

/**
 * Adapter used by spinners that show strings
 */
public class StringSpinnerAdapter extends BaseAdapter {

    Context context;
    List<String> strings;
    LayoutInflater inflater;

    /**
     * String Spinner Adapter constructor
     */
    public StringSpinnerAdapter(Context context, List<String> strings) {

        this.context = context;
        this.strings = strings;

        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Get item from a specified position
     */
    public String getString(int position) {
        return this.strings.get(position);
    }

    @Override
    public int getCount() {
        return this.strings.size();
    }

    @Override
    public Object getItem(int position) {
        return getString(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0; strings are found by position through getString.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get string from its position and update views
        String string = strings.get(position);
        // Recycled rows need no holder, because the row is itself the TextView and only its text
        // changes.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.view_textview_selectable_bg, parent, false);
        ((TextView) convertView).setText(string);

        // Return view
        return convertView;

    }

}
