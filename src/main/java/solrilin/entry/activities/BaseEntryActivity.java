/*
 * Base screen that the app's activities extend, giving each one an analytics tracker, the database
 * reference and a reusable progress dialog. onCreate gets the tracker from the application object
 * and tags it with the current user's uid and mode. onResume sends a screen-view hit for the name
 * trackScreen last set, and onDestroy clears that name. Layouts must be set through
 * setContentView, because that call also gets the database reference, keeps it synced and binds
 * annotated views; dataReference stays null until it runs.
 */
package solrilin.entry.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.firebase.client.Firebase;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import solrilin.entry.AppController;
import solrilin.entry.TrackerType;
import solrilin.entry.dialogs.CProgressDialog;
import solrilin.entry.models.MUser;

public class BaseEntryActivity extends AppCompatActivity {
    Tracker tracker;
    Firebase dataReference;
    CProgressDialog progressDialog;

    /**
     * Category and action are string resource ids, turned into text before the event hit is built
     * and sent.
     */
    public void trackEvent(int category, int action) {
        this.tracker.send(new HitBuilders.EventBuilder()
                .setCategory(this.getString(category))
                .setAction(this.getString(action)).build());
    }

    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void openActivity(Class targetActivity) {
        openActivity(targetActivity, null);
    }

    /**
     * With a null bundle the target starts with no extras; otherwise the bundle's entries are
     * added to the intent.
     */
    public void openActivity(Class targetActivity, Bundle bundle) {
        Intent intent = new Intent(this, targetActivity);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    public void trackScreen(String name) {
        this.tracker.setScreenName(name);
    }

    public void showToast(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    public void showToastRes(int textRes, int duration) {
        this.showToast(getString(textRes), duration);
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * The dialog is built on the first call and that instance is reused afterwards, so repeated
     * calls show the same dialog.
     */
    public void showProgress() {
        if (this.progressDialog != null)
            this.progressDialog.show();
        else {
            this.progressDialog = new CProgressDialog(this);
            this.progressDialog.create();
            this.progressDialog.show();
        }
    }

    /**
     * Does nothing if showProgress has never been called, so it can be called freely.
     */
    public void hideProgress() {
        if (this.progressDialog != null)
            this.progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application class to be AppController; getActivity simply returns
        // this activity.
        this.tracker = ((AppController) this.getActivity().getApplication()).getTracker(TrackerType.APP_TRACKER);

        // A mode other than these three sets no type.
        if (AppController.currentUser != null) {
            this.tracker.set("uid", AppController.currentUser.getUid());
            switch (AppController.currentUser.getMode()) {
                case MUser.MODE_OFFLINE:
                    tracker.set("type", "OFFLINE");
                    break;
                case MUser.MODE_ANONYMOUS:
                    tracker.set("type", "ANONYMOUS");
                    break;
                case MUser.MODE_STANDARD:
                    tracker.set("type", "STANDARD");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the tracker's screen name so later hits do not carry this screen's name.
        this.tracker.setScreenName(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a screen view that carries whatever screen name was last set through trackScreen.
        this.tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The reference is fetched here rather than in onCreate, so dataReference can only be used
        // after a layout has been set.
        this.dataReference = AppController.connectionMonitor.getDatabase();
        this.dataReference.keepSynced(true);
        // Binding must come after the layout is inflated, or the annotated views could not be
        // found.
        ButterKnife.bind(this);
    }
}
