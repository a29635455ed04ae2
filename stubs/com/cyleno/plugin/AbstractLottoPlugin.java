// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.plugin;

import com.cyleno.exception.ApplicationException;

import java.util.Collection;
import java.util.Collections;

import javax.swing.JMenuBar;

public abstract class AbstractLottoPlugin {
    protected abstract String getHelpSetName();

    public abstract boolean isApplicable();

    protected abstract void onLoad() throws ApplicationException;

    protected abstract void updateMainMenu(JMenuBar menuBar);

    public abstract String getRequiredAppVersion();

    public abstract String getId();

    public abstract String getName();

    public abstract String getDescription();

    public abstract String getVersion();

    protected Collection getPreferences() {
        return Collections.EMPTY_LIST;
    }

    /** The host loads the plug-in. */
    public void load() throws ApplicationException {
        onLoad();
    }

    /** The host hands the plug-in its main menu bar. */
    public void installMenu(JMenuBar menuBar) {
        updateMainMenu(menuBar);
    }

    /** The host asks for the plug-in's preferences pages. */
    public Collection preferences() {
        return getPreferences();
    }
}
