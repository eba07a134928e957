/*
 * Holds four primitive fields, ver, fi, lu and af, and moves them to and from a Thrift protocol
 * stream or a JSONObject. A primitive cannot be null, so presence is tracked in a separate
 * four-slot boolean array with one slot per field in id order: ver at 0, fi at 1, lu at 2 and af
 * at 3. Setters raise the matching slot, unset and clear lower it, and readers raise it only for
 * fields found in the input. Both writers ignore the flags and emit all four values.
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

public class App implements TBase {
    /**
     * These are the slot indices into __isset_vector for each field. The accessors below use the
     * same numbers as literals, so both must change together.
     */
    private static final int __AF_ISSET_ID = 3;
    private static final int __FI_ISSET_ID = 1;
    private static final int __LU_ISSET_ID = 2;
    private static final int __VER_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * The wire ids 1 to 4 carry the types i32, i64, i64 and i32. read(TProtocol) accepts a field
     * only when both its id and its type match, and name() supplies the JSON keys.
     */
    public static final TField VER_FIELD_DESC = new TField("CA73CF6C91696BB21682C3B47DF3F9B7", TType.I32, (short) 1, Crypt.shared());
    public static final TField FI_FIELD_DESC = new TField("2F0500B2946B97EF78DE14299CD7355F", TType.I64, (short) 2, Crypt.shared());
    public static final TField LU_FIELD_DESC = new TField("C0B270C769A5D1B772BF1EF2BA757520", TType.I64, (short) 3, Crypt.shared());
    public static final TField AF_FIELD_DESC = new TField("4D2280D29BE5F09E941B146DC45087D0", TType.I32, (short) 4, Crypt.shared());
    private int af;
    /**
     * The array is sized to the four fields, and each slot starts false, so a new App reports
     * every field unset while holding zeros.
     */
    private boolean[] __isset_vector = new boolean[4];
    private long fi;
    private long lu;
    private int ver;

    /**
     * Copies both the flags and the values, so the new object reports exactly the same set and
     * unset fields as the source.
     */
    public App(App app) {
        java.lang.System.arraycopy(app.__isset_vector, 0, this.__isset_vector, 0, app.__isset_vector.length);
        this.ver = app.ver;
        this.fi = app.fi;
        this.lu = app.lu;
        this.af = app.af;
    }

    /**
     * Every field is marked set here, even when its value is zero, so new App(0, 0, 0, 0) is not
     * in the same state as new App().
     */
    public App(int ver, long fi, long lu, int af) {
        this();
        this.ver = ver;
        setVerIsSet(true);
        this.fi = fi;
        setFiIsSet(true);
        this.lu = lu;
        setLuIsSet(true);
        this.af = af;
        setAfIsSet(true);
    }

    public App() {
    }

    public App deepCopy() {
        return new App(this);
    }

    /**
     * Lowers each flag and zeroes each value, which returns the object to the state that new App()
     * creates.
     */
    public void clear() {
        setVerIsSet(false);
        this.ver = 0;
        setFiIsSet(false);
        this.fi = 0;
        setLuIsSet(false);
        this.lu = 0;
        setAfIsSet( false);
        this.af = 0;
    }

    public int getVer() {
        return this.ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
        setVerIsSet( true);
    }

    /**
     * Only the flag is lowered; the value stays, and getVer and both write methods still return or
     * emit it.
     */
    public void unsetVer() {
        this.__isset_vector[0] = false;
    }

    public boolean isSetVer() {
        return this.__isset_vector[0];
    }

    public void setVerIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    public long getFi() {
        return this.fi;
    }

    public void setFi(long fi) {
        this.fi = fi;
        setFiIsSet(true);
    }

    public void unsetFi() {
        this.__isset_vector[1] = false;
    }

    public boolean isSetFi() {
        return this.__isset_vector[1];
    }

    public void setFiIsSet(boolean value) {
        this.__isset_vector[1] = value;
    }

    public long getLu() {
        return this.lu;
    }

    public void setLu(long lu) {
        this.lu = lu;
        setLuIsSet(true);
    }

    public void unsetLu() {
        this.__isset_vector[2] = false;
    }

    public boolean isSetLu() {
        return this.__isset_vector[2];
    }

    public void setLuIsSet(boolean value) {
        this.__isset_vector[2] = value;
    }

    public int getAf() {
        return this.af;
    }

    public void setAf(int af) {
        this.af = af;
        setAfIsSet(true);
    }

    public void unsetAf() {
        this.__isset_vector[3] = false;
    }

    public boolean isSetAf() {
        return this.__isset_vector[3];
    }

    public void setAfIsSet(boolean value) {
        this.__isset_vector[3] = value;
    }

    /**
     * Only another App can be equal; anything else, including null, gives false before the typed
     * overload runs.
     */
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof App) && equals((App) obj);
    }

    // All fields are required, so values are compared regardless of their isset flags.
    public boolean equals(App app) {
        boolean result = false;
        if (app == null) {
            return false;
        }
        if (this.ver == app.ver) {
            if (this.fi == app.fi) {
                if (this.lu == app.lu) {
                    if (this.af == app.af) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Unlike equals, this method uses the flags. Each field is compared first by its flag, unset
     * before set, and then by value only if set. For example, new App() compared with new App(0,
     * 0, 0, 0) gives a negative result at the ver flag, even though equals reports them equal. A
     * null argument throws NullPointerException from getClass, and an object of another class is
     * ordered by class name.
     */
    public int compareTo(Object obj) {
        if (getClass().equals(obj.getClass())) {
            App app = (App) obj;
            int lastComparison = TBaseHelper.compareTo(isSetVer(), app.isSetVer());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetVer()) {
                lastComparison = TBaseHelper.compareTo(this.ver, app.ver);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(isSetFi(), app.isSetFi());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetFi()) {
                lastComparison = TBaseHelper.compareTo(this.fi, app.fi);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(isSetLu(), app.isSetLu());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetLu()) {
                lastComparison = TBaseHelper.compareTo(this.lu, app.lu);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(isSetAf(), app.isSetAf());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAf()) {
                lastComparison = TBaseHelper.compareTo(this.af, app.af);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(obj.getClass().getName());
    }

    /**
     * Reads fields until the STOP type. Ids 1 and 4 expect i32, and ids 2 and 3 expect i64.
     * A flag is raised only for a field actually read, so fields missing from the input keep
     * their prior value and flag.
     */
    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField field = tProtocol.readFieldBegin();
            if (field.type != TType.STOP) {
                switch (field.id) {
                    case 1:
                        if (field.type != TType.I32) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        } else {
                            this.ver = tProtocol.readI32();
                            setVerIsSet(true);
                            break;
                        }
                    case 2:
                        if (field.type != TType.I64) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        } else {
                            this.fi = tProtocol.readI64();
                            setFiIsSet(true);
                            break;
                        }
                    case 3:
                        if (field.type != TType.I64) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        } else {
                            this.lu = tProtocol.readI64();
                            setLuIsSet(true);
                            break;
                        }
                    case 4:
                        if (field.type != TType.I32) {
                            TProtocolUtil.skip(tProtocol, field.type);
                            break;
                        } else {
                            this.af = tProtocol.readI32();
                            setAfIsSet(true);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(tProtocol, field.type);
                        break;
                }
                tProtocol.readFieldEnd();
            } else {
                tProtocol.readStructEnd();
                // Values are stored as they arrive, so an exception partway through leaves the
                // earlier fields and flags already changed.
                validate();
                return;
            }
        }
    }

    /**
     * All four fields are written in id order whatever their flags, so a cleared or never-set
     * field goes out as 0 rather than being left out.
     */
    public void write(TProtocol tProtocol) throws TException {
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        tProtocol.writeFieldBegin(VER_FIELD_DESC);
        tProtocol.writeI32(this.ver);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(FI_FIELD_DESC);
        tProtocol.writeI64(this.fi);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(LU_FIELD_DESC);
        tProtocol.writeI64(this.lu);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(AF_FIELD_DESC);
        tProtocol.writeI32(this.af);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    public void validate() throws TException {
    }

    /**
     * Only keys present in obj are read, and each present key raises its flag. Because org.json's
     * opt methods return 0 for a value that cannot be read as a number, such a field becomes 0
     * with its flag still set. Exceptions are wrapped in TException.
     */
    public void read(JSONObject obj) throws TException {
        validate();
        try {
            if (obj.has(VER_FIELD_DESC.name())) {
                this.ver = obj.optInt(VER_FIELD_DESC.name());
                setVerIsSet( true);
            }
            if (obj.has(FI_FIELD_DESC.name())) {
                this.fi = obj.optLong(FI_FIELD_DESC.name());
                setFiIsSet( true);
            }
            if (obj.has(LU_FIELD_DESC.name())) {
                this.lu = obj.optLong(LU_FIELD_DESC.name());
                setLuIsSet( true);
            }
            if (obj.has(AF_FIELD_DESC.name())) {
                this.af = obj.optInt(AF_FIELD_DESC.name());
                setAfIsSet( true);
            }
        } catch (Exception e) {
            throw new TException(e);
        }
    }

    /**
     * Puts all four keys into the caller's obj, overwriting any keys with the same names and
     * leaving other keys in place. Unset fields are written with their current values.
     */
    public void write(JSONObject obj) throws TException {
        validate();
        try {
            obj.put(VER_FIELD_DESC.name(), this.ver);
            obj.put(FI_FIELD_DESC.name(), this.fi);
            obj.put(LU_FIELD_DESC.name(), this.lu);
            obj.put(AF_FIELD_DESC.name(), this.af);
        } catch (Exception e) {
            throw new TException(e);
        }
    }
}
