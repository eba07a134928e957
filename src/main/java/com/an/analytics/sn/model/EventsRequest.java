/*
 * Holds a device header and a list of events, and moves them through either a Thrift protocol or a
 * JSONObject under the same field names. Both read methods update the instance in place, so the
 * usual order is construct, read, then use the getters; the write methods emit only non-null
 * fields. Nested values go through BuiltinProperties and Event, whose own read and write run once
 * per value or element. Equality and ordering look at the header first and the events second, and
 * treat a null field as unset.
 */
package com.an.analytics.sn.model;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Upload body for custom events: the device header followed by the events.
 */
public class EventsRequest implements TBase {
  private static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * The names are plain text and double as the JSON keys.
   */
  public static final TField HEADER_FIELD_DESC = new TField("header", TType.STRUCT, (short) 1, Crypt.shared());
  public static final TField EVENTS_FIELD_DESC = new TField("events", TType.LIST, (short) 2, Crypt.shared());

  /**
   * Both fields use null as unset: write omits them, and equals and compareTo treat a null field
   * as absent.
   */
  private BuiltinProperties header;
  private List<Event> events;

  public EventsRequest() {
  }

  /**
   * Null arguments leave the matching fields unset. Values are stored by reference.
   */
  public EventsRequest(BuiltinProperties header, List<Event> events) {
    this();
    this.header = header;
    this.events = events;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public EventsRequest(EventsRequest other) {
    if (other.isSetHeader()) {
      this.header = new BuiltinProperties(other.header);
    }
    if (other.isSetEvents()) {
      // The list is rebuilt with a new Event per element, so changing the copy's events leaves
      // other's untouched; the header gets a new BuiltinProperties the same way.
      List<Event> __this__events = new ArrayList<Event>(other.events.size());
      for (Event other_element : other.events) {
        __this__events.add(new Event(other_element));
      }
      this.events = __this__events;
    }
  }

  public EventsRequest deepCopy() {
    return new EventsRequest(this);
  }

  public BuiltinProperties getHeader() {
    return this.header;
  }

  public void setHeader(BuiltinProperties header) {
    this.header = header;
  }

  // Returns true if field header is set (has been assigned a value) and false otherwise
  public boolean isSetHeader() {
    return this.header != null;
  }

  public int getEventsSize() {
    return (this.events == null) ? 0 : this.events.size();
  }

  public void addToEvents(Event elem) {
    // Adding to an unset list creates it first, so after the first call isSetEvents() is true, and
    // a list created this way is written even when it holds no elements.
    if (this.events == null) {
      this.events = new ArrayList<Event>();
    }
    this.events.add(elem);
  }

  /**
   * Returns the stored list itself, so changes made through it are seen by equals and write.
   */
  public List<Event> getEvents() {
    return this.events;
  }

  public void setEvents(List<Event> events) {
    this.events = events;
  }

  // Returns true if field events is set (has been assigned a value) and false otherwise
  public boolean isSetEvents() {
    return this.events != null;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof EventsRequest)
      return this.equals((EventsRequest) that);
    return false;
  }

