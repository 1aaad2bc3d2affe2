/*
 * Builds the navigation drawer: a header with the user's name and email, a menu of screens, a user
 * settings panel that can be toggled, and one row for each stored subscription of the current
 * user. onCreateView inflates and binds the layout and adapts it to offline mode. onResume
 * refreshes the header and rebuilds the subscription rows every time the fragment resumes. Menu
 * clicks start activities. Logout either signs out at once in offline mode, or asks for
 * confirmation and runs after a delay through LogoutDialogListener and LogoutRunnable.
 * AppController.currentUser must be set while the drawer is shown.
 */
package solrilin.entry.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import solrilin.entry.AppController;
import solrilin.entry.R;
import solrilin.entry.activities.AccountSettingsActivity;
import solrilin.entry.activities.BaseEntryActivity;
import solrilin.entry.activities.GroupEntryManagerActivity;
import solrilin.entry.activities.LoginActivity;
import solrilin.entry.activities.SettingsActivity;
import solrilin.entry.activities.SubscriptionActivity;
import solrilin.entry.activities.ThemesActivity;
import solrilin.entry.dialogs.BaseAlertDialog;
import solrilin.entry.models.MEntry;
import solrilin.entry.models.MSubscription;
import solrilin.entry.models.MUser;
import solrilin.entry.views.ThemeImageView;
import solrilin.entry.views.ThemeTextView;
import solrilin.entry.views.ThemeTextViewDrawer;

import com.orm.query.Condition;
import com.orm.query.Select;

public class NavigationDrawerFragment extends BaseFragment {

    @Bind(R.id.tv_name) ThemeTextView tv_name;
    @Bind(R.id.tv_email) ThemeTextView tv_email;
    @Bind(R.id.tv_account_settings) ThemeTextViewDrawer tv_account_settings;
    @Bind(R.id.tv_logout) ThemeTextViewDrawer tv_logout;

    @Bind(R.id.iv_user_menu) ThemeImageView iv_user_menu;
    @Bind(R.id.ll_container_main) LinearLayout ll_container_main;
    @Bind(R.id.ll_container_user_settings) LinearLayout ll_container_user_settings;

    @Bind(R.id.ll_container_subscription) LinearLayout ll_container_subscription;
    @Bind(R.id.ll_container_subscription_item) LinearLayout ll_container_subscription_item;

    /**
     * Each loadSubscriptions call replaces this list with the current user's subscriptions read
     * from the database.
     */
    List<MSubscription> subscriptions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing a null parent leaves the layout unattached here, so the returned view is the
        // layout's own root.
        View view = inflateAndBind(R.layout.fragment_navigation_drawer, inflater, null);

        // Mode 1 has no signed-in account: hide account features and offer login instead of logout.
        if (AppController.currentUser.getMode() == MUser.MODE_OFFLINE) {
            ll_container_subscription.setVisibility(View.GONE);
            tv_account_settings.setVisibility(View.GONE);
            tv_logout.setText(R.string.drawer_login);
        }

        return view;
    }

    @Override
    public void onResume() {
        // This runs each time the fragment resumes, so the header text and subscription rows
        // reflect data changed while it was in the background.
        super.onResume();

        // Set user content.
        tv_name.setText(AppController.currentUser.getName());
        tv_email.setText(AppController.currentUser.getEmail());

        // Load subscriptions.
        loadSubscriptions();
    }

    private void loadSubscriptions() {
        // Clearing first stops rows from piling up, since this runs on every onResume. With no
        // subscriptions, the container is left empty.
        ll_container_subscription_item.removeAllViews();

        // Query all subscriptions of the current user.
        subscriptions = Select.from(MSubscription.class).where(Condition.prop("owner").eq(AppController.currentUser.getUid())).list();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Add a row for each subscription.
        for (final MSubscription subscription : subscriptions) {
            // With attachToRoot false, the row takes the container's layout params but is added
            // only once, by addView below.
            View view = inflater.inflate(R.layout.list_item_subscription, ll_container_subscription_item, false);
            NavigationDrawerFragment$ViewHolder vh = new NavigationDrawerFragment$ViewHolder(view);

            String name = subscription.getName();
            String email = subscription.getEmail();
            vh.tv_name.setText(name);
            vh.tv_email.setText(email);

            // Count the entries stored for this subscription.
            int size = Select.from(MEntry.class).where(Condition.prop("owner").eq(subscription.getUid()))
                    .orderBy("position_index".replace("_", "")).list().size();

            // The entry count is captured now and fixed in the listener. Entries stored later are
            // not counted until the next onResume rebuilds the rows.
            view.setOnClickListener(new SubscriptionItemClickListener(this, size, subscription));

            ll_container_subscription_item.addView(view);
        }
    }

    @OnClick(R.id.tv_entry_manager)
    public void onClickEntryManager() {
        startActivity(new Intent(getActivity(), GroupEntryManagerActivity.class));
    }

    @OnClick(R.id.tv_add_subscription)
    public void onClickAddSubscription() {
        startActivity(new Intent(getActivity(), SubscriptionActivity.class));
    }

    @OnClick(R.id.tv_account_settings)
    public void onClickAccountSettings() {
        startActivity(new Intent(getActivity(), AccountSettingsActivity.class));
    }

    @OnClick(R.id.tv_settings)
    public void onClickSettings() {
        startActivity(new Intent(getActivity(), SettingsActivity.class));
    }

    @OnClick(R.id.tv_themes)
    public void onClickThemeManager() {
        startActivity(new Intent(getActivity(), ThemesActivity.class));
    }

    @OnClick(R.id.tv_logout)
    public void onClickLogout() {
        // In offline mode this item reads as login (see onCreateView). It calls logoutUser
        // directly, skipping both the dialog and the connection check.
        if (AppController.currentUser.getMode() == MUser.MODE_OFFLINE) {
            logoutUser();
            return;
        }
        
        // Yes goes to LogoutDialogListener, which checks the connection and logs out after a
        // delay. No only dismisses the dialog.
        BaseAlertDialog alert = new BaseAlertDialog(getContext());
        alert.setMessage(R.string.dialog_message_logout);
        alert.setPositiveButton(R.string.yes, new LogoutDialogListener(this));

        alert.setNegativeButton(R.string.no, new CancelDialogListener(this));

        alert.create();
        alert.show();
    }

    /**
     * Clears the current user and the database authentication, then replaces this screen with the
     * login screen. finish() only requests closing, so getActivity() still returns the same
     * activity for the cast on the next line. The host activity must be a BaseEntryActivity, or
     * that cast throws.
     */
    final void logoutUser() {
        AppController.setCurrentUser(null);
        AppController.connectionMonitor.getDatabase().unauth();
        getActivity().finish();
        ((BaseEntryActivity) getActivity()).openActivity(LoginActivity.class);
    }

    // Toggles between the user settings and the main menu.
    @OnClick(R.id.rl_container_user)
    public void onClickUserMenu() {
        // For example, when the settings panel is hidden, a click shows it, hides the main menu
        // and switches to the up arrow. The next click restores the main menu and the down arrow.
        if (ll_container_user_settings.getVisibility() == View.GONE) {
            ll_container_user_settings.setVisibility(View.VISIBLE);
            ll_container_main.setVisibility(View.GONE);
            iv_user_menu.setImageResource(R.drawable.ic_group_indicator_up_24dp);

        } else {
            ll_container_user_settings.setVisibility(View.GONE);
            ll_container_main.setVisibility(View.VISIBLE);
            iv_user_menu.setImageResource(R.drawable.ic_group_indicator_down_24dp);
        }
    }

}
