/*
 * Struct header that carries only a name, which TJSONProtocol neither writes nor reads.
 */
package org.apache.thrift.protocol;

public final class TStruct {
    public final String name;

    public TStruct(String name) {
        this.name = name;
    }
}
