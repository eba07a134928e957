/*
 * Holds four optional string settings and converts them between object form, a Thrift protocol
 * stream and a JSON object. Each field is unset while null. The copy constructor, equals,
 * compareTo and both writers treat a null field the same way, so unset fields never appear in
 * output. The descriptors give the fields Thrift ids 1 to 4 in declaration order and use each
 * field's name as its JSON key, which keeps the two encodings in step. Both readers merge into the
 * existing object rather than resetting it first.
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
 * SDK start-up settings handed from the app process to the analytics service: where to send
 * data, where to fetch the remote configuration, and the publisher id and channel.
 */
public class Config implements TBase {
  /**
   * The struct name is left empty; the field ids and types carry all of the content.
   */
  private static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * The names are plain text and double as the JSON keys.
   */
  public static final TField ANALYTICS_URL_FIELD_DESC = new TField("analyticsUrl", TType.STRING, (short) 1, Crypt.shared());
  /**
   * Every descriptor is typed STRING, and read accepts a field only when its wire type matches. A
   * type change here must also be made in read's type checks.
   */
  public static final TField CONFIG_URL_FIELD_DESC = new TField("configUrl", TType.STRING, (short) 2, Crypt.shared());
  public static final TField PUB_ID_FIELD_DESC = new TField("pubId", TType.STRING, (short) 3, Crypt.shared());
  public static final TField CHANNEL_FIELD_DESC = new TField("channel", TType.STRING, (short) 4, Crypt.shared());

  /**
   * Each of these four fields is unset while null.
   */
  private String analyticsUrl;
  private String configUrl;
  private String pubId;
  private String channel;

  public Config() {
  }

