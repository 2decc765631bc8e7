/*
 * A stand-in for the Prefs library (es.dmoral.prefs), which no registry serves. Written from its
 * callers here: the screens read the "isDarkTheme" flag with readBoolean and the home screen's
 * theme switch stores it with writeBoolean. Both go to the app's default SharedPreferences.
 */
package es.dmoral.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {
    private final SharedPreferences preferences;

    private Prefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Prefs with(Context context) {
        return new Prefs(context);
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * apply() updates the in-memory values at once, so a read right after sees the new value.
     */
    public void writeBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
