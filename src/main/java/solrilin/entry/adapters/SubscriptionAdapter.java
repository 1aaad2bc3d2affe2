/*
 * Lists subscriptions read-only, one row per entry showing its name and email. Rows come from
 * list_item_subscription and keep their holder in the view tag, so a recycled row only has its two
 * texts replaced. No click listeners are attached, unlike SubscriptionManagerAdapter.
 */
package solrilin.entry.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import solrilin.entry.R;
import solrilin.entry.models.MSubscription;

/**
 * Subscription adapter
 */
public class SubscriptionAdapter extends BaseAdapter {

    /**
     * Only the inflater is kept from the context, taken once in the constructor.
     */
    LayoutInflater inflater;
    List<MSubscription> subscriptions;

    /**
     * Subscription adapter constructor
     */
    public SubscriptionAdapter(Context context, List<MSubscription> subscriptions) {

        this.subscriptions = subscriptions;

        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Get subscription from a specified position
     */
    public MSubscription getSubscription(int position) {
        return subscriptions.get(position);
    }

    @Override
    public int getCount() {
        return subscriptions.size();
    }

    @Override
    public Object getItem(int position) {
        return getSubscription(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the subscription's hashCode, so subscriptions whose hashes collide share an
        // id.
        return subscriptions.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get subscription
        MSubscription subscription = subscriptions.get(position);

        // Initialize view
        SubscriptionAdapter$ViewHolder holder;
        // A reused row already carries the holder stored in its tag when it was first inflated.
        if (convertView != null)
            holder = (SubscriptionAdapter$ViewHolder) convertView.getTag();
        else {

            convertView = inflater.inflate(R.layout.list_item_subscription, parent, false);
            holder = new SubscriptionAdapter$ViewHolder(convertView);

            convertView.setTag(holder);

        }

        // Get data
        String name = subscription.getName();
        String email = subscription.getEmail();

        // Bind data to views
        holder.tv_name.setText(name);
        holder.tv_email.setText(email);

        // Return view
        return convertView;

    }

}
