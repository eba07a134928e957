/*
 * Represents one recorded event with six optional strings and two numeric fields, and converts it
 * between object form, a Thrift protocol stream and a JSON object. The string fields are unset
 * while null. The int and long fields have presence flags in a two-slot boolean array; the full
 * constructor, the setters and both readers switch these flags on, and the copy constructor
 * carries them over. Only compareTo consults the flags: equals and both writers use the numeric
 * values directly, so an event whose numbers were never set still sends 0 for each. Both readers
 * merge into the current state instead of resetting it.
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
 * One custom event as recorded by the app. The string fields are unset while null; the two
 * primitive fields track presence in __isset_vector.
 */
public class Event implements TBase {
  /**
   * The struct name is left empty; the field ids and types carry all of the content.
   */
  private static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * The names are plain text and double as the JSON keys.
   */
  public static final TField CATEGORY_FIELD_DESC = new TField("category", TType.STRING, (short) 1, Crypt.shared());
  public static final TField EVENT_CODE_FIELD_DESC = new TField("event_code", TType.STRING, (short) 2, Crypt.shared());
  public static final TField LABEL_FIELD_DESC = new TField("label", TType.STRING, (short) 3, Crypt.shared());
  public static final TField VALUE_FIELD_DESC = new TField("value", TType.STRING, (short) 4, Crypt.shared());
  public static final TField EXTRA_FIELD_DESC = new TField("extra", TType.STRING, (short) 5, Crypt.shared());
  public static final TField CREATED_FIELD_DESC = new TField("created", TType.STRING, (short) 6, Crypt.shared());
  /**
   * Id 7 is I32 and id 8 is I64. read checks these exact wire types, so a ts that arrives as I32
   * is skipped rather than widened.
   */
  public static final TField EVENT_OCCURRED_VER_FIELD_DESC = new TField("event_occurred_ver", TType.I32, (short) 7, Crypt.shared());
  public static final TField TS_FIELD_DESC = new TField("ts", TType.I64, (short) 8, Crypt.shared());

  /**
   * Each of these six string fields is unset while null.
   */
  private String category;
  private String event_code;
  private String label;
  private String value;
  private String extra;
  private String created;
  /**
   * These default to 0 until set; use the isSet methods to tell a real 0 from a value that was
   * never given.
   */
  private int event_occurred_ver;
  private long ts;

  /**
   * Presence flags for the primitive fields; the other fields count as set when non-null.
   */
  private static final int __EVENT_OCCURRED_VER_ISSET_ID = 0;
  private static final int __TS_ISSET_ID = 1;
  /**
   * Slot 0 belongs to event_occurred_ver and slot 1 to ts. The copy constructor copies the whole
   * array from other, so its length must match the number of slot constants.
   */
  private boolean[] __isset_vector = new boolean[2];

  public Event() {
  }

