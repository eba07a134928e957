/*
 * Immutable map header; size counts entries, so a map of size 2 is followed by four values, a key
 * then a value for each entry.
 */
package org.apache.thrift.protocol;

/**
 * Map header: key type, value type and entry count.
 */
public final class TMap {
    public final byte keyType;
    public final byte valueType;
    public final int size;

    public TMap(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
    }
}
