// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.util;

import com.cyleno.ui.util.MessageBox;

/** Tells the user that the plug-in is not licensed. */
public class UpgradeDlg {
    /** How many times the dialog was shown. */
    public static int shown;
    private final boolean modal;

    public UpgradeDlg(boolean modal) {
        this.modal = modal;
    }

    public void create() {
        shown++;
        MessageBox.message("This plug-in is not licensed.");
    }
}
