// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.util;

public class ErrorLogger {
    public static void log(Throwable t) {
        t.printStackTrace();
    }
}
