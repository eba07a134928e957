/*
 * Holds a device header and a list of user properties and converts them to and from a Thrift
 * protocol stream keyed by ids 1 and 2 and a JSONObject keyed by the field names. Reads update the
 * instance in place and writes skip null fields, so set and unset state survives a round trip in
 * either encoding. The header and every Property serialize themselves through their own read and
 * write methods, which this class calls once per nested value. Null is the only unset marker,
 * shared by the isSet checks, equality, ordering and both writers.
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
 * Upload body for user properties: the device header followed by the properties.
 */
public class Properties implements TBase {
  private static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * The names are plain text and double as the JSON keys.
   */
  public static final TField HEADER_FIELD_DESC = new TField("header", TType.STRUCT, (short) 1, Crypt.shared());
  /**
   * The LIST type here is what read(TProtocol) requires for id 2; any other type under that id is
   * skipped.
   */
  public static final TField PROPERTIES_FIELD_DESC = new TField("properties", TType.LIST, (short) 2, Crypt.shared());

  private BuiltinProperties header;
  /**
   * An empty list is set and written as an empty list; only null leaves the field out.
   */
  private List<Property> properties;

  public Properties() {
  }

  /**
   * Null arguments leave the matching fields unset. Values are stored by reference.
   */
  public Properties(BuiltinProperties header, List<Property> properties) {
    // Stores the given list itself, so later changes to that list by the caller show up in this
    // object.
    this();
    this.header = header;
    this.properties = properties;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Properties(Properties other) {
    // Copies the header through its copy constructor and each property through Property's, keeping
    // order, so the new object shares no mutable state with other.
    if (other.isSetHeader()) {
      this.header = new BuiltinProperties(other.header);
    }
    if (other.isSetProperties()) {
      List<Property> __this__properties = new ArrayList<Property>(other.properties.size());
      for (Property other_element : other.properties) {
        __this__properties.add(new Property(other_element));
      }
      this.properties = __this__properties;
    }
  }

  public Properties deepCopy() {
    return new Properties(this);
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

  public int getPropertiesSize() {
    // Returns 0 both when no list is set and when the list is empty.
    return (this.properties == null) ? 0 : this.properties.size();
  }

  public void addToProperties(Property elem) {
    // The list is created only on the first add; after setProperties, additions go into the list
    // the caller supplied.
    if (this.properties == null) {
      this.properties = new ArrayList<Property>();
    }
    this.properties.add(elem);
  }

  /**
   * This is the stored list, not a copy.
   */
  public List<Property> getProperties() {
    return this.properties;
  }

  public void setProperties(List<Property> properties) {
    this.properties = properties;
  }

  // Returns true if field properties is set (has been assigned a value) and false otherwise
  public boolean isSetProperties() {
    return this.properties != null;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Properties)
      return this.equals((Properties) that);
    return false;
  }

  public boolean equals(Properties that) {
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

    boolean this_present_properties = this.isSetProperties();
    boolean that_present_properties = that.isSetProperties();
    // Presence must match before values are compared, and the list comparison is ordered: the same
    // properties in a different order are unequal.
    if (this_present_properties || that_present_properties) {
      if (!(this_present_properties && that_present_properties))
        return false;
      if (!this.properties.equals(that.properties))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares presence, then value, for the header and then the properties. Example: two objects
   * with equal headers where one has 1 property and the other 2 are ordered by that size before
   * any property is examined.
   */
  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    int lastComparison = 0;
    Properties other = (Properties) otherObject;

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

    lastComparison = TBaseHelper.compareTo(isSetProperties(), other.isSetProperties());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProperties()) {
      // TBaseHelper orders lists by size first, then by each pair of elements in turn using their
      // own compareTo.
      lastComparison = TBaseHelper.compareTo(this.properties, other.properties);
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
      // The loop ends only at a STOP field header; a field seen twice keeps its last value.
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
        case 2: // PROPERTIES
          if (field.type == TType.LIST) {
            TList _list = iprot.readListBegin();
            // The previous list is discarded, and exactly the announced number of properties is
            // read, each in order.
            this.properties = new ArrayList<Property>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              Property _elem = new Property();
              _elem.read(iprot);
              this.properties.add(_elem);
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
      // Needed after every field, including skipped ones, to keep the protocol aligned.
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
    if (this.properties != null) {
      oprot.writeFieldBegin(PROPERTIES_FIELD_DESC);
      // Declares the element type and count before the elements, so the list size must stay fixed
      // for the duration of the write.
      oprot.writeListBegin(new TList(TType.STRUCT, this.properties.size()));
      for (Property _iter : this.properties) {
        _iter.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // Marks the end of the struct for a reader's field loop.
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
      // A present header key always starts from a new BuiltinProperties, dropping any values the
      // old header had.
      if (obj.has(HEADER_FIELD_DESC.name())) {
        this.header = new BuiltinProperties();
        this.header.read(obj.optJSONObject(HEADER_FIELD_DESC.name()));
      }
      if (obj.has(PROPERTIES_FIELD_DESC.name())) {
        JSONArray v_properties = obj.getJSONArray(PROPERTIES_FIELD_DESC.name());
        // The list is replaced before its elements are read, so an error at some index leaves the
        // earlier properties in place, along with any header already replaced above.
        this.properties = new ArrayList<Property>(v_properties.length());
        for (int _i = 0; _i < v_properties.length(); ++_i) {
          Property _elem = new Property();
          _elem.read(v_properties.getJSONObject(_i));
          this.properties.add(_elem);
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
        JSONObject v_header = new JSONObject();
        this.header.write(v_header);
        obj.put(HEADER_FIELD_DESC.name(), v_header);
      }
      if (this.properties != null) {
        // Properties are written in list order, each into its own object, and the array is
        // attached only once complete.
        JSONArray v_properties = new JSONArray();
        for (Property _iter : this.properties) {
          JSONObject _elem = new JSONObject();
          _iter.write(_elem);
          v_properties.put(_elem);
        }
        obj.put(PROPERTIES_FIELD_DESC.name(), v_properties);
      }
    } catch (Exception e) {
      throw new TException(e);
    }
  }
}
