// Replacement for the com.svcon.jdbf library (not served by the registry); hands on to javadbf.
package com.svcon.jdbf;

import com.linuxense.javadbf.DBFException;

import java.io.InputStream;

/** Reads the records of a dBASE file one after another. */
public class DBFReader {
    private final com.linuxense.javadbf.DBFReader reader;
    private Object[] next;

    public DBFReader(InputStream in) throws JDBFException {
        try {
            reader = new com.linuxense.javadbf.DBFReader(in);
            next = reader.nextRecord();
        } catch (DBFException e) {
            throw new JDBFException(e);
        }
    }

    public boolean hasNextRecord() {
        return next != null;
    }

    public Object[] nextRecord() throws JDBFException {
        Object[] record = next;
        try {
            next = reader.nextRecord();
        } catch (DBFException e) {
            throw new JDBFException(e);
        }
        return record;
    }

    public void close() throws JDBFException {
        reader.close();
    }
}
