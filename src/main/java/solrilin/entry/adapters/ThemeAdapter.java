/*
 * Lists themes, marking the one whose id equals ThemeState.themeId and showing edit and delete
 * buttons on every theme that is not a default. getView reuses rows through the holder in the view
 * tag and sets the name and visibilities. It then attaches new click listeners that pass the row's
 * position and theme to the listener given to the constructor.
 */
package solrilin.entry.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import solrilin.entry.R;
import solrilin.entry.callbacks.ThemeListener;
import solrilin.entry.core.ThemeState;
import solrilin.entry.models.MTheme;

/**
 * Theme adapter
 */
public class ThemeAdapter extends BaseAdapter {

    Context context;
    /**
     * May be null; both click listeners check it before calling it.
     */
    ThemeListener listener;
    LayoutInflater inflater;
    List<MTheme> themes;

    /**
     * Theme adapter constructor
     */
    public ThemeAdapter(Context context, List<MTheme> themes, ThemeListener listener) {

        this.context = context;
        this.themes = themes;
        this.listener = listener;

        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Get theme from a specified position
     */
    public MTheme getTheme(int position) {
        return themes.get(position);
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public Object getItem(int position) {
        return getTheme(position);
    }

    @Override
    public long getItemId(int position) {
        // Unlike the subscription and spinner adapters, ids come from the theme's own id.
        return themes.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Get theme
        final MTheme theme = themes.get(position);

        // Initialize view
        ThemeAdapter$ViewHolder holder;
        if (convertView != null)
            holder = (ThemeAdapter$ViewHolder) convertView.getTag();
        else {

            convertView = inflater.inflate(R.layout.list_item_theme, parent, false);
            holder = new ThemeAdapter$ViewHolder(convertView);

            convertView.setTag(holder);

        }

        // Get data
        String themeName = theme.getName();

        // Bind data to views
        holder.tv_theme_name.setText(themeName);
        // The check mark is read from ThemeState.themeId at bind time. After the current theme
        // changes, the list shows the new mark only once its rows are rebound, for example after
        // notifyDataSetChanged.
        holder.iv_check.setVisibility(theme.getId() == ThemeState.themeId ? View.VISIBLE : View.INVISIBLE);
        // Default themes hide edit and delete with INVISIBLE rather than GONE, so the buttons
        // still take up their space in the row.
        holder.ib_edit.setVisibility(theme.isDefault() ? View.INVISIBLE : View.VISIBLE);
        holder.ib_delete.setVisibility(theme.isDefault() ? View.INVISIBLE : View.VISIBLE);

        // Bind event listeners
        holder.ib_edit.setOnClickListener(
                new ThemeEditClickListener(this, position, theme));
        holder.ib_delete.setOnClickListener(
                new ThemeDeleteClickListener(this, position, theme));

        // Return view
        return convertView;

    }

}
