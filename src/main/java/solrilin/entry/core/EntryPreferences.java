/*
 * Stores the signed-in MUser as Gson JSON and the current theme id in the private "nr_entry"
 * SharedPreferences file. The writes use commit(), so they finish synchronously before each setter
 * returns.
 */
package solrilin.entry.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import solrilin.entry.models.MUser;

public class EntryPreferences {
    Context context;
    SharedPreferences preferences;
    Gson gson;

    public EntryPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("nr_entry", Context.MODE_PRIVATE);
        this.gson = new Gson();
    }

    /**
     * Returns null when no user has been stored yet.
     */
    public MUser getCurrentUser() {
        String userJson = preferences.getString("current_user", null);
        return userJson != null ? gson.fromJson(userJson, MUser.class) : null;
    }

    public void setCurrentThemeId(long themeId) {
        preferences.edit().putLong("current_theme_id", themeId).commit();
    }

    public void setCurrentUser(MUser user) {
        preferences.edit().putString("current_user", gson.toJson(user)).commit();
    }

    /**
     * -1 means that no theme id has been saved yet.
     */
    public long getCurrentThemeId() {
        return preferences.getLong("current_theme_id", -1);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
