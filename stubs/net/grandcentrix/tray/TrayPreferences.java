// Stand-in for the Tray preferences library (net.grandcentrix.tray), which no registry serves:
// a versioned preferences module kept in the app's SharedPreferences (one file per module).
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.ItemNotFoundException;
import net.grandcentrix.tray.core.OnTrayPreferenceChangeListener;
import net.grandcentrix.tray.core.TrayItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Values are stored as text and parsed by the typed getters. The module's version is kept in a
 * separate file: the first use calls onCreate, a higher version onUpgrade and a lower one
 * onDowngrade, after which the new version is stored.
 */
public class TrayPreferences {
    private static final String VERSIONS = "tray_module_versions";

    private final String module;
    private final SharedPreferences preferences;
    private final Map<OnTrayPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener> listeners =
            new HashMap<>();

    public TrayPreferences(Context context, String module, int version) {
        this.module = module;
        // Tray keeps each module in its own content-provider database so that every process of the
        // app sees the same values, while this stub uses a private SharedPreferences file, which
        // does not pass changes between processes.
        this.preferences = context.getSharedPreferences("tray_" + module, Context.MODE_PRIVATE);

        SharedPreferences versions = context.getSharedPreferences(VERSIONS, Context.MODE_PRIVATE);
        int oldVersion = versions.getInt(module, 0);
        if (oldVersion == version) {
            return;
        }
        if (oldVersion == 0) {
            onCreate(version);
        } else if (oldVersion < version) {
            onUpgrade(oldVersion, version);
        } else {
            onDowngrade(oldVersion, version);
        }
        versions.edit().putInt(module, version).apply();
    }

    protected void onCreate(int initialVersion) {
    }

    /**
     * Subclasses that raise the version must say how stored values migrate.
     */
    protected void onUpgrade(int oldVersion, int newVersion) {
        throw new IllegalStateException("Can't upgrade module " + module + " from version "
                + oldVersion + " to " + newVersion + ": onUpgrade is not implemented");
    }

    protected void onDowngrade(int oldVersion, int newVersion) {
        throw new IllegalStateException("Can't downgrade module " + module + " from version "
                + oldVersion + " to " + newVersion + ": onDowngrade is not implemented");
    }

    public boolean put(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean remove(String key) {
        return preferences.edit().remove(key).commit();
    }

    public String getString(String key) throws ItemNotFoundException {
        if (!preferences.contains(key)) {
            throw new ItemNotFoundException("Value for key '" + key + "' not found in module " + module);
        }
        return preferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        String value = preferences.getString(key, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long getLong(String key, long defaultValue) {
        String value = preferences.getString(key, null);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = preferences.getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    /**
     * The listener gets each changed entry of this module on the main thread.
     */
    public void registerOnTrayPreferenceChangeListener(OnTrayPreferenceChangeListener listener) {
        // Unlike Tray, whose listeners also hear of writes made by other processes, this relay
        // only fires for edits made in this process.
        SharedPreferences.OnSharedPreferenceChangeListener relay = (prefs, key) ->
                listener.onTrayPreferenceChanged(Collections.singletonList(
                        new TrayItem(module, key, prefs.getString(key, null))));
        synchronized (listeners) {
            listeners.put(listener, relay);
        }
        preferences.registerOnSharedPreferenceChangeListener(relay);
    }

    public void unregisterOnTrayPreferenceChangeListener(OnTrayPreferenceChangeListener listener) {
        SharedPreferences.OnSharedPreferenceChangeListener relay;
        synchronized (listeners) {
            relay = listeners.remove(listener);
        }
        if (relay != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(relay);
        }
    }
}
