// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.util;

public interface ReadonlyProperties {
    String get(String key);

    String get(String key, String defaultValue);
}
