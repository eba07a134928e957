/*
 * Carries one upload body that pairs a BuiltinProperties header with a list of Attachment items,
 * and converts it between object form, a Thrift protocol stream and a JSON object. The Thrift and
 * JSON paths share the same field descriptors: the id and type drive the Thrift form, and the
 * descriptor name is the JSON key. A field counts as present exactly when it is non-null. Every
 * writer leaves absent fields out rather than sending empty values. The nested types encode
 * themselves through their own read and write methods, which are called once for the header and
 * once for each list element.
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
 * Upload body for attachments: the device header followed by the attachments.
 */
public class AttachmentsRequest implements TBase {
  /**
   * The struct name is left empty; the field ids and types written below carry all of the content.
   */
  private static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * The names are plain text and double as the JSON keys.
   */
  public static final TField HEADER_FIELD_DESC = new TField("header", TType.STRUCT, (short) 1, Crypt.shared());
  /**
   * Id 2 is declared as LIST, and write gives its elements the STRUCT type; read skips id 2
   * whenever it arrives with any other wire type.
   */
  public static final TField ATTACHMENTS_FIELD_DESC = new TField("attachments", TType.LIST, (short) 2, Crypt.shared());

  /**
   * Null means unset; a non-null header is written as field 1.
   */
  private BuiltinProperties header;
  private List<Attachment> attachments;

  public AttachmentsRequest() {
  }

  /**
   * Null arguments leave the matching fields unset. Values are stored by reference.
   */
  public AttachmentsRequest(BuiltinProperties header, List<Attachment> attachments) {
    this();
    this.header = header;
    this.attachments = attachments;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AttachmentsRequest(AttachmentsRequest other) {
    // A null field in other stays null here, so a null list is never turned into an empty one.
    if (other.isSetHeader()) {
      this.header = new BuiltinProperties(other.header);
    }
    if (other.isSetAttachments()) {
      List<Attachment> __this__attachments = new ArrayList<Attachment>(other.attachments.size());
      for (Attachment other_element : other.attachments) {
        // Each Attachment goes through its own copy constructor, so later changes to the elements
        // of either object do not reach the other.
        __this__attachments.add(new Attachment(other_element));
      }
      this.attachments = __this__attachments;
    }
  }

  public AttachmentsRequest deepCopy() {
    return new AttachmentsRequest(this);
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

  public int getAttachmentsSize() {
    // A null list reports 0, the same as an empty list; only isSetAttachments tells the two apart.
    return (this.attachments == null) ? 0 : this.attachments.size();
  }

  public void addToAttachments(Attachment elem) {
    // The list is created on first use, so the first add also makes the field count as set; a list
    // passed to setAttachments is added to in place.
    if (this.attachments == null) {
      this.attachments = new ArrayList<Attachment>();
    }
    this.attachments.add(elem);
  }

  public List<Attachment> getAttachments() {
    return this.attachments;
  }

  public void setAttachments(List<Attachment> attachments) {
    this.attachments = attachments;
  }

  // Returns true if field attachments is set (has been assigned a value) and false otherwise
  public boolean isSetAttachments() {
    return this.attachments != null;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AttachmentsRequest)
      return this.equals((AttachmentsRequest) that);
    return false;
  }

  /**
   * Fields are checked in id order. Two unset fields match, one set and one unset never do, and
   * two set fields compare with their own equals. List equality depends on order, so the same
   * attachments in a different order are not equal.
   */
  public boolean equals(AttachmentsRequest that) {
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

    boolean this_present_attachments = this.isSetAttachments();
    boolean that_present_attachments = that.isSetAttachments();
    if (this_present_attachments || that_present_attachments) {
      if (!(this_present_attachments && that_present_attachments))
        return false;
      if (!this.attachments.equals(that.attachments))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * When the classes differ, the result orders by class name. Otherwise fields are compared in id
   * order, presence first (unset sorts before set) and then value, and the first difference
   * decides. A null argument throws NullPointerException from getClass.
   */
  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    int lastComparison = 0;
    AttachmentsRequest other = (AttachmentsRequest) otherObject;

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

    lastComparison = TBaseHelper.compareTo(isSetAttachments(), other.isSetAttachments());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachments()) {
      lastComparison = TBaseHelper.compareTo(this.attachments, other.attachments);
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
    // Fields are read until the STOP marker; every field that is read or skipped is followed by
    // readFieldEnd, which keeps the protocol aligned.
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // HEADER
          if (field.type == TType.STRUCT) {
            // A fresh BuiltinProperties replaces any earlier header, so if id 1 appears twice the
            // last one wins.
            this.header = new BuiltinProperties();
            this.header.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // ATTACHMENTS
          if (field.type == TType.LIST) {
            TList _list = iprot.readListBegin();
            // The capacity comes from the declared list size; a list that declares 3 reads exactly
            // 3 Attachment structs and then expects the list end.
            this.attachments = new ArrayList<Attachment>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              Attachment _elem = new Attachment();
              _elem.read(iprot);
              this.attachments.add(_elem);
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
    if (this.attachments != null) {
      oprot.writeFieldBegin(ATTACHMENTS_FIELD_DESC);
      // The element type is written as STRUCT with the current size, so the list must not change
      // size while it is being written.
      oprot.writeListBegin(new TList(TType.STRUCT, this.attachments.size()));
      for (Attachment _iter : this.attachments) {
        _iter.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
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
      // has() is checked first, so a missing key keeps the current header instead of clearing it.
      if (obj.has(HEADER_FIELD_DESC.name())) {
        this.header = new BuiltinProperties();
        // optJSONObject yields null when the value is not a JSON object, and that null is passed
        // straight into BuiltinProperties.read.
        this.header.read(obj.optJSONObject(HEADER_FIELD_DESC.name()));
      }
      if (obj.has(ATTACHMENTS_FIELD_DESC.name())) {
        // getJSONArray throws when the value is not an array, and the catch below turns that into
        // a TException. The throw comes before the assignment, so the old list is kept.
        JSONArray v_attachments = obj.getJSONArray(ATTACHMENTS_FIELD_DESC.name());
        this.attachments = new ArrayList<Attachment>(v_attachments.length());
        for (int _i = 0; _i < v_attachments.length(); ++_i) {
          Attachment _elem = new Attachment();
          // If element i is not an object, getJSONObject throws. By then the field already holds
          // the new list with elements 0 to i-1, and the old list is not restored.
          _elem.read(v_attachments.getJSONObject(_i));
          this.attachments.add(_elem);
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
        // The nested header is filled into its own JSONObject before being stored under its key.
        JSONObject v_header = new JSONObject();
        this.header.write(v_header);
        obj.put(HEADER_FIELD_DESC.name(), v_header);
      }
      if (this.attachments != null) {
        JSONArray v_attachments = new JSONArray();
        for (Attachment _iter : this.attachments) {
          JSONObject _elem = new JSONObject();
          _iter.write(_elem);
          v_attachments.put(_elem);
        }
        // An empty list still writes an empty array, whereas a null list writes no key at all.
        obj.put(ATTACHMENTS_FIELD_DESC.name(), v_attachments);
      }
    } catch (Exception e) {
      throw new TException(e);
    }
  }
}
