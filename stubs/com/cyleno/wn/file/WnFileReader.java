// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.wn.file;

import com.cyleno.exception.WnDataFormatException;
import com.cyleno.wn.WnTicket;

import java.io.File;
import java.io.IOException;

public interface WnFileReader {
    void open(File file) throws IOException, WnDataFormatException;

    void close() throws IOException;

    boolean hasNext() throws IOException, WnDataFormatException;

    WnTicket next() throws IOException, WnDataFormatException;
}
