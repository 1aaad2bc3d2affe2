package solrilin.entry;

/**
 * The trackers the Application hands out; the app uses only its own.
 */
public enum TrackerType {
    APP_TRACKER
}
