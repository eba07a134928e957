/*
 * The raw Comparable lets TBaseHelper order nested structs through compareTo(Comparable,
 * Comparable); the stream pair and the JSON pair are implemented together.
 */
package org.apache.thrift;

import org.apache.thrift.protocol.TProtocol;
import org.json.JSONObject;

/**
 * A generated struct: it reads and writes itself through a {@link TProtocol} and, in this fork,
 * through a {@link JSONObject} as well.
 */
public interface TBase extends Comparable {

    void read(TProtocol iprot) throws TException;

    void write(TProtocol oprot) throws TException;

    void read(JSONObject obj) throws TException;

    void write(JSONObject obj) throws TException;
}
