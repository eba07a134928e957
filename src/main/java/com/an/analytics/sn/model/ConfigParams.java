/*
 * Carries thirty-three device and app values as one Thrift struct and converts them between Java
 * fields, a Thrift protocol stream and an org.json JSONObject. The nineteen string fields count as
 * absent when null. The fourteen int and long fields record presence in one shared boolean vector,
 * which their setters, the full constructor, clear and both read methods update. read(TProtocol)
 * matches incoming fields by numeric id and type, and write(TProtocol) emits them in id order,
 * while the JSON pair keys each value by its descriptor's name(). Copying, equality and ordering
 * walk the same fields in the same id order.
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
 * Implements the raw TBase interface, so compareTo takes an Object and casts it after a class
 * check. No method here is synchronized, and setters, clear and the read methods change fields in
 * place, so an instance shared between threads needs outside coordination.
 */
@SuppressWarnings({"serial", "unused", "FieldCanBeLocal"})
public class ConfigParams implements TBase {
    // Struct descriptor handed to writeStructBegin in write(TProtocol). read(TProtocol) discards
    // what readStructBegin returns, so nothing about this descriptor is checked on input; only
    // field ids and types tie a stream to this class.
    private static final TStruct STRUCT_DESC = new TStruct("");
    // Field descriptors, one per field, numbered 1 to 33 in the same order as the instance fields
    // below, each built with Crypt.shared() as its fourth argument. The id and TType here must
    // agree with the matching case in read(TProtocol): a value written under id 1 as STRING is
    // accepted back only when the reader sees id 1 with type STRING, otherwise it is skipped. The
    // name() of each descriptor is also the key used by the JSON read and write methods, so
    // editing a name changes those keys without changing how read(TProtocol) matches fields.
    public static final TField ANDROID_ID_FIELD_DESC = new TField("A9DE87C07FF91FE3EABB5DE01B2F0EBA", TType.STRING, (short) 1, Crypt.shared());
    // The seven I32 descriptors (ids 2, 18, 21, 23, 26, 30, 32) pair with int fields, readI32 and
    // writeI32. The seven I64 descriptors (ids 5, 6, 11, 13, 14, 15, 28) pair with long fields,
    // readI64 and writeI64. The other nineteen are STRING.
    public static final TField BID_FIELD_DESC = new TField("8CC167C7058AFAB37B0428B85B7B181E", TType.I32, (short) 2, Crypt.shared());
    public static final TField BRAND_FIELD_DESC = new TField("E6631797DB1E84A607D14C4DECE929DD", TType.STRING, (short) 3, Crypt.shared());
    public static final TField CONFIG_VERSION_FIELD_DESC = new TField("7BE2B1D137CDBCA08565B24917275A92", TType.STRING, (short) 4, Crypt.shared());
    public static final TField ETS_FIELD_DESC = new TField("28CA5EB74B0418F8299BD3DD432D596C", TType.I64, (short) 5, Crypt.shared());
    public static final TField FIRST_INSTALL_FIELD_DESC = new TField("4AFCD6472F0E2E270A7F3C6AB06588BD", TType.I64, (short) 6, Crypt.shared());
    public static final TField GAID_FIELD_DESC = new TField("DAF0411BB25B451FBF1A1EB4295FD661", TType.STRING, (short) 7, Crypt.shared());
    public static final TField GDPR_FIELD_DESC = new TField("E02992DBF70C7234A4ACE14D4081430B", TType.STRING, (short) 8, Crypt.shared());
    public static final TField INSTALL_REFERRER_FIELD_DESC = new TField("391A35388304ADC05A7096F9240BA5FA474FDB3FC9B747F5BED62907994D28D2", TType.STRING, (short) 9, Crypt.shared());
    public static final TField INSTALLER_FIELD_DESC = new TField("AF5A85ED29939A8472F36F25A98617C4", TType.STRING, (short) 10, Crypt.shared());
    public static final TField LAST_UPDATE_FIELD_DESC = new TField("B630B2A9A21C03DAB557D9E7237EF4C9", TType.I64, (short) 11, Crypt.shared());
    public static final TField LC_FIELD_DESC = new TField("24BF6B36755675E47DC72919824EA3A9", TType.STRING, (short) 12, Crypt.shared());
    public static final TField LETS_FIELD_DESC = new TField("E096BA0D7342F2153104CEA0081689F4", TType.I64, (short) 13, Crypt.shared());
    public static final TField LSTS_FIELD_DESC = new TField("3DA454751C1B0809B5BF8D7C48387CA9", TType.I64, (short) 14, Crypt.shared());
    public static final TField LTS_FIELD_DESC = new TField("065D303380F11E52791EEB4CF314242B", TType.I64, (short) 15, Crypt.shared());
    public static final TField MODEL_FIELD_DESC = new TField("7F0F5DE17AA9F75FE3BA4BC26CC4F895", TType.STRING, (short) 16, Crypt.shared());
    public static final TField MODULEID_FIELD_DESC = new TField("289BE46279AF597A438E5598179B2646", TType.STRING, (short) 17, Crypt.shared());
    public static final TField OS_SDK_FIELD_DESC = new TField("708C6E419AB21A279C9EACE96E8D67A5", TType.I32, (short) 18, Crypt.shared());
    public static final TField OS_VER_FIELD_DESC = new TField("D21B3EDDAA40BE6D55EBC3D102F30BFF", TType.STRING, (short) 19, Crypt.shared());
    public static final TField PKG_FIELD_DESC = new TField("52083B57A8B7B029FBF86D2178219191", TType.STRING, (short) 20, Crypt.shared());
    public static final TField PROXY_FIELD_DESC = new TField("112DD710695C45B5F66E491A2991ECAA", TType.I32, (short) 21, Crypt.shared());
    public static final TField PUBID_FIELD_DESC = new TField("A1785CB6E6BF7F25CDCC18F03D01FA41", TType.STRING, (short) 22, Crypt.shared());
    public static final TField RT_FIELD_DESC = new TField("EEA8F294EF9C6520CD5F83037E0D0ECA", TType.I32, (short) 23, Crypt.shared());
    public static final TField SDK_DEBUG_PARAM_FIELD_DESC = new TField("BDEFB33730CCFAF1501371D5B34E351E", TType.STRING, (short) 24, Crypt.shared());
    public static final TField SDK_DISABLE_SYNC_FIELD_DESC = new TField("4D66D3A362E4C1E5433115E2E59F192431DE0A89E76CE1992AA01D4F92D5FA25", TType.STRING, (short) 25, Crypt.shared());
    public static final TField SDK_VERCODE_FIELD_DESC = new TField("385DAEC483F9D60E34F2E5BF27458100", TType.I32, (short) 26, Crypt.shared());
    public static final TField SDK_VERNAME_FIELD_DESC = new TField("9D12F6FE1214A8444044ADBF4E68E5A9", TType.STRING, (short) 27, Crypt.shared());
    public static final TField TS_FIELD_DESC = new TField("442E7E46CAB432E9B528707CCEC561C6", TType.I64, (short) 28, Crypt.shared());
    public static final TField TZONE_FIELD_DESC = new TField("740EEF88F33E0DE4477C157E2357D44B", TType.STRING, (short) 29, Crypt.shared());
    public static final TField VERCODE_FIELD_DESC = new TField("6DFDE60FD789C08663A98CC23527208A", TType.I32, (short) 30, Crypt.shared());
    public static final TField VERNAME_FIELD_DESC = new TField("5E423A6C12205826F66D4532ADB0D036", TType.STRING, (short) 31, Crypt.shared());
    public static final TField VPN_FIELD_DESC = new TField("47D9A4E5DFC9FB8A5FBCD84D6722F0B7", TType.I32, (short) 32, Crypt.shared());
    public static final TField REFERRER_FIELD_DESC = new TField("6142956395CCB9965686954B6B013E2D", TType.STRING, (short) 33, Crypt.shared());

    // String fields use null as their only unset marker and have no isset bit. isSetX, the copy
    // constructor, equals, compareTo and both write methods all test the reference against null,
    // so any non-null text counts as present.
    private String android_id;
    // Numeric fields cannot hold null, so whether they were supplied is kept in __isset_vector;
    // bid uses slot 0. The value and its bit are updated separately, so bid can hold a non-zero
    // value while marked unset after unsetBid.
    private int bid;
    private String brand;
    private String config_version;
    // Long fields such as ets start at 0 on a fresh instance, with their bit false until setEts,
    // the full constructor, clear's counterpart setters or one of the read methods assigns them.
    private long ets;
    private long first_install;
    private String gaid;
    private String gdpr;
    private String install_referrer;
    private String installer;
    private long last_update;
    private String lc;
    private long lets;
    private long lsts;
    private long lts;
    private String model;
    private String moduleid;
    private int os_sdk;
    private String os_ver;
    private String pkg;
    private int proxy;
    private String pubid;
    private int rt;
    private String sdk_debug_param;
    private String sdk_disable_sync;
    private int sdk_vercode;
    private String sdk_vername;
    private long ts;
    private String tzone;
    private int vercode;
    private String vername;
    private int vpn;
    private String referrer;


