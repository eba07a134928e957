/*
 * Abstract base whose write calls mirror its read calls. A struct is written as writeStructBegin,
 * then for each field writeFieldBegin, the value and writeFieldEnd, then writeFieldStop and
 * writeStructEnd. Reading follows the same shape, looping on readFieldBegin until it returns a
 * STOP field. Lists and maps are bracketed by Begin and End calls around exactly size elements, or
 * size key and value pairs, and an implementation may buffer everything between the outermost
 * Begin and End.
 */
package org.apache.thrift.protocol;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;

/**
 * The calls a struct makes to write and read itself.
 */
public abstract class TProtocol {

    /**
     * Given at construction and never closed by this class.
     */
    protected final TTransport trans_;

    protected TProtocol(TTransport trans) {
        trans_ = trans;
    }

    public abstract void writeStructBegin(TStruct struct) throws TException;

    public abstract void writeStructEnd() throws TException;

    public abstract void writeFieldBegin(TField field) throws TException;

    public abstract void writeFieldEnd() throws TException;

    public abstract void writeFieldStop() throws TException;

    public abstract void writeListBegin(TList list) throws TException;

    public abstract void writeListEnd() throws TException;

    public abstract void writeMapBegin(TMap map) throws TException;

    public abstract void writeMapEnd() throws TException;

    public abstract void writeBool(boolean b) throws TException;

    public abstract void writeI32(int i32) throws TException;

    public abstract void writeI64(long i64) throws TException;

    public abstract void writeDouble(double dub) throws TException;

    public abstract void writeString(String str) throws TException;

    public abstract TStruct readStructBegin() throws TException;

    public abstract void readStructEnd() throws TException;

    /**
     * A returned type of TType.STOP ends the caller's field loop.
     */
    public abstract TField readFieldBegin() throws TException;

    public abstract void readFieldEnd() throws TException;

    /**
     * Returns the header, and exactly size element reads must follow before readListEnd.
     */
    public abstract TList readListBegin() throws TException;

    public abstract void readListEnd() throws TException;

    public abstract TMap readMapBegin() throws TException;

    public abstract void readMapEnd() throws TException;

    public abstract boolean readBool() throws TException;

    public abstract byte readByte() throws TException;

    public abstract short readI16() throws TException;

    public abstract int readI32() throws TException;

    public abstract long readI64() throws TException;

    public abstract double readDouble() throws TException;

    public abstract String readString() throws TException;
}