  /**
   * Null arguments leave the matching fields unset. Values are stored by reference.
   */
  public Config(String analyticsUrl, String configUrl, String pubId, String channel) {
    this();
    this.analyticsUrl = analyticsUrl;
    this.configUrl = configUrl;
    this.pubId = pubId;
    this.channel = channel;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Config(Config other) {
    // Strings are immutable, so sharing the reference already gives a full copy.
    if (other.isSetAnalyticsUrl()) {
      this.analyticsUrl = other.analyticsUrl;
    }
    if (other.isSetConfigUrl()) {
      this.configUrl = other.configUrl;
    }
    if (other.isSetPubId()) {
      this.pubId = other.pubId;
    }
    if (other.isSetChannel()) {
      this.channel = other.channel;
    }
  }

  public Config deepCopy() {
    return new Config(this);
  }

  public String getAnalyticsUrl() {
    return this.analyticsUrl;
  }

  public void setAnalyticsUrl(String analyticsUrl) {
    this.analyticsUrl = analyticsUrl;
  }

  // Returns true if field analyticsUrl is set (has been assigned a value) and false otherwise
  public boolean isSetAnalyticsUrl() {
    return this.analyticsUrl != null;
  }

  public String getConfigUrl() {
    return this.configUrl;
  }

  public void setConfigUrl(String configUrl) {
    this.configUrl = configUrl;
  }

  // Returns true if field configUrl is set (has been assigned a value) and false otherwise
  public boolean isSetConfigUrl() {
    return this.configUrl != null;
  }

  public String getPubId() {
    return this.pubId;
  }

  public void setPubId(String pubId) {
    this.pubId = pubId;
  }

  // Returns true if field pubId is set (has been assigned a value) and false otherwise
  public boolean isSetPubId() {
    return this.pubId != null;
  }

  public String getChannel() {
    return this.channel;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  // Returns true if field channel is set (has been assigned a value) and false otherwise
  public boolean isSetChannel() {
    return this.channel != null;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Config)
      return this.equals((Config) that);
    return false;
  }

  /**
   * Fields are checked in id order and the first mismatch returns false. Unset on both sides
   * counts as equal: for example, two Configs that hold only pubId "a" are equal, even if one of
   * them was built with null arguments and the other with the no-argument constructor.
   */
  public boolean equals(Config that) {
    if (that == null)
      return false;

    boolean this_present_analyticsUrl = this.isSetAnalyticsUrl();
    boolean that_present_analyticsUrl = that.isSetAnalyticsUrl();
    if (this_present_analyticsUrl || that_present_analyticsUrl) {
      if (!(this_present_analyticsUrl && that_present_analyticsUrl))
        return false;
      if (!this.analyticsUrl.equals(that.analyticsUrl))
        return false;
    }

    boolean this_present_configUrl = this.isSetConfigUrl();
    boolean that_present_configUrl = that.isSetConfigUrl();
    if (this_present_configUrl || that_present_configUrl) {
      if (!(this_present_configUrl && that_present_configUrl))
        return false;
      if (!this.configUrl.equals(that.configUrl))
        return false;
    }

    boolean this_present_pubId = this.isSetPubId();
    boolean that_present_pubId = that.isSetPubId();
    if (this_present_pubId || that_present_pubId) {
      if (!(this_present_pubId && that_present_pubId))
        return false;
      if (!this.pubId.equals(that.pubId))
        return false;
    }

    boolean this_present_channel = this.isSetChannel();
    boolean that_present_channel = that.isSetChannel();
    if (this_present_channel || that_present_channel) {
      if (!(this_present_channel && that_present_channel))
        return false;
      // String equality is case-sensitive, so channel "A" and channel "a" make two Configs
      // unequal.
      if (!this.channel.equals(that.channel))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Different classes are ordered by class name. Otherwise fields are compared in id order,
   * presence first and then string order. For example, a Config without analyticsUrl sorts before
   * any Config that has one, whatever the other fields hold.
   */
  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    int lastComparison = 0;
    Config other = (Config) otherObject;

    // An unset field sorts before a set field.
    lastComparison = TBaseHelper.compareTo(isSetAnalyticsUrl(), other.isSetAnalyticsUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAnalyticsUrl()) {
      lastComparison = TBaseHelper.compareTo(this.analyticsUrl, other.analyticsUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetConfigUrl(), other.isSetConfigUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigUrl()) {
      lastComparison = TBaseHelper.compareTo(this.configUrl, other.configUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetPubId(), other.isSetPubId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPubId()) {
      lastComparison = TBaseHelper.compareTo(this.pubId, other.pubId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetChannel(), other.isSetChannel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannel()) {
      lastComparison = TBaseHelper.compareTo(this.channel, other.channel);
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
    // Fields are read until the STOP marker, in whatever order they arrive. If an id is repeated,
    // the last value read is kept.
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // ANALYTICS_URL
          if (field.type == TType.STRING) {
            this.analyticsUrl = iprot.readString();
          } else {
            // A known id with a non-string wire type is skipped whole, and the field keeps its
            // previous value.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // CONFIG_URL
          if (field.type == TType.STRING) {
            this.configUrl = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // PUB_ID
          if (field.type == TType.STRING) {
            this.pubId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // CHANNEL
          if (field.type == TType.STRING) {
            this.channel = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown ids are skipped, so input that carries extra fields still reads.
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // readFieldEnd runs after every field, whether it was read or skipped, which keeps the
      // protocol aligned.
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
    // Fields are written in id order, each only when it is non-null; a Config with only channel
    // set writes just field 4 and then STOP.
    if (this.analyticsUrl != null) {
      oprot.writeFieldBegin(ANALYTICS_URL_FIELD_DESC);
      oprot.writeString(this.analyticsUrl);
      oprot.writeFieldEnd();
    }
    if (this.configUrl != null) {
      oprot.writeFieldBegin(CONFIG_URL_FIELD_DESC);
      oprot.writeString(this.configUrl);
      oprot.writeFieldEnd();
    }
    if (this.pubId != null) {
      oprot.writeFieldBegin(PUB_ID_FIELD_DESC);
      oprot.writeString(this.pubId);
      oprot.writeFieldEnd();
    }
    if (this.channel != null) {
      oprot.writeFieldBegin(CHANNEL_FIELD_DESC);
      oprot.writeString(this.channel);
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
      // A present key replaces the field. optString turns a non-string value into its text form,
      // so the number 5 becomes "5" rather than failing.
      if (obj.has(ANALYTICS_URL_FIELD_DESC.name())) {
        this.analyticsUrl = obj.optString(ANALYTICS_URL_FIELD_DESC.name());
      }
      if (obj.has(CONFIG_URL_FIELD_DESC.name())) {
        this.configUrl = obj.optString(CONFIG_URL_FIELD_DESC.name());
      }
      if (obj.has(PUB_ID_FIELD_DESC.name())) {
        this.pubId = obj.optString(PUB_ID_FIELD_DESC.name());
      }
      if (obj.has(CHANNEL_FIELD_DESC.name())) {
        this.channel = obj.optString(CHANNEL_FIELD_DESC.name());
      }
    } catch (Exception e) {
      // A failure partway through is not rolled back, so fields assigned before it keep their new
      // values.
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
      // Only non-null fields get keys, so reading the output into a fresh Config leaves the same
      // fields unset.
      if (this.analyticsUrl != null) {
        obj.put(ANALYTICS_URL_FIELD_DESC.name(), this.analyticsUrl);
      }
      if (this.configUrl != null) {
        obj.put(CONFIG_URL_FIELD_DESC.name(), this.configUrl);
      }
      if (this.pubId != null) {
        obj.put(PUB_ID_FIELD_DESC.name(), this.pubId);
      }
      if (this.channel != null) {
        obj.put(CHANNEL_FIELD_DESC.name(), this.channel);
      }
    } catch (Exception e) {
      throw new TException(e);
    }
  }
}
