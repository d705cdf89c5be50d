// STAND-IN for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// here. It keeps the defaults the app sets and gives them back; there is no console to fetch from,
// so fetchAndActivate() activates nothing unless a test has put published values in with
// setPublishedValues(...). Only the calls the app makes are present.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> published = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();
  private FirebaseRemoteConfigSettings settings;

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) instance = new FirebaseRemoteConfig();
    return instance;
  }

  public Task<Void> setDefaultsAsync(Map<String, Object> values) {
    synchronized (this) {
      defaults.clear();
      for (Map.Entry<String, Object> e : values.entrySet()) {
        defaults.put(e.getKey(), String.valueOf(e.getValue()));
      }
    }
    return Tasks.forResult(null);
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /** Activates what was published since the last activation; true when anything changed. */
  public synchronized Task<Boolean> fetchAndActivate() {
    boolean changed = !published.equals(active);
    active.clear();
    active.putAll(published);
    return Tasks.forResult(changed);
  }

  /** Stand-in only: values as if published in the console, taken by the next fetchAndActivate(). */
  public synchronized void setPublishedValues(Map<String, String> values) {
    published.clear();
    published.putAll(values);
  }

  public synchronized String getString(String key) {
    String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
    return value == null ? "" : value;
  }

  /**
   * Firebase also takes "t" and "y" as true, and other text as the default's value, not false.
   */
  public boolean getBoolean(String key) {
    String value = getString(key).trim().toLowerCase();
    return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
  }

  public long getLong(String key) {
    try {
      return (long) Double.parseDouble(getString(key).trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  public double getDouble(String key) {
    try {
      return Double.parseDouble(getString(key).trim());
    } catch (NumberFormatException e) {
      return 0.0;
    }
  }
}
