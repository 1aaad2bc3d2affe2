package solrilin.entry.fragments;

import android.support.v4.app.s;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import solrilin.entry.dialogs.CProgressDialog;

public class BaseFragment extends s {

    /**
     * Created on the first show and reused after that.
     */
    CProgressDialog progressDialog;

    public void showProgressDialog() {
        // Reusing the dialog means repeated calls never stack a second one.
        if (progressDialog != null) {
            progressDialog.showProgress();
            return;
        }

        progressDialog = new CProgressDialog(b());
        progressDialog.init();
        progressDialog.showProgress();
    }

    public void hideProgressDialog() {
        // Hiding before any show does nothing.
        if (progressDialog == null)
            return;
        progressDialog.hideProgress();
    }

    public View inflateAndBind(int resource, LayoutInflater layoutInflater, ViewGroup rootView) {
        // With a non-null root the view is attached and inflate returns the root, so ids are then
        // looked up from the root.
        View view = layoutInflater.inflate(resource, rootView);
        ButterKnife.bind(this, view);
        return view;
    }

    public void showToastResource(int resource, int duration) {
        showToast(a(resource), duration);
    }

    public void showToast(String text, int duration) {
        Toast.makeText(b(), text, duration).show();
    }

}
