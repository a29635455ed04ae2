// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.ui;

import com.cyleno.ActionProgress;
import com.cyleno.exception.ApplicationException;
import com.cyleno.util.UrlConnectionWorker;

import java.util.ArrayList;
import java.util.List;

/** Runs the added workers one after another, in the order they were added. */
public class ProgressDlg implements ActionProgress {
    private final List<UrlConnectionWorker> workers = new ArrayList<>();

    public void addWorker(UrlConnectionWorker worker) {
        workers.add(worker);
    }

    public void start() throws ApplicationException {
        for (UrlConnectionWorker worker : workers)
            worker.run();
    }
}
