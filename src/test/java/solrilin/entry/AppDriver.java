package solrilin.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a user does and drives it: the manifest's launcher, taps, typing, and the
 * main looper while the Firebase client talks to the stand-ins of stubs/server.
 */
public final class AppDriver {
    private AppDriver() {}

    /** The controller of the activity of each class that start() started last. */
    private static final Map<Class<? extends Activity>, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** Starts the manifest's launcher activity; the Application has already run. */
    public static Activity launch() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The Firebase client keeps its connection and sign-in across tests in one JVM.
        Firebase.goOnline();
        AppController.connectionMonitor.getDatabase().unauth();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(type, controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one started last, or returns null. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** The controller of an activity that start() started, the last one of its class, for its lifecycle. */
    public static ActivityController<? extends Activity> controller(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.get(activity.getClass());
        assertTrue("not the last started of its class: " + activity, controller != null && controller.get() == activity);
        return controller;
    }

    /** Taps the view with the given id and starts the activity that the tap started. */
    public static Activity open(Activity from, int id) {
        click(from, id);
        return next(from);
    }

    /** Login, reached from Welcome's Get Started on a launch that is not the first one. */
    public static Activity login() {
        AppController.preferences.getPreferences().edit().putBoolean("is_first_launch", false).commit();
        return open(launch(), R.id.b_get_started);
    }

    /** Main, reached from Login's offline mode. */
    public static Activity offlineMain() {
        return open(login(), R.id.b_offline_mode);
    }

    /** Signs in on Login with the given email and password and returns what Login started. */
    public static Activity signIn(Activity login, String email, String password) {
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        click(login, R.id.b_login);
        await(() -> login.isFinishing());
        return next(login);
    }

    /** Creates an account with password secret1 and returns what signing in to it through Login started. */
    public static Activity signedInMain(String email) {
        createAccount(email, "secret1");
        return signIn(login(), email, "secret1");
    }

    /** Takes the Firebase client online or offline and waits until the app has seen it. */
    public static void setConnected(boolean online) {
        if (online)
            Firebase.goOnline();
        else
            Firebase.goOffline();
        await(() -> AppController.connected == online);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for up to 15 seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        assertTrue("not clickable: " + view, view.performClick());
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static AlertDialog alert() {
        return (AlertDialog) dialog();
    }

    public static void press(AlertDialog dialog, int which) {
        click(dialog.getButton(which));
    }

    /** Presses a button of the dialog shown last. */
    public static void button(int which) {
        press(alert(), which);
    }

    public static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the toolbar's menu action with the given id. */
    public static void menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.t_toolbar)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** The first view of the given type in the tree under view, depth first, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Reads a path through the app's Firebase client; a refused read fails. */
    public static Object read(String path) {
        AtomicReference<Object[]> value = new AtomicReference<>();
        AppController.connectionMonitor.getDatabase().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(new Object[] {snapshot.getValue()});
            }

            @Override
            public void onCancelled(FirebaseError error) {
                throw error.toException();
            }
        });
        await(() -> value.get() != null);
        return value.get()[0];
    }

    /** Writes a value at a path through the app's Firebase client, online, and checks that it was written. */
    public static void write(String path, Object value) {
        AtomicReference<Object> done = new AtomicReference<>();
        Firebase.goOnline();
        AppController.connectionMonitor.getDatabase().child(path).setValue(value, (error, ref) -> done.set(error == null ? "ok" : error));
        await(() -> done.get() != null);
        assertEquals("ok", done.get());
    }

    /** The JSON text that the database stand-in's REST interface gives for a path, past the app's client. */
    public static String remote(String path) throws IOException {
        try (InputStream in = new URL(System.getProperty("entry.databaseUrl") + "/" + path + ".json").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static String uniqueEmail(String name) {
        return name + "-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** Creates an account on the sign-in stand-in, as Create Account does, and returns its uid. */
    public static String createAccount(String email, String password) {
        AtomicReference<Object> result = new AtomicReference<>();
        AppController.connectionMonitor.getDatabase().createUser(email, password, new Firebase.ValueResultHandler<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> value) {
                result.set(value.get("uid"));
            }

            @Override
            public void onError(FirebaseError error) {
                result.set(error);
            }
        });
        await(() -> result.get() != null);
        assertTrue("account not created: " + result.get(), result.get() instanceof String);
        return (String) result.get();
    }

    /** Prints the activity's class and the texts it shows. */
    public static void printScreen(Activity activity) {
        System.out.println("Activity: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
