// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.help;

import java.awt.Component;

/** The host has no help system here: nothing is bound. */
public class Help {
    public static void enableHelpKey(Component component, String helpId) {
    }
}
