/*
 * Provides helpers shared by fragments: a progress dialog that is created lazily and reused across
 * show and hide calls, layout inflation combined with ButterKnife binding, and toast messages.
 */
package solrilin.entry.fragments;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import solrilin.entry.dialogs.CProgressDialog;

public class BaseFragment extends Fragment {

    CProgressDialog progressDialog;

    /**
     * The dialog is created on the first call and reused after that, so repeated calls show the
     * same instance.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
            return;
        }

        progressDialog = new CProgressDialog(getContext());
        progressDialog.create();
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created. Dismissing keeps the instance, so the next
     * showProgressDialog reuses it.
     */
    public void hideProgressDialog() {
        if (progressDialog == null)
            return;
        progressDialog.dismiss();
    }

    public View inflateAndBind(int resource, LayoutInflater layoutInflater, ViewGroup rootView) {
        View view = layoutInflater.inflate(resource, rootView);
        ButterKnife.bind(this, view);
        return view;
    }

    public void showToastResource(int resource, int duration) {
        showToast(getString(resource), duration);
    }

    public void showToast(String text, int duration) {
        Toast.makeText(getContext(), text, duration).show();
    }

}
