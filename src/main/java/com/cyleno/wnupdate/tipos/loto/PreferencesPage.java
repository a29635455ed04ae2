/*
 * Edits both draw-file addresses on one settings page, listed under the name and id that getName
 * and getId return. Each text field starts from its saved user property, or from the module's
 * default when no value is saved. canApply refuses the page and shows an error while either field
 * is empty. doApply writes both fields back under their property keys. The lifecycle hooks do
 * nothing, because the fields are filled once, in the constructor.
 */
package com.cyleno.wnupdate.tipos.loto;

import com.cyleno.exception.ApplicationException;
import com.cyleno.preferences.PreferencesPropertyPage;
import com.cyleno.ui.util.InsetsFactory;
import com.cyleno.ui.util.MessageBox;
import com.cyleno.util.UserProperties;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Preferences page with the addresses of both Loto draw files.
 */
public class PreferencesPage extends JComponent implements PreferencesPropertyPage {

    /**
     * These fields are package-private so that LotoModuleTest, in the same package, can fill them.
     */
    JTextField urlField1;
    JTextField urlField2;

    public PreferencesPage() {
        setLayout( new GridBagLayout());
        urlField1 = addUrlField( 0, "Draw 1 URL:", LotoModule.urlProperty1, LotoModule.defaultUrl1 );
        urlField2 = addUrlField( 2, "Draw 2 URL:", LotoModule.urlProperty2, LotoModule.defaultUrl2 );
    }

    /**
     * Lays out one address as two grid rows. The label sits at row and spans two columns, and the
     * field sits at row + 1 and spans four. The second call therefore passes 2 so its pair starts
     * below the first, giving rows 0–1, then 2–3.
     */
    private JTextField addUrlField( int row, String label, String propertyId, String defaultUrl ) {
        JTextField field = new JTextField( UserProperties.get().get( propertyId, defaultUrl ));
        add( new JLabel( label ), new GridBagConstraints( 0, row, 2, 1, 1, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, InsetsFactory.get( 10, 10, 1, 10 ), 0, 0 ));
        add( field, new GridBagConstraints( 0, row + 1, 4, 1, 1, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, InsetsFactory.get( 1, 10, 5, 10 ), 0, 0 ));
        return field;
    }

    public boolean isApplicable() {
        return true;
    }

    public void initialize() throws ApplicationException {
    }

    public void activate() {
    }

    public void deactivate() {
    }

    public Component getComponent() {
        return this;
    }

    public boolean canApply() {
        // Only empty text fails this check; a field that holds only spaces passes.
        if( urlField1.getText().length() == 0 || urlField2.getText().length() == 0 ) {
            MessageBox.error( "The URL is not specified." );
            return false;
        }
        return true;
    }

    public void doApply() {
        UserProperties.get().set( LotoModule.urlProperty1, urlField1.getText());
        UserProperties.get().set( LotoModule.urlProperty2, urlField2.getText());
    }

    public String getDescription() {
        return null;
    }

    public String getName() {
        return "Loto";
    }

    public String getId() {
        return "wnupdate.tipos.loto";
    }
}
