/*
 * Lists subscriptions with an unsubscribe button on each row. getView fills the name and email
 * through a holder kept in the row tag. It then gives the button a new SubscriptionClickListener
 * that holds this row's position and subscription, so taps reach the listener passed to the
 * constructor. Each click listener reads that adapter field at tap time.
 */
package solrilin.entry.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import solrilin.entry.R;
import solrilin.entry.callbacks.SubscriptionListener;
import solrilin.entry.models.MSubscription;

/**
 * Subscription manager adapter
 */
public class SubscriptionManagerAdapter extends BaseAdapter {

    Context context;
    /**
     * May be null; click listeners check it and drop taps when it is.
     */
    SubscriptionListener listener;
    LayoutInflater inflater;
    List<MSubscription> subscriptions;

    /**
     * Subscription manager adapter constructor
     */
    public SubscriptionManagerAdapter(Context context, List<MSubscription> subscriptions, SubscriptionListener listener) {

        this.context = context;
        this.subscriptions = subscriptions;
        this.listener = listener;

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
        // Row ids are the subscription's hashCode, so subscriptions with equal hashes share an id.
        return subscriptions.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Get subscription
        MSubscription subscription = subscriptions.get(position);

        // Initialize view
        SubscriptionManagerAdapter$ViewHolder holder;
        // A recycled row keeps its holder in the tag but still gets a new click listener further
        // down. That listener replaces the one for the subscription the row showed before, so a
        // tap never reports a stale position.
        if (convertView != null)
            holder = (SubscriptionManagerAdapter$ViewHolder) convertView.getTag();
        else {

            convertView = inflater.inflate(R.layout.list_item_subscription_manager, parent, false);
            holder = new SubscriptionManagerAdapter$ViewHolder(convertView);

            convertView.setTag(holder);

        }

        // Get data
        String name = subscription.getName();
        String email = subscription.getEmail();

        // Bind data to views
        holder.tv_name.setText(name);
        holder.tv_email.setText(email);

        // Bind event listeners
        holder.b_unsubscribe.setOnClickListener(
                new SubscriptionClickListener(this, position, subscription));

        // Return view
        return convertView;

    }

}
