/*
 * A Thrift struct with two optional fields, header (id 1) and apps (id 2), which it serializes
 * either through a TProtocol or as a JSONObject. AnalyticsService fills it with setHeader and
 * putToApps, then encodes it for the apps upload. A field counts as set when it is non-null. read
 * fills the existing object without clearing it, write leaves out null fields, and both JSON
 * methods use the field names as keys.
 */
package com.an.analytics.sn.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.json.JSONObject;

/**
 * Upload body for installed apps: the device header and a map from package name to App.
 */
public class AppsRequest implements TBase {
  /**
   * The struct name is empty; only write uses this descriptor, passing it to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * The names are plain text and double as the JSON keys.
   */
  public static final TField HEADER_FIELD_DESC = new TField("header", TType.STRUCT, (short) 1, Crypt.shared());
  /**
   * The map is written with string keys and App struct values.
   */
  public static final TField APPS_FIELD_DESC = new TField("apps", TType.MAP, (short) 2, Crypt.shared());

  private BuiltinProperties header;
  private Map<String, App> apps;

  public AppsRequest() {
  }

  /**
   * Null arguments leave the matching fields unset. Values are stored by reference.
   */
  public AppsRequest(BuiltinProperties header, Map<String, App> apps) {
    this();
    this.header = header;
    this.apps = apps;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AppsRequest(AppsRequest other) {
    // The header and every App value are copied through their own copy constructors; the string
    // keys are shared, as strings cannot change.
    if (other.isSetHeader()) {
      this.header = new BuiltinProperties(other.header);
    }
    if (other.isSetApps()) {
      Map<String, App> __this__apps = new HashMap<String, App>();
      for (Map.Entry<String, App> other_element : other.apps.entrySet()) {
        __this__apps.put(other_element.getKey(), new App(other_element.getValue()));
      }
      this.apps = __this__apps;
    }
  }

  public AppsRequest deepCopy() {
    return new AppsRequest(this);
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

  public int getAppsSize() {
    return (this.apps == null) ? 0 : this.apps.size();
  }

  /**
   * The map is created on the first put, which also marks apps as set; putting a key again
   * replaces its earlier App.
   */
  public void putToApps(String key, App val) {
    if (this.apps == null) {
      this.apps = new HashMap<String, App>();
    }
    this.apps.put(key, val);
  }

  public Map<String, App> getApps() {
    return this.apps;
  }

  public void setApps(Map<String, App> apps) {
    this.apps = apps;
  }

  // Returns true if field apps is set (has been assigned a value) and false otherwise
  public boolean isSetApps() {
    return this.apps != null;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AppsRequest)
      return this.equals((AppsRequest) that);
    return false;
  }

  public boolean equals(AppsRequest that) {
    if (that == null)
      return false;

    boolean this_present_header = this.isSetHeader();
    boolean that_present_header = that.isSetHeader();
    // Each field matches when both sides leave it unset, or both set it to equal values; set on
    // one side only makes the structs differ.
    if (this_present_header || that_present_header) {
      if (!(this_present_header && that_present_header))
        return false;
      if (!this.header.equals(that.header))
        return false;
    }

    boolean this_present_apps = this.isSetApps();
    boolean that_present_apps = that.isSetApps();
    if (this_present_apps || that_present_apps) {
      if (!(this_present_apps && that_present_apps))
        return false;
      if (!this.apps.equals(that.apps))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(Object otherObject) {
    // Objects of other classes are ordered by class name. Within this class an unset field sorts
    // before a set one, and header is compared before apps.
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    int lastComparison = 0;
    AppsRequest other = (AppsRequest) otherObject;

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

    lastComparison = TBaseHelper.compareTo(isSetApps(), other.isSetApps());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApps()) {
      lastComparison = TBaseHelper.compareTo(this.apps, other.apps);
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
            this.header = new BuiltinProperties();
            this.header.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // APPS
          if (field.type == TType.MAP) {
            TMap _map = iprot.readMapBegin();
            // The capacity is twice the announced entry count. Each entry is read as a string key
            // followed by a nested App, and the new map replaces any earlier one rather than
            // merging with it.
            this.apps = new HashMap<String, App>(2 * _map.size);
            for (int _i = 0; _i < _map.size; ++_i) {
              String _key = iprot.readString();
              App _val = new App();
              _val.read(iprot);
              this.apps.put(_key, _val);
            }
            iprot.readMapEnd();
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

    // validate has no checks, so nothing is enforced after reading.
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
    if (this.apps != null) {
      oprot.writeFieldBegin(APPS_FIELD_DESC);
      // The map header carries the key type, the value type and the entry count, which read uses
      // to know how many entries follow.
      oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, this.apps.size()));
      for (Map.Entry<String, App> _iter : this.apps.entrySet()) {
        oprot.writeString(_iter.getKey());
        _iter.getValue().write(oprot);
      }
      oprot.writeMapEnd();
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
        // A present header key first gets a fresh BuiltinProperties, so fields the JSON lacks are
        // not kept from the old header.
        this.header = new BuiltinProperties();
        this.header.read(obj.optJSONObject(HEADER_FIELD_DESC.name()));
      }
      if (obj.has(APPS_FIELD_DESC.name())) {
        JSONObject v_apps = obj.getJSONObject(APPS_FIELD_DESC.name());
        // Each key becomes a package name and its object an App; getJSONObject throws when a value
        // is not an object.
        this.apps = new HashMap<String, App>();
        Iterator<String> _keys = v_apps.keys();
        while (_keys.hasNext()) {
          String _key = _keys.next();
          App _val = new App();
          _val.read(v_apps.getJSONObject(_key));
          this.apps.put(_key, _val);
        }
      }
    } catch (Exception e) {
      throw new TException(e);
    }
  }

  /**
   * Writes under the same keys read(JSONObject) looks for. Null fields are left out.
   * A map becomes a JSON object keyed by the map keys, each value written by its own
   * write(JSONObject).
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
      if (this.apps != null) {
        // For example, one entry for package p becomes {"apps": {"p": {...}}} beside the header
        // object.
        JSONObject v_apps = new JSONObject();
        for (Map.Entry<String, App> _iter : this.apps.entrySet()) {
          JSONObject _val = new JSONObject();
          _iter.getValue().write(_val);
          v_apps.put(_iter.getKey(), _val);
        }
        obj.put(APPS_FIELD_DESC.name(), v_apps);
      }
    } catch (Exception e) {
      throw new TException(e);
    }
  }
}
