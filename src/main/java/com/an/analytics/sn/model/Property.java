/*
 * Carries one name and value pair of strings and converts it to and from a Thrift protocol stream,
 * where both fields are STRING under ids 1 and 2, and a JSONObject keyed by the field names.
 * Either string may be null, meaning unset: unset fields are left out on write and a missing field
 * leaves the current value alone on read. equals and compareTo treat an unset field as different
 * from any string, an empty one included.
 */
package com.an.analytics.sn.model;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.json.JSONObject;

/**
 * A single user property: a name and its value.
 */
public class Property implements TBase {
  private static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * The names are plain text and double as the JSON keys.
   */
  public static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short) 1, Crypt.shared());
  /**
   * Both fields are declared STRING, the type read(TProtocol) checks before calling readString.
   */
  public static final TField VALUE_FIELD_DESC = new TField("value", TType.STRING, (short) 2, Crypt.shared());

  private String name;
  /**
   * Null means unset for both fields.
   */
  private String value;

  public Property() {
  }

  /**
   * Null arguments leave the matching fields unset. Values are stored by reference.
   */
  public Property(String name, String value) {
    this();
    this.name = name;
    this.value = value;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Property(Property other) {
    // Strings are immutable, so sharing the references already gives an independent copy.
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetValue()) {
      this.value = other.value;
    }
  }

  public Property deepCopy() {
    return new Property(this);
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  // Returns true if field name is set (has been assigned a value) and false otherwise
  public boolean isSetName() {
    return this.name != null;
  }

  public String getValue() {
    return this.value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  // Returns true if field value is set (has been assigned a value) and false otherwise
  public boolean isSetValue() {
    return this.value != null;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Property)
      return this.equals((Property) that);
    return false;
  }

  public boolean equals(Property that) {
    if (that == null)
      return false;

    boolean this_present_name = this.isSetName();
    boolean that_present_name = that.isSetName();
    // An unset name and an empty name are not equal, since presence is checked before the values.
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_value = this.isSetValue();
    boolean that_present_value = that.isSetValue();
    if (this_present_value || that_present_value) {
      if (!(this_present_value && that_present_value))
        return false;
      if (!this.value.equals(that.value))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by name, then value, with unset before set and set strings by String.compareTo.
   * Example: ("a", unset) sorts before ("a", "x"), and ("a", "z") sorts before ("b", "a").
   */
  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    int lastComparison = 0;
    Property other = (Property) otherObject;

    lastComparison = TBaseHelper.compareTo(isSetName(), other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    // Reached only when the names tie, so the value decides only between equal names.
    lastComparison = TBaseHelper.compareTo(isSetValue(), other.isSetValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValue()) {
      lastComparison = TBaseHelper.compareTo(this.value, other.value);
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
    // Reads until the STOP marker; a repeated id replaces the earlier string.
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // NAME
          if (field.type == TType.STRING) {
            this.name = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // VALUE
          if (field.type == TType.STRING) {
            // A non-STRING field under id 2 is skipped, leaving the previous value in place.
            this.value = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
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
    // A null name writes no field, so a reader keeps its own current name rather than seeing an
    // unset one.
    if (this.name != null) {
      oprot.writeFieldBegin(NAME_FIELD_DESC);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (this.value != null) {
      oprot.writeFieldBegin(VALUE_FIELD_DESC);
      oprot.writeString(this.value);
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
      if (obj.has(NAME_FIELD_DESC.name())) {
        // optString turns a non-string JSON value into its text, so a number 5 is read as the
        // string "5" instead of failing.
        this.name = obj.optString(NAME_FIELD_DESC.name());
      }
      if (obj.has(VALUE_FIELD_DESC.name())) {
        this.value = obj.optString(VALUE_FIELD_DESC.name());
      }
    } catch (Exception e) {
      throw new TException(e);
    }
  }

  /**
   * Writes under the same keys read(JSONObject) looks for. Null fields are left out.
   */
  @Override
  public void write(JSONObject obj) throws TException {
    validate();
    try {
      // Stored as JSON strings, the same form read(JSONObject) turns back into the fields.
      if (this.name != null) {
        obj.put(NAME_FIELD_DESC.name(), this.name);
      }
      if (this.value != null) {
        obj.put(VALUE_FIELD_DESC.name(), this.value);
      }
    } catch (Exception e) {
      throw new TException(e);
    }
  }
}