    // isset id assignments
    private static final int __BID_ISSET_ID = 0;
    // Slots run 0 to 13 over the numeric fields only, in their field-id order, so they differ from
    // the Thrift ids: ets is Thrift id 5 but slot 1, and vpn is id 32 but slot 13. Adding a
    // numeric field means adding a constant here and growing __isset_vector to match.
    private static final int __ETS_ISSET_ID = 1;
    private static final int __FIRST_INSTALL_ISSET_ID = 2;
    private static final int __LAST_UPDATE_ISSET_ID = 3;
    private static final int __LETS_ISSET_ID = 4;
    private static final int __LSTS_ISSET_ID = 5;
    private static final int __LTS_ISSET_ID = 6;
    private static final int __OS_SDK_ISSET_ID = 7;
    private static final int __PROXY_ISSET_ID = 8;
    private static final int __RT_ISSET_ID = 9;
    private static final int __SDK_VERCODE_ISSET_ID = 10;
    private static final int __TS_ISSET_ID = 11;
    private static final int __VERCODE_ISSET_ID = 12;
    private static final int __VPN_ISSET_ID = 13;
    // Fourteen slots, one per numeric field, all false on construction. The initializer allocates
    // it in each of the three constructors, including the copy constructor, which then overwrites
    // its contents with arraycopy. unsetX and setXIsSet write it, isSetX reads it, and compareTo
    // orders on it.
    @SuppressWarnings("unused")
    private boolean[] __isset_vector = new boolean[14];

    // Leaves every string null and every numeric field 0 with its bit false, so each isSetX method
    // returns false until a value is assigned.
    public ConfigParams() {
    }

