// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.exception;

public class WnDataFormatException extends ApplicationException {
    public WnDataFormatException(String message) {
        super(message);
    }

    public WnDataFormatException(Throwable cause) {
        super(cause);
    }
}
