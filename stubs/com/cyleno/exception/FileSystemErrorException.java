// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.exception;

public class FileSystemErrorException extends ApplicationException {
    public FileSystemErrorException(String message) {
        super(message);
    }

    public FileSystemErrorException(Throwable cause) {
        super(cause);
    }
}