    // Assigns all 33 values and marks all fourteen numeric fields as set, even when a passed
    // number is 0. String fields count as set only if the argument is non-null, so passing null
    // for android_id and 0 for bid yields isSetAndroid_id() false but isSetBid() true.
    public ConfigParams(
            String android_id,
            int bid,
            String brand,
            String config_version,
            long ets,
            long first_install,
            String gaid,
            String gdpr,
            String install_referrer,
            String installer,
            long last_update,
            String lc,
            long lets,
            long lsts,
            long lts,
            String model,
            String moduleid,
            int os_sdk,
            String os_ver,
            String pkg,
            int proxy,
            String pubid,
            int rt,
            String sdk_debug_param,
            String sdk_disable_sync,
            int sdk_vercode,
            String sdk_vername,
            long ts,
            String tzone,
            int vercode,
            String vername,
            int vpn,
            String referrer) {
        // Delegating to the no-arg constructor runs the field initializer first, so __isset_vector
        // exists before the setXIsSet(true) calls below index into it.
        this();
        this.android_id = android_id;
        this.bid = bid;
        // Each numeric assignment is followed by its setXIsSet(true) call; dropping one would
        // leave that field reported as unset by isSetX and compareTo, while write and equals would
        // still use its value.
        setBidIsSet(true);
        this.brand = brand;
        this.config_version = config_version;
        this.ets = ets;
        setEtsIsSet(true);
        this.first_install = first_install;
        setFirst_installIsSet(true);
        this.gaid = gaid;
        this.gdpr = gdpr;
        this.install_referrer = install_referrer;
        this.installer = installer;
        this.last_update = last_update;
        setLast_updateIsSet(true);
        this.lc = lc;
        this.lets = lets;
        setLetsIsSet(true);
        this.lsts = lsts;
        setLstsIsSet(true);
        this.lts = lts;
        setLtsIsSet(true);
        this.model = model;
        this.moduleid = moduleid;
        this.os_sdk = os_sdk;
        setOs_sdkIsSet(true);
        this.os_ver = os_ver;
        this.pkg = pkg;
        this.proxy = proxy;
        setProxyIsSet(true);
        this.pubid = pubid;
        this.rt = rt;
        setRtIsSet(true);
        this.sdk_debug_param = sdk_debug_param;
        this.sdk_disable_sync = sdk_disable_sync;
        this.sdk_vercode = sdk_vercode;
        setSdk_vercodeIsSet(true);
        this.sdk_vername = sdk_vername;
        this.ts = ts;
        setTsIsSet(true);
        this.tzone = tzone;
        this.vercode = vercode;
        setVercodeIsSet(true);
        this.vername = vername;
        this.vpn = vpn;
        setVpnIsSet(true);
        this.referrer = referrer;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ConfigParams(ConfigParams other) {
        // The bits are copied by value into this instance's own array, so a later unsetX or
        // setXIsSet on either object does not affect the other. The copy length comes from other's
        // array, which has the same fourteen slots.
        System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
        // String fields are copied only when non-null; otherwise they stay at their default null,
        // which already matches the source. The String reference is shared, which is harmless
        // because String is immutable.
        if (other.isSetAndroid_id()) {
            this.android_id = other.android_id;
        }
        // Numeric values are copied unconditionally; whether they count as set comes from the bit
        // vector copied above, so a value stored while unset is carried over still unset.
        this.bid = other.bid;
        if (other.isSetBrand()) {
            this.brand = other.brand;
        }
        if (other.isSetConfig_version()) {
            this.config_version = other.config_version;
        }
        this.ets = other.ets;
        this.first_install = other.first_install;
        if (other.isSetGaid()) {
            this.gaid = other.gaid;
        }
        if (other.isSetGdpr()) {
            this.gdpr = other.gdpr;
        }
        if (other.isSetInstall_referrer()) {
            this.install_referrer = other.install_referrer;
        }
        if (other.isSetInstaller()) {
            this.installer = other.installer;
        }
        this.last_update = other.last_update;
        if (other.isSetLc()) {
            this.lc = other.lc;
        }
        this.lets = other.lets;
        this.lsts = other.lsts;
        this.lts = other.lts;
        if (other.isSetModel()) {
            this.model = other.model;
        }
        if (other.isSetModuleid()) {
            this.moduleid = other.moduleid;
        }
        this.os_sdk = other.os_sdk;
        if (other.isSetOs_ver()) {
            this.os_ver = other.os_ver;
        }
        if (other.isSetPkg()) {
            this.pkg = other.pkg;
        }
        this.proxy = other.proxy;
        if (other.isSetPubid()) {
            this.pubid = other.pubid;
        }
        this.rt = other.rt;
        if (other.isSetSdk_debug_param()) {
            this.sdk_debug_param = other.sdk_debug_param;
        }
        if (other.isSetSdk_disable_sync()) {
            this.sdk_disable_sync = other.sdk_disable_sync;
        }
        this.sdk_vercode = other.sdk_vercode;
        if (other.isSetSdk_vername()) {
            this.sdk_vername = other.sdk_vername;
        }
        this.ts = other.ts;
        if (other.isSetTzone()) {
            this.tzone = other.tzone;
        }
        this.vercode = other.vercode;
        if (other.isSetVername()) {
            this.vername = other.vername;
        }
        this.vpn = other.vpn;
        if (other.isSetReferrer()) {
            this.referrer = other.referrer;
        }
    }

    // Returns a new instance built by the copy constructor; calling setters, unset methods or
    // clear on the copy leaves this object unchanged.
    public ConfigParams deepCopy() {
        return new ConfigParams(this);
    }

    // Resets the instance to the state the no-arg constructor gives: strings to null, numeric
    // values to 0 and all fourteen bits to false. Neither read method clears fields that are
    // absent from its input, so an object reused for reading should be cleared first or it will
    // keep values from earlier content.
    public void clear() {
        this.android_id = null;
        // For each numeric field the bit is cleared and the value zeroed. Both steps matter
        // because write(TProtocol) and write(JSONObject) emit numeric values whether or not their
        // bit is set.
        setBidIsSet(false);
        this.bid = 0;
        this.brand = null;
        this.config_version = null;
        setEtsIsSet(false);
        this.ets = 0;
        setFirst_installIsSet(false);
        this.first_install = 0;
        this.gaid = null;
        this.gdpr = null;
        this.install_referrer = null;
        this.installer = null;
        setLast_updateIsSet(false);
        this.last_update = 0;
        this.lc = null;
        setLetsIsSet(false);
        this.lets = 0;
        setLstsIsSet(false);
        this.lsts = 0;
        setLtsIsSet(false);
        this.lts = 0;
        this.model = null;
        this.moduleid = null;
        setOs_sdkIsSet(false);
        this.os_sdk = 0;
        this.os_ver = null;
        this.pkg = null;
        setProxyIsSet(false);
        this.proxy = 0;
        this.pubid = null;
        setRtIsSet(false);
        this.rt = 0;
        this.sdk_debug_param = null;
        this.sdk_disable_sync = null;
        setSdk_vercodeIsSet(false);
        this.sdk_vercode = 0;
        this.sdk_vername = null;
        setTsIsSet(false);
        this.ts = 0;
        this.tzone = null;
        setVercodeIsSet(false);
        this.vercode = 0;
        this.vername = null;
        setVpnIsSet(false);
        this.vpn = 0;
        this.referrer = null;
    }

    // Returns null when the field is absent, because null is also the unset state for every string
    // field.
    public String getAndroid_id() {
        return this.android_id;
    }

    // Passing null here has the same effect as unsetAndroid_id: the field then counts as absent
    // and both write methods leave it out.
    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void unsetAndroid_id() {
        this.android_id = null;
    }

    public boolean isSetAndroid_id() {
        return this.android_id != null;
    }

    // Only false has an effect, clearing the string. True cannot mark a null string as present,
    // because string presence is derived from non-null alone: setAndroid_idIsSet(true) on a null
    // field leaves isSetAndroid_id() false.
    public void setAndroid_idIsSet(boolean value) {
        if (!value) {
            this.android_id = null;
        }
    }

    // Returns the stored int even when isSetBid() is false, for example 0 on a fresh instance or
    // the last value after unsetBid.
    public int getBid() {
        return this.bid;
    }

    // Storing any value, including 0, also sets slot 0, so setBid(0) makes isSetBid() true.
    public void setBid(int bid) {
        this.bid = bid;
        setBidIsSet(true);
    }

    // Only the bit is cleared; bid keeps its value, both write methods still emit it, and equals
    // still compares it.
    public void unsetBid() {
        this.__isset_vector[__BID_ISSET_ID] = false;
    }

    public boolean isSetBid() {
        return this.__isset_vector[__BID_ISSET_ID];
    }

    // Writes the bit directly without touching the value, so setBidIsSet(true) on a fresh instance
    // marks the default 0 as a supplied value.
    public void setBidIsSet(boolean value) {
        this.__isset_vector[__BID_ISSET_ID] = value;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void unsetBrand() {
        this.brand = null;
    }

    public boolean isSetBrand() {
        return this.brand != null;
    }

    public void setBrandIsSet(boolean value) {
        if (!value) {
            this.brand = null;
        }
    }

    public String getConfig_version() {
        return this.config_version;
    }

    public void setConfig_version(String config_version) {
        this.config_version = config_version;
    }

    public void unsetConfig_version() {
        this.config_version = null;
    }

    public boolean isSetConfig_version() {
        return this.config_version != null;
    }

    public void setConfig_versionIsSet(boolean value) {
        if (!value) {
            this.config_version = null;
        }
    }

    public long getEts() {
        return this.ets;
    }

    public void setEts(long ets) {
        this.ets = ets;
        setEtsIsSet(true);
    }

    // Clearing slot 1 means compareTo skips the ets values when neither side has the bit, but the
    // stored long is kept and still written by both write methods.
    public void unsetEts() {
        this.__isset_vector[__ETS_ISSET_ID] = false;
    }

    public boolean isSetEts() {
        return this.__isset_vector[__ETS_ISSET_ID];
    }

    public void setEtsIsSet(boolean value) {
        this.__isset_vector[__ETS_ISSET_ID] = value;
    }

    public long getFirst_install() {
        return this.first_install;
    }

    // There is no range check in this or any other numeric setter; zero and negative values are
    // stored and written as given.
    public void setFirst_install(long first_install) {
        this.first_install = first_install;
        setFirst_installIsSet(true);
    }

    public void unsetFirst_install() {
        this.__isset_vector[__FIRST_INSTALL_ISSET_ID] = false;
    }

    public boolean isSetFirst_install() {
        return this.__isset_vector[__FIRST_INSTALL_ISSET_ID];
    }

    public void setFirst_installIsSet(boolean value) {
        this.__isset_vector[__FIRST_INSTALL_ISSET_ID] = value;
    }

    public String getGaid() {
        return this.gaid;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void unsetGaid() {
        this.gaid = null;
    }

    public boolean isSetGaid() {
        return this.gaid != null;
    }

    public void setGaidIsSet(boolean value) {
        if (!value) {
            this.gaid = null;
        }
    }

    public String getGdpr() {
        return this.gdpr;
    }

    public void setGdpr(String gdpr) {
        this.gdpr = gdpr;
    }

    public void unsetGdpr() {
        this.gdpr = null;
    }

    public boolean isSetGdpr() {
        return this.gdpr != null;
    }

    public void setGdprIsSet(boolean value) {
        if (!value) {
            this.gdpr = null;
        }
    }

    public String getInstall_referrer() {
        return this.install_referrer;
    }

    public void setInstall_referrer(String install_referrer) {
        this.install_referrer = install_referrer;
    }

    public void unsetInstall_referrer() {
        this.install_referrer = null;
    }

    public boolean isSetInstall_referrer() {
        return this.install_referrer != null;
    }

    public void setInstall_referrerIsSet(boolean value) {
        if (!value) {
            this.install_referrer = null;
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

    public void setInstallerIsSet(boolean value) {
        if (!value) {
            this.installer = null;
        }
    }

    public long getLast_update() {
        return this.last_update;
    }

    public void setLast_update(long last_update) {
        this.last_update = last_update;
        setLast_updateIsSet(true);
    }

    public void unsetLast_update() {
        this.__isset_vector[__LAST_UPDATE_ISSET_ID] = false;
    }

    // Reports the bit in slot 3, not whether last_update is non-zero. After setLast_update(0) it
    // reports true, and after unsetLast_update it reports false even if a non-zero value remains.
    public boolean isSetLast_update() {
        return this.__isset_vector[__LAST_UPDATE_ISSET_ID];
    }

    public void setLast_updateIsSet(boolean value) {
        this.__isset_vector[__LAST_UPDATE_ISSET_ID] = value;
    }

    public String getLc() {
        return this.lc;
    }

    // Any non-null string, including an empty one, makes isSetLc() true and is written out; only
    // null removes lc.
    public void setLc(String lc) {
        this.lc = lc;
    }

    public void unsetLc() {
        this.lc = null;
    }

    public boolean isSetLc() {
        return this.lc != null;
    }

    public void setLcIsSet(boolean value) {
        if (!value) {
            this.lc = null;
        }
    }

    public long getLets() {
        return this.lets;
    }

    public void setLets(long lets) {
        this.lets = lets;
        setLetsIsSet(true);
    }

    public void unsetLets() {
        this.__isset_vector[__LETS_ISSET_ID] = false;
    }

    public boolean isSetLets() {
        return this.__isset_vector[__LETS_ISSET_ID];
    }

    public void setLetsIsSet(boolean value) {
        this.__isset_vector[__LETS_ISSET_ID] = value;
    }

    public long getLsts() {
        return this.lsts;
    }

    public void setLsts(long lsts) {
        this.lsts = lsts;
        setLstsIsSet(true);
    }

    public void unsetLsts() {
        this.__isset_vector[__LSTS_ISSET_ID] = false;
    }

    public boolean isSetLsts() {
        return this.__isset_vector[__LSTS_ISSET_ID];
    }

    public void setLstsIsSet(boolean value) {
        this.__isset_vector[__LSTS_ISSET_ID] = value;
    }

    public long getLts() {
        return this.lts;
    }

    public void setLts(long lts) {
        this.lts = lts;
        setLtsIsSet(true);
    }

    public void unsetLts() {
        this.__isset_vector[__LTS_ISSET_ID] = false;
    }

    public boolean isSetLts() {
        return this.__isset_vector[__LTS_ISSET_ID];
    }

    public void setLtsIsSet(boolean value) {
        this.__isset_vector[__LTS_ISSET_ID] = value;
    }

    public String getModel() {
        return this.model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void unsetModel() {
        this.model = null;
    }

    public boolean isSetModel() {
        return this.model != null;
    }

    public void setModelIsSet(boolean value) {
        if (!value) {
            this.model = null;
        }
    }

    public String getModuleid() {
        return this.moduleid;
    }

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    public void unsetModuleid() {
        this.moduleid = null;
    }

    public boolean isSetModuleid() {
        return this.moduleid != null;
    }

    public void setModuleidIsSet(boolean value) {
        if (!value) {
            this.moduleid = null;
        }
    }

    public int getOs_sdk() {
        return this.os_sdk;
    }

    public void setOs_sdk(int os_sdk) {
        this.os_sdk = os_sdk;
        setOs_sdkIsSet(true);
    }

    public void unsetOs_sdk() {
        this.__isset_vector[__OS_SDK_ISSET_ID] = false;
    }

    public boolean isSetOs_sdk() {
        return this.__isset_vector[__OS_SDK_ISSET_ID];
    }

    public void setOs_sdkIsSet(boolean value) {
        this.__isset_vector[__OS_SDK_ISSET_ID] = value;
    }

    public String getOs_ver() {
        return this.os_ver;
    }

    public void setOs_ver(String os_ver) {
        this.os_ver = os_ver;
    }

    public void unsetOs_ver() {
        this.os_ver = null;
    }

    public boolean isSetOs_ver() {
        return this.os_ver != null;
    }

    public void setOs_verIsSet(boolean value) {
        if (!value) {
            this.os_ver = null;
        }
    }

    public String getPkg() {
        return this.pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void unsetPkg() {
        this.pkg = null;
    }

    public boolean isSetPkg() {
        return this.pkg != null;
    }

    public void setPkgIsSet(boolean value) {
        if (!value) {
            this.pkg = null;
        }
    }

    public int getProxy() {
        return this.proxy;
    }

    // Slot 8 holds proxy's bit. Like the other int fields, the value is written with writeI32 and
    // read back with readI32, and a present JSON key is converted with optInt.
    public void setProxy(int proxy) {
        this.proxy = proxy;
        setProxyIsSet(true);
    }

    public void unsetProxy() {
        this.__isset_vector[__PROXY_ISSET_ID] = false;
    }

    public boolean isSetProxy() {
        return this.__isset_vector[__PROXY_ISSET_ID];
    }

    public void setProxyIsSet(boolean value) {
        this.__isset_vector[__PROXY_ISSET_ID] = value;
    }

    public String getPubid() {
        return this.pubid;
    }

    public void setPubid(String pubid) {
        this.pubid = pubid;
    }

    public void unsetPubid() {
        this.pubid = null;
    }

    public boolean isSetPubid() {
        return this.pubid != null;
    }

    public void setPubidIsSet(boolean value) {
        if (!value) {
            this.pubid = null;
        }
    }

    public int getRt() {
        return this.rt;
    }

    public void setRt(int rt) {
        this.rt = rt;
        setRtIsSet(true);
    }

    // After this call isSetRt() is false but getRt() still returns the old value. Zeroing it as
    // well takes setRt(0) followed by unsetRt(), or clear() for the whole struct.
    public void unsetRt() {
        this.__isset_vector[__RT_ISSET_ID] = false;
    }

    public boolean isSetRt() {
        return this.__isset_vector[__RT_ISSET_ID];
    }

    public void setRtIsSet(boolean value) {
        this.__isset_vector[__RT_ISSET_ID] = value;
    }

    public String getSdk_debug_param() {
        return this.sdk_debug_param;
    }

    public void setSdk_debug_param(String sdk_debug_param) {
        this.sdk_debug_param = sdk_debug_param;
    }

    public void unsetSdk_debug_param() {
        this.sdk_debug_param = null;
    }

    public boolean isSetSdk_debug_param() {
        return this.sdk_debug_param != null;
    }

    public void setSdk_debug_paramIsSet(boolean value) {
        if (!value) {
            this.sdk_debug_param = null;
        }
    }

    public String getSdk_disable_sync() {
        return this.sdk_disable_sync;
    }

    // The value is kept as a String and not parsed anywhere in this class, so any text is accepted
    // and round-tripped unchanged through the string read and write paths.
    public void setSdk_disable_sync(String sdk_disable_sync) {
        this.sdk_disable_sync = sdk_disable_sync;
    }

    public void unsetSdk_disable_sync() {
        this.sdk_disable_sync = null;
    }

    public boolean isSetSdk_disable_sync() {
        return this.sdk_disable_sync != null;
    }

    public void setSdk_disable_syncIsSet(boolean value) {
        if (!value) {
            this.sdk_disable_sync = null;
        }
    }

    public int getSdk_vercode() {
        return this.sdk_vercode;
    }

    public void setSdk_vercode(int sdk_vercode) {
        this.sdk_vercode = sdk_vercode;
        setSdk_vercodeIsSet(true);
    }

    public void unsetSdk_vercode() {
        this.__isset_vector[__SDK_VERCODE_ISSET_ID] = false;
    }

    public boolean isSetSdk_vercode() {
        return this.__isset_vector[__SDK_VERCODE_ISSET_ID];
    }

    public void setSdk_vercodeIsSet(boolean value) {
        this.__isset_vector[__SDK_VERCODE_ISSET_ID] = value;
    }

    public String getSdk_vername() {
        return this.sdk_vername;
    }

    public void setSdk_vername(String sdk_vername) {
        this.sdk_vername = sdk_vername;
    }

    public void unsetSdk_vername() {
        this.sdk_vername = null;
    }

    public boolean isSetSdk_vername() {
        return this.sdk_vername != null;
    }

    public void setSdk_vernameIsSet(boolean value) {
        if (!value) {
            this.sdk_vername = null;
        }
    }

    public long getTs() {
        return this.ts;
    }

    // The long setters take the full 64-bit range, so a value such as 4000000000L is stored
    // without truncation, and read(JSONObject) fetches these fields with optLong.
    public void setTs(long ts) {
        this.ts = ts;
        setTsIsSet(true);
    }

    public void unsetTs() {
        this.__isset_vector[__TS_ISSET_ID] = false;
    }

    public boolean isSetTs() {
        return this.__isset_vector[__TS_ISSET_ID];
    }

    public void setTsIsSet(boolean value) {
        this.__isset_vector[__TS_ISSET_ID] = value;
    }

    public String getTzone() {
        return this.tzone;
    }

    public void setTzone(String tzone) {
        this.tzone = tzone;
    }

    public void unsetTzone() {
        this.tzone = null;
    }

    public boolean isSetTzone() {
        return this.tzone != null;
    }

    public void setTzoneIsSet(boolean value) {
        if (!value) {
            this.tzone = null;
        }
    }

    public int getVercode() {
        return this.vercode;
    }

    public void setVercode(int vercode) {
        this.vercode = vercode;
        setVercodeIsSet(true);
    }

    public void unsetVercode() {
        this.__isset_vector[__VERCODE_ISSET_ID] = false;
    }

    public boolean isSetVercode() {
        return this.__isset_vector[__VERCODE_ISSET_ID];
    }

    public void setVercodeIsSet(boolean value) {
        this.__isset_vector[__VERCODE_ISSET_ID] = value;
    }

    public String getVername() {
        return this.vername;
    }

    public void setVername(String vername) {
        this.vername = vername;
    }

    public void unsetVername() {
        this.vername = null;
    }

    public boolean isSetVername() {
        return this.vername != null;
    }

    public void setVernameIsSet(boolean value) {
        if (!value) {
            this.vername = null;
        }
    }

    public int getVpn() {
        return this.vpn;
    }

    // Slot 13 is the last index of the fourteen-slot vector, so a further numeric field would need
    // index 14 and a longer array.
    public void setVpn(int vpn) {
        this.vpn = vpn;
        setVpnIsSet(true);
    }

    public void unsetVpn() {
        this.__isset_vector[__VPN_ISSET_ID] = false;
    }

    public boolean isSetVpn() {
        return this.__isset_vector[__VPN_ISSET_ID];
    }

    public void setVpnIsSet(boolean value) {
        this.__isset_vector[__VPN_ISSET_ID] = value;
    }

    // referrer (id 33) and install_referrer (id 9) are separate fields with their own descriptors,
    // null checks and JSON keys; setting one does not affect the other.
    public String getReferrer() {
        return this.referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void unsetReferrer() {
        this.referrer = null;
    }

    public boolean isSetReferrer() {
        return this.referrer != null;
    }

    public void setReferrerIsSet(boolean value) {
        if (!value) {
            this.referrer = null;
        }
    }


    // Returns false for null and for any object that is not a ConfigParams, otherwise delegates to
    // the typed overload; a subclass instance passes the instanceof test.
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ConfigParams)
            return this.equals((ConfigParams) that);
        return false;
    }

    // Compares field by field in id order and returns false at the first difference. Strings must
    // be both null, or both non-null and equal by String.equals. Numeric fields are compared by
    // value alone, because their present flags are the constant true and the isset bits are not
    // consulted. Two fresh instances are therefore equal, and so are two instances holding bid 5
    // when only one of them has had unsetBid called.
    public boolean equals(ConfigParams that) {
        if (that == null)
            return false;
        // The true && prefix has no effect; presence for a string is just a non-null reference.
        boolean this_present_android_id = true && this.isSetAndroid_id();
        boolean that_present_android_id = true && that.isSetAndroid_id();
        // If exactly one side has the field, the inner test returns false; if both do, their
        // contents decide. When both are absent the field is skipped, so null matches null.
        if (this_present_android_id || that_present_android_id) {
            if (!(this_present_android_id && that_present_android_id))
                return false;
            // Reaching this line requires both references to be non-null, so the call cannot meet
            // a null receiver.
            if (!this.android_id.equals(that.android_id))
                return false;
        }
        // Both flags are constant true, so the guard below is never met and the block reduces to a
        // plain this.bid != that.bid test.
        boolean this_present_bid = true;
        boolean that_present_bid = true;
        if (this_present_bid || that_present_bid) {
            if (!(this_present_bid && that_present_bid))
                return false;
            if (this.bid != that.bid)
                return false;
        }
        boolean this_present_brand = true && this.isSetBrand();
        boolean that_present_brand = true && that.isSetBrand();
        if (this_present_brand || that_present_brand) {
            if (!(this_present_brand && that_present_brand))
                return false;
            if (!this.brand.equals(that.brand))
                return false;
        }
        boolean this_present_config_version = true && this.isSetConfig_version();
        boolean that_present_config_version = true && that.isSetConfig_version();
        if (this_present_config_version || that_present_config_version) {
            if (!(this_present_config_version && that_present_config_version))
                return false;
            if (!this.config_version.equals(that.config_version))
                return false;
        }
        boolean this_present_ets = true;
        boolean that_present_ets = true;
        if (this_present_ets || that_present_ets) {
            if (!(this_present_ets && that_present_ets))
                return false;
            if (this.ets != that.ets)
                return false;
        }
        boolean this_present_first_install = true;
        boolean that_present_first_install = true;
        if (this_present_first_install || that_present_first_install) {
            if (!(this_present_first_install && that_present_first_install))
                return false;
            if (this.first_install != that.first_install)
                return false;
        }
        boolean this_present_gaid = true && this.isSetGaid();
        boolean that_present_gaid = true && that.isSetGaid();
        if (this_present_gaid || that_present_gaid) {
            if (!(this_present_gaid && that_present_gaid))
                return false;
            if (!this.gaid.equals(that.gaid))
                return false;
        }
        boolean this_present_gdpr = true && this.isSetGdpr();
        boolean that_present_gdpr = true && that.isSetGdpr();
        if (this_present_gdpr || that_present_gdpr) {
            if (!(this_present_gdpr && that_present_gdpr))
                return false;
            if (!this.gdpr.equals(that.gdpr))
                return false;
        }
        boolean this_present_install_referrer = true && this.isSetInstall_referrer();
        boolean that_present_install_referrer = true && that.isSetInstall_referrer();
        if (this_present_install_referrer || that_present_install_referrer) {
            if (!(this_present_install_referrer && that_present_install_referrer))
                return false;
            if (!this.install_referrer.equals(that.install_referrer))
                return false;
        }
        boolean this_present_installer = true && this.isSetInstaller();
        boolean that_present_installer = true && that.isSetInstaller();
        if (this_present_installer || that_present_installer) {
            if (!(this_present_installer && that_present_installer))
                return false;
            if (!this.installer.equals(that.installer))
                return false;
        }
        boolean this_present_last_update = true;
        boolean that_present_last_update = true;
        if (this_present_last_update || that_present_last_update) {
            if (!(this_present_last_update && that_present_last_update))
                return false;
            if (this.last_update != that.last_update)
                return false;
        }
        boolean this_present_lc = true && this.isSetLc();
        boolean that_present_lc = true && that.isSetLc();
        if (this_present_lc || that_present_lc) {
            if (!(this_present_lc && that_present_lc))
                return false;
            if (!this.lc.equals(that.lc))
                return false;
        }
        boolean this_present_lets = true;
        boolean that_present_lets = true;
        if (this_present_lets || that_present_lets) {
            if (!(this_present_lets && that_present_lets))
                return false;
            if (this.lets != that.lets)
                return false;
        }
        boolean this_present_lsts = true;
        boolean that_present_lsts = true;
        if (this_present_lsts || that_present_lsts) {
            if (!(this_present_lsts && that_present_lsts))
                return false;
            if (this.lsts != that.lsts)
                return false;
        }
        boolean this_present_lts = true;
        boolean that_present_lts = true;
        if (this_present_lts || that_present_lts) {
            if (!(this_present_lts && that_present_lts))
                return false;
            if (this.lts != that.lts)
                return false;
        }
        boolean this_present_model = true && this.isSetModel();
        boolean that_present_model = true && that.isSetModel();
        if (this_present_model || that_present_model) {
            if (!(this_present_model && that_present_model))
                return false;
            if (!this.model.equals(that.model))
                return false;
        }
        boolean this_present_moduleid = true && this.isSetModuleid();
        boolean that_present_moduleid = true && that.isSetModuleid();
        if (this_present_moduleid || that_present_moduleid) {
            if (!(this_present_moduleid && that_present_moduleid))
                return false;
            if (!this.moduleid.equals(that.moduleid))
                return false;
        }
        boolean this_present_os_sdk = true;
        boolean that_present_os_sdk = true;
        if (this_present_os_sdk || that_present_os_sdk) {
            if (!(this_present_os_sdk && that_present_os_sdk))
                return false;
            if (this.os_sdk != that.os_sdk)
                return false;
        }
        boolean this_present_os_ver = true && this.isSetOs_ver();
        boolean that_present_os_ver = true && that.isSetOs_ver();
        if (this_present_os_ver || that_present_os_ver) {
            if (!(this_present_os_ver && that_present_os_ver))
                return false;
            if (!this.os_ver.equals(that.os_ver))
                return false;
        }
        boolean this_present_pkg = true && this.isSetPkg();
        boolean that_present_pkg = true && that.isSetPkg();
        if (this_present_pkg || that_present_pkg) {
            if (!(this_present_pkg && that_present_pkg))
                return false;
            if (!this.pkg.equals(that.pkg))
                return false;
        }
        boolean this_present_proxy = true;
        boolean that_present_proxy = true;
        if (this_present_proxy || that_present_proxy) {
            if (!(this_present_proxy && that_present_proxy))
                return false;
            if (this.proxy != that.proxy)
                return false;
        }
        boolean this_present_pubid = true && this.isSetPubid();
        boolean that_present_pubid = true && that.isSetPubid();
        if (this_present_pubid || that_present_pubid) {
            if (!(this_present_pubid && that_present_pubid))
                return false;
            if (!this.pubid.equals(that.pubid))
                return false;
        }
        boolean this_present_rt = true;
        boolean that_present_rt = true;
        if (this_present_rt || that_present_rt) {
            if (!(this_present_rt && that_present_rt))
                return false;
            if (this.rt != that.rt)
                return false;
        }
        boolean this_present_sdk_debug_param = true && this.isSetSdk_debug_param();
        boolean that_present_sdk_debug_param = true && that.isSetSdk_debug_param();
        if (this_present_sdk_debug_param || that_present_sdk_debug_param) {
            if (!(this_present_sdk_debug_param && that_present_sdk_debug_param))
                return false;
            if (!this.sdk_debug_param.equals(that.sdk_debug_param))
                return false;
        }
        boolean this_present_sdk_disable_sync = true && this.isSetSdk_disable_sync();
        boolean that_present_sdk_disable_sync = true && that.isSetSdk_disable_sync();
        if (this_present_sdk_disable_sync || that_present_sdk_disable_sync) {
            if (!(this_present_sdk_disable_sync && that_present_sdk_disable_sync))
                return false;
            if (!this.sdk_disable_sync.equals(that.sdk_disable_sync))
                return false;
        }
        boolean this_present_sdk_vercode = true;
        boolean that_present_sdk_vercode = true;
        if (this_present_sdk_vercode || that_present_sdk_vercode) {
            if (!(this_present_sdk_vercode && that_present_sdk_vercode))
                return false;
            if (this.sdk_vercode != that.sdk_vercode)
                return false;
        }
        boolean this_present_sdk_vername = true && this.isSetSdk_vername();
        boolean that_present_sdk_vername = true && that.isSetSdk_vername();
        if (this_present_sdk_vername || that_present_sdk_vername) {
            if (!(this_present_sdk_vername && that_present_sdk_vername))
                return false;
            if (!this.sdk_vername.equals(that.sdk_vername))
                return false;
        }
        boolean this_present_ts = true;
        boolean that_present_ts = true;
        if (this_present_ts || that_present_ts) {
            if (!(this_present_ts && that_present_ts))
                return false;
            if (this.ts != that.ts)
                return false;
        }
        boolean this_present_tzone = true && this.isSetTzone();
        boolean that_present_tzone = true && that.isSetTzone();
        if (this_present_tzone || that_present_tzone) {
            if (!(this_present_tzone && that_present_tzone))
                return false;
            if (!this.tzone.equals(that.tzone))
                return false;
        }
        boolean this_present_vercode = true;
        boolean that_present_vercode = true;
        if (this_present_vercode || that_present_vercode) {
            if (!(this_present_vercode && that_present_vercode))
                return false;
            if (this.vercode != that.vercode)
                return false;
        }
        boolean this_present_vername = true && this.isSetVername();
        boolean that_present_vername = true && that.isSetVername();
        if (this_present_vername || that_present_vername) {
            if (!(this_present_vername && that_present_vername))
                return false;
            if (!this.vername.equals(that.vername))
                return false;
        }
        boolean this_present_vpn = true;
        boolean that_present_vpn = true;
        if (this_present_vpn || that_present_vpn) {
            if (!(this_present_vpn && that_present_vpn))
                return false;
            if (this.vpn != that.vpn)
                return false;
        }
        boolean this_present_referrer = true && this.isSetReferrer();
        boolean that_present_referrer = true && that.isSetReferrer();
        if (this_present_referrer || that_present_referrer) {
            if (!(this_present_referrer && that_present_referrer))
                return false;
            if (!this.referrer.equals(that.referrer))
                return false;
        }
        return true;
    }

    // Every instance returns 0, so any two objects equal under equals(ConfigParams) share a hash
    // code.
    @Override
    public int hashCode() {
        return 0;
    }

    // Orders instances over fields 1 to 33 in turn. For each field, presence is compared first
    // with TBaseHelper, where absent sorts before present, and values are compared only when both
    // sides have the field. For example, if android_id and bid tie and this has brand null while
    // other has brand "x", the result is negative. A null argument throws NullPointerException
    // from otherObject.getClass().
    public int compareTo(Object otherObject) {
        // Exact class equality is required, so a subclass instance is ordered by comparing class
        // names rather than field by field.
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }

        int lastComparison;
        // The cast follows the class check above, so the argument's runtime class is exactly
        // ConfigParams here.
        ConfigParams other = (ConfigParams) otherObject;


        // Presence goes first: a side lacking android_id sorts before a side that has it, whatever
        // the remaining fields hold.
        lastComparison = TBaseHelper.compareTo(isSetAndroid_id(), other.isSetAndroid_id());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAndroid_id()) {
            lastComparison = TBaseHelper.compareTo(this.android_id, other.android_id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For numeric fields presence is the isset bit, not the value, so two objects both holding
        // bid 0 still differ here when only one has its bit set.
        lastComparison = TBaseHelper.compareTo(isSetBid(), other.isSetBid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBid()) {
            // TBaseHelper compares the ints numerically, so bid 3 sorts before bid 10.
            lastComparison = TBaseHelper.compareTo(this.bid, other.bid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetBrand(), other.isSetBrand());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrand()) {
            // Strings compare by String.compareTo, which is case-sensitive over UTF-16 code units,
            // so "B" sorts before "a".
            lastComparison = TBaseHelper.compareTo(this.brand, other.brand);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetConfig_version(), other.isSetConfig_version());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfig_version()) {
            lastComparison = TBaseHelper.compareTo(this.config_version, other.config_version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetEts(), other.isSetEts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEts()) {
            lastComparison = TBaseHelper.compareTo(this.ets, other.ets);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetFirst_install(), other.isSetFirst_install());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirst_install()) {
            lastComparison = TBaseHelper.compareTo(this.first_install, other.first_install);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetGaid(), other.isSetGaid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGaid()) {
            lastComparison = TBaseHelper.compareTo(this.gaid, other.gaid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetGdpr(), other.isSetGdpr());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGdpr()) {
            lastComparison = TBaseHelper.compareTo(this.gdpr, other.gdpr);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetInstall_referrer(), other.isSetInstall_referrer());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInstall_referrer()) {
            lastComparison = TBaseHelper.compareTo(this.install_referrer, other.install_referrer);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetInstaller(), other.isSetInstaller());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInstaller()) {
            lastComparison = TBaseHelper.compareTo(this.installer, other.installer);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetLast_update(), other.isSetLast_update());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLast_update()) {
            lastComparison = TBaseHelper.compareTo(this.last_update, other.last_update);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetLc(), other.isSetLc());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLc()) {
            lastComparison = TBaseHelper.compareTo(this.lc, other.lc);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetLets(), other.isSetLets());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLets()) {
            lastComparison = TBaseHelper.compareTo(this.lets, other.lets);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetLsts(), other.isSetLsts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLsts()) {
            lastComparison = TBaseHelper.compareTo(this.lsts, other.lsts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetLts(), other.isSetLts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLts()) {
            lastComparison = TBaseHelper.compareTo(this.lts, other.lts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetModel(), other.isSetModel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModel()) {
            lastComparison = TBaseHelper.compareTo(this.model, other.model);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetModuleid(), other.isSetModuleid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModuleid()) {
            lastComparison = TBaseHelper.compareTo(this.moduleid, other.moduleid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetOs_sdk(), other.isSetOs_sdk());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOs_sdk()) {
            lastComparison = TBaseHelper.compareTo(this.os_sdk, other.os_sdk);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetOs_ver(), other.isSetOs_ver());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOs_ver()) {
            lastComparison = TBaseHelper.compareTo(this.os_ver, other.os_ver);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetPkg(), other.isSetPkg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPkg()) {
            lastComparison = TBaseHelper.compareTo(this.pkg, other.pkg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetProxy(), other.isSetProxy());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProxy()) {
            lastComparison = TBaseHelper.compareTo(this.proxy, other.proxy);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetPubid(), other.isSetPubid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPubid()) {
            lastComparison = TBaseHelper.compareTo(this.pubid, other.pubid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetRt(), other.isSetRt());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRt()) {
            lastComparison = TBaseHelper.compareTo(this.rt, other.rt);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetSdk_debug_param(), other.isSetSdk_debug_param());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSdk_debug_param()) {
            lastComparison = TBaseHelper.compareTo(this.sdk_debug_param, other.sdk_debug_param);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetSdk_disable_sync(), other.isSetSdk_disable_sync());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSdk_disable_sync()) {
            lastComparison = TBaseHelper.compareTo(this.sdk_disable_sync, other.sdk_disable_sync);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetSdk_vercode(), other.isSetSdk_vercode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSdk_vercode()) {
            lastComparison = TBaseHelper.compareTo(this.sdk_vercode, other.sdk_vercode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetSdk_vername(), other.isSetSdk_vername());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSdk_vername()) {
            lastComparison = TBaseHelper.compareTo(this.sdk_vername, other.sdk_vername);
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
        lastComparison = TBaseHelper.compareTo(isSetTzone(), other.isSetTzone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTzone()) {
            lastComparison = TBaseHelper.compareTo(this.tzone, other.tzone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetVercode(), other.isSetVercode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVercode()) {
            lastComparison = TBaseHelper.compareTo(this.vercode, other.vercode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetVername(), other.isSetVername());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVername()) {
            lastComparison = TBaseHelper.compareTo(this.vername, other.vername);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetVpn(), other.isSetVpn());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVpn()) {
            lastComparison = TBaseHelper.compareTo(this.vpn, other.vpn);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetReferrer(), other.isSetReferrer());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReferrer()) {
            lastComparison = TBaseHelper.compareTo(this.referrer, other.referrer);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when all 33 fields tie in both presence and value.
        return 0;
    }

