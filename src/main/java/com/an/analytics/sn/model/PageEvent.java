/*
 * Carries one page visit, made of name and extra strings plus four 64-bit times, and converts it
 * to and from a Thrift protocol or a JSONObject under the same keys. The strings count as set when
 * non-null, while each of the four longs has its own presence flag, raised by the constructors,
 * the setters and the read methods. Writes ignore those flags and always send the four longs, so a
 * default instance goes out with zeros. equals also compares the longs directly, while compareTo
 * consults the flags. Both read methods update in place and leave absent fields as they were.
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
 * Time spent on one page. st/et are the wall-clock start and end, est/eet the same two moments
 * on the elapsed-realtime clock.
 */
public class PageEvent implements TBase {
  private static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * The names are plain text and double as the JSON keys.
   */
  public static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short) 1, Crypt.shared());
  public static final TField EXTRA_FIELD_DESC = new TField("extra", TType.STRING, (short) 2, Crypt.shared());
  public static final TField ST_FIELD_DESC = new TField("st", TType.I64, (short) 3, Crypt.shared());
  public static final TField ET_FIELD_DESC = new TField("et", TType.I64, (short) 4, Crypt.shared());
  public static final TField EST_FIELD_DESC = new TField("est", TType.I64, (short) 5, Crypt.shared());
  public static final TField EET_FIELD_DESC = new TField("eet", TType.I64, (short) 6, Crypt.shared());

  /**
   * name and extra are null when unset; write omits them, and equals needs both sides null or both
   * equal.
   */
  private String name;
  private String extra;
  private long st;
  private long et;
  private long est;
  private long eet;

  /**
   * Presence flags for the primitive fields; the other fields count as set when non-null.
   */
  private static final int __ST_ISSET_ID = 0;
  private static final int __ET_ISSET_ID = 1;
  private static final int __EST_ISSET_ID = 2;
  private static final int __EET_ISSET_ID = 3;
  /**
   * One flag per long, indexed by the constants above; all start false, and nothing in this class
   * lowers a flag once it is raised.
   */
  private boolean[] __isset_vector = new boolean[4];

  /**
   * Leaves both strings null, the longs 0 and every flag false.
   */
  public PageEvent() {
  }

  /**
   * Null arguments leave the matching fields unset; primitive fields are all marked set.
   */
  public PageEvent(String name, String extra, long st, long et, long est, long eet) {
    this();
    this.name = name;
    this.extra = extra;
    this.st = st;
    __isset_vector[__ST_ISSET_ID] = true;
    this.et = et;
    __isset_vector[__ET_ISSET_ID] = true;
    this.est = est;
    __isset_vector[__EST_ISSET_ID] = true;
    this.eet = eet;
    __isset_vector[__EET_ISSET_ID] = true;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PageEvent(PageEvent other) {
    // Flags are copied first so the copy reports the same presence; the length comes from other's
    // array, which is 4 like this one.
    System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
    if (other.isSetName()) {
      // Strings are immutable, so sharing the reference keeps the copy as independent as a clone
      // would be.
      this.name = other.name;
    }
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.st = other.st;
    this.et = other.et;
    this.est = other.est;
    this.eet = other.eet;
  }

  public PageEvent deepCopy() {
    return new PageEvent(this);
  }

  public String getName() {
    return this.name;
  }

  /**
   * Passing null clears the name: isSetName() then returns false and write leaves the name out.
   */
  public void setName(String name) {
    this.name = name;
  }

  // Returns true if field name is set (has been assigned a value) and false otherwise
  public boolean isSetName() {
    return this.name != null;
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

  public long getSt() {
    return this.st;
  }

  public void setSt(long st) {
    this.st = st;
    // Raising the flag here is what makes isSetSt() return true afterwards.
    __isset_vector[__ST_ISSET_ID] = true;
  }

  // Returns true if field st is set (has been assigned a value) and false otherwise
  public boolean isSetSt() {
    return __isset_vector[__ST_ISSET_ID];
  }

  public long getEt() {
    return this.et;
  }

  public void setEt(long et) {
    this.et = et;
    __isset_vector[__ET_ISSET_ID] = true;
  }

  // Returns true if field et is set (has been assigned a value) and false otherwise
  public boolean isSetEt() {
    return __isset_vector[__ET_ISSET_ID];
  }

  public long getEst() {
    return this.est;
  }

  public void setEst(long est) {
    this.est = est;
    __isset_vector[__EST_ISSET_ID] = true;
  }

  // Returns true if field est is set (has been assigned a value) and false otherwise
  public boolean isSetEst() {
    return __isset_vector[__EST_ISSET_ID];
  }

  public long getEet() {
    return this.eet;
  }

  public void setEet(long eet) {
    this.eet = eet;
    __isset_vector[__EET_ISSET_ID] = true;
  }

  // Returns true if field eet is set (has been assigned a value) and false otherwise
  public boolean isSetEet() {
    return __isset_vector[__EET_ISSET_ID];
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PageEvent)
      return this.equals((PageEvent) that);
    return false;
  }

  /**
   * Primitive fields are compared by value whatever their flags, as they are always written;
   * the other fields must be null on both sides or equal.
   */
  public boolean equals(PageEvent that) {
    if (that == null)
      return false;

    boolean this_present_name = this.isSetName();
    boolean that_present_name = that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      // Reached only when both names are non-null, so the equals call cannot hit a null receiver.
      if (!this.name.equals(that.name))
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

    // There is no flag check here: an instance whose st was never set (0) equals one where st was
    // set to 0.
    if (this.st != that.st)
      return false;

    if (this.et != that.et)
      return false;

    if (this.est != that.est)
      return false;

    if (this.eet != that.eet)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant 0 stays consistent with equals whatever the field values are.
    return 0;
  }

  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    int lastComparison = 0;
    PageEvent other = (PageEvent) otherObject;

    lastComparison = TBaseHelper.compareTo(isSetName(), other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      // For two set names, the helper orders them with String.compareTo.
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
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

    // Unlike equals, this step counts the flags: an instance with st unset orders before one with
    // st set, even when both hold 0, so a default instance sorts before one given setSt(0),
    // although equals calls them equal.
    lastComparison = TBaseHelper.compareTo(isSetSt(), other.isSetSt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSt()) {
      // The longs compare numerically; for example, st 5 against 9 gives a negative result, and
      // the comparison stops here.
      lastComparison = TBaseHelper.compareTo(this.st, other.st);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetEt(), other.isSetEt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEt()) {
      lastComparison = TBaseHelper.compareTo(this.et, other.et);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetEst(), other.isSetEst());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEst()) {
      lastComparison = TBaseHelper.compareTo(this.est, other.est);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetEet(), other.isSetEet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEet()) {
      lastComparison = TBaseHelper.compareTo(this.eet, other.eet);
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
        case 1: // NAME
          if (field.type == TType.STRING) {
            // The string replaces the previous value directly; strings have no flag to raise.
            this.name = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // EXTRA
          if (field.type == TType.STRING) {
            this.extra = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // ST
          if (field.type == TType.I64) {
            // The flag is raised only when the type matches; an st sent with another type is
            // skipped, and both the value and the flag stay as before.
            this.st = iprot.readI64();
            __isset_vector[__ST_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // ET
          if (field.type == TType.I64) {
            this.et = iprot.readI64();
            __isset_vector[__ET_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // EST
          if (field.type == TType.I64) {
            this.est = iprot.readI64();
            __isset_vector[__EST_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // EET
          if (field.type == TType.I64) {
            this.eet = iprot.readI64();
            __isset_vector[__EET_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Called for known and skipped fields alike, so every readFieldBegin is paired.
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
    if (this.name != null) {
      oprot.writeFieldBegin(NAME_FIELD_DESC);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (this.extra != null) {
      oprot.writeFieldBegin(EXTRA_FIELD_DESC);
      oprot.writeString(this.extra);
      oprot.writeFieldEnd();
    }
    // With no flag check, a field that was never set goes out as 0, and read then marks it set on
    // the receiving side.
    oprot.writeFieldBegin(ST_FIELD_DESC);
    oprot.writeI64(this.st);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(ET_FIELD_DESC);
    oprot.writeI64(this.et);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(EST_FIELD_DESC);
    oprot.writeI64(this.est);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(EET_FIELD_DESC);
    oprot.writeI64(this.eet);
    oprot.writeFieldEnd();
    // The stop marker ends the field list, which is what breaks the loop in read.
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
        // optString turns a non-string value into its text form, so a number stored under name is
        // kept as its digits.
        this.name = obj.optString(NAME_FIELD_DESC.name());
      }
      if (obj.has(EXTRA_FIELD_DESC.name())) {
        this.extra = obj.optString(EXTRA_FIELD_DESC.name());
      }
      if (obj.has(ST_FIELD_DESC.name())) {
        // optLong returns 0 when the value cannot be read as a number, yet the flag is still
        // raised. Example: {"st":"abc"} gives st 0 marked as set, while {"st":"12"} gives 12.
        this.st = obj.optLong(ST_FIELD_DESC.name());
        __isset_vector[__ST_ISSET_ID] = true;
      }
      if (obj.has(ET_FIELD_DESC.name())) {
        this.et = obj.optLong(ET_FIELD_DESC.name());
        __isset_vector[__ET_ISSET_ID] = true;
      }
      if (obj.has(EST_FIELD_DESC.name())) {
        this.est = obj.optLong(EST_FIELD_DESC.name());
        __isset_vector[__EST_ISSET_ID] = true;
      }
      if (obj.has(EET_FIELD_DESC.name())) {
        this.eet = obj.optLong(EET_FIELD_DESC.name());
        __isset_vector[__EET_ISSET_ID] = true;
      }
    } catch (Exception e) {
      // Failures become TException with the cause attached; fields applied before the failure keep
      // their new values.
      throw new TException(e);
    }
  }

  /**
   * Writes under the same keys read(JSONObject) looks for. Null fields are left out.
   * Primitive fields are always written.
   */
  @Override
  public void write(JSONObject obj) throws TException {
    // obj is not cleared first, so keys it already holds that this object does not write stay in
    // place, and matching keys are overwritten.
    validate();
    try {
      // A null string is left out rather than written as JSON null, so reading the output back
      // leaves the reader's old value in place.
      if (this.name != null) {
        obj.put(NAME_FIELD_DESC.name(), this.name);
      }
      if (this.extra != null) {
        obj.put(EXTRA_FIELD_DESC.name(), this.extra);
      }
      // Every output object therefore holds all four time keys, and read(JSONObject) on it raises
      // all four flags.
      obj.put(ST_FIELD_DESC.name(), Long.valueOf(this.st));
      obj.put(ET_FIELD_DESC.name(), Long.valueOf(this.et));
      obj.put(EST_FIELD_DESC.name(), Long.valueOf(this.est));
      obj.put(EET_FIELD_DESC.name(), Long.valueOf(this.eet));
    } catch (Exception e) {
      throw new TException(e);
    }
  }
}
