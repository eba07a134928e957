/*
 * Serializes a four-field record (an int ret, a String errinfo, a long uid and a String clientip)
 * to and from Thrift protocols and JSON objects. The two primitive fields record presence in a
 * boolean flag array, while each String counts as present when it is non-null. Both read methods
 * fill the fields in place, both write methods emit them, and each of the four calls validate,
 * which is empty here. equals, compareTo and the copy constructor all walk the fields in id order
 * 1 to 4.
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

public class Response implements TBase{
  /**
   * Descriptor handed to writeStructBegin; its name is empty.
   */
  private static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * Index of ret's presence flag in __isset_vector.
   */
  private static final int __RET_ISSET_ID = 0;
  /**
   * Index of uid's presence flag in __isset_vector.
   */
  private static final int __UID_ISSET_ID = 1;

  /**
   * The JSON methods also use these descriptor names as keys.
   */
  public static final TField RET_FIELD_DESC = new TField("6050F10C1FEA1B7862CF31D444F1B758", TType.I32, (short)1, Crypt.shared());
  private int ret;

  public static final TField ERRINFO_FIELD_DESC = new TField("74553E1AD4C90B4C7612B2EA7B1A8918", TType.STRING, (short)2, Crypt.shared());
  private String errinfo;

  public static final TField UID_FIELD_DESC = new TField("B89606FD892A7316A0470FEF899F274C", TType.I64, (short)3, Crypt.shared());
  private long uid;

  public static final TField CLIENTIP_FIELD_DESC = new TField("1DB503B6DE8AB8FD268C7DFB0E96C996", TType.STRING, (short)4, Crypt.shared());
  private String clientip;


  /**
   * Presence flags for the primitive fields, which cannot use null as "absent"; slot 0 is ret and
   * slot 1 is uid.
   */
  private boolean[] __isset_vector = new boolean[2];

  /**
   * ret starts at -1 but its flag stays false, so new Response() gives getRet() == -1 and
   * isSetRet() == false until setRet or a read assigns it.
   */
  public Response() {
    this.ret = -1;

  }

  public Response(
    int ret,
    String errinfo,
    long uid,
    String clientip)
  {
    // Runs the default constructor first, then the explicit set calls mark ret and uid as present.
    this();
    this.ret = ret;
    setRetIsSet(true);
    this.errinfo = errinfo;
    this.uid = uid;
    setUidIsSet(true);
    this.clientip = clientip;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Response(Response other) {
    // Copies the presence flags before the values so the copy reports the same isSet results; the
    // Strings are shared, which is enough because String is immutable.
    System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
    this.ret = other.ret;
    if (other.isSetErrinfo()) {
      this.errinfo = other.errinfo;
    }
    this.uid = other.uid;
    if (other.isSetClientip()) {
      this.clientip = other.clientip;
    }
  }

  public Response deepCopy() {
    return new Response(this);
  }

  /**
   * Puts values back to their construction defaults: ret becomes -1, the Strings become null, and
   * uid becomes 0 with its flag cleared.
   */
  public void clear() {
    this.ret = -1;

    this.errinfo = null;

    setUidIsSet(false);
    this.uid = 0;

    this.clientip = null;

  }

  public int getRet() {
    return this.ret;
  }

  public void setRet(int ret) {
    this.ret = ret;
    setRetIsSet(true);
  }

  public void unsetRet() {
    __isset_vector[__RET_ISSET_ID] = false;
  }

  // Returns true if field ret is set (has been asigned a value) and false otherwise
  public boolean isSetRet() {
    return __isset_vector[__RET_ISSET_ID];
  }

  public void setRetIsSet(boolean value) {
    __isset_vector[__RET_ISSET_ID] = value;
  }

  public String getErrinfo() {
    return this.errinfo;
  }

  public void setErrinfo(String errinfo) {
    this.errinfo = errinfo;
  }

  public void unsetErrinfo() {
    this.errinfo = null;
  }

  // Returns true if field errinfo is set (has been asigned a value) and false otherwise
  public boolean isSetErrinfo() {
    return this.errinfo != null;
  }

  /**
   * Passing true does nothing, because errinfo's presence comes only from a non-null value.
   */
  public void setErrinfoIsSet(boolean value) {
    if (!value) {
      this.errinfo = null;
    }
  }

  public long getUid() {
    return this.uid;
  }

  public void setUid(long uid) {
    this.uid = uid;
    setUidIsSet(true);
  }

  public void unsetUid() {
    __isset_vector[__UID_ISSET_ID] = false;
  }

  // Returns true if field uid is set (has been asigned a value) and false otherwise
  public boolean isSetUid() {
    return __isset_vector[__UID_ISSET_ID];
  }

  public void setUidIsSet(boolean value) {
    __isset_vector[__UID_ISSET_ID] = value;
  }

  public String getClientip() {
    return this.clientip;
  }

  public void setClientip(String clientip) {
    this.clientip = clientip;
  }

  public void unsetClientip() {
    this.clientip = null;
  }

  // Returns true if field clientip is set (has been asigned a value) and false otherwise
  public boolean isSetClientip() {
    return this.clientip != null;
  }

  /**
   * As with errinfo, only false has an effect, by nulling the value.
   */
  public void setClientipIsSet(boolean value) {
    if (!value) {
      this.clientip = null;
    }
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Response)
      return this.equals((Response)that);
    return false;
  }

  public boolean equals(Response that) {
    if (that == null)
      return false;

    // ret and uid are always treated as present here, so their flags are ignored and only the
    // values are compared.
    boolean this_present_ret = true;
    boolean that_present_ret = true;
    if (this_present_ret || that_present_ret) {
      if (!(this_present_ret && that_present_ret))
        return false;
      if (this.ret != that.ret)
        return false;
    }

    // A String field matches only when both sides are null, or both are non-null and equal.
    boolean this_present_errinfo = true && this.isSetErrinfo();
    boolean that_present_errinfo = true && that.isSetErrinfo();
    if (this_present_errinfo || that_present_errinfo) {
      if (!(this_present_errinfo && that_present_errinfo))
        return false;
      if (!this.errinfo.equals(that.errinfo))
        return false;
    }

    boolean this_present_uid = true;
    boolean that_present_uid = true;
    if (this_present_uid || that_present_uid) {
      if (!(this_present_uid && that_present_uid))
        return false;
      if (this.uid != that.uid)
        return false;
    }

    boolean this_present_clientip = true && this.isSetClientip();
    boolean that_present_clientip = true && that.isSetClientip();
    if (this_present_clientip || that_present_clientip) {
      if (!(this_present_clientip && that_present_clientip))
        return false;
      if (!this.clientip.equals(that.clientip))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps the hashCode contract for any pair that equals reports as equal.
    return 0;
  }

  public int compareTo(Object otherObject) {
    // For the same class, compares field by field in id order, first by presence (an unset field
    // sorts before a set one), then by value, and returns the first nonzero result.
    if (getClass().equals(otherObject.getClass())) {
      int lastComparison = 0;
      Response other = (Response)otherObject;

      lastComparison = TBaseHelper.compareTo(isSetRet(), other.isSetRet());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRet()) {            lastComparison = TBaseHelper.compareTo(this.ret, other.ret);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = TBaseHelper.compareTo(isSetErrinfo(), other.isSetErrinfo());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetErrinfo()) {            lastComparison = TBaseHelper.compareTo(this.errinfo, other.errinfo);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = TBaseHelper.compareTo(isSetUid(), other.isSetUid());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetUid()) {            lastComparison = TBaseHelper.compareTo(this.uid, other.uid);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = TBaseHelper.compareTo(isSetClientip(), other.isSetClientip());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetClientip()) {            lastComparison = TBaseHelper.compareTo(this.clientip, other.clientip);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }
    else {
      // A different class is ordered by its fully qualified class name.
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    // Reads fields until the STOP marker; fields absent from the input keep whatever value this
    // object already held.
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      // Dispatches on field id. A known id with an unexpected wire type is skipped rather than
      // misread, and unknown ids are skipped as well, so extra fields from the peer are tolerated.
      switch (field.id)
      {
        case 1: // RET
          if (field.type == TType.I32) {
            this.ret = iprot.readI32();
            setRetIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // ERRINFO
          if (field.type == TType.STRING) {
            this.errinfo = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // UID
          if (field.type == TType.I64) {
            this.uid = iprot.readI64();
            setUidIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // CLIENTIP
          if (field.type == TType.STRING) {
            this.clientip = iprot.readString();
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

    // Runs after the whole struct is consumed, so any check it gains would see the final field
    // values.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // ret and uid are written on every call, even if unset, so a fresh object sends ret = -1 and
    // uid = 0.
    oprot.writeFieldBegin(RET_FIELD_DESC);
    oprot.writeI32(this.ret);
    oprot.writeFieldEnd();
    // The String fields are written only when non-null, which matches how isSet defines their
    // presence.
    if (this.errinfo != null) {
      oprot.writeFieldBegin(ERRINFO_FIELD_DESC);
      oprot.writeString(this.errinfo);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(UID_FIELD_DESC);
    oprot.writeI64(this.uid);
    oprot.writeFieldEnd();
    if (this.clientip != null) {
      oprot.writeFieldBegin(CLIENTIP_FIELD_DESC);
      oprot.writeString(this.clientip);
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the field list that the read loop above waits for.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() throws TException {
  }

  @Override
  public void read(JSONObject obj) throws TException {
    this.validate();
    try {
      // Each key is checked with has first, so missing keys leave the current values and flags
      // untouched.
      if (obj.has(RET_FIELD_DESC.name())) {
          this.ret = obj.optInt(RET_FIELD_DESC.name());
          this.setRetIsSet(true);
      }
      if (obj.has(ERRINFO_FIELD_DESC.name())) {
          // optString returns a text form of whatever value the key holds.
          this.errinfo = obj.optString(ERRINFO_FIELD_DESC.name());
      }
      if (obj.has(UID_FIELD_DESC.name())) {
          this.uid = obj.optLong(UID_FIELD_DESC.name());
          this.setUidIsSet(true);
      }
      if (obj.has(CLIENTIP_FIELD_DESC.name())) {
          this.clientip = obj.optString(CLIENTIP_FIELD_DESC.name());
      }
    } catch(Exception e) {
      throw new TException(e);
    }
  }

  @Override
  public void write(JSONObject obj) throws TException {
    this.validate();
    try {
      // Boxes ret, and uid below, so the Object-typed put stores them as a Number, which optInt
      // and optLong read back.
      Integer v_ret = this.ret;
      obj.put(RET_FIELD_DESC.name(), v_ret);
      if (this.errinfo != null) {
          String v_errinfo = this.errinfo;
          obj.put(ERRINFO_FIELD_DESC.name(), v_errinfo);
      }
      Long v_uid = this.uid;
      obj.put(UID_FIELD_DESC.name(), v_uid);
      if (this.clientip != null) {
          String v_clientip = this.clientip;
          obj.put(CLIENTIP_FIELD_DESC.name(), v_clientip);
      }
    } catch(Exception e) {
      // Wraps any JSON failure in a TException so callers deal with one checked exception type.
      throw new TException(e);
    }
  }
}
