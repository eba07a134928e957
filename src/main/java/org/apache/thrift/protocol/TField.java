/*
 * Immutable field header passed between generated structs and a TProtocol. TJSONProtocol writes
 * only its type and id, and reads fields back with an empty name.
 */
package org.apache.thrift.protocol;

import com.an.analytics.sn.model.Crypt;

/**
 * A field header: its name (the JSON key of the models), its type and its id. The name is kept as
 * it is given; {@link Crypt} is only carried along.
 */
public class TField {
    public final String name;
    public final byte type;
    public final short id;

    public TField(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public TField(String name, byte type, short id, Crypt crypt) {
        this(name, type, id);
    }

    public String name() {
        return name;
    }
}
