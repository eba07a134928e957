/*
 * Abstract byte transport: subclasses supply reads that may return fewer bytes than asked or -1 at
 * the end, writes and close, while flush does nothing unless overridden.
 */
package org.apache.thrift.transport;

import org.apache.thrift.TException;

public abstract class TTransport {

    /**
     * Reads up to len bytes; returns -1 at the end of the input.
     */
    public abstract int read(byte[] buf, int off, int len) throws TException;

    public abstract void write(byte[] buf, int off, int len) throws TException;

    public void flush() throws TException {
    }

    public abstract void close();
}
