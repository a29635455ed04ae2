// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.preferences;

import com.cyleno.exception.ApplicationException;

import java.awt.Component;

public interface PreferencesPropertyPage {
    boolean isApplicable();

    void initialize() throws ApplicationException;

    void activate();

    void deactivate();

    Component getComponent();

    boolean canApply();

    void doApply();

    String getDescription();

    String getName();

    String getId();
}
