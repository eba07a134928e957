/*
 * Holds a status, a message, a version and a nested AnalyticsConfig payload, and moves them to and
 * from either a Thrift protocol stream or a JSONObject. All four fields are object references, so
 * a field counts as present when it is non-null: the isSet, unset and setXIsSet methods test or
 * clear the reference, and both write paths skip null fields. Thrift reading loops over field
 * headers by numeric id until STOP, while JSON reading and writing use each field descriptor's
 * name() as the key. Both write paths call validate first, and its body is empty.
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

public class AnalyticsConfigResponse implements TBase {
    /**
     * These descriptors are built in the static block below. read(TProtocol) switches on their ids
     * 1, 2, 3 and 10, and their name() values are the JSON keys, so changing either breaks
     * compatibility with data already produced.
     */
    public static final TField DATA_FIELD_DESC;
    public static final TField MSG_FIELD_DESC;
    public static final TField STATUS_FIELD_DESC;
    private static final TStruct STRUCT_DESC;
    public static final TField VERSION_FIELD_DESC;
    private AnalyticsConfig data;
    private String msg;
    private String status;
    private String version;

    /**
     * Copies only the fields that are set in other. Strings are shared because they are immutable,
     * and data is rebuilt as a new AnalyticsConfig so the two responses do not hold the same
     * payload object. This constructor does not call this(), so copying a response whose data is
     * null leaves the copy's data null.
     */
    public AnalyticsConfigResponse(AnalyticsConfigResponse other) {
        if (other.isSetStatus()) {
            this.status = other.status;
        }
        if (other.isSetMsg()) {
            this.msg = other.msg;
        }
        if (other.isSetVersion()) {
            this.version = other.version;
        }
        if (other.isSetData()) {
            this.data = new AnalyticsConfig(other.data);
        }
    }

    /**
     * this() first installs an empty AnalyticsConfig, and the last assignment replaces it, so
     * passing null for data leaves isSetData false.
     */
    public AnalyticsConfigResponse(String status, String msg, String version, AnalyticsConfig data) {
        this();
        this.status = status;
        this.msg = msg;
        this.version = version;
        this.data = data;
    }

    /**
     * A fresh instance already has data set to an empty AnalyticsConfig. As a result isSetData is
     * true, and both write methods emit a data field before anything is assigned.
     */
    public AnalyticsConfigResponse() {
        this.data = new AnalyticsConfig();
    }

    public AnalyticsConfigResponse deepCopy() {
        return new AnalyticsConfigResponse(this);
    }

    /**
     * Resets data to a new empty AnalyticsConfig rather than to null, so a cleared response still
     * writes a data field; call unsetData afterwards to drop it.
     */
    public void clear() {
        this.status = null;
        this.msg = null;
        this.version = null;
        this.data = new AnalyticsConfig();
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void unsetStatus() {
        this.status = null;
    }

    public boolean isSetStatus() {
        return this.status != null;
    }

    /**
     * Passing true does nothing, because a string field counts as set only when it holds a value;
     * only false has an effect, and it clears the field.
     */
    public void setStatusIsSet(boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void unsetMsg() {
        this.msg = null;
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    public void setMsgIsSet(boolean value) {
        if (!value) {
            this.msg = null;
        }
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void unsetVersion() {
        this.version = null;
    }

    public boolean isSetVersion() {
        return this.version != null;
    }

    public void setVersionIsSet(boolean value) {
        if (!value) {
            this.version = null;
        }
    }

    public AnalyticsConfig getData() {
        return this.data;
    }

    public void setData(AnalyticsConfig data) {
        this.data = data;
    }

    public void unsetData() {
        this.data = null;
    }

    public boolean isSetData() {
        return this.data != null;
    }

    public void setDataIsSet(boolean value) {
        if (!value) {
            this.data = null;
        }
    }

    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof AnalyticsConfigResponse)) {
            return false;
        }
        return equals((AnalyticsConfigResponse) obj);
    }

    /**
     * Each field must be either unset on both sides, or set on both sides with equal values. For
     * example, a response with status "ok" and one with no status differ here, while two responses
     * with no status both pass this step. The data check comes last and decides the result
     * directly.
     */
    public boolean equals(AnalyticsConfigResponse other) {
        boolean result = false;
        if (other == null) {
            return false;
        }
        boolean thisPresent = isSetStatus();
        boolean thatPresent = other.isSetStatus();
        if ((thisPresent || thatPresent) && !(thisPresent && thatPresent && this.status.equals(other.status))) {
            return false;
        }
        thisPresent = isSetMsg();
        thatPresent = other.isSetMsg();
        if ((thisPresent || thatPresent) && !(thisPresent && thatPresent && this.msg.equals(other.msg))) {
            return false;
        }
        thisPresent = isSetVersion();
        thatPresent = other.isSetVersion();
        if ((thisPresent || thatPresent) && !(thisPresent && thatPresent && this.version.equals(other.version))) {
            return false;
        }
        thisPresent = isSetData();
        thatPresent = other.isSetData();
        if (thisPresent || thatPresent) {
            if (thisPresent && thatPresent) {
                if (this.data.equals(other.data)) {
                    result = true;
                }
            }
            return result;
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders the fields in declaration order. For each field, an unset value sorts before a set
     * one, and the values are compared only when both are set; data delegates to
     * AnalyticsConfig.compareTo. An object of another class is ordered by class name, and a null
     * argument throws NullPointerException from getClass.
     */
    public int compareTo(Object obj) {
        if (getClass().equals(obj.getClass())) {
            AnalyticsConfigResponse other = (AnalyticsConfigResponse) obj;
            int lastComparison = TBaseHelper.compareTo(isSetStatus(), other.isSetStatus());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetStatus()) {
                lastComparison = TBaseHelper.compareTo(this.status, other.status);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(isSetMsg(), other.isSetMsg());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetMsg()) {
                lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(isSetVersion(), other.isSetVersion());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetVersion()) {
                lastComparison = TBaseHelper.compareTo(this.version, other.version);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(isSetData(), other.isSetData());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetData()) {
                lastComparison = this.data.compareTo(other.data);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(obj.getClass().getName());
    }

    /**
     * Reads fields until the STOP type. An unknown id, or a known id with the wrong wire type,
     * is skipped and leaves the current value in place.
     */
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        while (true) {
            TField fieldBegin = protocol.readFieldBegin();
            if (fieldBegin.type != TType.STOP) {
                switch (fieldBegin.id) {
                    case 1:
                        if (fieldBegin.type != TType.STRING) {
                            TProtocolUtil.skip(protocol, fieldBegin.type);
                            break;
                        } else {
                            this.status = protocol.readString();
                            break;
                        }
                    case 2:
                        if (fieldBegin.type != TType.STRING) {
                            TProtocolUtil.skip(protocol, fieldBegin.type);
                            break;
                        } else {
                            this.msg = protocol.readString();
                            break;
                        }
                    case 3:
                        if (fieldBegin.type != TType.STRING) {
                            TProtocolUtil.skip(protocol, fieldBegin.type);
                            break;
                        } else {
                            this.version = protocol.readString();
                            break;
                        }
                    case 10:
                        if (fieldBegin.type != TType.STRUCT) {
                            TProtocolUtil.skip(protocol, fieldBegin.type);
                            break;
                        } else {
                            // A fresh payload is created before reading, so fields of the old data
                            // that are absent from the stream do not carry over.
                            this.data = new AnalyticsConfig();
                            this.data.read(protocol);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // Fields are assigned as they arrive, so an exception partway through leaves this
                // object holding the fields read before it.
                validate();
                return;
            }
        }
    }

    /**
     * Fields are written in id order 1, 2, 3, 10, each only when non-null. writeFieldStop then
     * closes the struct so that a reader's loop knows where to end.
     */
    public void write(TProtocol protocol) throws TException {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        if (this.status != null) {
            protocol.writeFieldBegin(STATUS_FIELD_DESC);
            protocol.writeString(this.status);
            protocol.writeFieldEnd();
        }
        if (this.msg != null) {
            protocol.writeFieldBegin(MSG_FIELD_DESC);
            protocol.writeString(this.msg);
            protocol.writeFieldEnd();
        }
        if (this.version != null) {
            protocol.writeFieldBegin(VERSION_FIELD_DESC);
            protocol.writeString(this.version);
            protocol.writeFieldEnd();
        }
        if (this.data != null) {
            protocol.writeFieldBegin(DATA_FIELD_DESC);
            this.data.write(protocol);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void validate() throws TException {
    }

    /**
     * Only keys present in obj are copied, so absent keys keep their current values. Any exception
     * from org.json or from AnalyticsConfig.read is wrapped in TException, and fields assigned
     * before it stay assigned.
     */
    public void read(JSONObject obj) throws TException {
        validate();
        try {
            if (obj.has(STATUS_FIELD_DESC.name())) {
                this.status = obj.optString(STATUS_FIELD_DESC.name());
            }
            if (obj.has(MSG_FIELD_DESC.name())) {
                this.msg = obj.optString(MSG_FIELD_DESC.name());
            }
            if (obj.has(VERSION_FIELD_DESC.name())) {
                this.version = obj.optString(VERSION_FIELD_DESC.name());
            }
            if (obj.has(DATA_FIELD_DESC.name())) {
                // As in the Thrift reader, a new AnalyticsConfig replaces the old one before it is
                // filled from the nested object.
                this.data = new AnalyticsConfig();
                this.data.read(obj.optJSONObject(DATA_FIELD_DESC.name()));
            }
        } catch (Exception e) {
            throw new TException(e);
        }
    }

    /**
     * Adds keys to the caller's obj without clearing it: existing keys not written here survive,
     * and keys written here are overwritten. A null field adds no key.
     */
    public void write(JSONObject obj) throws TException {
        validate();
        try {
            if (this.status != null) {
                obj.put(STATUS_FIELD_DESC.name(), this.status);
            }
            if (this.msg != null) {
                obj.put(MSG_FIELD_DESC.name(), this.msg);
            }
            if (this.version != null) {
                obj.put(VERSION_FIELD_DESC.name(), this.version);
            }
            if (this.data != null) {
                // The payload is written into its own JSONObject and nested under the data key,
                // which matches the nested object that read(JSONObject) expects.
                JSONObject dataObj = new JSONObject();
                this.data.write(dataObj);
                obj.put(DATA_FIELD_DESC.name(), dataObj);
            }
        } catch (Exception e) {
            throw new TException(e);
        }
    }

    static {
        // The struct descriptor has an empty name. Each field descriptor pairs its wire type and
        // id with the shared Crypt instance, passed as the fourth argument.
        STRUCT_DESC = new TStruct("");
        STATUS_FIELD_DESC = new TField("757A1B920F6434EF78FE1D94C73ACA9F", TType.STRING, (short) 1, Crypt.shared());
        MSG_FIELD_DESC = new TField("A82EB1E55F7AC356834A92DCC0057610", TType.STRING, (short) 2, Crypt.shared());
        VERSION_FIELD_DESC = new TField("356303F5BE609541A5BB92F16B46D1D8", TType.STRING, (short) 3, Crypt.shared());
        DATA_FIELD_DESC = new TField("061C49BDF2A9C1D569BC7744D32CE653", TType.STRUCT, (short) 10, Crypt.shared());
    }
}
