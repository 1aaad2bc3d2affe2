package solrilin.entry.core;

import android.util.Log;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import solrilin.entry.AppController;

class ConnectionListener implements ValueEventListener {
    final ConnectionMonitor monitor;

    ConnectionListener(ConnectionMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The value is unboxed to a primitive boolean, so it must hold a Boolean.
        // Each change overwrites the static flag with the latest state.
        AppController.connected = dataSnapshot.getValue(Boolean.class);
        Log.e("Connection status", String.valueOf(AppController.connected));
    }

    /**
     * Cancellation is ignored, so the flag keeps its last known value.
     */
    @Override
    public void onCancelled(FirebaseError firebaseError) {}
}
