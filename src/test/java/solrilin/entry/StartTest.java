/*
 * Launches the app through its launcher activity, checks that Welcome is shown, then renders the
 * screen to a PNG file and prints its path.
 */
package solrilin.entry;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import solrilin.entry.activities.WelcomeActivity;

/** The app starts from the manifest's launcher; also the README's start command. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherShowsWelcome() throws IOException {
        Activity activity = AppDriver.launch();
        assertEquals(WelcomeActivity.class, activity.getClass());
        AppDriver.printScreen(activity);

        View screen = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 480 by 800 so that it matches the
        // bitmap drawn on below.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path can be set with the system property entry.screenshot. Its folder must already
        // exist, or the stream throws an IOException that fails the test.
        String file = System.getProperty("entry.screenshot", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
