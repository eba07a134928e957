/*
 * Holds eleven optional string properties and moves them between memory and two serialized forms:
 * a Thrift TProtocol stream and an org.json JSONObject. A field counts as present only while it is
 * non-null. Both write methods, equals, compareTo and the copy constructor check presence before
 * they use a value. The binary writer emits present fields in ascending id order and ends with a
 * stop marker, and the binary reader loops on field ids until it meets that marker. The JSON
 * methods key each value by its descriptor's name(). Neither read method clears fields first, so a
 * value the input lacks keeps whatever the object held before.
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
 * Presence is tracked only by nullness, with no separate flag storage, so every isSet, unset and
 * setIsSet method comes down to a null test or a null assignment.
 */
public class BuiltinProperties implements TBase {
    /**
     * Passed only to writeStructBegin in write(TProtocol); read(TProtocol) never checks a struct
     * name, so this value has no effect on decoding.
     */
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Each descriptor's type (string) and id must match the matching case in
     * read(TProtocol). The ids have gaps (1-4, 10, 12, 13, 15, 17, 18, 20), so pair them by
     * number, not by position. name() of each descriptor is also the key used by the JSON read and
     * write methods.
     */
    public static final TField ANDROID_ID_FIELD_DESC = new TField("A9DE87C07FF91FE3EABB5DE01B2F0EBA", TType.STRING, (short) 1, Crypt.shared());
    public static final TField IMEI_FIELD_DESC = new TField("985FD62BFEF7259A0E187763020F02DA", TType.STRING, (short) 2, Crypt.shared());
    public static final TField GAID_FIELD_DESC = new TField("DAF0411BB25B451FBF1A1EB4295FD661", TType.STRING, (short) 3, Crypt.shared());
    public static final TField SERIAL_FIELD_DESC = new TField("095879E35660B67EE060AA2F80611425", TType.STRING, (short) 4, Crypt.shared());
    public static final TField CHANNEL_FIELD_DESC = new TField("B8B0ED755C001E79D5364ECDC83721A6", TType.STRING, (short) 10, Crypt.shared());
    public static final TField PUB_ID_FIELD_DESC = new TField("C1E78AA69172742E00E5D3BFC8087B93", TType.STRING, (short) 12, Crypt.shared());
    public static final TField UTM_SOURCE_FIELD_DESC = new TField("47246B1A3907F9567A5478B9B61FDC58", TType.STRING, (short) 13, Crypt.shared());
    public static final TField UTM_MEDIUM_FIELD_DESC = new TField("9A20C9149429B4D66E465BD362986BDF", TType.STRING, (short) 15, Crypt.shared());
    public static final TField UTM_CAMPAIGN_FIELD_DESC = new TField("24E2D75209B9BDE084452BE682C1EA89", TType.STRING, (short) 17, Crypt.shared());
    public static final TField INSTALLER_FIELD_DESC = new TField("AF5A85ED29939A8472F36F25A98617C4", TType.STRING, (short) 18, Crypt.shared());
    /**
     * Field 20 is the highest id in use. A new field needs an unused id plus matching code in
     * read, write, both JSON methods, equals, compareTo, clear and the copy constructor, or it
     * will be silently dropped by whichever path lacks it.
     */
    public static final TField BID_FIELD_DESC = new TField("8CC167C7058AFAB37B0428B85B7B181E", TType.STRING, (short) 20, Crypt.shared());
    /**
     * Each of these eleven fields uses null to mean absent; an empty string is a present value and
     * is written out like any other.
     */
    private String android_id;
    private String imei;
    private String gaid;
    private String serial;
    private String channel;
    private String pub_id;
    private String utm_source;
    private String utm_medium;
    private String utm_campaign;
    private String installer;
    private String bid;

    /**
     * Leaves every field null, so an instance built this way writes an empty struct containing
     * only the stop marker and adds no keys in write(JSONObject).
     */
    public BuiltinProperties() {
    }

    /**
     * Parameters follow declaration order, not wire id order. Passing null for any argument leaves
     * that field absent, the same as never setting it.
     */
    public BuiltinProperties(String android_id, String imei, String gaid, String serial, String channel, String pub_id, String utm_source, String utm_medium, String utm_campaign, String installer, String bid) {
        // Runs the empty no-arg constructor, so nothing beyond the default nulls is set before the
        // assignments below.
        this();
        this.android_id = android_id;
        this.imei = imei;
        this.gaid = gaid;
        this.serial = serial;
        this.channel = channel;
        this.pub_id = pub_id;
        this.utm_source = utm_source;
        this.utm_medium = utm_medium;
        this.utm_campaign = utm_campaign;
        this.installer = installer;
        this.bid = bid;
    }

