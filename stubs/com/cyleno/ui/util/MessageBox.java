// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.ui.util;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/** Shows messages in a dialog, or on the console where there is no display. */
public class MessageBox {
    /** The last message shown. */
    public static String last;

    public static void error(String message) {
        show(message, JOptionPane.ERROR_MESSAGE);
    }

    public static void error(String message, Throwable t) {
        show(message + "\n" + t, JOptionPane.ERROR_MESSAGE);
    }

    public static void message(String message) {
        show(message, JOptionPane.INFORMATION_MESSAGE);
    }

    private static void show(String message, int type) {
        last = message;
        if (GraphicsEnvironment.isHeadless())
            System.out.println(message);
        else
            JOptionPane.showMessageDialog(null, message, null, type);
    }
}
