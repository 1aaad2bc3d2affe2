package solrilin.entry;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrilin.entry.activities.WelcomeActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsWelcome() {
        Activity activity = AppDriver.launch();
        assertEquals(WelcomeActivity.class, activity.getClass());
        AppDriver.printScreen(activity);
    }
}
