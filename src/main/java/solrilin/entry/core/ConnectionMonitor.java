/*
 * Opens a Firebase reference at the given URL and subscribes a ConnectionListener to its
 * .info/connected node. From construction on, the app-wide connected flag follows the live
 * connection state.
 */
package solrilin.entry.core;

import com.firebase.client.Firebase;

public class ConnectionMonitor {
    Firebase database;
    public static final String databaseUrl =
            new String(new char[] {'h', 't', 't', 'p', 's', ':', '/', '/', 'd', 'e', 'm', 'o', '-', 'a', 'p', 'p', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '/'});

    public ConnectionMonitor(String url) {
        this.database = new Firebase(url);
        this.database.child(".info/connected").addValueEventListener(new ConnectionListener(this));
    }

    public Firebase getDatabase() {
        return database;
    }
}
