/*
 * Holds a device header and a list of page events and converts them to and from two encodings: a
 * Thrift protocol stream keyed by field ids 1 and 2, and a JSONObject keyed by the field names.
 * Both read methods fill the current instance in place, and both write methods emit only non-null
 * fields, so a round trip keeps which fields are set. Nested values handle themselves: the header
 * and each event read and write through their own methods on the same protocol or on a child JSON
 * object. A field counts as set exactly when it is non-null, and isSet, equals, compareTo and the
 * writers all use that one test.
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
 * Upload body for page events: the device header followed by the page events.
 */
public class PageEventsRequest implements TBase {
  private static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * The names are plain text and double as the JSON keys.
   */
  public static final TField HEADER_FIELD_DESC = new TField("header", TType.STRUCT, (short) 1, Crypt.shared());
  /**
   * Id 2 and type LIST must match the checks in case 2 of read(TProtocol); the elements themselves
   * are declared as STRUCT when written.
   */
  public static final TField PAGE_EVENTS_FIELD_DESC = new TField("page_events", TType.LIST, (short) 2, Crypt.shared());

  private BuiltinProperties header;
  /**
   * Null and empty differ here: an empty list is set and is written as an empty list, while a null
   * list is left out of the output entirely.
   */
  private List<PageEvent> page_events;

  /**
   * Leaves both fields null, so a fresh instance writes a struct with only the STOP marker and
   * equals any other fresh instance.
   */
  public PageEventsRequest() {
  }

  /**
   * Null arguments leave the matching fields unset. Values are stored by reference.
   */
  public PageEventsRequest(BuiltinProperties header, List<PageEvent> page_events) {
    this();
    this.header = header;
    this.page_events = page_events;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PageEventsRequest(PageEventsRequest other) {
    if (other.isSetHeader()) {
      this.header = new BuiltinProperties(other.header);
    }
    if (other.isSetPage_events()) {
      // Each event is rebuilt through its own copy constructor into a list presized to the source,
      // keeping order, so later changes to the copy never reach other.
      List<PageEvent> __this__page_events = new ArrayList<PageEvent>(other.page_events.size());
      for (PageEvent other_element : other.page_events) {
        __this__page_events.add(new PageEvent(other_element));
      }
      this.page_events = __this__page_events;
    }
  }

  public PageEventsRequest deepCopy() {
    return new PageEventsRequest(this);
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

  public int getPage_eventsSize() {
    // Gives 0 both for an unset list and for an empty one; use isSetPage_events to tell them
    // apart.
    return (this.page_events == null) ? 0 : this.page_events.size();
  }

  public void addToPage_events(PageEvent elem) {
    // Creates the list on the first add. If the list came from the constructor or setPage_events,
    // the element is appended to that caller-supplied list object itself.
    if (this.page_events == null) {
      this.page_events = new ArrayList<PageEvent>();
    }
    this.page_events.add(elem);
  }

  /**
   * Returns the live list, not a copy, so changes made through it change this request.
   */
  public List<PageEvent> getPage_events() {
    return this.page_events;
  }

  public void setPage_events(List<PageEvent> page_events) {
    this.page_events = page_events;
  }

  // Returns true if field page_events is set (has been assigned a value) and false otherwise
  public boolean isSetPage_events() {
    return this.page_events != null;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PageEventsRequest)
      return this.equals((PageEventsRequest) that);
    return false;
  }

  public boolean equals(PageEventsRequest that) {
    if (that == null)
      return false;

    boolean this_present_header = this.isSetHeader();
    boolean that_present_header = that.isSetHeader();
    // Two unset headers count as equal; one set and one unset never do.
    if (this_present_header || that_present_header) {
      if (!(this_present_header && that_present_header))
        return false;
      if (!this.header.equals(that.header))
        return false;
    }

    boolean this_present_page_events = this.isSetPage_events();
    boolean that_present_page_events = that.isSetPage_events();
    if (this_present_page_events || that_present_page_events) {
      if (!(this_present_page_events && that_present_page_events))
        return false;
      // List.equals compares element by element in order, so the same events in another order make
      // two requests unequal.
      if (!this.page_events.equals(that.page_events))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by presence first and then by value, header before events. Example: a request with no
   * header sorts before one with any header, whatever their events.
   */
  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    int lastComparison = 0;
    PageEventsRequest other = (PageEventsRequest) otherObject;

    // Booleans compare with false before true, so the side whose field is unset sorts first.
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

    lastComparison = TBaseHelper.compareTo(isSetPage_events(), other.isSetPage_events());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPage_events()) {
      // TBaseHelper compares list sizes first and only then elements pairwise, so a request with 2
      // events sorts before one with 3 regardless of content.
      lastComparison = TBaseHelper.compareTo(this.page_events, other.page_events);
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
    // Fields may arrive in any order; if an id repeats, the later value replaces the earlier one.
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // HEADER
          if (field.type == TType.STRUCT) {
            this.header = new BuiltinProperties();
            this.header.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // PAGE_EVENTS
          if (field.type == TType.LIST) {
            TList _list = iprot.readListBegin();
            // Replaces any existing list rather than appending to it; the loop reads exactly as
            // many events as the list header read from the input announces.
            this.page_events = new ArrayList<PageEvent>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              PageEvent _elem = new PageEvent();
              _elem.read(iprot);
              this.page_events.add(_elem);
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
      // Runs for every field, skipped ones included, so the protocol stays aligned with the next
      // field header.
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
    if (this.page_events != null) {
      oprot.writeFieldBegin(PAGE_EVENTS_FIELD_DESC);
      // The count is written before the elements, so the list must not change size while this loop
      // runs or the count and the data disagree.
      oprot.writeListBegin(new TList(TType.STRUCT, this.page_events.size()));
      for (PageEvent _iter : this.page_events) {
        _iter.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // The STOP marker is what ends the loop in read(TProtocol); without it a reader would run on
    // into whatever follows.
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
      // A present key builds a fresh BuiltinProperties, so header values absent from the JSON do
      // not carry over from the old header.
      if (obj.has(HEADER_FIELD_DESC.name())) {
        this.header = new BuiltinProperties();
        this.header.read(obj.optJSONObject(HEADER_FIELD_DESC.name()));
      }
      if (obj.has(PAGE_EVENTS_FIELD_DESC.name())) {
        JSONArray v_page_events = obj.getJSONArray(PAGE_EVENTS_FIELD_DESC.name());
        // The new list is assigned before its elements are read, so a failure at element 3 leaves
        // this request holding the first two events, and a header replaced just above also stays
        // replaced.
        this.page_events = new ArrayList<PageEvent>(v_page_events.length());
        for (int _i = 0; _i < v_page_events.length(); ++_i) {
          PageEvent _elem = new PageEvent();
          _elem.read(v_page_events.getJSONObject(_i));
          this.page_events.add(_elem);
        }
      }
    } catch (Exception e) {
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
        // Each child is filled in its own JSONObject and attached only afterwards, so a failing
        // nested write adds no partial key to obj.
        JSONObject v_header = new JSONObject();
        this.header.write(v_header);
        obj.put(HEADER_FIELD_DESC.name(), v_header);
      }
      if (this.page_events != null) {
        JSONArray v_page_events = new JSONArray();
        for (PageEvent _iter : this.page_events) {
          JSONObject _elem = new JSONObject();
          _iter.write(_elem);
          v_page_events.put(_elem);
        }
        obj.put(PAGE_EVENTS_FIELD_DESC.name(), v_page_events);
      }
    } catch (Exception e) {
      throw new TException(e);
    }
  }
}
