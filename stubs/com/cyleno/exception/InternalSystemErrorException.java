// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.exception;

public class InternalSystemErrorException extends ApplicationException {
    public InternalSystemErrorException(String message) {
        super(message);
    }
}