  public boolean equals(EventsRequest that) {
    if (that == null)
      return false;

    boolean this_present_header = this.isSetHeader();
    boolean that_present_header = that.isSetHeader();
    if (this_present_header || that_present_header) {
      if (!(this_present_header && that_present_header))
        return false;
      if (!this.header.equals(that.header))
        return false;
    }

    boolean this_present_events = this.isSetEvents();
    boolean that_present_events = that.isSetEvents();
    if (this_present_events || that_present_events) {
      if (!(this_present_events && that_present_events))
        return false;
      // List equality checks the same size and then calls Event.equals element by element, in
      // order.
      if (!this.events.equals(that.events))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals whatever the fields hold.
    return 0;
  }

  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    int lastComparison = 0;
    EventsRequest other = (EventsRequest) otherObject;

    // The flag comparison puts an instance without a header before one that has it; only when both
    // have one are the headers themselves compared.
    lastComparison = TBaseHelper.compareTo(isSetHeader(), other.isSetHeader());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHeader()) {
      lastComparison = TBaseHelper.compareTo(this.header, other.header);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetEvents(), other.isSetEvents());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEvents()) {
      // Lists are compared through the Thrift helper, which orders by size before comparing
      // elements.
      lastComparison = TBaseHelper.compareTo(this.events, other.events);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Does not clear the object first: fields missing from the input keep their value. A known id
   * with an unexpected type, and any unknown id, is skipped.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // HEADER
          if (field.type == TType.STRUCT) {
            // A fresh header is created before reading, so a header already held is replaced,
            // never merged.
            this.header = new BuiltinProperties();
            this.header.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // EVENTS
          if (field.type == TType.LIST) {
            TList _list = iprot.readListBegin();
            // The old list is replaced before any element is read, so if an element fails, events
            // holds only the elements read so far. Example: a list declared with size 3 whose
            // second element throws leaves a list of one Event.
            this.events = new ArrayList<Event>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              Event _elem = new Event();
              _elem.read(iprot);
              this.events.add(_elem);
            }
            iprot.readListEnd();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // readFieldEnd runs for every field, skipped ones included, so each readFieldBegin is
      // paired.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  /**
   * Null fields are left out.
   */
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.header != null) {
      oprot.writeFieldBegin(HEADER_FIELD_DESC);
      this.header.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.events != null) {
      oprot.writeFieldBegin(EVENTS_FIELD_DESC);
      // Elements are declared as structs and the count comes from size() at this moment, so the
      // list must not change while it is written.
      oprot.writeListBegin(new TList(TType.STRUCT, this.events.size()));
      for (Event _iter : this.events) {
        _iter.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() throws TException {
  }

  /**
   * Only keys present in obj are applied, and a present key replaces the whole value; absent
   * keys leave the current values. Any failure, including a null obj or a nested value of the
   * wrong JSON type, is rethrown as TException.
   */
  @Override
  public void read(JSONObject obj) throws TException {
    validate();
    try {
      if (obj.has(HEADER_FIELD_DESC.name())) {
        this.header = new BuiltinProperties();
        // optJSONObject yields null when the value is not a JSON object, and that null is passed
        // to BuiltinProperties.read as it is.
        this.header.read(obj.optJSONObject(HEADER_FIELD_DESC.name()));
      }
      if (obj.has(EVENTS_FIELD_DESC.name())) {
        // getJSONArray throws when the value is not an array, and the catch turns that into
        // TException; a header replaced just before stays replaced.
        JSONArray v_events = obj.getJSONArray(EVENTS_FIELD_DESC.name());
        this.events = new ArrayList<Event>(v_events.length());
        for (int _i = 0; _i < v_events.length(); ++_i) {
          Event _elem = new Event();
          // Each element must be a JSON object; a non-object throws at this index and leaves
          // events with the elements before it.
          _elem.read(v_events.getJSONObject(_i));
          this.events.add(_elem);
        }
      }
    } catch (Exception e) {
      // Wrapping keeps TException as the only checked exception, with the original kept as the
      // cause.
      throw new TException(e);
    }
  }

  /**
   * Writes under the same keys read(JSONObject) looks for. Null fields are left out.
   * A list becomes a JSON array of objects, each written by the element's write(JSONObject).
   */
  @Override
  public void write(JSONObject obj) throws TException {
    validate();
    try {
      if (this.header != null) {
        JSONObject v_header = new JSONObject();
        this.header.write(v_header);
        // The nested object is filled before it is put, so a failure in header.write leaves obj
        // without the header key.
        obj.put(HEADER_FIELD_DESC.name(), v_header);
      }
      if (this.events != null) {
        JSONArray v_events = new JSONArray();
        for (Event _iter : this.events) {
          JSONObject _elem = new JSONObject();
          _iter.write(_elem);
          v_events.put(_elem);
        }
        // The array is attached only after all elements are written; if one throws, obj keeps any
        // header already put but gets no events key.
        obj.put(EVENTS_FIELD_DESC.name(), v_events);
      }
    } catch (Exception e) {
      throw new TException(e);
    }
  }
}