    /**
     * Copies only fields that are present in other; absent ones stay null here too, so the new
     * object equals other field for field. A null other throws NullPointerException on the first
     * isSet call. Sharing the String references is harmless because Java strings are immutable.
     */
    public BuiltinProperties(BuiltinProperties other) {
        if (other.isSetAndroid_id()) {
            this.android_id = other.android_id;
        }

        if (other.isSetImei()) {
            this.imei = other.imei;
        }

        if (other.isSetGaid()) {
            this.gaid = other.gaid;
        }

        if (other.isSetSerial()) {
            this.serial = other.serial;
        }

        if (other.isSetChannel()) {
            this.channel = other.channel;
        }

        if (other.isSetPub_id()) {
            this.pub_id = other.pub_id;
        }

        if (other.isSetUtm_source()) {
            this.utm_source = other.utm_source;
        }

        if (other.isSetUtm_medium()) {
            this.utm_medium = other.utm_medium;
        }

        if (other.isSetUtm_campaign()) {
            this.utm_campaign = other.utm_campaign;
        }

        if (other.isSetInstaller()) {
            this.installer = other.installer;
        }

        if (other.isSetBid()) {
            this.bid = other.bid;
        }

    }

    /**
     * The copy is a separate object equal to this one; later setters on either object do not
     * affect the other.
     */
    public BuiltinProperties deepCopy() {
        return new BuiltinProperties(this);
    }

    /**
     * Returns every field to absent. Afterwards write(TProtocol) emits only the stop marker, and
     * the object equals a freshly constructed instance.
     */
    public void clear() {
        this.android_id = null;
        this.imei = null;
        this.gaid = null;
        this.serial = null;
        this.channel = null;
        this.pub_id = null;
        this.utm_source = null;
        this.utm_medium = null;
        this.utm_campaign = null;
        this.installer = null;
        this.bid = null;
    }

    /**
     * Returns null when the field is absent; callers cannot tell "never set" from "unset" because
     * both are stored as null.
     */
    public String getAndroid_id() {
        return this.android_id;
    }

    /**
     * Passing null here has the same effect as unsetAndroid_id().
     */
    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void unsetAndroid_id() {
        this.android_id = null;
    }

    /**
     * True for any non-null value, including the empty string.
     */
    public boolean isSetAndroid_id() {
        return this.android_id != null;
    }

    /**
     * Only false has an effect. true is ignored, because presence cannot be turned on without a
     * value; call setAndroid_id with a non-null string instead.
     */
    public void setAndroid_idIsSet(boolean value) {
        if(!value) {
            this.android_id = null;
        }

    }

    public String getImei() {
        return this.imei;
    }

    /**
     * A null argument makes the field absent, so write skips it.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    public void unsetImei() {
        this.imei = null;
    }

    public boolean isSetImei() {
        return this.imei != null;
    }

    /**
     * As with the other IsSet methods, true leaves imei unchanged and false clears it.
     */
    public void setImeiIsSet(boolean value) {
        if(!value) {
            this.imei = null;
        }

    }

    public String getGaid() {
        return this.gaid;
    }

    /**
     * Storing null here removes gaid from both the binary and the JSON output.
     */
    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void unsetGaid() {
        this.gaid = null;
    }

    public boolean isSetGaid() {
        return this.gaid != null;
    }

    /**
     * setGaidIsSet(true) on an absent field still leaves it absent.
     */
    public void setGaidIsSet(boolean value) {
        if(!value) {
            this.gaid = null;
        }

    }

