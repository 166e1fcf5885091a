/*
 * Wraps one named private SharedPreferences file for typed reads and writes. It also offers four
 * timestamp pairs that record System.currentTimeMillis under fixed keys and read it back. Each
 * call looks the preferences up again by name instead of holding an instance.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private final Context context;
    private final String prefName;

    public PrefsStore(Context context, String shareName) {
        this.context = context;
        prefName = shareName;
    }

    private SharedPreferences openPrefs() {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor openEditor() {
        return openPrefs().edit();
    }

    public long getLong(String key, long defValue) {
        return openPrefs().getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return openPrefs().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return openPrefs().getBoolean(key, defValue);
    }

    /**
     * Returns 0 when the timestamp was never set, so any elapsed time computed from it is measured
     * from the epoch.
     */
    public long getBannerTime() {
        return openPrefs().getLong("banner", 0L);
    }

    public long getFeedTime() {
        return openPrefs().getLong("feed", 0L);
    }

    public long getSplanTime() {
        return openPrefs().getLong("splan", 0L);
    }

    public long getVideoAdTime() {
        return openPrefs().getLong("VideoAd", 0L);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk asynchronously. A following
     * get on this store sees the new value, but a crash before the write may lose it.
     */
    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = openEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        openEditor().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        openEditor().putBoolean(key, value).apply();
    }

    public void setBannerTime() {
        putLong("banner", System.currentTimeMillis());
    }

    public void setFeedTime() {
        putLong("feed", System.currentTimeMillis());
    }

    public void setSplanTime() {
        putLong("splan", System.currentTimeMillis());
    }

    public void setVideoAdTime() {
        putLong("VideoAd", System.currentTimeMillis());
    }
}
