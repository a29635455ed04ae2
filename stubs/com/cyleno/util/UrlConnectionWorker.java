// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.util;

import com.cyleno.exception.ApplicationException;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public abstract class UrlConnectionWorker {
    private String description;
    private boolean ignorePrevWorkerCancelled = true;
    private volatile boolean cancelRequested;

    protected abstract void execute() throws ApplicationException;

    /** Called by the progress dialog. */
    public void run() throws ApplicationException {
        execute();
    }

    protected URLConnection connect(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        connection.connect();
        return connection;
    }

    protected void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    protected void setIgnorePrevWorkerCancelled(boolean ignore) {
        ignorePrevWorkerCancelled = ignore;
    }

    public void cancel() {
        cancelRequested = true;
    }

    protected boolean isCancelRequested() {
        return cancelRequested;
    }

    public abstract boolean isIndeterminate();

    public abstract boolean isInterruptible();
}