    public String getSerial() {
        return this.serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void unsetSerial() {
        this.serial = null;
    }

    public boolean isSetSerial() {
        return this.serial != null;
    }

    /**
     * Only the false case acts; a present serial is not affected by true.
     */
    public void setSerialIsSet(boolean value) {
        if(!value) {
            this.serial = null;
        }

    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void unsetChannel() {
        this.channel = null;
    }

    public boolean isSetChannel() {
        return this.channel != null;
    }

    /**
     * Clears channel on false; true cannot create a value, so it is a no-op.
     */
    public void setChannelIsSet(boolean value) {
        if(!value) {
            this.channel = null;
        }

    }

    public String getPub_id() {
        return this.pub_id;
    }

    public void setPub_id(String pub_id) {
        this.pub_id = pub_id;
    }

    public void unsetPub_id() {
        this.pub_id = null;
    }

    public boolean isSetPub_id() {
        return this.pub_id != null;
    }

    /**
     * false behaves like unsetPub_id(); true does nothing.
     */
    public void setPub_idIsSet(boolean value) {
        if(!value) {
            this.pub_id = null;
        }

    }

    public String getUtm_source() {
        return this.utm_source;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public void unsetUtm_source() {
        this.utm_source = null;
    }

    public boolean isSetUtm_source() {
        return this.utm_source != null;
    }

    /**
     * true has no effect here; presence follows solely from utm_source being non-null.
     */
    public void setUtm_sourceIsSet(boolean value) {
        if(!value) {
            this.utm_source = null;
        }

    }

    public String getUtm_medium() {
        return this.utm_medium;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public void unsetUtm_medium() {
        this.utm_medium = null;
    }

    public boolean isSetUtm_medium() {
        return this.utm_medium != null;
    }

    /**
     * Clears utm_medium only when value is false.
     */
    public void setUtm_mediumIsSet(boolean value) {
        if(!value) {
            this.utm_medium = null;
        }

    }

    public String getUtm_campaign() {
        return this.utm_campaign;
    }

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public void unsetUtm_campaign() {
        this.utm_campaign = null;
    }

    public boolean isSetUtm_campaign() {
        return this.utm_campaign != null;
    }

    /**
     * false drops utm_campaign; true leaves it as it is.
     */
    public void setUtm_campaignIsSet(boolean value) {
        if(!value) {
            this.utm_campaign = null;
        }

    }

    public String getInstaller() {
        return this.installer;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public void unsetInstaller() {
        this.installer = null;
    }

    public boolean isSetInstaller() {
        return this.installer != null;
    }

    /**
     * true is ignored; false makes installer absent.
     */
    public void setInstallerIsSet(boolean value) {
        if(!value) {
            this.installer = null;
        }

    }

    public String getBid() {
        return this.bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void unsetBid() {
        this.bid = null;
    }

    public boolean isSetBid() {
        return this.bid != null;
    }

    /**
     * Only false changes state, by nulling bid.
     */
    public void setBidIsSet(boolean value) {
        if(!value) {
            this.bid = null;
        }

    }

    /**
     * Returns false for null or for any object that is not a BuiltinProperties; otherwise defers
     * to the typed overload.
     */
    public boolean equals(Object that) {
        return that == null?false:(that instanceof BuiltinProperties?this.equals((BuiltinProperties)that):false);
    }

    /**
     * Compares field by field, treating two absent fields as equal. For example, if both objects
     * lack android_id and both have imei "x", the first two checks pass. If only one object has
     * gaid, the method returns false there, whatever the later fields hold.
     */
    public boolean equals(BuiltinProperties that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_android_id = this.isSetAndroid_id();
            boolean that_present_android_id = that.isSetAndroid_id();
            // The presence test runs first so the String.equals call below is reached only when
            // both sides are non-null, which avoids a NullPointerException.
            if(this_present_android_id || that_present_android_id) {
                if(!this_present_android_id || !that_present_android_id) {
                    return false;
                }

                // Uses case-sensitive String.equals, so "Abc" and "abc" make the objects unequal.
                if(!this.android_id.equals(that.android_id)) {
                    return false;
                }
            }

            boolean this_present_imei = this.isSetImei();
            boolean that_present_imei = that.isSetImei();
            if(this_present_imei || that_present_imei) {
                if(!this_present_imei || !that_present_imei) {
                    return false;
                }

                if(!this.imei.equals(that.imei)) {
                    return false;
                }
            }

            boolean this_present_gaid = this.isSetGaid();
            boolean that_present_gaid = that.isSetGaid();
            if(this_present_gaid || that_present_gaid) {
                if(!this_present_gaid || !that_present_gaid) {
                    return false;
                }

                if(!this.gaid.equals(that.gaid)) {
                    return false;
                }
            }

            boolean this_present_serial = this.isSetSerial();
            boolean that_present_serial = that.isSetSerial();
            if(this_present_serial || that_present_serial) {
                if(!this_present_serial || !that_present_serial) {
                    return false;
                }

                if(!this.serial.equals(that.serial)) {
                    return false;
                }
            }

            boolean this_present_channel = this.isSetChannel();
            boolean that_present_channel = that.isSetChannel();
            if(this_present_channel || that_present_channel) {
                if(!this_present_channel || !that_present_channel) {
                    return false;
                }

                if(!this.channel.equals(that.channel)) {
                    return false;
                }
            }

            boolean this_present_pub_id = this.isSetPub_id();
            boolean that_present_pub_id = that.isSetPub_id();
            if(this_present_pub_id || that_present_pub_id) {
                if(!this_present_pub_id || !that_present_pub_id) {
                    return false;
                }

                if(!this.pub_id.equals(that.pub_id)) {
                    return false;
                }
            }

            boolean this_present_utm_source = this.isSetUtm_source();
            boolean that_present_utm_source = that.isSetUtm_source();
            if(this_present_utm_source || that_present_utm_source) {
                if(!this_present_utm_source || !that_present_utm_source) {
                    return false;
                }

                if(!this.utm_source.equals(that.utm_source)) {
                    return false;
                }
            }

            boolean this_present_utm_medium = this.isSetUtm_medium();
            boolean that_present_utm_medium = that.isSetUtm_medium();
            if(this_present_utm_medium || that_present_utm_medium) {
                if(!this_present_utm_medium || !that_present_utm_medium) {
                    return false;
                }

                if(!this.utm_medium.equals(that.utm_medium)) {
                    return false;
                }
            }

            boolean this_present_utm_campaign = this.isSetUtm_campaign();
            boolean that_present_utm_campaign = that.isSetUtm_campaign();
            if(this_present_utm_campaign || that_present_utm_campaign) {
                if(!this_present_utm_campaign || !that_present_utm_campaign) {
                    return false;
                }

                if(!this.utm_campaign.equals(that.utm_campaign)) {
                    return false;
                }
            }

            boolean this_present_installer = this.isSetInstaller();
            boolean that_present_installer = that.isSetInstaller();
            if(this_present_installer || that_present_installer) {
                if(!this_present_installer || !that_present_installer) {
                    return false;
                }

                if(!this.installer.equals(that.installer)) {
                    return false;
                }
            }

            boolean this_present_bid = this.isSetBid();
            boolean that_present_bid = that.isSetBid();
            if(this_present_bid || that_present_bid) {
                if(!this_present_bid || !that_present_bid) {
                    return false;
                }

                if(!this.bid.equals(that.bid)) {
                    return false;
                }
            }

            // Reached only when all eleven fields agree on presence and, where present, on value.
            return true;
        }
    }

    /**
     * Every instance returns the same hash, which stays consistent with equals because equal
     * objects always share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders fields in declaration order, which is also ascending id order; the first field that
     * differs decides the result. For each field, presence is compared first and then the value. A
     * null otherObject throws NullPointerException at getClass().
     */
    public int compareTo(Object otherObject) {
        int lastComparison;
        // For objects of a different class, the result is the comparison of the fully qualified
        // class names and no fields are examined.
        if(!this.getClass().equals(otherObject.getClass())) {
            lastComparison = this.getClass().getName().compareTo(otherObject.getClass().getName());
            return lastComparison;
        } else {
            BuiltinProperties other = (BuiltinProperties)otherObject;
            // Booleans compare with false before true, so an object lacking android_id sorts
            // before one that has it. For example, this absent against other present gives a
            // negative result.
            lastComparison = TBaseHelper.compareTo(this.isSetAndroid_id(), other.isSetAndroid_id());
            if(lastComparison == 0) {
                if(this.isSetAndroid_id()) {
                    // Reached only when both sides are present. The comparison is the
                    // lexicographic String order, so "a" against "b" returns a negative number and
                    // no later field is examined.
                    lastComparison = TBaseHelper.compareTo(this.android_id, other.android_id);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Runs only once android_id is absent on both sides or equal; every later block
                // follows the same pattern.
                lastComparison = TBaseHelper.compareTo(this.isSetImei(), other.isSetImei());
                if(lastComparison == 0) {
                    if(this.isSetImei()) {
                        lastComparison = TBaseHelper.compareTo(this.imei, other.imei);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = TBaseHelper.compareTo(this.isSetGaid(), other.isSetGaid());
                    if(lastComparison == 0) {
                        if(this.isSetGaid()) {
                            lastComparison = TBaseHelper.compareTo(this.gaid, other.gaid);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = TBaseHelper.compareTo(this.isSetSerial(), other.isSetSerial());
                        if(lastComparison == 0) {
                            if(this.isSetSerial()) {
                                lastComparison = TBaseHelper.compareTo(this.serial, other.serial);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = TBaseHelper.compareTo(this.isSetChannel(), other.isSetChannel());
                            if(lastComparison == 0) {
                                if(this.isSetChannel()) {
                                    lastComparison = TBaseHelper.compareTo(this.channel, other.channel);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = TBaseHelper.compareTo(this.isSetPub_id(), other.isSetPub_id());
                                if(lastComparison == 0) {
                                    if(this.isSetPub_id()) {
                                        lastComparison = TBaseHelper.compareTo(this.pub_id, other.pub_id);
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = TBaseHelper.compareTo(this.isSetUtm_source(), other.isSetUtm_source());
                                    if(lastComparison == 0) {
                                        if(this.isSetUtm_source()) {
                                            lastComparison = TBaseHelper.compareTo(this.utm_source, other.utm_source);
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = TBaseHelper.compareTo(this.isSetUtm_medium(), other.isSetUtm_medium());
                                        if(lastComparison == 0) {
                                            if(this.isSetUtm_medium()) {
                                                lastComparison = TBaseHelper.compareTo(this.utm_medium, other.utm_medium);
                                                if(lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = TBaseHelper.compareTo(this.isSetUtm_campaign(), other.isSetUtm_campaign());
                                            if(lastComparison == 0) {
                                                if(this.isSetUtm_campaign()) {
                                                    lastComparison = TBaseHelper.compareTo(this.utm_campaign, other.utm_campaign);
                                                    if(lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                lastComparison = TBaseHelper.compareTo(this.isSetInstaller(), other.isSetInstaller());
                                                if(lastComparison == 0) {
                                                    if(this.isSetInstaller()) {
                                                        lastComparison = TBaseHelper.compareTo(this.installer, other.installer);
                                                        if(lastComparison != 0) {
                                                            return lastComparison;
                                                        }
                                                    }

                                                    lastComparison = TBaseHelper.compareTo(this.isSetBid(), other.isSetBid());
                                                    if(lastComparison == 0) {
                                                        if(this.isSetBid()) {
                                                            lastComparison = TBaseHelper.compareTo(this.bid, other.bid);
                                                            if(lastComparison != 0) {
                                                                return lastComparison;
                                                            }
                                                        }

                                                        // Every field matched on presence and value, so the
                                                        // objects order as equal, in step with equals
                                                        // returning true.
                                                        lastComparison = 0;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Carries either 0 from full agreement or the nonzero presence comparison of the first
            // field whose presence differed.
            return lastComparison;
        }
    }

    /**
     * Assigns only the fields found in the stream; fields it does not contain keep their current
     * values. To get exactly the stream's content, call clear() first or start from a new
     * instance.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        TField __field;
        // The stop marker that write() emits after the last field ends the loop.
        while((__field = iprot.readFieldBegin()).type != TType.STOP) {
            // Dispatch uses only the numeric id, never the descriptor name, so renaming a
            // descriptor does not break decoding but changing an id does.
            switch(__field.id) {
                case 1:
                    // A known id arriving with a type other than STRING is skipped rather than
                    // treated as an error, and the field keeps its previous value.
                    if(__field.type == TType.STRING) {
                        this.android_id = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 2:
                    if(__field.type == TType.STRING) {
                        this.imei = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 3:
                    if(__field.type == TType.STRING) {
                        this.gaid = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 4:
                    if(__field.type == TType.STRING) {
                        this.serial = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 10:
                    if(__field.type == TType.STRING) {
                        this.channel = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 12:
                    if(__field.type == TType.STRING) {
                        this.pub_id = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 13:
                    if(__field.type == TType.STRING) {
                        this.utm_source = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 15:
                    if(__field.type == TType.STRING) {
                        this.utm_medium = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 17:
                    if(__field.type == TType.STRING) {
                        this.utm_campaign = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 18:
                    if(__field.type == TType.STRING) {
                        this.installer = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 20:
                    if(__field.type == TType.STRING) {
                        this.bid = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                // Unknown ids are consumed and discarded, so a stream carrying extra fields still
                // decodes the known ones.
                default:
                    TProtocolUtil.skip(iprot, __field.type);
            }

            // Closes each field before the next readFieldBegin, keeping the protocol's position in
            // step with the stream.
            iprot.readFieldEnd();
        }

        iprot.readStructEnd();
        // Runs after the whole struct is consumed, so the object is fully populated before
        // validate() is called.
        this.validate();
    }

    /**
     * Writes only present fields, in ascending id order (1, 2, 3, 4, 10, 12, 13, 15, 17, 18, 20).
     * An empty string is present and is written; null is omitted entirely.
     */
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if(this.android_id != null) {
            // Each present field is framed by writeFieldBegin with its descriptor, so the reader
            // sees the id and the STRING type that its switch expects.
            oprot.writeFieldBegin(ANDROID_ID_FIELD_DESC);
            oprot.writeString(this.android_id);
            oprot.writeFieldEnd();
        }

        if(this.imei != null) {
            oprot.writeFieldBegin(IMEI_FIELD_DESC);
            oprot.writeString(this.imei);
            oprot.writeFieldEnd();
        }

        if(this.gaid != null) {
            oprot.writeFieldBegin(GAID_FIELD_DESC);
            oprot.writeString(this.gaid);
            oprot.writeFieldEnd();
        }

        if(this.serial != null) {
            oprot.writeFieldBegin(SERIAL_FIELD_DESC);
            oprot.writeString(this.serial);
            oprot.writeFieldEnd();
        }

        if(this.channel != null) {
            oprot.writeFieldBegin(CHANNEL_FIELD_DESC);
            oprot.writeString(this.channel);
            oprot.writeFieldEnd();
        }

        if(this.pub_id != null) {
            oprot.writeFieldBegin(PUB_ID_FIELD_DESC);
            oprot.writeString(this.pub_id);
            oprot.writeFieldEnd();
        }

        if(this.utm_source != null) {
            oprot.writeFieldBegin(UTM_SOURCE_FIELD_DESC);
            oprot.writeString(this.utm_source);
            oprot.writeFieldEnd();
        }

        if(this.utm_medium != null) {
            oprot.writeFieldBegin(UTM_MEDIUM_FIELD_DESC);
            oprot.writeString(this.utm_medium);
            oprot.writeFieldEnd();
        }

        if(this.utm_campaign != null) {
            oprot.writeFieldBegin(UTM_CAMPAIGN_FIELD_DESC);
            oprot.writeString(this.utm_campaign);
            oprot.writeFieldEnd();
        }

        if(this.installer != null) {
            oprot.writeFieldBegin(INSTALLER_FIELD_DESC);
            oprot.writeString(this.installer);
            oprot.writeFieldEnd();
        }

        if(this.bid != null) {
            oprot.writeFieldBegin(BID_FIELD_DESC);
            oprot.writeString(this.bid);
            oprot.writeFieldEnd();
        }

        // The stop marker ends the field list. read(TProtocol) loops until it sees this marker, so
        // without it the reader would run past the struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void validate() throws TException {
    }

    /**
     * Assigns only the keys present in obj; missing keys leave the existing values untouched. A
     * null obj throws NullPointerException, which the catch turns into TException.
     */
    public void read(JSONObject obj) throws TException {
        this.validate();

        try {
            // The has() test is needed because optString returns an empty string for a missing
            // key, which would otherwise turn an absent field into a present empty one.
            if(obj.has(ANDROID_ID_FIELD_DESC.name())) {
                String v_android_id = null;
                // optString turns a JSON null into an empty string and a non-string value into its
                // text form. For example, a numeric 12 becomes "12", so the field always ends up
                // as a non-null String.
                v_android_id = obj.optString(ANDROID_ID_FIELD_DESC.name());
                this.android_id = v_android_id;
            }

            if(obj.has(IMEI_FIELD_DESC.name())) {
                String v_imei = null;
                v_imei = obj.optString(IMEI_FIELD_DESC.name());
                this.imei = v_imei;
            }

            if(obj.has(GAID_FIELD_DESC.name())) {
                String v_gaid = null;
                v_gaid = obj.optString(GAID_FIELD_DESC.name());
                this.gaid = v_gaid;
            }

            if(obj.has(SERIAL_FIELD_DESC.name())) {
                String v_serial = null;
                v_serial = obj.optString(SERIAL_FIELD_DESC.name());
                this.serial = v_serial;
            }

            if(obj.has(CHANNEL_FIELD_DESC.name())) {
                String v_channel = null;
                v_channel = obj.optString(CHANNEL_FIELD_DESC.name());
                this.channel = v_channel;
            }

            if(obj.has(PUB_ID_FIELD_DESC.name())) {
                String v_pub_id = null;
                v_pub_id = obj.optString(PUB_ID_FIELD_DESC.name());
                this.pub_id = v_pub_id;
            }

            if(obj.has(UTM_SOURCE_FIELD_DESC.name())) {
                String v_utm_source = null;
                v_utm_source = obj.optString(UTM_SOURCE_FIELD_DESC.name());
                this.utm_source = v_utm_source;
            }

            if(obj.has(UTM_MEDIUM_FIELD_DESC.name())) {
                String v_utm_medium = null;
                v_utm_medium = obj.optString(UTM_MEDIUM_FIELD_DESC.name());
                this.utm_medium = v_utm_medium;
            }

            if(obj.has(UTM_CAMPAIGN_FIELD_DESC.name())) {
                String v_utm_campaign = null;
                v_utm_campaign = obj.optString(UTM_CAMPAIGN_FIELD_DESC.name());
                this.utm_campaign = v_utm_campaign;
            }

            if(obj.has(INSTALLER_FIELD_DESC.name())) {
                String v_installer = null;
                v_installer = obj.optString(INSTALLER_FIELD_DESC.name());
                this.installer = v_installer;
            }

            if(obj.has(BID_FIELD_DESC.name())) {
                String v_bid = null;
                v_bid = obj.optString(BID_FIELD_DESC.name());
                this.bid = v_bid;
            }

        } catch (Exception e) {
            // Any runtime failure while reading obj reaches callers as a TException that wraps the
            // original exception.
            throw new TException(e);
        }
    }

    /**
     * Adds entries to the caller's JSONObject rather than building a new one. Keys matching
     * present fields are overwritten, while keys for absent fields are neither written nor
     * removed, so stale entries already in obj remain.
     */
    public void write(JSONObject obj) throws TException {
        this.validate();

        try {
            if(this.android_id != null) {
                String v_android_id = this.android_id;
                // Keys by the descriptor's name(), the same string read(JSONObject) looks up, so
                // writing and then reading one object restores every present field.
                obj.put(ANDROID_ID_FIELD_DESC.name(), v_android_id);
            }

            if(this.imei != null) {
                String v_imei = this.imei;
                obj.put(IMEI_FIELD_DESC.name(), v_imei);
            }

            if(this.gaid != null) {
                String v_gaid = this.gaid;
                obj.put(GAID_FIELD_DESC.name(), v_gaid);
            }

            if(this.serial != null) {
                String v_serial = this.serial;
                obj.put(SERIAL_FIELD_DESC.name(), v_serial);
            }

            if(this.channel != null) {
                String v_channel = this.channel;
                obj.put(CHANNEL_FIELD_DESC.name(), v_channel);
            }

            if(this.pub_id != null) {
                String v_pub_id = this.pub_id;
                obj.put(PUB_ID_FIELD_DESC.name(), v_pub_id);
            }

            if(this.utm_source != null) {
                String v_utm_source = this.utm_source;
                obj.put(UTM_SOURCE_FIELD_DESC.name(), v_utm_source);
            }

            if(this.utm_medium != null) {
                String v_utm_medium = this.utm_medium;
                obj.put(UTM_MEDIUM_FIELD_DESC.name(), v_utm_medium);
            }

            if(this.utm_campaign != null) {
                String v_utm_campaign = this.utm_campaign;
                obj.put(UTM_CAMPAIGN_FIELD_DESC.name(), v_utm_campaign);
            }

            if(this.installer != null) {
                String v_installer = this.installer;
                obj.put(INSTALLER_FIELD_DESC.name(), v_installer);
            }

            if(this.bid != null) {
                String v_bid = this.bid;
                obj.put(BID_FIELD_DESC.name(), v_bid);
            }

        } catch (Exception e) {
            // Failures from put, such as a null obj, reach callers as a TException that wraps the
            // cause.
            throw new TException(e);
        }
    }
}
