/*
 * Adapts one java.io stream to the transport calls and wraps every IOException in TException.
 * Depending on the constructor, an instance either reads or writes; a call in the other direction
 * throws, while flush then does nothing.
 */
package org.apache.thrift.transport;

import org.apache.thrift.TException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A transport over a plain input or output stream.
 */
public class TIOStreamTransport extends TTransport {

    protected InputStream inputStream_;
    protected OutputStream outputStream_;

    public TIOStreamTransport(InputStream is) {
        inputStream_ = is;
    }

    public TIOStreamTransport(OutputStream os) {
        outputStream_ = os;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TException {
        if (inputStream_ == null) {
            throw new TException("Cannot read from null inputStream");
        }
        try {
            // Returns the stream's count, or -1 at the end of the stream; TJSONProtocol stops
            // reading at any value of 0 or less.
            return inputStream_.read(buf, off, len);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TException {
        if (outputStream_ == null) {
            throw new TException("Cannot write to null outputStream");
        }
        try {
            outputStream_.write(buf, off, len);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    @Override
    public void flush() throws TException {
        if (outputStream_ != null) {
            try {
                outputStream_.flush();
            } catch (IOException e) {
                throw new TException(e);
            }
        }
    }

    @Override
    public void close() {
        // Close failures are dropped. Both fields are then cleared, so later reads or writes throw
        // TException and a second close does nothing.
        try {
            if (inputStream_ != null) {
                inputStream_.close();
            }
            if (outputStream_ != null) {
                outputStream_.close();
            }
        } catch (IOException ignore) {
        }
        inputStream_ = null;
        outputStream_ = null;
    }
}
