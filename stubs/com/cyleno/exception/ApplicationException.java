// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.exception;

public class ApplicationException extends Exception {
    public ApplicationException(String message) {
        super(message);
    }

    public ApplicationException(Throwable cause) {
        super(cause);
    }
}
