/*
 * A Thrift struct with three optional strings and a long ts, used as a queued item:
 * AnalyticsService stores it through ThriftUtil.toString and later reads it back with
 * ThriftUtil.fromJson into an AttachmentsRequest. The strings count as set when non-null. ts has a
 * flag in __isset_vector, raised by the full constructor, setTs and both read methods. Both write
 * methods always include ts, so an attachment whose ts was never set goes out as 0.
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
 * A free-form attachment (id, type, content) with the time it was created.
 */
public class Attachment implements TBase {
  private static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * The names are plain text and double as the JSON keys.
   */
  public static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short) 1, Crypt.shared());
  public static final TField TYPE_FIELD_DESC = new TField("type", TType.STRING, (short) 2, Crypt.shared());
  public static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRING, (short) 3, Crypt.shared());
  /**
   * ts is the only primitive field, so it alone needs a presence flag.
   */
  public static final TField TS_FIELD_DESC = new TField("ts", TType.I64, (short) 4, Crypt.shared());

  private String id;
  private String type;
  private String content;
  private long ts;

  /**
   * Presence flags for the primitive fields; the other fields count as set when non-null.
   */
  private static final int __TS_ISSET_ID = 0;
  /**
   * There is one slot, at index __TS_ISSET_ID; the copy constructor copies it into its own array,
   * so the flags are never shared.
   */
  private boolean[] __isset_vector = new boolean[1];

  public Attachment() {
  }

  /**
   * Null arguments leave the matching fields unset; primitive fields are all marked set.
   */
  public Attachment(String id, String type, String content, long ts) {
    this();
    this.id = id;
    this.type = type;
    this.content = content;
    this.ts = ts;
    __isset_vector[__TS_ISSET_ID] = true;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Attachment(Attachment other) {
    // The flags are copied first, then the fields; strings cannot change, so sharing them is
    // enough for a deep copy.
    System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetType()) {
      this.type = other.type;
    }
    if (other.isSetContent()) {
      this.content = other.content;
    }
    this.ts = other.ts;
  }

  /**
   * The copy is made by the copy constructor above.
   */
  public Attachment deepCopy() {
    return new Attachment(this);
  }

  public String getId() {
    return this.id;
  }

  public void setId(String id) {
    this.id = id;
  }

  // Returns true if field id is set (has been assigned a value) and false otherwise
  public boolean isSetId() {
    return this.id != null;
  }

  public String getType() {
    return this.type;
  }

  public void setType(String type) {
    this.type = type;
  }

  // Returns true if field type is set (has been assigned a value) and false otherwise
  public boolean isSetType() {
    return this.type != null;
  }

  public String getContent() {
    return this.content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  // Returns true if field content is set (has been assigned a value) and false otherwise
  public boolean isSetContent() {
    return this.content != null;
  }

  public long getTs() {
    return this.ts;
  }

  public void setTs(long ts) {
    // Setting ts also marks it set, and nothing in this class clears that flag again.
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
    if (that instanceof Attachment)
      return this.equals((Attachment) that);
    return false;
  }

  /**
   * Primitive fields are compared by value whatever their flags, as they are always written;
   * the other fields must be null on both sides or equal.
   */
  public boolean equals(Attachment that) {
    if (that == null)
      return false;

    boolean this_present_id = this.isSetId();
    boolean that_present_id = that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_type = this.isSetType();
    boolean that_present_type = that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (!this.type.equals(that.type))
        return false;
    }

    boolean this_present_content = this.isSetContent();
    boolean that_present_content = that.isSetContent();
    if (this_present_content || that_present_content) {
      if (!(this_present_content && that_present_content))
        return false;
      if (!this.content.equals(that.content))
        return false;
    }

    // ts is compared even when neither flag is set, so a new Attachment and one given setTs(0) are
    // equal.
    if (this.ts != that.ts)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Objects of other classes are ordered by class name; fields are then compared in id order, an
   * unset field sorting before a set one.
   */
  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    int lastComparison = 0;
    Attachment other = (Attachment) otherObject;

    lastComparison = TBaseHelper.compareTo(isSetId(), other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetType(), other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetContent(), other.isSetContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContent()) {
      lastComparison = TBaseHelper.compareTo(this.content, other.content);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    // Unlike equals, the flag counts here: an attachment whose ts was never set sorts before one
    // given setTs(0), although equals calls them equal.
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
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // ID
          // Each string is read only when its wire type is STRING; another type is skipped and the
          // old value stays.
          if (field.type == TType.STRING) {
            this.id = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // TYPE
          if (field.type == TType.STRING) {
            this.type = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // CONTENT
          if (field.type == TType.STRING) {
            this.content = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // TS
          if (field.type == TType.I64) {
            this.ts = iprot.readI64();
            // The flag is raised only when an I64 was actually read for ts.
            __isset_vector[__TS_ISSET_ID] = true;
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
   * Primitive fields are always written, whatever their flags; null fields are left out.
   */
  public void write(TProtocol oprot) throws TException {
    // validate has no checks, so every state of the object can be written.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.id != null) {
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeString(this.id);
      oprot.writeFieldEnd();
    }
    if (this.type != null) {
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeString(this.type);
      oprot.writeFieldEnd();
    }
    if (this.content != null) {
      oprot.writeFieldBegin(CONTENT_FIELD_DESC);
      oprot.writeString(this.content);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(TS_FIELD_DESC);
    oprot.writeI64(this.ts);
    oprot.writeFieldEnd();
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
      if (obj.has(ID_FIELD_DESC.name())) {
        // optString turns a non-string value into its string form instead of failing.
        this.id = obj.optString(ID_FIELD_DESC.name());
      }
      if (obj.has(TYPE_FIELD_DESC.name())) {
        this.type = obj.optString(TYPE_FIELD_DESC.name());
      }
      if (obj.has(CONTENT_FIELD_DESC.name())) {
        this.content = obj.optString(CONTENT_FIELD_DESC.name());
      }
      if (obj.has(TS_FIELD_DESC.name())) {
        // optLong gives 0 for a value that cannot be read as a number, yet the flag is still set,
        // so {"ts":"x"} reads as a set ts of 0.
        this.ts = obj.optLong(TS_FIELD_DESC.name());
        __isset_vector[__TS_ISSET_ID] = true;
      }
    } catch (Exception e) {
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
      if (this.id != null) {
        obj.put(ID_FIELD_DESC.name(), this.id);
      }
      if (this.type != null) {
        obj.put(TYPE_FIELD_DESC.name(), this.type);
      }
      if (this.content != null) {
        obj.put(CONTENT_FIELD_DESC.name(), this.content);
      }
      // Long.valueOf stores ts as a JSON number. A ts that was never set is written as 0 and reads
      // back through read(JSONObject) as set.
      obj.put(TS_FIELD_DESC.name(), Long.valueOf(this.ts));
    } catch (Exception e) {
      throw new TException(e);
    }
  }
}
