package solrilin.entry.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import solrilin.entry.AppController;
import solrilin.entry.DataReference;
import solrilin.entry.TrackerType;
import solrilin.entry.dialogs.CProgressDialog;

public class BaseEntryActivity extends android.support.v7.a.ag {
    com.google.android.gms.analytics.p tracker;
    DataReference dataReference;
    CProgressDialog progressDialog;

    /**
     * Both arguments are string resource ids, resolved to text before sending.
     */
    public void trackEvent(int category, int action) {
        this.tracker.a(new com.google.android.gms.analytics.l()
                .a(this.getString(category))
                .b(this.getString(action)).a());
    }

    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void openActivity(Class targetActivity) {
        openActivity(targetActivity, null);
    }

    public void openActivity(Class targetActivity, Bundle bundle) {
        Intent intent = new Intent(this, targetActivity);
        // A null bundle starts the activity with no extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    public void trackScreen(String name) {
        this.tracker.a(name);
    }

    public void showToast(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    public void showToastRes(int textRes, int duration) {
        this.showToast(getString(textRes), duration);
    }

    public Activity getActivity() {
        return this;
    }

    public void showProgress() {
        // The dialog is created and initialised once, then reused on later calls.
        if (this.progressDialog != null)
            this.progressDialog.show();
        else {
            this.progressDialog = new CProgressDialog(this);
            this.progressDialog.init();
            this.progressDialog.show();
        }
    }

    public void hideProgress() {
        // Does nothing if showProgress was never called.
        if (this.progressDialog != null)
            this.progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.tracker = ((AppController) this.getActivity().getApplication()).a(TrackerType.APP_TRACKER);

        // Mode 1 maps to OFFLINE, 2 to ANONYMOUS, 3 to STANDARD; any other mode sets no type.
        if (AppController.c != null) {
            this.tracker.a("uid", AppController.c.getUid());
            switch (AppController.c.getMode()) {
                case 1:
                    tracker.a("type", "OFFLINE");
                    break;
                case 2:
                    tracker.a("type", "ANONYMOUS");
                    break;
                case 3:
                    tracker.a("type", "STANDARD");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.tracker.a((String) null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.tracker.a(new com.google.android.gms.analytics.n().a());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs on every setContentView call, so each layout change fetches the reference again and
        // re-enables syncing.
        this.dataReference = AppController.b.a();
        this.dataReference.keepSynced(true);
        // Binding must follow super.setContentView, since the views it looks up exist only after
        // inflation.
        ButterKnife.bind(this);
    }
}