    // Reads one struct from the protocol into this instance, overwriting only the fields that
    // arrive. Fields missing from the stream keep whatever value and bit they had. Field order in
    // the stream does not matter, and a repeated id overwrites the value read earlier.
    public void read(TProtocol iprot) throws TException {
        TField field;
        // The result of readStructBegin is not kept; only the field headers that follow drive
        // decoding.
        iprot.readStructBegin();
        while (true) {
            // Each pass consumes one field header; the loop ends only on a STOP header or on an
            // exception from the protocol.
            field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // Dispatch uses the numeric id alone; the name carried in the header plays no part.
            switch (field.id) {
                case 1: // ANDROID_ID
                    // The wire type must also match: a STRING under id 1 is read, while anything
                    // else under id 1 is skipped and android_id keeps its previous value.
                    if (field.type == TType.STRING) {
                        this.android_id = iprot.readString();
                    } else {
                        // skip consumes the unwanted value so the next readFieldBegin starts at
                        // the following header; without it the stream position would be left
                        // inside the value.
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // BID
                    if (field.type == TType.I32) {
                        this.bid = iprot.readI32();
                        // The bit is set only after readI32 returns, so an exception during the
                        // read leaves both bid and its bit as they were.
                        setBidIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // BRAND
                    if (field.type == TType.STRING) {
                        this.brand = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // CONFIG_VERSION
                    if (field.type == TType.STRING) {
                        this.config_version = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // I64 ids accept only TType.I64: an I32 sent under id 5 is skipped, not widened
                // into ets, and the ets bit stays as it was.
                case 5: // ETS
                    if (field.type == TType.I64) {
                        this.ets = iprot.readI64();
                        setEtsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6: // FIRST_INSTALL
                    if (field.type == TType.I64) {
                        this.first_install = iprot.readI64();
                        setFirst_installIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7: // GAID
                    if (field.type == TType.STRING) {
                        this.gaid = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8: // GDPR
                    if (field.type == TType.STRING) {
                        this.gdpr = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9: // INSTALL_REFERRER
                    if (field.type == TType.STRING) {
                        this.install_referrer = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10: // INSTALLER
                    if (field.type == TType.STRING) {
                        this.installer = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11: // LAST_UPDATE
                    if (field.type == TType.I64) {
                        this.last_update = iprot.readI64();
                        setLast_updateIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12: // LC
                    if (field.type == TType.STRING) {
                        this.lc = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 13: // LETS
                    if (field.type == TType.I64) {
                        this.lets = iprot.readI64();
                        setLetsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 14: // LSTS
                    if (field.type == TType.I64) {
                        this.lsts = iprot.readI64();
                        setLstsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 15: // LTS
                    if (field.type == TType.I64) {
                        this.lts = iprot.readI64();
                        setLtsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 16: // MODEL
                    if (field.type == TType.STRING) {
                        this.model = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 17: // MODULEID
                    if (field.type == TType.STRING) {
                        this.moduleid = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 18: // OS_SDK
                    if (field.type == TType.I32) {
                        this.os_sdk = iprot.readI32();
                        setOs_sdkIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 19: // OS_VER
                    if (field.type == TType.STRING) {
                        this.os_ver = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 20: // PKG
                    if (field.type == TType.STRING) {
                        this.pkg = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 21: // PROXY
                    if (field.type == TType.I32) {
                        this.proxy = iprot.readI32();
                        setProxyIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 22: // PUBID
                    if (field.type == TType.STRING) {
                        this.pubid = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 23: // RT
                    if (field.type == TType.I32) {
                        this.rt = iprot.readI32();
                        setRtIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 24: // SDK_DEBUG_PARAM
                    if (field.type == TType.STRING) {
                        this.sdk_debug_param = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 25: // SDK_DISABLE_SYNC
                    if (field.type == TType.STRING) {
                        this.sdk_disable_sync = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 26: // SDK_VERCODE
                    if (field.type == TType.I32) {
                        this.sdk_vercode = iprot.readI32();
                        setSdk_vercodeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 27: // SDK_VERNAME
                    if (field.type == TType.STRING) {
                        this.sdk_vername = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 28: // TS
                    if (field.type == TType.I64) {
                        this.ts = iprot.readI64();
                        setTsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 29: // TZONE
                    if (field.type == TType.STRING) {
                        this.tzone = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 30: // VERCODE
                    if (field.type == TType.I32) {
                        this.vercode = iprot.readI32();
                        setVercodeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 31: // VERNAME
                    if (field.type == TType.STRING) {
                        this.vername = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 32: // VPN
                    if (field.type == TType.I32) {
                        this.vpn = iprot.readI32();
                        setVpnIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 33: // REFERRER
                    if (field.type == TType.STRING) {
                        this.referrer = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids outside 1 to 33, such as 34, are skipped rather than rejected, so extra
                // fields in a stream do not stop the read.
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }
            // readFieldEnd runs after every field, including skipped ones, keeping each
            // readFieldBegin paired with its end call.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate runs after the whole struct is read; its body is empty, so it rejects nothing.
        validate();
    }

    // Writes the struct in id order 1 to 33. String fields are written only when non-null, while
    // the fourteen numeric fields are written every time whatever their bits say, so an unset bid
    // goes out as its stored value, 0 on a fresh instance. Reading such output back with
    // read(TProtocol) sets all fourteen bits.
    public void write(TProtocol oprot) throws TException {
        // validate is called before writeStructBegin, so any check placed there would run before
        // anything reaches the stream.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Null strings are omitted rather than written, which is what leaves them absent, and
        // null, after read(TProtocol) on a cleared instance.
        if (this.android_id != null) {
            oprot.writeFieldBegin(ANDROID_ID_FIELD_DESC);
            oprot.writeString(this.android_id);
            oprot.writeFieldEnd();
        }
        // There is no presence test here: bid is written from its stored value even after
        // unsetBid.
        oprot.writeFieldBegin(BID_FIELD_DESC);
        oprot.writeI32(this.bid);
        oprot.writeFieldEnd();
        if (this.brand != null) {
            oprot.writeFieldBegin(BRAND_FIELD_DESC);
            oprot.writeString(this.brand);
            oprot.writeFieldEnd();
        }
        if (this.config_version != null) {
            oprot.writeFieldBegin(CONFIG_VERSION_FIELD_DESC);
            oprot.writeString(this.config_version);
            oprot.writeFieldEnd();
        }
        // Long fields go out with writeI64 under their I64 descriptors; the descriptor type and
        // the write call must agree for read(TProtocol) to accept the value instead of skipping
        // it.
        oprot.writeFieldBegin(ETS_FIELD_DESC);
        oprot.writeI64(this.ets);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIRST_INSTALL_FIELD_DESC);
        oprot.writeI64(this.first_install);
        oprot.writeFieldEnd();
        if (this.gaid != null) {
            oprot.writeFieldBegin(GAID_FIELD_DESC);
            oprot.writeString(this.gaid);
            oprot.writeFieldEnd();
        }
        if (this.gdpr != null) {
            oprot.writeFieldBegin(GDPR_FIELD_DESC);
            oprot.writeString(this.gdpr);
            oprot.writeFieldEnd();
        }
        if (this.install_referrer != null) {
            oprot.writeFieldBegin(INSTALL_REFERRER_FIELD_DESC);
            oprot.writeString(this.install_referrer);
            oprot.writeFieldEnd();
        }
        if (this.installer != null) {
            oprot.writeFieldBegin(INSTALLER_FIELD_DESC);
            oprot.writeString(this.installer);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(LAST_UPDATE_FIELD_DESC);
        oprot.writeI64(this.last_update);
        oprot.writeFieldEnd();
        if (this.lc != null) {
            oprot.writeFieldBegin(LC_FIELD_DESC);
            oprot.writeString(this.lc);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(LETS_FIELD_DESC);
        oprot.writeI64(this.lets);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LSTS_FIELD_DESC);
        oprot.writeI64(this.lsts);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LTS_FIELD_DESC);
        oprot.writeI64(this.lts);
        oprot.writeFieldEnd();
        if (this.model != null) {
            oprot.writeFieldBegin(MODEL_FIELD_DESC);
            oprot.writeString(this.model);
            oprot.writeFieldEnd();
        }
        if (this.moduleid != null) {
            oprot.writeFieldBegin(MODULEID_FIELD_DESC);
            oprot.writeString(this.moduleid);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(OS_SDK_FIELD_DESC);
        oprot.writeI32(this.os_sdk);
        oprot.writeFieldEnd();
        if (this.os_ver != null) {
            oprot.writeFieldBegin(OS_VER_FIELD_DESC);
            oprot.writeString(this.os_ver);
            oprot.writeFieldEnd();
        }
        if (this.pkg != null) {
            oprot.writeFieldBegin(PKG_FIELD_DESC);
            oprot.writeString(this.pkg);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(PROXY_FIELD_DESC);
        oprot.writeI32(this.proxy);
        oprot.writeFieldEnd();
        if (this.pubid != null) {
            oprot.writeFieldBegin(PUBID_FIELD_DESC);
            oprot.writeString(this.pubid);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(RT_FIELD_DESC);
        oprot.writeI32(this.rt);
        oprot.writeFieldEnd();
        if (this.sdk_debug_param != null) {
            oprot.writeFieldBegin(SDK_DEBUG_PARAM_FIELD_DESC);
            oprot.writeString(this.sdk_debug_param);
            oprot.writeFieldEnd();
        }
        if (this.sdk_disable_sync != null) {
            oprot.writeFieldBegin(SDK_DISABLE_SYNC_FIELD_DESC);
            oprot.writeString(this.sdk_disable_sync);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(SDK_VERCODE_FIELD_DESC);
        oprot.writeI32(this.sdk_vercode);
        oprot.writeFieldEnd();
        if (this.sdk_vername != null) {
            oprot.writeFieldBegin(SDK_VERNAME_FIELD_DESC);
            oprot.writeString(this.sdk_vername);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(TS_FIELD_DESC);
        oprot.writeI64(this.ts);
        oprot.writeFieldEnd();
        if (this.tzone != null) {
            oprot.writeFieldBegin(TZONE_FIELD_DESC);
            oprot.writeString(this.tzone);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(VERCODE_FIELD_DESC);
        oprot.writeI32(this.vercode);
        oprot.writeFieldEnd();
        if (this.vername != null) {
            oprot.writeFieldBegin(VERNAME_FIELD_DESC);
            oprot.writeString(this.vername);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(VPN_FIELD_DESC);
        oprot.writeI32(this.vpn);
        oprot.writeFieldEnd();
        if (this.referrer != null) {
            oprot.writeFieldBegin(REFERRER_FIELD_DESC);
            oprot.writeString(this.referrer);
            oprot.writeFieldEnd();
        }
        // The STOP marker is what ends the loop in read(TProtocol); without it a reader would keep
        // reading headers past this struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    // Has an empty body, so it accepts any mix of null strings and unset numbers. It is still
    // called from read(TProtocol), write(TProtocol) and both JSON methods, which makes it the one
    // point those four entry points share.
    public void validate() throws TException {
    }

    // Copies values from a JSONObject keyed by each descriptor's name(). Only keys that are
    // present are applied, so absent keys leave fields and bits as they were, and validate runs
    // before anything is read.
    public void read(JSONObject obj) throws TException {
        validate();
        try {
            // has() decides presence; optString then turns the stored value into text, so a
            // numeric JSON value under this key arrives as its string form, for example 42 becomes
            // "42".
            if (obj.has(ANDROID_ID_FIELD_DESC.name()))
                this.android_id = obj.optString(ANDROID_ID_FIELD_DESC.name());
            if (obj.has(BID_FIELD_DESC.name())) {
                // optInt coerces the value: a number or numeric string is converted, 3.7 becomes
                // 3, and a value that cannot be converted yields 0. setBidIsSet(true) follows
                // either way, so a present but unconvertible key still marks bid as set with 0.
                this.bid = obj.optInt(BID_FIELD_DESC.name());
                setBidIsSet(true);
            }
            if (obj.has(BRAND_FIELD_DESC.name()))
                this.brand = obj.optString(BRAND_FIELD_DESC.name());
            if (obj.has(CONFIG_VERSION_FIELD_DESC.name()))
                this.config_version = obj.optString(CONFIG_VERSION_FIELD_DESC.name());
            if (obj.has(ETS_FIELD_DESC.name())) {
                // optLong applies the same coercion into a long, and the bit is set whether or not
                // the conversion succeeded.
                this.ets = obj.optLong(ETS_FIELD_DESC.name());
                setEtsIsSet(true);
            }
            if (obj.has(FIRST_INSTALL_FIELD_DESC.name())) {
                this.first_install = obj.optLong(FIRST_INSTALL_FIELD_DESC.name());
                setFirst_installIsSet(true);
            }
            if (obj.has(GAID_FIELD_DESC.name()))
                this.gaid = obj.optString(GAID_FIELD_DESC.name());
            if (obj.has(GDPR_FIELD_DESC.name()))
                this.gdpr = obj.optString(GDPR_FIELD_DESC.name());
            if (obj.has(INSTALL_REFERRER_FIELD_DESC.name()))
                this.install_referrer = obj.optString(INSTALL_REFERRER_FIELD_DESC.name());
            if (obj.has(INSTALLER_FIELD_DESC.name()))
                this.installer = obj.optString(INSTALLER_FIELD_DESC.name());
            if (obj.has(LAST_UPDATE_FIELD_DESC.name())) {
                this.last_update = obj.optLong(LAST_UPDATE_FIELD_DESC.name());
                setLast_updateIsSet(true);
            }
            if (obj.has(LC_FIELD_DESC.name()))
                this.lc = obj.optString(LC_FIELD_DESC.name());
            if (obj.has(LETS_FIELD_DESC.name())) {
                this.lets = obj.optLong(LETS_FIELD_DESC.name());
                setLetsIsSet(true);
            }
            if (obj.has(LSTS_FIELD_DESC.name())) {
                this.lsts = obj.optLong(LSTS_FIELD_DESC.name());
                setLstsIsSet(true);
            }
            if (obj.has(LTS_FIELD_DESC.name())) {
                this.lts = obj.optLong(LTS_FIELD_DESC.name());
                setLtsIsSet(true);
            }
            if (obj.has(MODEL_FIELD_DESC.name()))
                this.model = obj.optString(MODEL_FIELD_DESC.name());
            if (obj.has(MODULEID_FIELD_DESC.name()))
                this.moduleid = obj.optString(MODULEID_FIELD_DESC.name());
            if (obj.has(OS_SDK_FIELD_DESC.name())) {
                this.os_sdk = obj.optInt(OS_SDK_FIELD_DESC.name());
                setOs_sdkIsSet(true);
            }
            if (obj.has(OS_VER_FIELD_DESC.name()))
                this.os_ver = obj.optString(OS_VER_FIELD_DESC.name());
            if (obj.has(PKG_FIELD_DESC.name()))
                this.pkg = obj.optString(PKG_FIELD_DESC.name());
            if (obj.has(PROXY_FIELD_DESC.name())) {
                this.proxy = obj.optInt(PROXY_FIELD_DESC.name());
                setProxyIsSet(true);
            }
            if (obj.has(PUBID_FIELD_DESC.name()))
                this.pubid = obj.optString(PUBID_FIELD_DESC.name());
            if (obj.has(RT_FIELD_DESC.name())) {
                this.rt = obj.optInt(RT_FIELD_DESC.name());
                setRtIsSet(true);
            }
            if (obj.has(SDK_DEBUG_PARAM_FIELD_DESC.name()))
                this.sdk_debug_param = obj.optString(SDK_DEBUG_PARAM_FIELD_DESC.name());
            if (obj.has(SDK_DISABLE_SYNC_FIELD_DESC.name()))
                this.sdk_disable_sync = obj.optString(SDK_DISABLE_SYNC_FIELD_DESC.name());
            if (obj.has(SDK_VERCODE_FIELD_DESC.name())) {
                this.sdk_vercode = obj.optInt(SDK_VERCODE_FIELD_DESC.name());
                setSdk_vercodeIsSet(true);
            }
            if (obj.has(SDK_VERNAME_FIELD_DESC.name()))
                this.sdk_vername = obj.optString(SDK_VERNAME_FIELD_DESC.name());
            if (obj.has(TS_FIELD_DESC.name())) {
                this.ts = obj.optLong(TS_FIELD_DESC.name());
                setTsIsSet(true);
            }
            if (obj.has(TZONE_FIELD_DESC.name()))
                this.tzone = obj.optString(TZONE_FIELD_DESC.name());
            if (obj.has(VERCODE_FIELD_DESC.name())) {
                this.vercode = obj.optInt(VERCODE_FIELD_DESC.name());
                setVercodeIsSet(true);
            }
            if (obj.has(VERNAME_FIELD_DESC.name()))
                this.vername = obj.optString(VERNAME_FIELD_DESC.name());
            if (obj.has(VPN_FIELD_DESC.name())) {
                this.vpn = obj.optInt(VPN_FIELD_DESC.name());
                setVpnIsSet(true);
            }
            if (obj.has(REFERRER_FIELD_DESC.name()))
                this.referrer = obj.optString(REFERRER_FIELD_DESC.name());
        } catch (Exception e) {
            // Any exception inside the block, including from a descriptor's name() or a JSONObject
            // call, surfaces as a TException wrapping the cause. Fields assigned before the
            // failure keep their new values.
            throw new TException(e);
        }
    }

    // Puts this struct's values into the caller's JSONObject under the descriptors' names; put
    // replaces entries with the same key and leaves other keys in place. Strings are added only
    // when non-null, and numeric fields are added every time regardless of their bits, as in
    // write(TProtocol).
    public void write(JSONObject obj) throws TException {
        validate();
        try {
            // A null string adds no key at all, so read(JSONObject) on the result leaves that
            // field untouched rather than setting it to null.
            if (this.android_id != null) {
                String v_android_id = this.android_id;
                obj.put(ANDROID_ID_FIELD_DESC.name(), v_android_id);
            }
            // Boxing into Integer selects put(String, Object); bid is added even when isSetBid()
            // is false.
            Integer v_bid = this.bid;
            obj.put(BID_FIELD_DESC.name(), v_bid);
            if (this.brand != null) {
                String v_brand = this.brand;
                obj.put(BRAND_FIELD_DESC.name(), v_brand);
            }
            if (this.config_version != null) {
                String v_config_version = this.config_version;
                obj.put(CONFIG_VERSION_FIELD_DESC.name(), v_config_version);
            }
            // Boxing into Long stores ets as a Long, which read(JSONObject) later fetches with
            // optLong.
            Long v_ets = this.ets;
            obj.put(ETS_FIELD_DESC.name(), v_ets);
            Long v_first_install = this.first_install;
            obj.put(FIRST_INSTALL_FIELD_DESC.name(), v_first_install);
            if (this.gaid != null) {
                String v_gaid = this.gaid;
                obj.put(GAID_FIELD_DESC.name(), v_gaid);
            }
            if (this.gdpr != null) {
                String v_gdpr = this.gdpr;
                obj.put(GDPR_FIELD_DESC.name(), v_gdpr);
            }
            if (this.install_referrer != null) {
                String v_install_referrer = this.install_referrer;
                obj.put(INSTALL_REFERRER_FIELD_DESC.name(), v_install_referrer);
            }
            if (this.installer != null) {
                String v_installer = this.installer;
                obj.put(INSTALLER_FIELD_DESC.name(), v_installer);
            }
            Long v_last_update = this.last_update;
            obj.put(LAST_UPDATE_FIELD_DESC.name(), v_last_update);
            if (this.lc != null) {
                String v_lc = this.lc;
                obj.put(LC_FIELD_DESC.name(), v_lc);
            }
            Long v_lets = this.lets;
            obj.put(LETS_FIELD_DESC.name(), v_lets);
            Long v_lsts = this.lsts;
            obj.put(LSTS_FIELD_DESC.name(), v_lsts);
            Long v_lts = this.lts;
            obj.put(LTS_FIELD_DESC.name(), v_lts);
            if (this.model != null) {
                String v_model = this.model;
                obj.put(MODEL_FIELD_DESC.name(), v_model);
            }
            if (this.moduleid != null) {
                String v_moduleid = this.moduleid;
                obj.put(MODULEID_FIELD_DESC.name(), v_moduleid);
            }
            Integer v_os_sdk = this.os_sdk;
            obj.put(OS_SDK_FIELD_DESC.name(), v_os_sdk);
            if (this.os_ver != null) {
                String v_os_ver = this.os_ver;
                obj.put(OS_VER_FIELD_DESC.name(), v_os_ver);
            }
            if (this.pkg != null) {
                String v_pkg = this.pkg;
                obj.put(PKG_FIELD_DESC.name(), v_pkg);
            }
            Integer v_proxy = this.proxy;
            obj.put(PROXY_FIELD_DESC.name(), v_proxy);
            if (this.pubid != null) {
                String v_pubid = this.pubid;
                obj.put(PUBID_FIELD_DESC.name(), v_pubid);
            }
            Integer v_rt = this.rt;
            obj.put(RT_FIELD_DESC.name(), v_rt);
            if (this.sdk_debug_param != null) {
                String v_sdk_debug_param = this.sdk_debug_param;
                obj.put(SDK_DEBUG_PARAM_FIELD_DESC.name(), v_sdk_debug_param);
            }
            if (this.sdk_disable_sync != null) {
                String v_sdk_disable_sync = this.sdk_disable_sync;
                obj.put(SDK_DISABLE_SYNC_FIELD_DESC.name(), v_sdk_disable_sync);
            }
            Integer v_sdk_vercode = this.sdk_vercode;
            obj.put(SDK_VERCODE_FIELD_DESC.name(), v_sdk_vercode);
            if (this.sdk_vername != null) {
                String v_sdk_vername = this.sdk_vername;
                obj.put(SDK_VERNAME_FIELD_DESC.name(), v_sdk_vername);
            }
            Long v_ts = this.ts;
            obj.put(TS_FIELD_DESC.name(), v_ts);
            if (this.tzone != null) {
                String v_tzone = this.tzone;
                obj.put(TZONE_FIELD_DESC.name(), v_tzone);
            }
            Integer v_vercode = this.vercode;
            obj.put(VERCODE_FIELD_DESC.name(), v_vercode);
            if (this.vername != null) {
                String v_vername = this.vername;
                obj.put(VERNAME_FIELD_DESC.name(), v_vername);
            }
            Integer v_vpn = this.vpn;
            obj.put(VPN_FIELD_DESC.name(), v_vpn);
            if (this.referrer != null) {
                String v_referrer = this.referrer;
                obj.put(REFERRER_FIELD_DESC.name(), v_referrer);
            }
        } catch (Exception e) {
            // Any exception from put or name() is rethrown as a TException wrapping the cause;
            // keys added before the failure stay in obj.
            throw new TException(e);
        }
    }

}
