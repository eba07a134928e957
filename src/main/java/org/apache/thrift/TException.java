/*
 * Checked failure type of this layer; JSON and stream errors arrive wrapped as its cause.
 */
package org.apache.thrift;

public class TException extends Exception {

    public TException(String message) {
        super(message);
    }

    public TException(Throwable cause) {
        super(cause);
    }
}
