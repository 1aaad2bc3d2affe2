/*
 * Lets the user look up another user by email in the remote users list, subscribe to them, open
 * their entries, and unsubscribe. A local copy of the subscriptions is kept alongside the remote
 * records. Subscribing and unsubscribing each touch two remote nodes: the other user's subscribers
 * and this user's subscriptions, both keyed by user key. The subscriptions list is the same object
 * the adapter displays. Every change to it is made in place and followed by notifyDataSetChanged.
 */
package solrilin.entry.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.firebase.client.Firebase;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solrilin.entry.AppController;
import solrilin.entry.R;
import solrilin.entry.adapters.SubscriptionManagerAdapter;
import solrilin.entry.models.MSubscription;
import solrilin.entry.views.ThemeEditText;
import solrilin.entry.views.ThemeTextView;

public class SubscriptionActivity extends BaseAppCompatActivityWithToolbar {

    @Bind(R.id.et_email)
    ThemeEditText et_email;

    @Bind(R.id.tv_name)
    ThemeTextView tv_name;

    @Bind(R.id.tv_email)
    ThemeTextView tv_email;

    @Bind(R.id.tv_label1)
    ThemeTextView tv_label1;

    @Bind(R.id.rl_container_search)
    RelativeLayout rl_container_search;

    @Bind(R.id.lv_subscriptions)
    ListView lv_subscriptions;
    SubscriptionManagerAdapter adapter;
    List<MSubscription> subscriptions;
    /**
     * The user that the result container and the subscribe button act on. It must hold a user
     * before either of them is used.
     */
    MSubscription selected;


    /**
     * position must be sub's index in subscriptions, because the list entry is removed by index
     * while the database row is deleted through the object. The two remote removals are issued
     * without waiting for them to finish.
     */
    void unsubscribe(int position, MSubscription sub){

        //- Remove from remote
        String my_ukey = AppController.currentUser.getUkey();
        String sub_ukey = sub.getUkey();
        dataReference.child("users")
            .child("list")
            .child(sub_ukey)
            .child("subscribers")
            .child(my_ukey).removeValue()
        ;
        dataReference.child("users")
            .child("list")
            .child(my_ukey)
            .child("subscriptions")
            .child(sub_ukey).removeValue()
        ;

        //- Remove local
        sub.delete();

        //- Update list
        subscriptions.remove(position);
        adapter.notifyDataSetChanged();
        // Hides the header label once the last subscription is gone, the same rule
        // loadSubscriptions applies.
        if(subscriptions.isEmpty())
            tv_label1.setVisibility(View.GONE);

        //- Track
        trackEvent(R.string.category_subscription, R.string.action_subscription_unsubscribe);
    }

    void openEntries(MSubscription sub){
        // The subscription is passed to the next screen as a Serializable extra under the key
        // "subscription".
        Intent goIntent = new Intent(getActivity(), SubscriptionEntryListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("subscription", sub);
        goIntent.putExtras(bundle);
        startActivity(goIntent);
    }

    private void searchEmail(String email){

        // The comparison ignores case, so searching your own email with different capital letters
        // is still refused.
        if(AppController.currentUser.getEmail().equalsIgnoreCase(email)){
            showToastRes(R.string.error_cant_saerch_own_email, Toast.LENGTH_SHORT);
        }
        else{
            Firebase usersList = this.dataReference
                .child("users")
                .child("list");

            // Orders the users list by the email child and keeps exact matches. The single-value
            // listener receives the result once.
            usersList.orderByChild("email").equalTo(email).addListenerForSingleValueEvent(new SubscriberLookupListener(this));
        }

    }

    private void loadSubscriptions(){

        String uid = AppController.currentUser.getUid();

        //- Getting entries
        subscriptions = Select.from(MSubscription.class).where(Condition.prop("owner").eq(uid)).list();

        // The header label is shown only when at least one subscription exists.
        if(subscriptions.size() > 0){
            tv_label1.setVisibility(View.VISIBLE);
        }
        else{
            tv_label1.setVisibility(View.GONE);
        }

        // The unsubscribe listener and the item click listener both get this activity.
        adapter = new SubscriptionManagerAdapter(this, subscriptions, new SubscriptionUnsubscribeListener(this));
        lv_subscriptions.setAdapter(adapter);
        lv_subscriptions.setOnItemClickListener(new SubscriptionItemClickListener(this));
    }

    /**
     * updateChildren merges the single key set to true, so other subscribers or subscriptions
     * already under those nodes stay in place.
     */
    private void subscribe(){

        String my_ukey = AppController.currentUser.getUkey();
        String sub_ukey = selected.getUkey();

        //- Add to remote server
        Map<String, Object> subscriberUpdate = new HashMap<>();
        subscriberUpdate.put(my_ukey, true);

        Map<String, Object> subscriptionUpdate = new HashMap<>();
        subscriptionUpdate.put(sub_ukey, true);

        dataReference.child("users")
            .child("list")
            .child(sub_ukey)
            .child("subscribers")
            .updateChildren(subscriberUpdate);

        dataReference.child("users")
            .child("list")
            .child(my_ukey)
            .child("subscriptions")
            .updateChildren(subscriptionUpdate);

        //- Add to local storage, once per subscribed user
        for (MSubscription subscription : subscriptions)
            if (sub_ukey.equals(subscription.getUkey()))
                return;
        // Reached only when no local subscription has the same key. Subscribing again therefore
        // rewrites the remote values but adds no second local row.
        String uid = AppController.currentUser.getUid();
        MSubscription sub = new MSubscription();
        sub.setOwner(uid);
        sub.setUid(selected.getUid());
        sub.setName(selected.getName());
        sub.setEmail(selected.getEmail());
        sub.setUkey(selected.getUkey());

        sub.save();

        //- Update list
        subscriptions.add(sub);
        adapter.notifyDataSetChanged();
        // At least one subscription now exists, so the header label is shown.
        tv_label1.setVisibility(View.VISIBLE);

        //- Track
        trackEvent(R.string.category_subscription, R.string.action_subscription_subscribe);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        trackScreen("SubscriptionActivity");
        loadSubscriptions();
    }

    @OnClick(R.id.ib_search)
    public void onClickSearch(){

        // The keyboard is hidden whether or not the search can run.
        hideKeyboard(et_email);

        if(!AppController.connected){
            showToastRes(R.string.error_need_internet_feature, Toast.LENGTH_SHORT);
        }
        else{
            searchEmail(et_email.getText().toString());
        }

    }
    @OnTextChanged(R.id.et_email)
    public void onTextChangeEmail(CharSequence edit){
        // Any edit hides the previous result, so it cannot be taken as the match for the new text.
        rl_container_search.setVisibility(View.GONE);
    }
    @OnClick(R.id.rl_container_search)
    public void onClickSearched(){
        openEntries(selected);
    }
    @OnClick(R.id.b_subscribe)
    public void onClickSubscribe(){
        if(!AppController.connected){
            showToastRes(R.string.error_need_internet_feature, Toast.LENGTH_SHORT);
        }
        else{
            subscribe();
            // Clearing the field also fires onTextChangeEmail, which hides the result as well.
            et_email.setText("");
            rl_container_search.setVisibility(View.GONE);
        }
    }


}
