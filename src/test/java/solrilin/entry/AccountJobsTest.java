package solrilin.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrilin.entry.activities.LoginActivity;
import solrilin.entry.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private Activity login() {
        AppController.preferences.getPreferences().edit().putBoolean("is_first_launch", false).commit();
        Activity welcome = AppDriver.launch();
        AppDriver.click(welcome, R.id.b_get_started);
        return AppDriver.next(welcome);
    }

    @Test
    public void signInOpensMain() {
        String email = AppDriver.uniqueEmail("ann");
        AppDriver.createAccount(email, "secret1");
        Activity login = login();
        assertEquals(LoginActivity.class, login.getClass());
        AppDriver.type(login, R.id.et_email, email);
        AppDriver.type(login, R.id.et_password, "secret1");
        AppDriver.click(login, R.id.b_login);
        AppDriver.await(() -> login.isFinishing());
        assertEquals(MainActivity.class, AppDriver.next(login).getClass());
    }
}
