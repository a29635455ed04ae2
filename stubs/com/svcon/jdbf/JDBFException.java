// Replacement for the com.svcon.jdbf library (not served by the registry); hands on to javadbf.
package com.svcon.jdbf;

public class JDBFException extends Exception {
    public JDBFException(Throwable cause) {
        super(cause);
    }
}
