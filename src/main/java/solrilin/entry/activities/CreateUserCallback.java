package solrilin.entry.activities;

import android.widget.Toast;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import java.util.HashMap;
import java.util.Map;

import solrilin.entry.R;

/**
 * Receives the account creation result. On success the user's users/list record is written with
 * the name, and the login screen opens.
 */
class CreateUserCallback implements Firebase.ValueResultHandler<Map<String, Object>> {

    final CreateAccountActivity activity;
    final String name;
    final String email;

    CreateUserCallback(CreateAccountActivity activity, String name, String email) {
        this.activity = activity;
        this.name = name;
        this.email = email;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // User records are keyed by push id, as the login looks them up by email.
        Map<String, Object> userDetails = new HashMap<>();
        userDetails.put("uid", result.get("uid"));
        userDetails.put("name", name);
        userDetails.put("email", email);
        activity.dataReference.child("users").child("list").push().setValue(userDetails);

        activity.hideProgress();
        activity.showToastRes(R.string.success_create_account, Toast.LENGTH_SHORT);

        activity.openActivity(LoginActivity.class);
        activity.finish();
    }

    @Override
    public void onError(FirebaseError firebaseError) {
        // A taken email also marks the email field; other codes without a message of their own
        // show the client's message.
        switch (firebaseError.getCode()) {
            case FirebaseError.NETWORK_ERROR:
                activity.showToastRes(R.string.error_no_internet, Toast.LENGTH_SHORT);
                break;
            case FirebaseError.EMAIL_TAKEN:
                activity.showToastRes(R.string.error_email_taken, Toast.LENGTH_SHORT);
                activity.et_email.setError(activity.getString(R.string.error_email_taken));
                break;
            default:
                activity.showToast(firebaseError.getMessage(), Toast.LENGTH_SHORT);
                break;
        }
        firebaseError.toException().printStackTrace();
        activity.hideProgress();
    }
}
