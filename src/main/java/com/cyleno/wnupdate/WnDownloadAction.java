package com.cyleno.wnupdate;

import com.cyleno.ActionProgress;
import com.cyleno.exception.ApplicationException;
import com.cyleno.ui.ProgressDlg;
import com.cyleno.ui.util.MessageBox;
import com.cyleno.util.UpgradeDlg;

import java.awt.event.ActionEvent;
import java.net.MalformedURLException;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

public class WnDownloadAction extends AbstractAction {

    private static String[] lookupStrings
            = new String[3];
    static {
        
    // decode the obfuscated literal
    String o = "";
    char c[] = o.toCharArray();

    for (int i2 = 0, imax2 = (c.length); i2 < imax2; i2++) {

        int j;

        switch (i2 % 5) {
            case 0:
                j = (int)'b';
            break;
            case 1:
                j = (int)'\006';
            break;
            case 2:
                j = (int)'e';
            break;
            case 3:
                j = (int)'"';
            break;
            default:
                j = (int)'Y';
        }

        c[i2] = (char) (c[i2] ^ j);
    }
    
    lookupStrings[0] = 
          new String(c).intern();
    
    }
    
    static {          
    
    String o = "";
    char c[] = o.toCharArray();

    for (int i2 = 0, imax2 = (c.length); i2 < imax2; i2++) {

        int j;

        switch (i2 % 5) {
            case 0:
                j = (int)'b';
            break;
            case 1:
                j = (int)'\006';
            break;
            case 2:
                j = (int)'e';
            break;
            case 3:
                j = (int)'"';
            break;
            default:
                j = (int)'Y';
        }

        c[i2] = (char) (c[i2] ^ j);
    }
    
    lookupStrings[1] = 
          new String(c).intern();
    
    }
    
    static {          
    
    String o = "";
    char c[] = o.toCharArray();

    for (int i2 = 0, imax2 = (c.length); i2 < imax2; i2++) {

        int j;

        switch (i2 % 5) {
            case 0:
                j = (int)'b';
            break;
            case 1:
                j = (int)'\006';
            break;
            case 2:
                j = (int)'e';
            break;
            case 3:
                j = (int)'"';
            break;
            default:
                j = (int)'Y';
        }

        c[i2] = (char) (c[i2] ^ j);
    }
    
    lookupStrings[2] = 
          new String(c).intern();
    
    }
    
    UpdateModule updateModule;

    public WnDownloadAction(UpdateModule updateModule) {
        super(Messages.getString(lookupStrings[1]));
        putValue(lookupStrings[0], Messages.getString(lookupStrings[2]));
        this.updateModule = updateModule;
    }

    public void actionPerformed(ActionEvent evt) {
        SwingUtilities.invokeLater(new Runnable() {
        	
            private static String[] lookupStrings
                    = new String[3];
            static {
                
            // decode the obfuscated literal
            String o = "";
            char c[] = o.toCharArray();

            for (int i2 = 0, imax2 = (c.length); i2 < imax2; i2++) {

                int j;

                switch (i2 % 5) {
                    case 0:
                        j = (int)'9';
                    break;
                    case 1:
                        j = (int)'o';
                    break;
                    case 2:
                        j = (int)'d';
                    break;
                    case 3:
                        j = (int)'/';
                    break;
                    default:
                        j = (int)'b';
                }

                c[i2] = (char) (c[i2] ^ j);
            }
            
            lookupStrings[0] = 
                  new String(c).intern();
            
            }
            
            static {          
            
            String o = "";
            char c[] = o.toCharArray();

            for (int i2 = 0, imax2 = (c.length); i2 < imax2; i2++) {

                int j;

                switch (i2 % 5) {
                    case 0:
                        j = (int)'9';
                    break;
                    case 1:
                        j = (int)'o';
                    break;
                    case 2:
                        j = (int)'d';
                    break;
                    case 3:
                        j = (int)'/';
                    break;
                    default:
                        j = (int)'b';
                }

                c[i2] = (char) (c[i2] ^ j);
            }
            
            lookupStrings[1] = 
                  new String(c).intern();
            
            }
            
            static {          
            
            String o = "";
            char c[] = o.toCharArray();

            for (int i2 = 0, imax2 = (c.length); i2 < imax2; i2++) {

                int j;

                switch (i2 % 5) {
                    case 0:
                        j = (int)'9';
                    break;
                    case 1:
                        j = (int)'o';
                    break;
                    case 2:
                        j = (int)'d';
                    break;
                    case 3:
                        j = (int)'/';
                    break;
                    default:
                        j = (int)'b';
                }

                c[i2] = (char) (c[i2] ^ j);
            }
            
            lookupStrings[2] = 
                  new String(c).intern();
            
            }
            
            public void run() {
                if (!LicenseChecker.isLicensed()) {
                    new UpgradeDlg(false).create();
                    return;
                }
                ActionProgress progress = new ProgressDlg();
                try {
                    updateModule.prepare(progress);
                } catch (MalformedURLException e) {
                    MessageBox.error(Messages.getString(lookupStrings[2]));
                    return;
                }
                try {
                    progress.start();
                } catch (ApplicationException e) {
                    MessageBox.error(Messages.getString(lookupStrings[0]), e);
                    return;
                }
                MessageBox.message(Messages.getString(lookupStrings[1]));
            }
        });
    }
}
