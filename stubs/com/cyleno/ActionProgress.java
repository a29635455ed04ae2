// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno;

import com.cyleno.exception.ApplicationException;
import com.cyleno.util.UrlConnectionWorker;

public interface ActionProgress {
    void addWorker(UrlConnectionWorker worker);

    void start() throws ApplicationException;
}
