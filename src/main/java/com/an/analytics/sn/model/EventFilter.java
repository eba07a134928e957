/*
 * Reads and writes a filter struct that holds no data. read(TProtocol) consumes and drops every
 * field that arrives, and write emits only a stop marker. The JSON methods do nothing beyond
 * calling the empty validate(). Because nothing is stored, copying, equality, hashing and ordering
 * never depend on content.
 */
package com.an.analytics.sn.model;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.json.JSONObject;

/**
 * Event filter of the remote AnalyticsConfig. It declares no fields: every incoming field is skipped, and it writes an
 * empty struct. All instances are equal.
 */
public class EventFilter implements TBase {
  private static final TStruct STRUCT_DESC = new TStruct("");

  public EventFilter() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public EventFilter(EventFilter other) {
  }

  public EventFilter deepCopy() {
    return new EventFilter(this);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof EventFilter)
      return this.equals((EventFilter) that);
    return false;
  }

  public boolean equals(EventFilter that) {
    return that != null;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, which treats any two non-null instances as
    // equal.
    return 0;
  }

  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      // Against another type, the class names decide the order; against another EventFilter the
      // result is always 0. A null argument throws NullPointerException from getClass().
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }
    return 0;
  }

  /**
   * Skips every field up to the STOP marker.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      // Skipping by the declared type consumes the whole value, nested structs and lists included,
      // so the next readFieldBegin starts at a field boundary.
      TProtocolUtil.skip(iprot, field.type);
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() throws TException {
  }

  /**
   * Nothing to read. obj may be null, as callers pass optJSONObject results straight in.
   */
  @Override
  public void read(JSONObject obj) throws TException {
    validate();
  }

  @Override
  public void write(JSONObject obj) throws TException {
    validate();
  }
}
