package com.cyleno.wnupdate;

import com.cyleno.exception.WnDataFormatException;
import com.cyleno.wn.file.WnFileReader;

import java.io.IOException;
import java.io.InputStream;

public interface WnDownloadReader extends WnFileReader {
    void open( InputStream is ) throws IOException, WnDataFormatException;
}
