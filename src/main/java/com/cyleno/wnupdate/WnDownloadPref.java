package com.cyleno.wnupdate;

import com.cyleno.exception.ApplicationException;
import com.cyleno.help.Help;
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

public class WnDownloadPref extends JComponent implements PreferencesPropertyPage {
    private static final String URL_NOT_SPECIFIED_KEY = decode( "" );
    private static final String LABEL_URL_KEY = decode( "" );
    private static final String TITLE_KEY = decode( "" );
    private static final String ID = decode( "" );

    UpdateModule module;
    JTextField urlField;

    public WnDownloadPref( UpdateModule module ) {
        this.module = module;
        createControls();
    }

    // Strings are stored XOR-encoded with a repeating five-value key.
    private static String decode( String encoded ) {
        char[] chars = encoded.toCharArray();
        for( int i = 0; i < chars.length; i++ ) {
            int key;
            switch( i % 5 ) {
                case 0:
                    key = 88;
                    break;
                case 1:
                    key = 53;
                    break;
                case 2:
                    key = 31;
                    break;
                case 3:
                    key = 65;
                    break;
                default:
                    key = 126;
                    break;
            }
            chars[ i ] = (char)( chars[ i ] ^ key );
        }
        return new String( chars ).intern();
    }

    public boolean isApplicable() {
        return true;
    }

    public void initialize() throws ApplicationException {
    }

    protected void createControls() {
        setLayout( new GridBagLayout());

        urlField = new JTextField( getDefaultUrl());
        add( new JLabel( Messages.getString( LABEL_URL_KEY )), new GridBagConstraints(
                0, 0, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, InsetsFactory.get( 10, 10, 1, 10 ), 0, 0 ));
        add( urlField, new GridBagConstraints( 0, 1, 4, 1, 1, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, InsetsFactory.get( 1, 10, 5, 10 ), 0, 0 ));
        String url = UserProperties.get().get( getUrlPropertyId());
        if( url != null )
            urlField.setText( url );

        Help.enableHelpKey( this, getHelpId());
    }

    public void activate() {
    }

    public void deactivate() {
    }

    public Component getComponent() {
        return this;
    }

    public boolean canApply() {
        String url = urlField.getText();
        if(( url == null ) || ( url.length() == 0 )) {
            url = Messages.getString( URL_NOT_SPECIFIED_KEY );
            MessageBox.error( url );
            return false;
        }
        return true;
    }

    public void doApply() {
        UserProperties.get().set( getUrlPropertyId(), urlField.getText());
    }

    protected String getUrlPropertyId() {
        return module.getUrlPropertyId();
    }

    protected String getDefaultUrl() {
        return module.getDefaultUrl();
    }

    protected String getHelpId() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getName() {
        return Messages.getString( TITLE_KEY );
    }

    public String getId() {
        return ID;
    }
}
