/*
 * One shared instance wraps the private SharedPreferences file named by Constants.SELFCARE. Each
 * method looks the file up through the Context it is given, so every Context of the app reads and
 * writes the same values.
 */
package co.in.zalrivik.selfcare.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session, kept in the app's SharedPreferences.
 */
public class SessionHandler
{
    private static final SessionHandler INSTANCE = new SessionHandler();

    public static SessionHandler getInstance()
    {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context)
    {
        return context.getSharedPreferences(Constants.SELFCARE, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" for a key never saved, so callers can call isEmpty() on it.
     */
    public String get(Context context, String key)
    {
        return prefs(context).getString(key, "");
    }

    public void save(Context context, String key, String value)
    {
        // apply updates memory at once and writes to disk in the background, so a get straight
        // after sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public void saveBoolean(Context context, String key, boolean value)
    {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(Context context, String key)
    {
        // A key that was never saved reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public void remove(Context context, String key)
    {
        prefs(context).edit().remove(key).apply();
    }
}
