// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.util;

import java.util.HashMap;
import java.util.Map;

/** The user's settings, kept in memory for the session. */
public class UserProperties implements ReadonlyProperties {
    private static final UserProperties instance = new UserProperties();
    private final Map<String, String> values = new HashMap<>();

    public static UserProperties get() {
        return instance;
    }

    public String get(String key) {
        return values.get(key);
    }

    public String get(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }

    public void set(String key, String value) {
        values.put(key, value);
    }
}
