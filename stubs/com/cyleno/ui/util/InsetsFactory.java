// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.ui.util;

import java.awt.Insets;

public class InsetsFactory {
    public static Insets get(int top, int left, int bottom, int right) {
        return new Insets(top, left, bottom, right);
    }
}