  /**
   * Null arguments leave the matching fields unset; primitive fields are all marked set.
   */
  public Event(String category, String event_code, String label, String value, String extra, String created, int event_occurred_ver, long ts) {
    this();
    this.category = category;
    this.event_code = event_code;
    this.label = label;
    this.value = value;
    this.extra = extra;
    this.created = created;
    this.event_occurred_ver = event_occurred_ver;
    // Each numeric field is flagged as set right after it is assigned, even when the value passed
    // is 0.
    __isset_vector[__EVENT_OCCURRED_VER_ISSET_ID] = true;
    this.ts = ts;
    __isset_vector[__TS_ISSET_ID] = true;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Event(Event other) {
    // The flags are copied first, so the copy reports the same presence. The numbers are copied
    // without checking the flags, because an unset number simply holds 0.
    System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
    if (other.isSetCategory()) {
      this.category = other.category;
    }
    if (other.isSetEvent_code()) {
      this.event_code = other.event_code;
    }
    if (other.isSetLabel()) {
      this.label = other.label;
    }
    if (other.isSetValue()) {
      this.value = other.value;
    }
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    if (other.isSetCreated()) {
      this.created = other.created;
    }
    this.event_occurred_ver = other.event_occurred_ver;
    this.ts = other.ts;
  }

  public Event deepCopy() {
    return new Event(this);
  }

  public String getCategory() {
    return this.category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  // Returns true if field category is set (has been assigned a value) and false otherwise
  public boolean isSetCategory() {
    return this.category != null;
  }

  public String getEvent_code() {
    return this.event_code;
  }

  public void setEvent_code(String event_code) {
    this.event_code = event_code;
  }

  // Returns true if field event_code is set (has been assigned a value) and false otherwise
  public boolean isSetEvent_code() {
    return this.event_code != null;
  }

  public String getLabel() {
    return this.label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  // Returns true if field label is set (has been assigned a value) and false otherwise
  public boolean isSetLabel() {
    return this.label != null;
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

  public String getExtra() {
    return this.extra;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  // Returns true if field extra is set (has been assigned a value) and false otherwise
  public boolean isSetExtra() {
    return this.extra != null;
  }

  public String getCreated() {
    return this.created;
  }

  public void setCreated(String created) {
    this.created = created;
  }

  // Returns true if field created is set (has been assigned a value) and false otherwise
  public boolean isSetCreated() {
    return this.created != null;
  }

  public int getEvent_occurred_ver() {
    return this.event_occurred_ver;
  }

  /**
   * Setting 0 still marks the field as set. Nothing in this class turns the flag back to false
   * once it is true.
   */
  public void setEvent_occurred_ver(int event_occurred_ver) {
    this.event_occurred_ver = event_occurred_ver;
    __isset_vector[__EVENT_OCCURRED_VER_ISSET_ID] = true;
  }

  // Returns true if field event_occurred_ver is set (has been assigned a value) and false otherwise
  public boolean isSetEvent_occurred_ver() {
    return __isset_vector[__EVENT_OCCURRED_VER_ISSET_ID];
  }

  public long getTs() {
    return this.ts;
  }

  /**
   * Like the other setter, this marks ts as set for any value, 0 included.
   */
  public void setTs(long ts) {
    this.ts = ts;
    __isset_vector[__TS_ISSET_ID] = true;
  }

  // Returns true if field ts is set (has been assigned a value) and false otherwise
  public boolean isSetTs() {
    return __isset_vector[__TS_ISSET_ID];
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Event)
      return this.equals((Event) that);
    return false;
  }

  /**
   * Primitive fields are compared by value whatever their flags, as they are always written;
   * the other fields must be null on both sides or equal.
   */
  public boolean equals(Event that) {
    if (that == null)
      return false;

    // Each string is checked in id order. Null on both sides matches, null on one side fails, and
    // otherwise String equals decides.
    boolean this_present_category = this.isSetCategory();
    boolean that_present_category = that.isSetCategory();
    if (this_present_category || that_present_category) {
      if (!(this_present_category && that_present_category))
        return false;
      if (!this.category.equals(that.category))
        return false;
    }

    boolean this_present_event_code = this.isSetEvent_code();
    boolean that_present_event_code = that.isSetEvent_code();
    if (this_present_event_code || that_present_event_code) {
      if (!(this_present_event_code && that_present_event_code))
        return false;
      if (!this.event_code.equals(that.event_code))
        return false;
    }

    boolean this_present_label = this.isSetLabel();
    boolean that_present_label = that.isSetLabel();
    if (this_present_label || that_present_label) {
      if (!(this_present_label && that_present_label))
        return false;
      if (!this.label.equals(that.label))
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

    boolean this_present_extra = this.isSetExtra();
    boolean that_present_extra = that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    boolean this_present_created = this.isSetCreated();
    boolean that_present_created = that.isSetCreated();
    if (this_present_created || that_present_created) {
      if (!(this_present_created && that_present_created))
        return false;
      if (!this.created.equals(that.created))
        return false;
    }

    // The numbers are compared by value even when unset, so an unset ts equals a ts explicitly set
    // to 0.
    if (this.event_occurred_ver != that.event_occurred_ver)
      return false;

    if (this.ts != that.ts)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Different classes are ordered by class name. Otherwise fields are compared in id order,
   * presence first and then value, and the first difference decides.
   */
  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    int lastComparison = 0;
    Event other = (Event) otherObject;

    lastComparison = TBaseHelper.compareTo(isSetCategory(), other.isSetCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategory()) {
      lastComparison = TBaseHelper.compareTo(this.category, other.category);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetEvent_code(), other.isSetEvent_code());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEvent_code()) {
      lastComparison = TBaseHelper.compareTo(this.event_code, other.event_code);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetLabel(), other.isSetLabel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLabel()) {
      lastComparison = TBaseHelper.compareTo(this.label, other.label);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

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

    lastComparison = TBaseHelper.compareTo(isSetExtra(), other.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetCreated(), other.isSetCreated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreated()) {
      lastComparison = TBaseHelper.compareTo(this.created, other.created);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    // For the numeric fields, presence comes from the flag array and not from the value, so an
    // event whose ts was never set sorts before one whose ts was set to 0.
    lastComparison = TBaseHelper.compareTo(isSetEvent_occurred_ver(), other.isSetEvent_occurred_ver());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEvent_occurred_ver()) {
      // Plain numeric order applies here, so event_occurred_ver 2 sorts before 10.
      lastComparison = TBaseHelper.compareTo(this.event_occurred_ver, other.event_occurred_ver);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetTs(), other.isSetTs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTs()) {
      lastComparison = TBaseHelper.compareTo(this.ts, other.ts);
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
      // Fields are read until the STOP marker, and readFieldEnd follows each one, whether it was
      // read or skipped.
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // CATEGORY
          // If an id is repeated, the last value wins. A known id with the wrong wire type is
          // skipped, and the field stays as it was.
          if (field.type == TType.STRING) {
            this.category = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // EVENT_CODE
          if (field.type == TType.STRING) {
            this.event_code = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // LABEL
          if (field.type == TType.STRING) {
            this.label = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // VALUE
          if (field.type == TType.STRING) {
            this.value = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // EXTRA
          if (field.type == TType.STRING) {
            this.extra = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // CREATED
          if (field.type == TType.STRING) {
            this.created = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // EVENT_OCCURRED_VER
          if (field.type == TType.I32) {
            // The flag is set only after a value has actually been read with the expected I32
            // type.
            this.event_occurred_ver = iprot.readI32();
            __isset_vector[__EVENT_OCCURRED_VER_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // TS
          if (field.type == TType.I64) {
            // The same applies here: the flag changes only when an I64 value was read.
            this.ts = iprot.readI64();
            __isset_vector[__TS_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped, so input that carries extra fields still reads.
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  /**
   * Primitive fields are always written, whatever their flags; null fields are left out.
   */
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // The strings are written in id order, each only when it is non-null.
    if (this.category != null) {
      oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
      oprot.writeString(this.category);
      oprot.writeFieldEnd();
    }
    if (this.event_code != null) {
      oprot.writeFieldBegin(EVENT_CODE_FIELD_DESC);
      oprot.writeString(this.event_code);
      oprot.writeFieldEnd();
    }
    if (this.label != null) {
      oprot.writeFieldBegin(LABEL_FIELD_DESC);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }
    if (this.value != null) {
      oprot.writeFieldBegin(VALUE_FIELD_DESC);
      oprot.writeString(this.value);
      oprot.writeFieldEnd();
    }
    if (this.extra != null) {
      oprot.writeFieldBegin(EXTRA_FIELD_DESC);
      oprot.writeString(this.extra);
      oprot.writeFieldEnd();
    }
    if (this.created != null) {
      oprot.writeFieldBegin(CREATED_FIELD_DESC);
      oprot.writeString(this.created);
      oprot.writeFieldEnd();
    }
    // The numbers are written without checking their flags, so a reader of this class always
    // receives ids 7 and 8 and marks both as set.
    oprot.writeFieldBegin(EVENT_OCCURRED_VER_FIELD_DESC);
    oprot.writeI32(this.event_occurred_ver);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(TS_FIELD_DESC);
    oprot.writeI64(this.ts);
    oprot.writeFieldEnd();
    // The STOP marker ends the field list, and read's loop relies on it to terminate.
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
      if (obj.has(CATEGORY_FIELD_DESC.name())) {
        // A present key replaces the field. optString turns a non-string value into its text form,
        // so the number 5 becomes "5".
        this.category = obj.optString(CATEGORY_FIELD_DESC.name());
      }
      if (obj.has(EVENT_CODE_FIELD_DESC.name())) {
        this.event_code = obj.optString(EVENT_CODE_FIELD_DESC.name());
      }
      if (obj.has(LABEL_FIELD_DESC.name())) {
        this.label = obj.optString(LABEL_FIELD_DESC.name());
      }
      if (obj.has(VALUE_FIELD_DESC.name())) {
        this.value = obj.optString(VALUE_FIELD_DESC.name());
      }
      if (obj.has(EXTRA_FIELD_DESC.name())) {
        this.extra = obj.optString(EXTRA_FIELD_DESC.name());
      }
      if (obj.has(CREATED_FIELD_DESC.name())) {
        this.created = obj.optString(CREATED_FIELD_DESC.name());
      }
      if (obj.has(EVENT_OCCURRED_VER_FIELD_DESC.name())) {
        // optInt accepts numbers and numeric strings and truncates fractions, so 3.9 gives 3. A
        // value it cannot convert, such as "abc", gives 0, and the flag is still set.
        this.event_occurred_ver = obj.optInt(EVENT_OCCURRED_VER_FIELD_DESC.name());
        __isset_vector[__EVENT_OCCURRED_VER_ISSET_ID] = true;
      }
      if (obj.has(TS_FIELD_DESC.name())) {
        // optLong behaves the same way: a ts of "abc" becomes 0 and is marked as set.
        this.ts = obj.optLong(TS_FIELD_DESC.name());
        __isset_vector[__TS_ISSET_ID] = true;
      }
    } catch (Exception e) {
      // A failure partway through is not rolled back, so fields assigned before it keep their new
      // values.
      throw new TException(e);
    }
  }

  /**
   * Writes under the same keys read(JSONObject) looks for. Null fields are left out.
   * Primitive fields are always written.
   */
  @Override
  public void write(JSONObject obj) throws TException {
    validate();
    try {
      if (this.category != null) {
        obj.put(CATEGORY_FIELD_DESC.name(), this.category);
      }
      if (this.event_code != null) {
        obj.put(EVENT_CODE_FIELD_DESC.name(), this.event_code);
      }
      if (this.label != null) {
        obj.put(LABEL_FIELD_DESC.name(), this.label);
      }
      if (this.value != null) {
        obj.put(VALUE_FIELD_DESC.name(), this.value);
      }
      if (this.extra != null) {
        obj.put(EXTRA_FIELD_DESC.name(), this.extra);
      }
      if (this.created != null) {
        obj.put(CREATED_FIELD_DESC.name(), this.created);
      }
      // Both numbers are written even when unset, so the JSON always holds these two keys, with 0
      // for any value that was never given; reading it back marks both as set.
      obj.put(EVENT_OCCURRED_VER_FIELD_DESC.name(), Integer.valueOf(this.event_occurred_ver));
      obj.put(TS_FIELD_DESC.name(), Long.valueOf(this.ts));
    } catch (Exception e) {
      throw new TException(e);
    }
  }
}
