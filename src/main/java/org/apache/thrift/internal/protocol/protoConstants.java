/*
 * Shared string constants, each named after its own text; the loadFromAsset prefixes end in a
 * space so that a name can follow.
 */
package org.apache.thrift.internal.protocol;

/**
 * Plain strings of the Thrift layer.
 */
public class protoConstants {
    public static final String _null = "null";
    public static final String close = "close";
    public static final String loadFromAsset__ = "loadFromAsset: ";
    public static final String loadFromAsset__not_exist_ = "loadFromAsset: not exist ";
    public static final String utf_8 = "utf-8";
}
