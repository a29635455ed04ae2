package com.cyleno.wnupdate;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;


public class Messages {
    
    private static final int capacity = 4;

    private static final String baseName;    
    static {  

    		// decode the obfuscated literal
            String o = "";
            char c[] = o.toCharArray();

            for (int i2 = 0, imax2 = (c.length); i2 < imax2; i2++) {

                int j;

                switch (i2 % 5) {
                    case 0:
                        j = (int)'X';
                    break;
                    case 1:
                        j = (int)'q';
                    break;
                    case 2:
                        j = (int)'-';
                    break;
                    case 3:
                        j = (int)'$';
                    break;
                    default:
                        j = (int)'m';
                }

                c[i2] = (char) (c[i2] ^ j);
            }
            
            baseName = 
                  new String(c).intern();
    
    }
    
    private static String lookupStrings[]
            = new String[3];
    static {  

    		
            String o = "";
            char c[] = o.toCharArray();

            for (int i2 = 0, imax2 = (c.length); i2 < imax2; i2++) {

                int j;

                switch (i2 % 5) {
                    case 0:
                        j = (int)'X';
                    break;
                    case 1:
                        j = (int)'q';
                    break;
                    case 2:
                        j = (int)'-';
                    break;
                    case 3:
                        j = (int)'$';
                    break;
                    default:
                        j = (int)'m';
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
                        j = (int)'X';
                    break;
                    case 1:
                        j = (int)'q';
                    break;
                    case 2:
                        j = (int)'-';
                    break;
                    case 3:
                        j = (int)'$';
                    break;
                    default:
                        j = (int)'m';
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
                        j = (int)'X';
                    break;
                    case 1:
                        j = (int)'q';
                    break;
                    case 2:
                        j = (int)'-';
                    break;
                    case 3:
                        j = (int)'$';
                    break;
                    default:
                        j = (int)'m';
                }

                c[i2] = (char) (c[i2] ^ j);
            }
            
            lookupStrings[2] = 
                  new String(c).intern();
    
    }
    
    private static ResourceBundle bundle = null;


    private static boolean initialized = true;

    private Messages() {}

    public static String getString(String name) {
    	
         String s = lookup(name);

         if (!noFallback && (s == null))
            s = "!" + name + "!";

         return s;
    }
 
     public static String formatEx(String prefix,
    		 int code,
    		 Object arrObj) {
    
        String s = lookup(prefix+"" + code);
        
        if (noFallback)
            return s; 
        
        return (s == null) ? null 
                : MessageFormat.format(s, arrObj);
    }
    
     public static String formatEx(String prefix,
    		 int code,
    		 Object arrObj1,
    		 Object arrObj2) {
    
        String s = lookup(prefix+""+code);
        
        if (noFallback)
            return s; 
        
        return (s == null) ? null 
                : MessageFormat.format(s, arrObj1, arrObj2);
    }

    public static String format(String name,
            Object arrObj1) {
        return MessageFormat.format(getString(name), arrObj1);
    }

    public static String format(String name,
            Object arrObj1,
            Object arrObj2) {        
        return MessageFormat.format(getString(name),
                arrObj1, arrObj2);
    }

    public static String format(String name,
            Object arrObj1,
            Object arrObj2,
            Object arrObj3) {
        return MessageFormat.format(getString(name),
                arrObj1, arrObj2, arrObj3);
    }

    public static String format(String name,
            Object arrObj1,
            Object arrObj2,
            Object arrObj3,
            Object arrObj4) {
        return MessageFormat.format(getString(name),
                arrObj1, arrObj2, arrObj3, arrObj4);
    }
    
    private static String lookup(String name) {

        // load the bundle lazily on first use
        if (initialized && !noFallback && (bundle == null)) {
            initialize();
        }
        
        try {
            return bundle.getString(name);
        }
        
        catch (Throwable ignore) {
            return null;
        }

    }

    public static void initialize() {

        boolean noFallback = Messages.noFallback;
        
        Class anchorClass = Messages.anchorClass;
        
        if (!noFallback && (anchorClass == null)) {

            try {
                anchorClass = Class.forName(lookupStrings[2]);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }        
            Messages.anchorClass = anchorClass;

        }

        else
            Messages.anchorClass = anchorClass;
        
        ClassLoader loader = anchorClass.getClassLoader();


        if (initialized
                    &&
                (bundle == null)
                    ) { 
         
            initialized = false;

            InputStream fis = null;

            try {
            
                Vector nameVector = candidateBundleNames(baseName,
                        Locale.getDefault());

                int i = nameVector.size() - 1;
                
                // while set, the index is checked before the next candidate is tried
                boolean parent = !noFallback;

                for (;;) {
                    
                    if (!parent) {

                        // try the most specific candidate first
                        fis = loader.getResourceAsStream(new StringBuffer()
                                    .append(nameVector.get(i))
                        .append(lookupStrings[0])
                        .toString());

                        if (!noFallback) {
                            if (fis == null) {
                                --i;
                                parent = true;
                                continue;
                            }
                            bundle = new PropertyResourceBundle(fis);
                        }

                        fis.close();
                        return;
                    }

                    if (i < 0) {

                        // no candidate resource found, fall back to the standard lookup
                        ResourceBundle found = bundle;
                        if (!noFallback) {
                            if (found != null)
                                return;
                            found = ResourceBundle.getBundle(baseName,
                                    Locale.getDefault(), loader);
                        }
                        bundle = found;
                        return;
                    }

                    parent = false;
                    
                }
                
            } catch (Throwable t) {
            
                System.err.println(lookupStrings[1]);

                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                    }
                }

            return;

            }
            
        }

    }
    
    static Class anchorClass = Messages.class;
 

    private static Vector candidateBundleNames(String baseName,
            Locale locale) {
    
    	boolean noFallback = Messages.noFallback;
    
		
        Vector nameVector = new Vector(capacity);
    
        String language = locale.getLanguage();
        int languageLength = language.length();
        String country = locale.getCountry();
        int countryLength = country.length();
        String variant = locale.getVariant();
        int variantLength = variant.length();
        
        if (!noFallback) {
	        nameVector.addElement(baseName);
	        
	        if ((languageLength + countryLength + variantLength) == 0)
	            return nameVector;
	        
	        StringBuffer sb = new StringBuffer(baseName);
	        sb.append('_');
	        
	        sb.append(language);
	        
	
		        if (languageLength > 0) {
		            nameVector.addElement(sb.toString());
		        }
	        
	        if ((countryLength + variantLength) == 0)
	            return nameVector;
	        
	        sb.append('_');        
	        sb.append(country);
			
	        
	        if (countryLength > 0) {
	            nameVector.addElement(sb.toString());
	        }
	        
	        if (variantLength == 0)
	            return nameVector;
	        
	        sb.append('_');        
	        sb.append(variant);
	
	        
	        nameVector.addElement(sb.toString());
        
        }
        
        return nameVector;
        
    }
    
    public static boolean noFallback;
 
 
}
