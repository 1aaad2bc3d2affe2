package solrilin.entry;

import android.app.Application;

import com.firebase.client.Firebase;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.orm.SugarContext;

import solrilin.entry.core.ConnectionMonitor;
import solrilin.entry.core.EntryPreferences;
import solrilin.entry.core.ThemeState;
import solrilin.entry.models.MTheme;
import solrilin.entry.models.MUser;

/**
 * Starts everything the screens read before their first view is made: the local database,
 * Firebase, the connection monitor, the preferences and stored user, the theme and the tracker.
 */
public class AppController extends Application {
    public static ConnectionMonitor connectionMonitor;
    public static EntryPreferences preferences;
    public static MUser currentUser;
    /**
     * Set by ConnectionListener from Firebase's .info/connected; false until the first report.
     */
    public static boolean connected;

    private Tracker tracker;

    /**
     * Keeps the user in preferences too, so it is restored on the next start.
     */
    public static void setCurrentUser(MUser user) {
        currentUser = user;
        preferences.setCurrentUser(user);
    }

    public Tracker getTracker(TrackerType type) {
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SugarContext.init(this);

        Firebase.setAndroidContext(this);
        // The settings point the app at another server; they must be set before any Firebase is
        // made, which a second start in the same process has already done.
        String authServer = System.getProperty("entry.authServer");
        if (authServer != null && !Firebase.getDefaultConfig().isFrozen())
            Firebase.getDefaultConfig().setAuthenticationServer(authServer);
        connectionMonitor = new ConnectionMonitor(System.getProperty("entry.databaseUrl", ConnectionMonitor.databaseUrl));

        preferences = new EntryPreferences(this);
        currentUser = preferences.getCurrentUser();
        // A stored offline user keeps the client offline, as offline mode does.
        if (currentUser != null && currentUser.getMode() == MUser.MODE_OFFLINE)
            Firebase.goOffline();

        // -1 means no theme was chosen yet: the first run stores the default theme and uses it.
        if (preferences.getCurrentThemeId() == -1) {
            MTheme theme = new MTheme();
            theme.setThemeFromArray(new String[] {
                    "#000000", "#FFFFFF", "#FFFFFF",
                    "#212121", "#FFFFFF",
                    "#000000", "#FFFFFF", "#9E9E9E", "#FFFFFF",
                    "#000000", "#FFFFFF", "#FFFFFF", "#99000000",
                    "#424242",
                    MTheme.THEME_NAME, MTheme.THEME_AUTHOR});
            theme.setIsDefault(true);
            preferences.setCurrentThemeId(theme.save());
        }
        ThemeState.applyThemeById(preferences.getCurrentThemeId());

        // The analytics property id is a placeholder; the stand-in sends nowhere.
        tracker = GoogleAnalytics.getInstance(this).newTracker("UA-00000000-0");
    }
}
