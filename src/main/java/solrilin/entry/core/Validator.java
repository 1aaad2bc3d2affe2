package solrilin.entry.core;

import android.widget.EditText;

import solrilin.entry.R;

public class Validator {

    /**
     * Returns true when every field holds text other than spaces. Each empty field is marked with
     * the "fill this field" error and each filled one has its error cleared, so all errors show at
     * once.
     */
    public static boolean validate(EditText... editTexts) {
        boolean valid = true;
        for (EditText editText : editTexts) {
            if (editText.getText().toString().trim().length() == 0) {
                editText.setError(editText.getContext().getString(R.string.error_fill_this_field));
                valid = false;
            } else {
                editText.setError(null);
            }
        }
        return valid;
    }
}
