/*
 * A sign-up screen that validates name, email and password, and requires the terms box to be
 * checked and a connection to be available. It then hides the keyboard, shows progress and asks
 * the remote reference to create the user, with CreateUserCallback receiving the name and email.
 * The login link opens LoginActivity and closes this screen.
 */
package solrilin.entry.activities;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import solrilin.entry.AppController;
import solrilin.entry.R;
import solrilin.entry.views.ThemeCheckBox;
import solrilin.entry.views.ThemeEditText;

public class CreateAccountActivity extends BaseEntryActivity {

    @Bind(R.id.et_name)
    ThemeEditText et_name;
    @Bind(R.id.et_email)
    ThemeEditText et_email;
    @Bind(R.id.et_password)
    ThemeEditText et_password;
    @Bind(R.id.cb_toc)
    ThemeCheckBox cb_toc;

    @OnClick(R.id.tv_toc)
    public void onClickTOC() {
        openActivity(TermsAndConditionsActivity.class);
    }

    @OnClick(R.id.b_create_account)
    public void onClickCreate() {
        submitAccount();
    }

    @OnClick(R.id.tv_login)
    public void onClickLogin() {
        openActivity(LoginActivity.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);

        trackScreen("CreateAccountActivity");
    }

    private void submitAccount() {
        // Emptiness is tested on trimmed text, but the minimum length on the raw text. "ab" fails
        // with the length error, while " ab " (four characters) passes.
        if (et_name.getText().toString().trim().length() == 0) {
            et_name.setError(getString(R.string.error_fill_this_field));
        } else if (et_name.getText().toString().length() < 3) {
            et_name.setError(getString(R.string.error_name_minimum_length));
        } else {
            et_name.setError(null);
        }

        if (et_email.getText().toString().trim().length() == 0) {
            et_email.setError(getString(R.string.error_fill_this_field));
        } else {
            et_email.setError(null);
        }

        // Password text is never trimmed. "abc" fails the four-character minimum, but four spaces
        // pass.
        if (et_password.getText().toString().length() == 0) {
            et_password.setError(getString(R.string.error_fill_this_field));
        } else if (et_password.getText().toString().length() < 4) {
            et_password.setError(getString(R.string.error_password_minimum_length));
        } else {
            et_password.setError(null);
        }

        // All three fields are checked before this test, so every invalid field shows its own
        // error at once. A field passes only when its error was cleared with null.
        if (et_name.getError() == null && et_email.getError() == null && et_password.getError() == null) {
            if (!cb_toc.isChecked()) {
                showToastRes(R.string.user_registration_accept_toc, Toast.LENGTH_SHORT);
            } else {
                // Returns before showProgress, so no progress indicator is left showing when
                // offline.
                if (!AppController.connected) {
                    showToastRes(R.string.error_no_internet, Toast.LENGTH_SHORT);
                    return;
                }

                hideKeyboard(et_name);
                hideKeyboard(et_email);
                hideKeyboard(et_password);

                showProgress();

                String name = et_name.getText().toString();
                String email = et_email.getText().toString();
                String password = et_password.getText().toString();

                // The outcome of account creation is handled only in CreateUserCallback.
                dataReference.createUser(email, password, new CreateUserCallback(this, name, email));
            }
        }
    }
}
