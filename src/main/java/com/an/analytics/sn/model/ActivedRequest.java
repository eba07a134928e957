/*
 * Holds one mutable record of 44 fields (34 strings, two doubles, three ints and five longs) and
 * converts it to and from an Apache Thrift TProtocol stream and an org.json JSONObject. A string
 * counts as unset while it is null. Each numeric field instead has a flag in one shared boolean
 * array, which its setters, its unset methods and both read methods update. The TField descriptors
 * tie the two formats together: the TProtocol methods use their ids and types, and the JSON
 * methods use their names as keys. Both write paths leave out null strings but always emit all ten
 * numbers, and equals ignores the numeric flags while compareTo orders by them and the copy
 * constructor copies them.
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
 * Implements TBase with two serialization paths over one set of fields. With a TProtocol, fields
 * travel by numeric id and wire type; with a JSONObject, they travel under the descriptor names.
 * Both write methods emit every numeric field, whatever its flag. So a round trip through either
 * path, into a fresh instance, comes back with all ten numeric isset flags turned on.
 */
public class ActivedRequest implements TBase {
	/**
	 * Descriptors passed to the protocol on write. In each field descriptor the TType is the
	 * field's Thrift type and the short is the field id.
	 * read(TProtocol) checks those same types before accepting a field, so a descriptor and
	 * its case must be changed together. The JSON methods use each descriptor's name() as the
	 * object key, so whatever a descriptor reports as its name is the key a JSON peer must use.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("");

	// Fields
	public static final TField PUB_ID_FIELD_DESC = new TField(
			"C1E78AA69172742E00E5D3BFC8087B93", TType.STRING,
			(short) 1, Crypt.shared());

	/**
	 * Field ids run from 1 to 44 with no gaps, in the same order as the Java fields, the copy
	 * constructor, equals, compareTo and both write methods. read(TProtocol) matches incoming
	 * fields on these ids, so renumbering a descriptor without changing its case label makes read
	 * skip that field as unknown.
	 */
	public static final TField PKGNAME_FIELD_DESC = new TField(
			"693FFCDC2908101453EC3B02D1CCF01A", TType.STRING,
			(short) 2, Crypt.shared());

	public static final TField REGION_FIELD_DESC = new TField(
			"123C3D1C8EC098A7A958113601909CA7", TType.STRING,
			(short) 3, Crypt.shared());

	public static final TField COUNTRY_FIELD_DESC = new TField(
			"8E413D6EE465D58930560652C0545497", TType.STRING,
			(short) 4, Crypt.shared());

	public static final TField TIMEZONE_FIELD_DESC = new TField(
			"31B701D15D6F2C6D2B7A728C5715A2A2", TType.STRING,
			(short) 5, Crypt.shared());

	public static final TField CARRIER_FIELD_DESC = new TField(
			"16FC45D5A7665C2A88A472DBF99A532B", TType.STRING,
			(short) 6, Crypt.shared());

	/**
	 * LONGITUDE and LATITUDE are the only DOUBLE descriptors. Together with the three I32 and five
	 * I64 descriptors they make up the ten fields that need a slot in __isset_vector, because a
	 * primitive value cannot be null to signal absence.
	 */
	public static final TField LONGITUDE_FIELD_DESC = new TField(
			"8150E4797F64F0FCA0EC55FB370F20F5", TType.DOUBLE,
			(short) 7, Crypt.shared());

	public static final TField LATITUDE_FIELD_DESC = new TField(
			"49FD22F9C68B45902B9A28AD0A307DB3", TType.DOUBLE,
			(short) 8, Crypt.shared());

	/**
	 * FACEBOOK, GPSERVICE and BID are the I32 fields. read(TProtocol) accepts them only with wire
	 * type TType.I32; any other type for id 9, 10 or 37 is skipped, and the field and its flag
	 * keep their previous state.
	 */
	public static final TField FACEBOOK_FIELD_DESC = new TField(
			"119F90848212271235DE4D37E1612004", TType.I32,
			(short) 9, Crypt.shared());

	public static final TField GPSERVICE_FIELD_DESC = new TField(
			"5A315892E839D814F96C52C1F2AAB5E3", TType.I32,
			(short) 10, Crypt.shared());

	public static final TField LANGUAGE_FIELD_DESC = new TField(
			"C29624A46265AE3504D2C73028854219", TType.STRING,
			(short) 11, Crypt.shared());

	public static final TField MODEL_FIELD_DESC = new TField(
			"7F0F5DE17AA9F75FE3BA4BC26CC4F895", TType.STRING,
			(short) 12, Crypt.shared());

	public static final TField OS_FIELD_DESC = new TField(
			"D3E2791DE84EB8C93C2506A3BAD20679", TType.STRING,
			(short) 13, Crypt.shared());

	public static final TField OS_VER_FIELD_DESC = new TField(
			"D21B3EDDAA40BE6D55EBC3D102F30BFF", TType.STRING,
			(short) 14, Crypt.shared());

	public static final TField APP_VER_FIELD_DESC = new TField(
			"DA49AE9514873FA6D7727C4626D94F78", TType.STRING,
			(short) 15, Crypt.shared());

	public static final TField ANDROID_ID_FIELD_DESC = new TField(
			"A9DE87C07FF91FE3EABB5DE01B2F0EBA", TType.STRING,
			(short) 16, Crypt.shared());

	public static final TField GAID_FIELD_DESC = new TField(
			"DAF0411BB25B451FBF1A1EB4295FD661", TType.STRING,
			(short) 17, Crypt.shared());

	public static final TField IDFA_FIELD_DESC = new TField(
			"7EAE371BAE155E07A2CF90D3FBF8F3B1", TType.STRING,
			(short) 18, Crypt.shared());

	public static final TField IMSI_FIELD_DESC = new TField(
			"2EF70DA054511541B26B64397960D29C", TType.STRING,
			(short) 19, Crypt.shared());

	public static final TField IMEI_FIELD_DESC = new TField(
			"985FD62BFEF7259A0E187763020F02DA", TType.STRING,
			(short) 20, Crypt.shared());

	public static final TField IMEI2_FIELD_DESC = new TField(
			"D74B3A79D996D2B26B318714BD521CAE", TType.STRING,
			(short) 21, Crypt.shared());
	
	public static final TField MAC_FIELD_DESC = new TField(
			"EF9ECD8F820B64CB5A50A84B13A588B4", TType.STRING, (short) 22,
			Crypt.shared());

	public static final TField MACSHA1_FIELD_DESC = new TField(
			"F7E8E050B5C5D630C117A58BC9860032", TType.STRING, (short) 23,
			Crypt.shared());

	public static final TField MACMD5_FIELD_DESC = new TField(
			"C74CDD0CE465CEB2AF8C3EBE6A6146E0", TType.STRING, (short) 24,
			Crypt.shared());

	public static final TField UTM_SOURCE_FIELD_DESC = new TField(
			"47246B1A3907F9567A5478B9B61FDC58", TType.STRING, (short) 25,
			Crypt.shared());

	public static final TField UTM_TERM_FIELD_DESC = new TField(
			"BEE4B4AA401AF68AD3C457C35DD87B5C", TType.STRING, (short) 26,
			Crypt.shared());

	public static final TField UTM_MEDIUM_FIELD_DESC = new TField(
			"9A20C9149429B4D66E465BD362986BDF", TType.STRING, (short) 27,
			Crypt.shared());

	public static final TField UTM_CONTENT_FIELD_DESC = new TField(
			"79F58EC16524F05CAC45D5B144FD1C63", TType.STRING, (short) 28,
			Crypt.shared());

	public static final TField UTM_CAMPAIGN_FIELD_DESC = new TField(
			"24E2D75209B9BDE084452BE682C1EA89", TType.STRING, (short) 29,
			Crypt.shared());
	
	public static final TField EXT1_FIELD_DESC = new TField(
			"5571F89A414E66182220B0AECCD2E3EE", TType.STRING, (short) 30,
			Crypt.shared());
	
	public static final TField EXT2_FIELD_DESC = new TField(
			"9CAF2931F8A80615A69A1F05DF7F525F", TType.STRING, (short) 31,
			Crypt.shared());
	
	public static final TField EXT3_FIELD_DESC = new TField(
			"7640E16F420F00C4505EFE4931ADDE6E", TType.STRING, (short) 32,
			Crypt.shared());
	
	public static final TField EXT4_FIELD_DESC = new TField(
			"DBF70DD6061DB491B080A54B01BE5980", TType.STRING, (short) 33,
			Crypt.shared());
	
	public static final TField EXT5_FIELD_DESC = new TField(
			"2EF91CC4795E3D509A9E91ABA8B25C98", TType.STRING, (short) 34,
			Crypt.shared());
	
	public static final TField INSTALL_DATE_FIELD_DESC = new TField(
			"0630662F8D1BCF95E6487BA4EA023D78", TType.STRING, (short) 35,
			Crypt.shared());
	
	public static final TField SERIAL_FIELD_DESC = new TField(
			"095879E35660B67EE060AA2F80611425", TType.STRING, (short) 36,
			Crypt.shared());
	
	public static final TField BID_FIELD_DESC = new TField(
			"8CC167C7058AFAB37B0428B85B7B181E", TType.I32,
			(short) 37, Crypt.shared());
	
	public static final TField REFERRER_FIELD_DESC = new TField(
			"6142956395CCB9965686954B6B013E2D", TType.STRING, (short) 38,
			Crypt.shared());
	
	/**
	 * The five I64 descriptors (ids 39, 40, 41, 43 and 44) are read with readI64 and written with
	 * writeI64. A peer that sends one of these ids as I32 has the value skipped, not widened.
	 */
	public static final TField TS_FIELD_DESC = new TField(
			"442E7E46CAB432E9B528707CCEC561C6", TType.I64,
			(short) 39, Crypt.shared());
	
	public static final TField INSTALL_TIME_FIELD_DESC = new TField(
			"2FAC733AB81858D8680C6D2E07C034C3", TType.I64,
			(short) 40, Crypt.shared());
	
	public static final TField UPDATE_TIME_FIELD_DESC = new TField(
			"91D6942FA8645D69233C37B64F9A3519", TType.I64,
			(short) 41, Crypt.shared());
	
	public static final TField INSTALL_REFERRER_FIELD_DESC = new TField(
			"391A35388304ADC05A7096F9240BA5FA474FDB3FC9B747F5BED62907994D28D2", TType.STRING, (short) 42,
			Crypt.shared());
	
	public static final TField REFERRER_CLICK_FIELD_DESC = new TField(
			"CE1DE220FDB80EB1E3D05A00281F0DDA", TType.I64,
			(short) 43, Crypt.shared());
	
	public static final TField INSTALL_BEGIN_FIELD_DESC = new TField(
			"3F49A3329E9520F3C6761686B4C94376", TType.I64,
			(short) 44, Crypt.shared());
	
	/**
	 * Slot indexes into __isset_vector, numbered 0 to 9 in ascending field-id order of the
	 * primitive fields. Each slot is used by one field's set, unset, isSet and setIsSet methods.
	 * Two constants sharing an index would make one field's flag overwrite the other's.
	 */
	private static final int __LONGITUDE_ISSET_ID = 0;
	private static final int __LATITUDE_ISSET_ID = 1;
	private static final int __FACEBOOK_ISSET_ID = 2;
	private static final int __GPSERVICE_ISSET_ID = 3;
	private static final int __BID_ISSET_ID = 4;
	private static final int __TS_ISSET_ID = 5;
	private static final int __INSTALL_TIME_ISSET_ID = 6;
	private static final int __UPDATE_TIME_ISSET_ID = 7;
	private static final int __REFERRER_CLICK_ISSET_ID = 8;
	private static final int __INSTALL_BEGIN_ISSET_ID = 9;
	/**
	 * One flag per primitive field, all false at construction. The length must match the number of
	 * slot constants: the copy constructor copies other.__isset_vector.length entries into this
	 * array, and any slot id of 10 or more would throw ArrayIndexOutOfBoundsException on first
	 * use.
	 */
	private boolean[] __isset_vector = new boolean[10];

	/**
	 * String fields carry no flag; null is their unset state. Setting a string to null and calling
	 * its unset method therefore have the same effect, and write, equals and compareTo all treat a
	 * null string as absent.
	 */
	private String pub_id;
	private String pkgname;
	private String region;
	private String country;
	private String timezone;
	private String carrier;
	/**
	 * The ten primitive fields hold 0 or 0.0 until they are assigned. Whether a value was assigned
	 * is tracked only in __isset_vector. The value and its flag can drift apart through unsetX,
	 * which clears the flag but keeps the number.
	 */
	private double longitude;
	private double latitude;
	private int facebook;
	private int gpservice;
	private String language;
	private String model;
	private String os;
	private String os_ver;
	private String app_ver;
	private String android_id;
	private String gaid;
	private String idfa;
	private String imsi;
	private String imei;
	private String imei2;
	private String mac;
	private String macsha1;
	private String macmd5;
	private String utm_source;
	private String utm_term;
	private String utm_medium;
	private String utm_content;
	private String utm_campaign;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String install_date;
	private String serial;
	private int bid;
	private String referrer;
	private long ts;
	private long install_time;
	private long update_time;
	private String install_referrer;
	private long referrer_click;
	private long install_begin;
	
	
	/**
	 * Leaves all 34 strings null, all primitives at zero and all ten flags false, so isSetX is
	 * false for every field. Both read methods fill only the fields found in their input, so any
	 * other field keeps these defaults.
	 */
	public ActivedRequest () {}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ActivedRequest(ActivedRequest other) {
		// The flag array is copied first, so the primitive assignments below need no flag handling
		// and an unset primitive stays unset in the copy. A null other throws NullPointerException
		// here, before any field is touched. Strings are assigned by reference, which gives the
		// same result as copying because String is immutable.
		System.arraycopy(other.__isset_vector, 0, __isset_vector, 0,
				other.__isset_vector.length);
		// The isSet guard only avoids assigning null over a field that is already null in a new
		// instance, so the copy's presence for each string matches other's exactly.
		if (other.isSetPub_id()) {
			pub_id = other.pub_id;
		}
		if (other.isSetPkgname()) {
			pkgname = other.pkgname;
		}
		if (other.isSetRegion()) {
			region = other.region;
		}
		if (other.isSetCountry()) {
			country = other.country;
		}
		if (other.isSetTimezone()) {
			timezone = other.timezone;
		}
		if (other.isSetCarrier()) {
			carrier = other.carrier;
		}
		// Primitives are copied whether or not they are set. Combined with the copied flags, this
		// reproduces other's state exactly, including any value left behind by unsetX.
		this.longitude = other.longitude;
		this.latitude = other.latitude;
		this.facebook = other.facebook;
		this.gpservice = other.gpservice;
		if (other.isSetLanguage()) {
			language = other.language;
		}
		if (other.isSetModel()) {
			model = other.model;
		}
		if (other.isSetOs()) {
			os = other.os;
		}
		if (other.isSetOs_ver()) {
			os_ver = other.os_ver;
		}
		if (other.isSetApp_ver()) {
			app_ver = other.app_ver;
		}
		if (other.isSetAndroid_id()) {
			android_id = other.android_id;
		}
		if (other.isSetGaid()) {
			gaid = other.gaid;
		}
		if (other.isSetIdfa()) {
			idfa = other.idfa;
		}
		if (other.isSetImsi()) {
			imsi = other.imsi;
		}
		if (other.isSetImei()) {
			imei = other.imei;
		}
		if (other.isSetImei2()) {
			imei2 = other.imei2;
		}
		if (other.isSetMac()) {
			mac = other.mac;
		}
		if (other.isSetMacsha1()) {
			macsha1 = other.macsha1;
		}
		if (other.isSetMacmd5()) {
			macmd5 = other.macmd5;
		}
		if (other.isSetUtm_source()) {
			utm_source = other.utm_source;
		}
		if (other.isSetUtm_term()) {
			utm_term = other.utm_term;
		}
		if (other.isSetUtm_medium()) {
			utm_medium = other.utm_medium;
		}
		if (other.isSetUtm_content()) {
			utm_content = other.utm_content;
		}
		if (other.isSetUtm_campaign()) {
			utm_campaign = other.utm_campaign;
		}
		if (other.isSetExt1()) {
			ext1 = other.ext1;
		}
		if (other.isSetExt2()) {
			ext2 = other.ext2;
		}
		if (other.isSetExt3()) {
			ext3 = other.ext3;
		}
		if (other.isSetExt4()) {
			ext4 = other.ext4;
		}
		if (other.isSetExt5()) {
			ext5 = other.ext5;
		}
		if (other.isSetInstall_date()) {
			install_date = other.install_date;
		}
		if (other.isSetSerial()) {
			serial = other.serial;
		}
		this.bid = other.bid;
		if (other.isSetReferrer()) {
			referrer = other.referrer;
		}
		this.ts = other.ts;
		this.install_time = other.install_time;
		this.update_time = other.update_time;
		if (other.isSetInstall_referrer()) {
			install_referrer = other.install_referrer;
		}
		this.referrer_click = other.referrer_click;
		this.install_begin = other.install_begin;
	}
	
	/**
	 * Returns a separate instance built by the copy constructor. Changing the copy's fields or
	 * flags does not affect this instance, because the flag array is a new array and strings
	 * cannot be modified.
	 */
	public ActivedRequest deepCopy() {
		return new ActivedRequest(this);
	}

	/**
	 * Assigns every field positionally, in field-id order. Each of the ten primitive flags is set
	 * to true even when its argument is 0, so isSetTs() is true after passing ts = 0. A null
	 * string argument leaves that field unset, since strings track presence through null.
	 */
	public ActivedRequest(String pub_id, String pkgname, String region, String country, String timezone,
			String carrier, double longitude, double latitude, int facebook, int gpservice, String language,
			String model, String os, String os_ver, String app_ver, String android_id, String gaid,
			String idfa, String imsi, String imei, String imei2, 
			String mac, String macsha1, String macmd5,
			String utm_source, String utm_term, String utm_medium, String utm_content, 
			String utm_campaign, 
			String ext1, String ext2, String ext3, String ext4, String ext5,
			String install_date, String serial, int bid, String referrer, long ts,
			long install_time, long update_time, String install_referrer, 
			long referrer_click, long install_begin) 
	{
		// Delegating to the no-argument constructor means __isset_vector is already a fresh
		// all-false array before the ten flags below are turned on.
		this();
		this.pub_id = pub_id;
		this.pkgname = pkgname;
		this.region = region;
		this.country = country;
		this.timezone = timezone;
		this.carrier = carrier;
		this.longitude = longitude;
		setLongitudeIsSet(true);
		this.latitude = latitude;
		setLatitudeIsSet(true);
		this.facebook = facebook;
		setFacebookIsSet(true);
		this.gpservice = gpservice;
		setGpserviceIsSet(true);
		this.language = language;
		this.model = model;
		this.os = os;
		this.os_ver = os_ver;
		this.app_ver = app_ver;
		this.android_id = android_id;
		this.gaid = gaid;
		this.idfa = idfa;
		this.imsi = imsi;
		this.imei = imei;
		this.imei2 = imei2;
		this.mac = mac;
		this.macsha1 = macsha1;
		this.macmd5 = macmd5;
		this.utm_source = utm_source;
		this.utm_term = utm_term;
		this.utm_medium = utm_medium;
		this.utm_content = utm_content;
		this.utm_campaign = utm_campaign;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.install_date = install_date;
		this.serial = serial;
		this.bid = bid;
		setBidIsSet(true);
		this.referrer = referrer;
		this.ts = ts;
		setTsIsSet(true);
		this.install_time = install_time;
		setInstall_timeIsSet(true);
		this.update_time = update_time;
		setUpdate_timeIsSet(true);
		this.install_referrer = install_referrer;
		this.referrer_click = referrer_click;
		setReferrer_clickIsSet(true);
		this.install_begin = install_begin;
		setInstall_beginIsSet(true);
	}


	/**
	 * Returns the instance to the state of the no-argument constructor. Each string becomes null,
	 * and each primitive has its flag cleared and its value reset to 0. After clear(), equals(new
	 * ActivedRequest()) is true and compareTo against such an instance returns 0.
	 */
	public void clear() {
		this.pub_id = null;
		this.pkgname = null;
		this.region = null;
		this.country = null;
		this.timezone = null;
		this.carrier = null;
		// Both the flag and the value are reset. Clearing only the flag would leave the old number
		// in place, and write() and equals() read that number without looking at the flag.
		setLongitudeIsSet(false);
		this.longitude = 0.0;
		setLatitudeIsSet(false);
		this.latitude = 0.0;
		setFacebookIsSet(false);
		this.facebook = 0;
		setGpserviceIsSet(false);
		this.gpservice = 0;
		this.language = null;
		this.model = null;
		this.os = null;
		this.os_ver = null;
		this.app_ver = null;
		this.android_id = null;
		this.gaid = null;
		this.idfa = null;
		this.imsi = null;
		this.imei = null;
		this.imei2 = null;
		this.mac = null;
		this.macsha1 = null;
		this.macmd5 = null;
		this.utm_source = null;
		this.utm_term = null;
		this.utm_medium = null;
		this.utm_content = null;
		this.utm_campaign = null;
		this.ext1 = null;
		this.ext2 = null;
		this.ext3 = null;
		this.ext4 = null;
		this.ext5 = null;
		this.install_date = null;
		this.serial = null;
		setBidIsSet(false);
		this.bid = 0;
		this.referrer = null;
		setTsIsSet(false);
		this.ts = 0;
		setInstall_timeIsSet(false);
		this.install_time = 0;
		setUpdate_timeIsSet(false);
		this.update_time = 0;
		this.install_referrer = null;
		setReferrer_clickIsSet(false);
		this.referrer_click = 0;
		setInstall_beginIsSet(false);
		this.install_begin = 0;
	}

	/**
	 * Returns null when pub_id was never set or was unset. A null result and isSetPub_id()
	 * returning false always go together.
	 */
	public String getPub_id() {
		return this.pub_id;
	}

	/**
	 * Passing null has the same effect as unsetPub_id(); there is no separate flag to keep in
	 * step.
	 */
	public void setPub_id(String pub_id) {
		this.pub_id = pub_id;
	}

	public void unsetPub_id() {
		this.pub_id = null;
	}

	/**
	 * Presence comes from the value alone: this is true for any non-null string, whatever its
	 * length.
	 */
	public boolean isSetPub_id() {
		return this.pub_id != null;
	}

	/**
	 * Only false has an effect: it nulls pub_id. Passing true cannot create a value, so the field
	 * stays unset until setPub_id receives a non-null string.
	 */
	public void setPub_idIsSet(boolean value) {
		if (!value) {
			this.pub_id = null;
		}
	}

	public String getPkgname() {
		return this.pkgname;
	}

	public void setPkgname(String pkgname) {
		this.pkgname = pkgname;
	}

	public void unsetPkgname() {
		this.pkgname = null;
	}

	public boolean isSetPkgname() {
		return this.pkgname != null;
	}

	public void setPkgnameIsSet(boolean value) {
		if (!value) {
			this.pkgname = null;
		}
	}

	public String getRegion() {
		return this.region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void unsetRegion() {
		this.region = null;
	}

	public boolean isSetRegion() {
		return this.region != null;
	}

	public void setRegionIsSet(boolean value) {
		if (!value) {
			this.region = null;
		}
	}

	public String getCountry() {
		return this.country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void unsetCountry() {
		this.country = null;
	}

	public boolean isSetCountry() {
		return this.country != null;
	}

	public void setCountryIsSet(boolean value) {
		if (!value) {
			this.country = null;
		}
	}

	public String getTimezone() {
		return this.timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public void unsetTimezone() {
		this.timezone = null;
	}

	public boolean isSetTimezone() {
		return this.timezone != null;
	}

	public void setTimezoneIsSet(boolean value) {
		if (!value) {
			this.timezone = null;
		}
	}

	public String getCarrier() {
		return this.carrier;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public void unsetCarrier() {
		this.carrier = null;
	}

	public boolean isSetCarrier() {
		return this.carrier != null;
	}

	public void setCarrierIsSet(boolean value) {
		if (!value) {
			this.carrier = null;
		}
	}

	/**
	 * Returns the stored number whether or not the flag is set. After unsetLongitude() this is
	 * still the last assigned value. On a fresh instance it is 0.0, which only isSetLongitude()
	 * can tell apart from an explicit 0.0.
	 */
	public double getLongitude() {
		return this.longitude;
	}

	/**
	 * Assigning always marks the field present. Calling setLongitude(0.0) therefore differs from
	 * never calling it only in isSetLongitude() and in compareTo.
	 */
	public void setLongitude(double longitude) {
		this.longitude = longitude;
		setLongitudeIsSet(true);
	}

	/**
	 * Clears only slot 0 and keeps the number. write(TProtocol) and write(JSONObject) still emit
	 * the number, and equals still compares it; only isSetLongitude() and compareTo see the
	 * change.
	 */
	public void unsetLongitude() {
		__isset_vector[__LONGITUDE_ISSET_ID] = false;
	}

	/**
	 * The flag becomes true through setLongitude, the full constructor, read(TProtocol) on field 7
	 * with DOUBLE type, or read(JSONObject) when the longitude key is present.
	 */
	public boolean isSetLongitude() {
		return __isset_vector[__LONGITUDE_ISSET_ID];
	}

	/**
	 * Unlike the string setXIsSet methods, true takes effect here: it marks the current value as
	 * present without changing it. For example, on a fresh instance it makes isSetLongitude() true
	 * with longitude still 0.0.
	 */
	public void setLongitudeIsSet(boolean value) {
		__isset_vector[__LONGITUDE_ISSET_ID] = value;
	}

	public double getLatitude() {
		return this.latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
		setLatitudeIsSet(true);
	}

	public void unsetLatitude() {
		__isset_vector[__LATITUDE_ISSET_ID] = false;
	}

	public boolean isSetLatitude() {
		return __isset_vector[__LATITUDE_ISSET_ID];
	}

	public void setLatitudeIsSet(boolean value) {
		__isset_vector[__LATITUDE_ISSET_ID] = value;
	}

	public int getFacebook() {
		return this.facebook;
	}

	/**
	 * Any int, including 0 and negatives, is stored as given and marks slot 2. No range is checked
	 * here or in validate().
	 */
	public void setFacebook(int facebook) {
		this.facebook = facebook;
		setFacebookIsSet(true);
	}

	public void unsetFacebook() {
		__isset_vector[__FACEBOOK_ISSET_ID] = false;
	}

	public boolean isSetFacebook() {
		return __isset_vector[__FACEBOOK_ISSET_ID];
	}

	public void setFacebookIsSet(boolean value) {
		__isset_vector[__FACEBOOK_ISSET_ID] = value;
	}

	public int getGpservice() {
		return this.gpservice;
	}

	public void setGpservice(int gpservice) {
		this.gpservice = gpservice;
		setGpserviceIsSet(true);
	}

	public void unsetGpservice() {
		__isset_vector[__GPSERVICE_ISSET_ID] = false;
	}

	public boolean isSetGpservice() {
		return __isset_vector[__GPSERVICE_ISSET_ID];
	}

	public void setGpserviceIsSet(boolean value) {
		__isset_vector[__GPSERVICE_ISSET_ID] = value;
	}

	public String getLanguage() {
		return this.language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void unsetLanguage() {
		this.language = null;
	}

	public boolean isSetLanguage() {
		return this.language != null;
	}

	public void setLanguageIsSet(boolean value) {
		if (!value) {
			this.language = null;
		}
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

	public String getOs() {
		return this.os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void unsetOs() {
		this.os = null;
	}

	public boolean isSetOs() {
		return this.os != null;
	}

	public void setOsIsSet(boolean value) {
		if (!value) {
			this.os = null;
		}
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

	public String getApp_ver() {
		return this.app_ver;
	}

	public void setApp_ver(String app_ver) {
		this.app_ver = app_ver;
	}

	public void unsetApp_ver() {
		this.app_ver = null;
	}

	public boolean isSetApp_ver() {
		return this.app_ver != null;
	}

	public void setApp_verIsSet(boolean value) {
		if (!value) {
			this.app_ver = null;
		}
	}

	public String getAndroid_id() {
		return this.android_id;
	}

	public void setAndroid_id(String android_id) {
		this.android_id = android_id;
	}

	public void unsetAndroid_id() {
		this.android_id = null;
	}

	public boolean isSetAndroid_id() {
		return this.android_id != null;
	}

	public void setAndroid_idIsSet(boolean value) {
		if (!value) {
			this.android_id = null;
		}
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

	public String getIdfa() {
		return this.idfa;
	}

	public void setIdfa(String idfa) {
		this.idfa = idfa;
	}

	public void unsetIdfa() {
		this.idfa = null;
	}

	public boolean isSetIdfa() {
		return this.idfa != null;
	}

	public void setIdfaIsSet(boolean value) {
		if (!value) {
			this.idfa = null;
		}
	}

	public String getImsi() {
		return this.imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void unsetImsi() {
		this.imsi = null;
	}

	public boolean isSetImsi() {
		return this.imsi != null;
	}

	public void setImsiIsSet(boolean value) {
		if (!value) {
			this.imsi = null;
		}
	}

	public String getImei() {
		return this.imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void unsetImei() {
		this.imei = null;
	}

	public boolean isSetImei() {
		return this.imei != null;
	}

	public void setImeiIsSet(boolean value) {
		if (!value) {
			this.imei = null;
		}
	}

	public String getImei2() {
		return this.imei2;
	}

	public void setImei2(String imei2) {
		this.imei2 = imei2;
	}

	public void unsetImei2() {
		this.imei2 = null;
	}

	public boolean isSetImei2() {
		return this.imei2 != null;
	}

	public void setImei2IsSet(boolean value) {
		if (!value) {
			this.imei2 = null;
		}
	}

	public String getMac() {
		return this.mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void unsetMac() {
		this.mac = null;
	}

	public boolean isSetMac() {
		return this.mac != null;
	}

	public void setMacIsSet(boolean value) {
		if (!value) {
			this.mac = null;
		}
	}

	public String getMacsha1() {
		return this.macsha1;
	}

	public void setMacsha1(String macsha1) {
		this.macsha1 = macsha1;
	}

	public void unsetMacsha1() {
		this.macsha1 = null;
	}

	public boolean isSetMacsha1() {
		return this.macsha1 != null;
	}

	public void setMacsha1IsSet(boolean value) {
		if (!value) {
			this.macsha1 = null;
		}
	}

	public String getMacmd5() {
		return this.macmd5;
	}

	public void setMacmd5(String macmd5) {
		this.macmd5 = macmd5;
	}

	public void unsetMacmd5() {
		this.macmd5 = null;
	}

	public boolean isSetMacmd5() {
		return this.macmd5 != null;
	}

	public void setMacmd5IsSet(boolean value) {
		if (!value) {
			this.macmd5 = null;
		}
	}

	/**
	 * The five utm_ strings (ids 25 to 29) follow the null-means-unset rule one by one. Each is
	 * written, compared and read on its own, so any subset of them may be present.
	 */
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

	public void setUtm_sourceIsSet(boolean value) {
		if (!value) {
			this.utm_source = null;
		}
	}

	public String getUtm_term() {
		return this.utm_term;
	}

	public void setUtm_term(String utm_term) {
		this.utm_term = utm_term;
	}

	public void unsetUtm_term() {
		this.utm_term = null;
	}

	public boolean isSetUtm_term() {
		return this.utm_term != null;
	}

	public void setUtm_termIsSet(boolean value) {
		if (!value) {
			this.utm_term = null;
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

	public void setUtm_mediumIsSet(boolean value) {
		if (!value) {
			this.utm_medium = null;
		}
	}

	public String getUtm_content() {
		return this.utm_content;
	}

	public void setUtm_content(String utm_content) {
		this.utm_content = utm_content;
	}

	public void unsetUtm_content() {
		this.utm_content = null;
	}

	public boolean isSetUtm_content() {
		return this.utm_content != null;
	}

	public void setUtm_contentIsSet(boolean value) {
		if (!value) {
			this.utm_content = null;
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

	public void setUtm_campaignIsSet(boolean value) {
		if (!value) {
			this.utm_campaign = null;
		}
	}
	
	/**
	 * ext1 to ext5 (ids 30 to 34) are opaque strings to this class: nothing here parses them or
	 * limits their length or content.
	 */
	public String getExt1() {
		return this.ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public void unsetExt1() {
		this.ext1 = null;
	}

	public boolean isSetExt1() {
		return this.ext1 != null;
	}

	public void setExt1IsSet(boolean value) {
		if (!value) {
			this.ext1 = null;
		}
	}

	public String getExt2() {
		return this.ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public void unsetExt2() {
		this.ext2 = null;
	}

	public boolean isSetExt2() {
		return this.ext2 != null;
	}

	public void setExt2IsSet(boolean value) {
		if (!value) {
			this.ext2 = null;
		}
	}
	
	public String getExt3() {
		return this.ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public void unsetExt3() {
		this.ext3 = null;
	}

	public boolean isSetExt3() {
		return this.ext3 != null;
	}

	public void setExt3IsSet(boolean value) {
		if (!value) {
			this.ext3 = null;
		}
	}
	
	public String getExt4() {
		return this.ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public void unsetExt4() {
		this.ext4 = null;
	}

	public boolean isSetExt4() {
		return this.ext4 != null;
	}

	public void setExt4IsSet(boolean value) {
		if (!value) {
			this.ext4 = null;
		}
	}
	
	public String getExt5() {
		return this.ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public void unsetExt5() {
		this.ext5 = null;
	}

	public boolean isSetExt5() {
		return this.ext5 != null;
	}

	public void setExt5IsSet(boolean value) {
		if (!value) {
			this.ext5 = null;
		}
	}
	
	/**
	 * install_date is a string field, separate from the numeric install_time (id 40), and nothing
	 * in this class keeps the two consistent.
	 */
	public String getInstall_date() {
		return this.install_date;
	}

	public void setInstall_date(String install_date) {
		this.install_date = install_date;
	}

	public void unsetInstall_date() {
		this.install_date = null;
	}

	public boolean isSetInstall_date() {
		return this.install_date != null;
	}

	public void setInstall_dateIsSet(boolean value) {
		if (!value) {
			this.install_date = null;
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

	public void setSerialIsSet(boolean value) {
		if (!value) {
			this.serial = null;
		}
	}
	
	/**
	 * bid is the one I32 field placed among the string ids (37). Its flag lives in slot 4, and
	 * like the other primitives it reads 0 when never set.
	 */
	public int getBid() {
		return this.bid;
	}

	public void setBid(int bid) {
		this.bid = bid;
		setBidIsSet(true);
	}

	public void unsetBid() {
		__isset_vector[__BID_ISSET_ID] = false;
	}

	public boolean isSetBid() {
		return __isset_vector[__BID_ISSET_ID];
	}

	public void setBidIsSet(boolean value) {
		__isset_vector[__BID_ISSET_ID] = value;
	}
	
	/**
	 * referrer (id 38) and install_referrer (id 42) are independent string fields with their own
	 * descriptors; setting one leaves the other untouched.
	 */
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
	
	/**
	 * Returns 0 when ts is unset. isSetTs() is the only way to tell an unset ts from an explicit
	 * 0.
	 */
	public long getTs() {
		return this.ts;
	}

	public void setTs(long ts) {
		this.ts = ts;
		setTsIsSet(true);
	}

	/**
	 * Leaves ts untouched. getTs(), equals and both write methods still use the old value, while
	 * isSetTs() and compareTo treat ts as absent.
	 */
	public void unsetTs() {
		__isset_vector[__TS_ISSET_ID] = false;
	}

	public boolean isSetTs() {
		return __isset_vector[__TS_ISSET_ID];
	}

	public void setTsIsSet(boolean value) {
		__isset_vector[__TS_ISSET_ID] = value;
	}
	
	/**
	 * install_time, update_time, referrer_click and install_begin (slots 6 to 9) follow the same
	 * rules as ts: 0 until assigned, flag set by their setters and by both read methods, value
	 * kept by unset.
	 */
	public long getInstall_time() {
		return this.install_time;
	}

	public void setInstall_time(long install_time) {
		this.install_time = install_time;
		setInstall_timeIsSet(true);
	}

	public void unsetInstall_time() {
		__isset_vector[__INSTALL_TIME_ISSET_ID] = false;
	}

	public boolean isSetInstall_time() {
		return __isset_vector[__INSTALL_TIME_ISSET_ID];
	}

	public void setInstall_timeIsSet(boolean value) {
		__isset_vector[__INSTALL_TIME_ISSET_ID] = value;
	}

	public long getUpdate_time() {
		return this.update_time;
	}

	public void setUpdate_time(long update_time) {
		this.update_time = update_time;
		setUpdate_timeIsSet(true);
	}

	public void unsetUpdate_time() {
		__isset_vector[__UPDATE_TIME_ISSET_ID] = false;
	}

	public boolean isSetUpdate_time() {
		return __isset_vector[__UPDATE_TIME_ISSET_ID];
	}

	public void setUpdate_timeIsSet(boolean value) {
		__isset_vector[__UPDATE_TIME_ISSET_ID] = value;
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
	
	public long getReferrer_click() {
		return this.referrer_click;
	}

	public void setReferrer_click(long referrer_click) {
		this.referrer_click = referrer_click;
		setReferrer_clickIsSet(true);
	}

	public void unsetReferrer_click() {
		__isset_vector[__REFERRER_CLICK_ISSET_ID] = false;
	}

	public boolean isSetReferrer_click() {
		return __isset_vector[__REFERRER_CLICK_ISSET_ID];
	}

	public void setReferrer_clickIsSet(boolean value) {
		__isset_vector[__REFERRER_CLICK_ISSET_ID] = value;
	}
	
	/**
	 * install_begin is the last field by id (44) and by slot (9). Any added primitive field needs
	 * slot 10 and a longer __isset_vector.
	 */
	public long getInstall_begin() {
		return this.install_begin;
	}

	public void setInstall_begin(long install_begin) {
		this.install_begin = install_begin;
		setInstall_beginIsSet(true);
	}

	public void unsetInstall_begin() {
		__isset_vector[__INSTALL_BEGIN_ISSET_ID] = false;
	}

	public boolean isSetInstall_begin() {
		return __isset_vector[__INSTALL_BEGIN_ISSET_ID];
	}

	public void setInstall_beginIsSet(boolean value) {
		__isset_vector[__INSTALL_BEGIN_ISSET_ID] = value;
	}

	/**
	 * Accepts any Object. null or an object that is not an ActivedRequest gives false; an
	 * ActivedRequest goes to the typed overload. The instanceof test also accepts subclasses.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof ActivedRequest)
			return this.equals((ActivedRequest) that);
		return false;
	}

	/**
	 * Walks all 44 fields in id order and returns false at the first difference. Strings must
	 * match in presence and then by String.equals. The ten primitives are compared by value alone,
	 * because their presence variables are the constant true rather than isSetX(). For example, a
	 * fresh instance and one after setFacebook(0) are equal even though isSetFacebook() differs.
	 */
	public boolean equals(ActivedRequest that) {
		if (that == null)
			return false;

		// true && isSetPub_id() reduces to isSetPub_id(), so for strings presence here simply
		// means non-null.
		boolean this_present_pub_id = true && this.isSetPub_id();
		boolean that_present_pub_id = true && that.isSetPub_id();
		if (this_present_pub_id || that_present_pub_id) {
			// Exactly one side has the field, and one null string against one non-null string
			// makes the instances unequal.
			if (!(this_present_pub_id && that_present_pub_id))
				return false;
			// This line is reached only when both strings are non-null, so pub_id.equals cannot
			// throw here.
			if (!this.pub_id.equals(that.pub_id))
				return false;
		}

		boolean this_present_pkgname = true && this.isSetPkgname();
		boolean that_present_pkgname = true && that.isSetPkgname();
		if (this_present_pkgname || that_present_pkgname) {
			if (!(this_present_pkgname && that_present_pkgname))
				return false;
			if (!this.pkgname.equals(that.pkgname))
				return false;
		}

		boolean this_present_region = true && this.isSetRegion();
		boolean that_present_region = true && that.isSetRegion();
		if (this_present_region || that_present_region) {
			if (!(this_present_region && that_present_region))
				return false;
			if (!this.region.equals(that.region))
				return false;
		}

		boolean this_present_country = true && this.isSetCountry();
		boolean that_present_country = true && that.isSetCountry();
		if (this_present_country || that_present_country) {
			if (!(this_present_country && that_present_country))
				return false;
			if (!this.country.equals(that.country))
				return false;
		}

		boolean this_present_timezone = true && this.isSetTimezone();
		boolean that_present_timezone = true && that.isSetTimezone();
		if (this_present_timezone || that_present_timezone) {
			if (!(this_present_timezone && that_present_timezone))
				return false;
			if (!this.timezone.equals(that.timezone))
				return false;
		}

		boolean this_present_carrier = true && this.isSetCarrier();
		boolean that_present_carrier = true && that.isSetCarrier();
		if (this_present_carrier || that_present_carrier) {
			if (!(this_present_carrier && that_present_carrier))
				return false;
			if (!this.carrier.equals(that.carrier))
				return false;
		}

		// Both presence variables are fixed at true, so the outer if always runs and the inner
		// presence check never fails. longitude is compared by value even when either side's flag
		// is cleared.
		boolean this_present_longitude = true;
		boolean that_present_longitude = true;
		if (this_present_longitude || that_present_longitude) {
			if (!(this_present_longitude && that_present_longitude))
				return false;
			// Plain != on doubles, so 0.0 and -0.0 count as equal under this test.
			if (this.longitude != that.longitude)
				return false;
		}

		boolean this_present_latitude = true;
		boolean that_present_latitude = true;
		if (this_present_latitude || that_present_latitude) {
			if (!(this_present_latitude && that_present_latitude))
				return false;
			if (this.latitude != that.latitude)
				return false;
		}

		boolean this_present_facebook = true;
		boolean that_present_facebook = true;
		if (this_present_facebook || that_present_facebook) {
			if (!(this_present_facebook && that_present_facebook))
				return false;
			if (this.facebook != that.facebook)
				return false;
		}

		boolean this_present_gpservice = true;
		boolean that_present_gpservice = true;
		if (this_present_gpservice || that_present_gpservice) {
			if (!(this_present_gpservice && that_present_gpservice))
				return false;
			if (this.gpservice != that.gpservice)
				return false;
		}

		boolean this_present_language = true && this.isSetLanguage();
		boolean that_present_language = true && that.isSetLanguage();
		if (this_present_language || that_present_language) {
			if (!(this_present_language && that_present_language))
				return false;
			if (!this.language.equals(that.language))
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

		boolean this_present_os = true && this.isSetOs();
		boolean that_present_os = true && that.isSetOs();
		if (this_present_os || that_present_os) {
			if (!(this_present_os && that_present_os))
				return false;
			if (!this.os.equals(that.os))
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

		boolean this_present_app_ver = true && this.isSetApp_ver();
		boolean that_present_app_ver = true && that.isSetApp_ver();
		if (this_present_app_ver || that_present_app_ver) {
			if (!(this_present_app_ver && that_present_app_ver))
				return false;
			if (!this.app_ver.equals(that.app_ver))
				return false;
		}

		boolean this_present_android_id = true && this.isSetAndroid_id();
		boolean that_present_android_id = true && that.isSetAndroid_id();
		if (this_present_android_id || that_present_android_id) {
			if (!(this_present_android_id && that_present_android_id))
				return false;
			if (!this.android_id.equals(that.android_id))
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

		boolean this_present_idfa = true && this.isSetIdfa();
		boolean that_present_idfa = true && that.isSetIdfa();
		if (this_present_idfa || that_present_idfa) {
			if (!(this_present_idfa && that_present_idfa))
				return false;
			if (!this.idfa.equals(that.idfa))
				return false;
		}

		boolean this_present_imsi = true && this.isSetImsi();
		boolean that_present_imsi = true && that.isSetImsi();
		if (this_present_imsi || that_present_imsi) {
			if (!(this_present_imsi && that_present_imsi))
				return false;
			if (!this.imsi.equals(that.imsi))
				return false;
		}

		boolean this_present_imei = true && this.isSetImei();
		boolean that_present_imei = true && that.isSetImei();
		if (this_present_imei || that_present_imei) {
			if (!(this_present_imei && that_present_imei))
				return false;
			if (!this.imei.equals(that.imei))
				return false;
		}

		boolean this_present_imei2 = true && this.isSetImei2();
		boolean that_present_imei2 = true && that.isSetImei2();
		if (this_present_imei2 || that_present_imei2) {
			if (!(this_present_imei2 && that_present_imei2))
				return false;
			if (!this.imei2.equals(that.imei2))
				return false;
		}
		
		boolean this_present_mac = true && this.isSetMac();
		boolean that_present_mac = true && that.isSetMac();
		if (this_present_mac || that_present_mac) {
			if (!(this_present_mac && that_present_mac))
				return false;
			if (!this.mac.equals(that.mac))
				return false;
		}

		boolean this_present_macsha1 = true && this.isSetMacsha1();
		boolean that_present_macsha1 = true && that.isSetMacsha1();
		if (this_present_macsha1 || that_present_macsha1) {
			if (!(this_present_macsha1 && that_present_macsha1))
				return false;
			if (!this.macsha1.equals(that.macsha1))
				return false;
		}

		boolean this_present_macmd5 = true && this.isSetMacmd5();
		boolean that_present_macmd5 = true && that.isSetMacmd5();
		if (this_present_macmd5 || that_present_macmd5) {
			if (!(this_present_macmd5 && that_present_macmd5))
				return false;
			if (!this.macmd5.equals(that.macmd5))
				return false;
		}

		boolean this_present_utm_source = true && this.isSetUtm_source();
		boolean that_present_utm_source = true && that.isSetUtm_source();
		if (this_present_utm_source || that_present_utm_source) {
			if (!(this_present_utm_source && that_present_utm_source))
				return false;
			if (!this.utm_source.equals(that.utm_source))
				return false;
		}

		boolean this_present_utm_term = true && this.isSetUtm_term();
		boolean that_present_utm_term = true && that.isSetUtm_term();
		if (this_present_utm_term || that_present_utm_term) {
			if (!(this_present_utm_term && that_present_utm_term))
				return false;
			if (!this.utm_term.equals(that.utm_term))
				return false;
		}

		boolean this_present_utm_medium = true && this.isSetUtm_medium();
		boolean that_present_utm_medium = true && that.isSetUtm_medium();
		if (this_present_utm_medium || that_present_utm_medium) {
			if (!(this_present_utm_medium && that_present_utm_medium))
				return false;
			if (!this.utm_medium.equals(that.utm_medium))
				return false;
		}

		boolean this_present_utm_content = true && this.isSetUtm_content();
		boolean that_present_utm_content = true && that.isSetUtm_content();
		if (this_present_utm_content || that_present_utm_content) {
			if (!(this_present_utm_content && that_present_utm_content))
				return false;
			if (!this.utm_content.equals(that.utm_content))
				return false;
		}

		boolean this_present_utm_campaign = true && this.isSetUtm_campaign();
		boolean that_present_utm_campaign = true && that.isSetUtm_campaign();
		if (this_present_utm_campaign || that_present_utm_campaign) {
			if (!(this_present_utm_campaign && that_present_utm_campaign))
				return false;
			if (!this.utm_campaign.equals(that.utm_campaign))
				return false;
		}

		boolean this_present_ext1 = true && this.isSetExt1();
		boolean that_present_ext1 = true && that.isSetExt1();
		if (this_present_ext1 || that_present_ext1) {
			if (!(this_present_ext1 && that_present_ext1))
				return false;
			if (!this.ext1.equals(that.ext1))
				return false;
		}
		
		boolean this_present_ext2 = true && this.isSetExt2();
		boolean that_present_ext2 = true && that.isSetExt2();
		if (this_present_ext2 || that_present_ext2) {
			if (!(this_present_ext2 && that_present_ext2))
				return false;
			if (!this.ext2.equals(that.ext2))
				return false;
		}
		
		boolean this_present_ext3 = true && this.isSetExt3();
		boolean that_present_ext3 = true && that.isSetExt3();
		if (this_present_ext3 || that_present_ext3) {
			if (!(this_present_ext3 && that_present_ext3))
				return false;
			if (!this.ext3.equals(that.ext3))
				return false;
		}
		
		boolean this_present_ext4 = true && this.isSetExt4();
		boolean that_present_ext4 = true && that.isSetExt4();
		if (this_present_ext4 || that_present_ext4) {
			if (!(this_present_ext4 && that_present_ext4))
				return false;
			if (!this.ext4.equals(that.ext4))
				return false;
		}
		
		boolean this_present_ext5 = true && this.isSetExt5();
		boolean that_present_ext5 = true && that.isSetExt5();
		if (this_present_ext5 || that_present_ext5) {
			if (!(this_present_ext5 && that_present_ext5))
				return false;
			if (!this.ext5.equals(that.ext5))
				return false;
		}
		
		boolean this_present_install_date = true && this.isSetInstall_date();
		boolean that_present_install_date = true && that.isSetInstall_date();
		if (this_present_install_date || that_present_install_date) {
			if (!(this_present_install_date && that_present_install_date))
				return false;
			if (!this.install_date.equals(that.install_date))
				return false;
		}
		
		boolean this_present_serial = true && this.isSetSerial();
		boolean that_present_serial = true && that.isSetSerial();
		if (this_present_serial || that_present_serial) {
			if (!(this_present_serial && that_present_serial))
				return false;
			if (!this.serial.equals(that.serial))
				return false;
		}
		
		// bid follows the primitive rule: it is compared by value with flags ignored, so two
		// instances whose bid flags differ are still equal if both hold the same int.
		boolean this_present_bid = true;
		boolean that_present_bid = true;
		if (this_present_bid || that_present_bid) {
			if (!(this_present_bid && that_present_bid))
				return false;
			if (this.bid != that.bid)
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
		
		// The five long fields from here on are each compared with != on the raw value, ignoring
		// slots 5 to 9 entirely.
		boolean this_present_ts = true;
		boolean that_present_ts = true;
		if (this_present_ts || that_present_ts) {
			if (!(this_present_ts && that_present_ts))
				return false;
			if (this.ts != that.ts)
				return false;
		}
		
		boolean this_present_install_time = true;
		boolean that_present_install_time = true;
		if (this_present_install_time || that_present_install_time) {
			if (!(this_present_install_time && that_present_install_time))
				return false;
			if (this.install_time != that.install_time)
				return false;
		}
		
		boolean this_present_update_time = true;
		boolean that_present_update_time = true;
		if (this_present_update_time || that_present_update_time) {
			if (!(this_present_update_time && that_present_update_time))
				return false;
			if (this.update_time!= that.update_time)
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

		boolean this_present_referrer_click = true;
		boolean that_present_referrer_click = true;
		if (this_present_referrer_click || that_present_referrer_click) {
			if (!(this_present_referrer_click && that_present_referrer_click))
				return false;
			if (this.referrer_click != that.referrer_click)
				return false;
		}
		
		boolean this_present_install_begin = true;
		boolean that_present_install_begin = true;
		if (this_present_install_begin || that_present_install_begin) {
			if (!(this_present_install_begin && that_present_install_begin))
				return false;
			if (this.install_begin != that.install_begin)
				return false;
		}
		
		// Every field matched: the same strings are non-null with equal contents, and all
		// primitive values are equal. The primitives' isset flags play no part in this result.
		return true;
	}

	@Override
	public int hashCode() {
		// Returns the same value for every instance. This keeps hashCode consistent with equals
		// for any field values, including primitives whose flags differ while their values match.
		return 0;
	}

	/**
	 * Orders instances field by field in id order. For each field it first compares presence, so
	 * an absent field sorts before a present one. If both sides have the field, it then compares
	 * the values. The first nonzero result is returned. Unlike equals, primitive fields use their
	 * isset flags here, so a fresh instance sorts below one after setFacebook(0) even though
	 * equals reports them equal.
	 */
	@Override
	public int compareTo(Object otherObject) {
		// A null argument throws NullPointerException at otherObject.getClass(). Objects of any
		// other class, including subclasses, are ordered by class name instead of by fields, so
		// the cast below only runs on an exact class match.
		if (!getClass().equals(otherObject.getClass())) {
			return getClass().getName()
					.compareTo(otherObject.getClass().getName());
		}

		int lastComparison = 0;
		ActivedRequest other = (ActivedRequest) otherObject;

		// TBaseHelper.compareTo on two booleans orders false before true. If this instance has
		// pub_id and other does not, the result is positive and this instance sorts after other.
		lastComparison = TBaseHelper.compareTo(isSetPub_id(),
				other.isSetPub_id());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Both flags are equal at this point, so checking this side alone tells whether both sides
		// hold a value. Strings are then compared with String.compareTo; for example, "a" against
		// "b" gives a negative result.
		if (isSetPub_id()) {
			lastComparison = TBaseHelper.compareTo(this.pub_id, other.pub_id);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetPkgname(),
				other.isSetPkgname());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPkgname()) {
			lastComparison = TBaseHelper.compareTo(this.pkgname, other.pkgname);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetRegion(),
				other.isSetRegion());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRegion()) {
			lastComparison = TBaseHelper.compareTo(this.region, other.region);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetCountry(),
				other.isSetCountry());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCountry()) {
			lastComparison = TBaseHelper.compareTo(this.country, other.country);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetTimezone(),
				other.isSetTimezone());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTimezone()) {
			lastComparison = TBaseHelper.compareTo(this.timezone,
					other.timezone);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetCarrier(),
				other.isSetCarrier());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCarrier()) {
			lastComparison = TBaseHelper.compareTo(this.carrier,
					other.carrier);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		// For primitives, presence comes from __isset_vector, not from the value, so longitude
		// with a cleared flag counts as absent here though equals still compares it.
		lastComparison = TBaseHelper.compareTo(isSetLongitude(),
				other.isSetLongitude());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Values are compared only when both flags are true, so a number left behind by
		// unsetLongitude() never affects the order.
		if (isSetLongitude()) {
			lastComparison = TBaseHelper.compareTo(longitude,
					other.longitude);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetLatitude(),
				other.isSetLatitude());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLatitude()) {
			lastComparison = TBaseHelper
					.compareTo(latitude, other.latitude);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetFacebook(),
				other.isSetFacebook());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFacebook()) {
			lastComparison = TBaseHelper.compareTo(facebook,
					other.facebook);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetGpservice(),
				other.isSetGpservice());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetGpservice()) {
			lastComparison = TBaseHelper.compareTo(gpservice,
					other.gpservice);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetLanguage(),
				other.isSetLanguage());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLanguage()) {
			lastComparison = TBaseHelper.compareTo(this.language,
					other.language);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetModel(),
				other.isSetModel());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetModel()) {
			lastComparison = TBaseHelper.compareTo(this.model,
					other.model);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetOs(),
				other.isSetOs());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOs()) {
			lastComparison = TBaseHelper.compareTo(this.os,
					other.os);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetOs_ver(),
				other.isSetOs_ver());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOs_ver()) {
			lastComparison = TBaseHelper.compareTo(this.os_ver,
					other.os_ver);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetApp_ver(),
				other.isSetApp_ver());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetApp_ver()) {
			lastComparison = TBaseHelper.compareTo(this.app_ver,
					other.app_ver);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetAndroid_id(),
				other.isSetAndroid_id());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAndroid_id()) {
			lastComparison = TBaseHelper.compareTo(this.android_id,
					other.android_id);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetGaid(),
				other.isSetGaid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetGaid()) {
			lastComparison = TBaseHelper.compareTo(this.gaid,
					other.gaid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetIdfa(),
				other.isSetIdfa());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetIdfa()) {
			lastComparison = TBaseHelper.compareTo(this.idfa,
					other.idfa);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetImsi(),
				other.isSetImsi());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetImsi()) {
			lastComparison = TBaseHelper.compareTo(this.imsi,
					other.imsi);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetImei(),
				other.isSetImei());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetImei()) {
			lastComparison = TBaseHelper.compareTo(this.imei,
					other.imei);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetImei2(),
				other.isSetImei2());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetImei2()) {
			lastComparison = TBaseHelper.compareTo(this.imei2,
					other.imei2);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper.compareTo(isSetMac(),
				other.isSetMac());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMac()) {
			lastComparison = TBaseHelper.compareTo(this.mac,
					other.mac);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetMacsha1(),
				other.isSetMacsha1());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMacsha1()) {
			lastComparison = TBaseHelper.compareTo(this.macsha1,
					other.macsha1);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetMacmd5(),
				other.isSetMacmd5());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMacmd5()) {
			lastComparison = TBaseHelper.compareTo(this.macmd5,
					other.macmd5);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetUtm_source(),
				other.isSetUtm_source());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUtm_source()) {
			lastComparison = TBaseHelper.compareTo(this.utm_source,
					other.utm_source);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetUtm_term(),
				other.isSetUtm_term());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUtm_term()) {
			lastComparison = TBaseHelper.compareTo(this.utm_term,
					other.utm_term);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetUtm_medium(),
				other.isSetUtm_medium());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUtm_medium()) {
			lastComparison = TBaseHelper.compareTo(this.utm_medium,
					other.utm_medium);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetUtm_content(),
				other.isSetUtm_content());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUtm_content()) {
			lastComparison = TBaseHelper.compareTo(this.utm_content,
					other.utm_content);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetUtm_campaign(),
				other.isSetUtm_campaign());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUtm_campaign()) {
			lastComparison = TBaseHelper.compareTo(this.utm_campaign,
					other.utm_campaign);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetExt1(),
				other.isSetExt1());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExt1()) {
			lastComparison = TBaseHelper.compareTo(this.ext1,
					other.ext1);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetExt2(),
				other.isSetExt2());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExt2()) {
			lastComparison = TBaseHelper.compareTo(this.ext2,
					other.ext2);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper.compareTo(isSetExt3(),
				other.isSetExt3());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExt3()) {
			lastComparison = TBaseHelper.compareTo(this.ext3,
					other.ext3);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper.compareTo(isSetExt4(),
				other.isSetExt4());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExt4()) {
			lastComparison = TBaseHelper.compareTo(this.ext4,
					other.ext4);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper.compareTo(isSetExt5(),
				other.isSetExt5());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExt5()) {
			lastComparison = TBaseHelper.compareTo(this.ext5,
					other.ext5);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper.compareTo(isSetInstall_date(),
				other.isSetInstall_date());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetInstall_date()) {
			lastComparison = TBaseHelper.compareTo(this.install_date,
					other.install_date);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper.compareTo(isSetSerial(),
				other.isSetSerial());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSerial()) {
			lastComparison = TBaseHelper.compareTo(this.serial,
					other.serial);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper
		.compareTo(isSetBid(), other.isSetBid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBid()) {
			lastComparison = TBaseHelper.compareTo(this.bid,
					other.bid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper.compareTo(isSetReferrer(),
				other.isSetReferrer());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetReferrer()) {
			lastComparison = TBaseHelper.compareTo(this.referrer,
					other.referrer);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper
		.compareTo(isSetTs(), other.isSetTs());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTs()) {
			lastComparison = TBaseHelper.compareTo(this.ts,
					other.ts);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper
		.compareTo(isSetInstall_time(), other.isSetInstall_time());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetInstall_time()) {
			lastComparison = TBaseHelper.compareTo(this.install_time,
					other.install_time);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper
		.compareTo(isSetUpdate_time(), other.isSetUpdate_time());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUpdate_time()) {
			lastComparison = TBaseHelper.compareTo(this.update_time,
					other.update_time);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper.compareTo(isSetInstall_referrer(),
				other.isSetInstall_referrer());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetInstall_referrer()) {
			lastComparison = TBaseHelper.compareTo(this.install_referrer,
					other.install_referrer);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper
		.compareTo(isSetReferrer_click(), other.isSetReferrer_click());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetReferrer_click()) {
			lastComparison = TBaseHelper.compareTo(this.referrer_click,
					other.referrer_click);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		lastComparison = TBaseHelper
		.compareTo(isSetInstall_begin(), other.isSetInstall_begin());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetInstall_begin()) {
			lastComparison = TBaseHelper.compareTo(this.install_begin,
					other.install_begin);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		
		// Returns 0 when every field matches in presence and, where both sides are present, in
		// value. Stored values of unset primitives are never consulted, so this result can
		// disagree with equals. For example, an instance after setLongitude(5.0) then
		// unsetLongitude() compares 0 with a fresh instance, but equals returns false because 5.0
		// != 0.0.
		return 0;
	}

	/**
	 * Fills this instance from a protocol stream. Fields are matched by id, not by position, so
	 * they may arrive in any order. Fields absent from the stream keep whatever value and flag
	 * this instance already had, because nothing is cleared first. A repeated id overwrites the
	 * earlier value.
	 */
	@Override
	public void read(TProtocol iprot) throws TException {
		TField field;
		// readStructBegin must pair with the readStructEnd after the loop, and every field between
		// them is consumed through readFieldBegin and readFieldEnd.
		iprot.readStructBegin();
		while (true) {
			// Each iteration reads one field header: its type tells how to consume the value, and
			// its id selects the target field.
			field = iprot.readFieldBegin();
			// A STOP header marks the end of the struct and carries no value, so the loop exits
			// before the switch and without calling readFieldEnd.
			if (field.type == TType.STOP) {
				break;
			}
			// The case labels must match the ids in the *_FIELD_DESC constants. An id here with no
			// descriptor, or a descriptor with no case, breaks the round trip with write().
			switch (field.id) {
			case 1: // PUB_ID
				if (field.type == TType.STRING) {
					this.pub_id = iprot.readString();
				} else {
					// On a type mismatch the value is still consumed with TProtocolUtil.skip,
					// which leaves the stream positioned at the next field header. Leaving it
					// unread would make the next readFieldBegin parse value bytes as a header.
					// pub_id keeps its previous content.
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2: // PKGNAME
				if (field.type == TType.STRING) {
					this.pkgname = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3: // REGION
				if (field.type == TType.STRING) {
					this.region = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4: // COUNTRY
				if (field.type == TType.STRING) {
					this.country = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5: // TIMEZONE
				if (field.type == TType.STRING) {
					this.timezone = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6: // CARRIER
				if (field.type == TType.STRING) {
					this.carrier = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7: // LONGITUDE
				if (field.type == TType.DOUBLE) {
					this.longitude = iprot.readDouble();
					// Primitive reads also set the flag, because the zero default alone could not
					// show that a value arrived. String reads need no flag, because a string's
					// presence is its non-null value.
					setLongitudeIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 8: // LATITUDE
				if (field.type == TType.DOUBLE) {
					this.latitude = iprot.readDouble();
					setLatitudeIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 9: // FACEBOOK
				if (field.type == TType.I32) {
					this.facebook = iprot.readI32();
					setFacebookIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 10: // GPSERVICE
				if (field.type == TType.I32) {
					this.gpservice = iprot.readI32();
					setGpserviceIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 11: // LANGUAGE
				if (field.type == TType.STRING) {
					this.language = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 12: // MODEL
				if (field.type == TType.STRING) {
					this.model = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 13: // OS
				if (field.type == TType.STRING) {
					this.os = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 14: // OS_VER
				if (field.type == TType.STRING) {
					this.os_ver = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 15: // APP_VER
				if (field.type == TType.STRING) {
					this.app_ver = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 16: // ANDROID_ID
				if (field.type == TType.STRING) {
					this.android_id = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 17: // GAID
				if (field.type == TType.STRING) {
					this.gaid = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 18: // IDFA
				if (field.type == TType.STRING) {
					this.idfa = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 19: // IMSI
				if (field.type == TType.STRING) {
					this.imsi = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 20: // IMEI
				if (field.type == TType.STRING) {
					this.imei = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 21: // IMEI2
				if (field.type == TType.STRING) {
					this.imei2 = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 22: // MAC
				if (field.type == TType.STRING) {
					this.mac = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;	
			case 23:  // MACSHA1
				if (field.type == TType.STRING) {
					this.macsha1 = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 24:  // MACMD5
				if (field.type == TType.STRING) {
					this.macmd5 = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 25:  // UTM_SOURCE
				if (field.type == TType.STRING) {
					this.utm_source = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 26:  // UTM_TERM
				if (field.type == TType.STRING) {
					this.utm_term = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 27:  // UTM_MEDIUM
				if (field.type == TType.STRING) {
					this.utm_medium = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 28:  // UTM_CONTENT
				if (field.type == TType.STRING) {
					this.utm_content = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 29:  // UTM_CAMPAIGN
				if (field.type == TType.STRING) {
					this.utm_campaign = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 30:  // EXT1
				if (field.type == TType.STRING) {
					this.ext1 = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 31:  // EXT2
				if (field.type == TType.STRING) {
					this.ext2 = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 32:  // EXT3
				if (field.type == TType.STRING) {
					this.ext3 = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 33:  // EXT4
				if (field.type == TType.STRING) {
					this.ext4 = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 34:  // EXT5
				if (field.type == TType.STRING) {
					this.ext5 = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 35:  // INSTALL_DATE
				if (field.type == TType.STRING) {
					this.install_date = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 36:  // SERIAL
				if (field.type == TType.STRING) {
					this.serial = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 37: // BID
				if (field.type == TType.I32) {
					// bid must arrive as I32 even though its id sits among the string ids; id 37
					// sent with any other type is skipped.
					this.bid = iprot.readI32();
					setBidIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 38: // REFERRER
				if (field.type == TType.STRING) {
					this.referrer = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 39: // TS
				if (field.type == TType.I64) {
					// Field 39 must arrive as I64. A narrower I32 is skipped rather than widened,
					// leaving ts and its flag unchanged.
					this.ts = iprot.readI64();
					setTsIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 40: // INSTALL_TIME
				if (field.type == TType.I64) {
					this.install_time = iprot.readI64();
					setInstall_timeIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 41: // UPDATE_TIME
				if (field.type == TType.I64) {
					this.update_time = iprot.readI64();
					setUpdate_timeIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 42: // INSTALL_REFERRER
				if (field.type == TType.STRING) {
					this.install_referrer = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;	
			case 43: // REFERRER_CLICK
				if (field.type == TType.I64) {
					this.referrer_click = iprot.readI64();
					setReferrer_clickIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 44: // INSTALL_BEGIN
				if (field.type == TType.I64) {
					this.install_begin = iprot.readI64();
					setInstall_beginIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;	
			// Unknown ids, for example 45 from a peer that knows more fields, are skipped by their
			// type so the rest of the struct still parses.
			default:
				TProtocolUtil.skip(iprot, field.type);
				break;
			}
			// Runs for every field, including skipped ones, so each readFieldBegin is paired with
			// its readFieldEnd.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// validate() runs after the whole struct has been consumed. It has no checks, so any
		// subset of fields is accepted.
		validate();
	}

	/**
	 * Writes fields in ascending id order. A null string is left out entirely, so a reader keeps
	 * its own value for that field. Each of the ten primitives is written unconditionally,
	 * whatever its flag, so the receiving read() marks all ten as set. For example, after clear()
	 * the stream still carries longitude 0.0 and ts 0, and the decoded copy reports
	 * isSetLongitude() true.
	 */
	@Override
	public void write(TProtocol oprot) throws TException {
		// Called before writeStructBegin, so a check that throws would stop the write before any
		// bytes reach the protocol. validate() has no checks, so it does not throw here.
		validate();

		// STRUCT_DESC opens the struct, and writeFieldStop and writeStructEnd close it at the end.
		// Each field in between is bracketed by writeFieldBegin and writeFieldEnd.
		oprot.writeStructBegin(STRUCT_DESC);
		// A null string is skipped, not written as an empty string, so the reader can still tell
		// an absent field from a present one.
		if (this.pub_id != null) {
			oprot.writeFieldBegin(PUB_ID_FIELD_DESC);
			oprot.writeString(this.pub_id);
			oprot.writeFieldEnd();
		}
		if (this.pkgname != null) {
			oprot.writeFieldBegin(PKGNAME_FIELD_DESC);
			oprot.writeString(this.pkgname);
			oprot.writeFieldEnd();
		}
		if (this.region != null) {
			oprot.writeFieldBegin(REGION_FIELD_DESC);
			oprot.writeString(this.region);
			oprot.writeFieldEnd();
		}
		if (this.country != null) {
			oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
			oprot.writeString(this.country);
			oprot.writeFieldEnd();
		}
		if (this.timezone != null) {
			oprot.writeFieldBegin(TIMEZONE_FIELD_DESC);
			oprot.writeString(this.timezone);
			oprot.writeFieldEnd();
		}
		if (this.carrier != null) {
			oprot.writeFieldBegin(CARRIER_FIELD_DESC);
			oprot.writeString(this.carrier);
			oprot.writeFieldEnd();
		}
		// There is no isSetLongitude() check: the value is written even after unsetLongitude(),
		// and the reader then sets its flag to true.
		oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
		oprot.writeDouble(this.longitude);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
		oprot.writeDouble(this.latitude);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(FACEBOOK_FIELD_DESC);
		oprot.writeI32(this.facebook);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(GPSERVICE_FIELD_DESC);
		oprot.writeI32(this.gpservice);
		oprot.writeFieldEnd();
		if (this.language != null) {
			oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
			oprot.writeString(this.language);
			oprot.writeFieldEnd();
		}
		if (this.model != null) {
			oprot.writeFieldBegin(MODEL_FIELD_DESC);
			oprot.writeString(this.model);
			oprot.writeFieldEnd();
		}
		if (this.os != null) {
			oprot.writeFieldBegin(OS_FIELD_DESC);
			oprot.writeString(this.os);
			oprot.writeFieldEnd();
		}
		if (this.os_ver != null) {
			oprot.writeFieldBegin(OS_VER_FIELD_DESC);
			oprot.writeString(this.os_ver);
			oprot.writeFieldEnd();
		}
		if (this.app_ver != null) {
			oprot.writeFieldBegin(APP_VER_FIELD_DESC);
			oprot.writeString(this.app_ver);
			oprot.writeFieldEnd();
		}
		if (this.android_id != null) {
			oprot.writeFieldBegin(ANDROID_ID_FIELD_DESC);
			oprot.writeString(this.android_id);
			oprot.writeFieldEnd();
		}
		if (this.gaid != null) {
			oprot.writeFieldBegin(GAID_FIELD_DESC);
			oprot.writeString(this.gaid);
			oprot.writeFieldEnd();
		}
		if (this.idfa != null) {
			oprot.writeFieldBegin(IDFA_FIELD_DESC);
			oprot.writeString(this.idfa);
			oprot.writeFieldEnd();
		}
		if (this.imsi != null) {
			oprot.writeFieldBegin(IMSI_FIELD_DESC);
			oprot.writeString(this.imsi);
			oprot.writeFieldEnd();
		}
		if (this.imei != null) {
			oprot.writeFieldBegin(IMEI_FIELD_DESC);
			oprot.writeString(this.imei);
			oprot.writeFieldEnd();
		}
		if (this.imei2 != null) {
			oprot.writeFieldBegin(IMEI2_FIELD_DESC);
			oprot.writeString(this.imei2);
			oprot.writeFieldEnd();
		}
		if (this.mac != null) {
			oprot.writeFieldBegin(MAC_FIELD_DESC);
			oprot.writeString(this.mac);
			oprot.writeFieldEnd();
		}
		if (this.macsha1 != null) {
			oprot.writeFieldBegin(MACSHA1_FIELD_DESC);
			oprot.writeString(this.macsha1);
			oprot.writeFieldEnd();
		}
		if (this.macmd5 != null) {
			oprot.writeFieldBegin(MACMD5_FIELD_DESC);
			oprot.writeString(this.macmd5);
			oprot.writeFieldEnd();
		}
		if (this.utm_source != null) {
			oprot.writeFieldBegin(UTM_SOURCE_FIELD_DESC);
			oprot.writeString(this.utm_source);
			oprot.writeFieldEnd();
		}
		if (this.utm_term != null) {
			oprot.writeFieldBegin(UTM_TERM_FIELD_DESC);
			oprot.writeString(this.utm_term);
			oprot.writeFieldEnd();
		}
		if (this.utm_medium != null) {
			oprot.writeFieldBegin(UTM_MEDIUM_FIELD_DESC);
			oprot.writeString(this.utm_medium);
			oprot.writeFieldEnd();
		}
		if (this.utm_content != null) {
			oprot.writeFieldBegin(UTM_CONTENT_FIELD_DESC);
			oprot.writeString(this.utm_content);
			oprot.writeFieldEnd();
		}
		if (this.utm_campaign != null) {
			oprot.writeFieldBegin(UTM_CAMPAIGN_FIELD_DESC);
			oprot.writeString(this.utm_campaign);
			oprot.writeFieldEnd();
		}
		if (this.ext1 != null) {
			oprot.writeFieldBegin(EXT1_FIELD_DESC);
			oprot.writeString(this.ext1);
			oprot.writeFieldEnd();
		}
		if (this.ext2 != null) {
			oprot.writeFieldBegin(EXT2_FIELD_DESC);
			oprot.writeString(this.ext2);
			oprot.writeFieldEnd();
		}
		if (this.ext3 != null) {
			oprot.writeFieldBegin(EXT3_FIELD_DESC);
			oprot.writeString(this.ext3);
			oprot.writeFieldEnd();
		}
		if (this.ext4 != null) {
			oprot.writeFieldBegin(EXT4_FIELD_DESC);
			oprot.writeString(this.ext4);
			oprot.writeFieldEnd();
		}
		if (this.ext5 != null) {
			oprot.writeFieldBegin(EXT5_FIELD_DESC);
			oprot.writeString(this.ext5);
			oprot.writeFieldEnd();
		}
		if (this.install_date != null) {
			oprot.writeFieldBegin(INSTALL_DATE_FIELD_DESC);
			oprot.writeString(this.install_date);
			oprot.writeFieldEnd();
		}
		if (this.serial != null) {
			oprot.writeFieldBegin(SERIAL_FIELD_DESC);
			oprot.writeString(this.serial);
			oprot.writeFieldEnd();
		}
		// Written with no null or flag test, between the conditional serial and referrer blocks,
		// so the id order 36, 37, 38 holds whether or not those strings are present.
		oprot.writeFieldBegin(BID_FIELD_DESC);
		oprot.writeI32(this.bid);
		oprot.writeFieldEnd();
		if (this.referrer != null) {
			oprot.writeFieldBegin(REFERRER_FIELD_DESC);
			oprot.writeString(this.referrer);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(TS_FIELD_DESC);
		oprot.writeI64(this.ts);
		oprot.writeFieldEnd();
		
		oprot.writeFieldBegin(INSTALL_TIME_FIELD_DESC);
		oprot.writeI64(this.install_time);
		oprot.writeFieldEnd();
		
		oprot.writeFieldBegin(UPDATE_TIME_FIELD_DESC);
		oprot.writeI64(this.update_time);
		oprot.writeFieldEnd();
		
		// install_referrer (id 42) is skipped when null, and the stream then goes straight from id
		// 41 to id 43.
		if (this.install_referrer != null) {
			oprot.writeFieldBegin(INSTALL_REFERRER_FIELD_DESC);
			oprot.writeString(this.install_referrer);
			oprot.writeFieldEnd();
		}
		
		oprot.writeFieldBegin(REFERRER_CLICK_FIELD_DESC);
		oprot.writeI64(this.referrer_click);
		oprot.writeFieldEnd();
		
		oprot.writeFieldBegin(INSTALL_BEGIN_FIELD_DESC);
		oprot.writeI64(this.install_begin);
		oprot.writeFieldEnd();
		
		// The stop field ends the struct.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	/**
	 * Declares no required fields and checks no values, so it never throws. All four serialization
	 * methods call it, so any check placed here applies to each of them.
	 */
	public void validate() throws TException {
	}

	/**
	 * Fills fields from a JSONObject keyed by descriptor names. Only keys present in obj are
	 * applied; every other field keeps its current value, as with read(TProtocol). Any exception
	 * inside, including the NullPointerException from a null obj, is rethrown as a TException.
	 */
	@Override
	public void read(JSONObject obj) throws TException {
		// Unlike read(TProtocol), this calls validate() before any field is read, so it sees the
		// instance's prior state rather than the decoded one.
		validate();

		try {
			// Presence is decided by has(), so a key present with any value, even one that
			// converts badly, enters its branch and overwrites the field.
			if (obj.has(PUB_ID_FIELD_DESC.name())) {
				// optString converts a value that is not a string to its text form instead of
				// failing, so a number stored under this key becomes a string.
				this.pub_id = obj.optString(PUB_ID_FIELD_DESC.name());
			}
			if (obj.has(PKGNAME_FIELD_DESC.name())) {
				this.pkgname = obj.optString(PKGNAME_FIELD_DESC.name());
			}
			if (obj.has(REGION_FIELD_DESC.name())) {
				this.region = obj.optString(REGION_FIELD_DESC.name());
			}
			if (obj.has(COUNTRY_FIELD_DESC.name())) {
				this.country = obj.optString(COUNTRY_FIELD_DESC.name());
			}
			if (obj.has(TIMEZONE_FIELD_DESC.name())) {
				this.timezone = obj.optString(TIMEZONE_FIELD_DESC.name());
			}
			if (obj.has(CARRIER_FIELD_DESC.name())) {
				this.carrier = obj.optString(CARRIER_FIELD_DESC.name());
			}
			if (obj.has(LONGITUDE_FIELD_DESC.name())) {
				// optDouble returns NaN when the value cannot be read as a number, and the flag is
				// set anyway. For example, the string "abc" under this key leaves longitude as NaN
				// with isSetLongitude() true.
				this.longitude = obj.optDouble(LONGITUDE_FIELD_DESC.name());
				setLongitudeIsSet(true);
			}
			if (obj.has(LATITUDE_FIELD_DESC.name())) {
				this.latitude = obj.optDouble(LATITUDE_FIELD_DESC.name());
				setLatitudeIsSet(true);
			}
			if (obj.has(FACEBOOK_FIELD_DESC.name())) {
				// optInt returns 0 for a value it cannot convert and truncates a number with a
				// fraction, so 2.9 becomes 2. The flag is set in either case.
				this.facebook = obj.optInt(FACEBOOK_FIELD_DESC.name());
				setFacebookIsSet(true);
			}
			if (obj.has(GPSERVICE_FIELD_DESC.name())) {
				this.gpservice = obj.optInt(GPSERVICE_FIELD_DESC.name());
				setGpserviceIsSet(true);
			}
			if (obj.has(LANGUAGE_FIELD_DESC.name())) {
				this.language = obj.optString(LANGUAGE_FIELD_DESC.name());
			}
			if (obj.has(MODEL_FIELD_DESC.name())) {
				this.model = obj.optString(MODEL_FIELD_DESC.name());
			}
			if (obj.has(OS_FIELD_DESC.name())) {
				this.os = obj.optString(OS_FIELD_DESC.name());
			}
			if (obj.has(OS_VER_FIELD_DESC.name())) {
				this.os_ver = obj.optString(OS_VER_FIELD_DESC.name());
			}
			if (obj.has(APP_VER_FIELD_DESC.name())) {
				this.app_ver = obj.optString(APP_VER_FIELD_DESC.name());
			}
			if (obj.has(ANDROID_ID_FIELD_DESC.name())) {
				this.android_id = obj.optString(ANDROID_ID_FIELD_DESC.name());
			}
			if (obj.has(GAID_FIELD_DESC.name())) {
				this.gaid = obj.optString(GAID_FIELD_DESC.name());
			}
			if (obj.has(IDFA_FIELD_DESC.name())) {
				this.idfa = obj.optString(IDFA_FIELD_DESC.name());
			}
			if (obj.has(IMSI_FIELD_DESC.name())) {
				this.imsi = obj.optString(IMSI_FIELD_DESC.name());
			}
			if (obj.has(IMEI_FIELD_DESC.name())) {
				this.imei = obj.optString(IMEI_FIELD_DESC.name());
			}
			if (obj.has(IMEI2_FIELD_DESC.name())) {
				this.imei2 = obj.optString(IMEI2_FIELD_DESC.name());
			}
			if (obj.has(MAC_FIELD_DESC.name())) {
				this.mac = obj.optString(MAC_FIELD_DESC.name());
			}
			if (obj.has(MACSHA1_FIELD_DESC.name())) {
				this.macsha1 = obj.optString(MACSHA1_FIELD_DESC.name());
			}
			if (obj.has(MACMD5_FIELD_DESC.name())) {
				this.macmd5 = obj.optString(MACMD5_FIELD_DESC.name());
			}
			if (obj.has(UTM_SOURCE_FIELD_DESC.name())) {
				this.utm_source = obj.optString(UTM_SOURCE_FIELD_DESC.name());
			}
			if (obj.has(UTM_TERM_FIELD_DESC.name())) {
				this.utm_term = obj.optString(UTM_TERM_FIELD_DESC.name());
			}
			if (obj.has(UTM_MEDIUM_FIELD_DESC.name())) {
				this.utm_medium = obj.optString(UTM_MEDIUM_FIELD_DESC.name());
			}
			if (obj.has(UTM_CONTENT_FIELD_DESC.name())) {
				this.utm_content = obj.optString(UTM_CONTENT_FIELD_DESC.name());
			}
			if (obj.has(UTM_CAMPAIGN_FIELD_DESC.name())) {
				this.utm_campaign = obj.optString(UTM_CAMPAIGN_FIELD_DESC.name());
			}
			if (obj.has(EXT1_FIELD_DESC.name())) {
				this.ext1 = obj.optString(EXT1_FIELD_DESC.name());
			}
			if (obj.has(EXT2_FIELD_DESC.name())) {
				this.ext2 = obj.optString(EXT2_FIELD_DESC.name());
			}
			if (obj.has(EXT3_FIELD_DESC.name())) {
				this.ext3 = obj.optString(EXT3_FIELD_DESC.name());
			}
			if (obj.has(EXT4_FIELD_DESC.name())) {
				this.ext4 = obj.optString(EXT4_FIELD_DESC.name());
			}
			if (obj.has(EXT5_FIELD_DESC.name())) {
				this.ext5 = obj.optString(EXT5_FIELD_DESC.name());
			}
			if (obj.has(INSTALL_DATE_FIELD_DESC.name())) {
				this.install_date = obj.optString(INSTALL_DATE_FIELD_DESC.name());
			}
			if (obj.has(SERIAL_FIELD_DESC.name())) {
				this.serial = obj.optString(SERIAL_FIELD_DESC.name());
			}
			if (obj.has(BID_FIELD_DESC.name())) {
				this.bid = obj.optInt(BID_FIELD_DESC.name());
				setBidIsSet(true);
			}
			if (obj.has(REFERRER_FIELD_DESC.name())) {
				this.referrer = obj.optString(REFERRER_FIELD_DESC.name());
			}
			if (obj.has(TS_FIELD_DESC.name())) {
				// optLong returns 0 for a value it cannot convert, so a malformed ts becomes 0
				// with isSetTs() true.
				this.ts = obj.optLong(TS_FIELD_DESC.name());
				setTsIsSet(true);
			}
			if (obj.has(INSTALL_TIME_FIELD_DESC.name())) {
				this.install_time = obj.optLong(INSTALL_TIME_FIELD_DESC.name());
				setInstall_timeIsSet(true);
			}
			if (obj.has(UPDATE_TIME_FIELD_DESC.name())) {
				this.update_time = obj.optLong(UPDATE_TIME_FIELD_DESC.name());
				setUpdate_timeIsSet(true);
			}
			if (obj.has(INSTALL_REFERRER_FIELD_DESC.name())) {
				this.install_referrer = obj.optString(INSTALL_REFERRER_FIELD_DESC.name());
			}
			if (obj.has(REFERRER_CLICK_FIELD_DESC.name())) {
				this.referrer_click = obj.optLong(REFERRER_CLICK_FIELD_DESC.name());
				setReferrer_clickIsSet(true);
			}
			if (obj.has(INSTALL_BEGIN_FIELD_DESC.name())) {
				this.install_begin = obj.optLong(INSTALL_BEGIN_FIELD_DESC.name());
				setInstall_beginIsSet(true);
			}	
		} catch(Exception e) {
			// Wraps any failure in a TException, so callers handle one exception type on both read
			// paths. Fields assigned before the failure keep their new values.
			throw new TException(e);
		}
	}

	/**
	 * Puts each field into obj under its descriptor name. Existing keys in obj with those names
	 * are replaced, and other keys are left alone. As in write(TProtocol), null strings are
	 * omitted and all ten primitives are always put, so read(JSONObject) on the result sets every
	 * numeric flag.
	 */
	@Override
	public void write(JSONObject obj) throws TException {
		validate();

		try {
			// Because a null string is left out, obj.has() is false for that key afterward, and
			// read(JSONObject) on obj leaves the receiver's field as it was.
			if (this.pub_id != null) {
				String v_pub_id = this.pub_id;
				obj.put(PUB_ID_FIELD_DESC.name(), v_pub_id);
			}
			if (this.pkgname != null) {
				String v_pkgname = this.pkgname;
				obj.put(PKGNAME_FIELD_DESC.name(), v_pkgname);
			}
			if (this.region != null) {
				String v_region = this.region;
				obj.put(REGION_FIELD_DESC.name(), v_region);
			}
			if (this.country != null) {
				String v_country = this.country;
				obj.put(COUNTRY_FIELD_DESC.name(), v_country);
			}
			if (this.timezone != null) {
				String v_timezone = this.timezone;
				obj.put(TIMEZONE_FIELD_DESC.name(), v_timezone);
			}
			if (this.carrier != null) {
				String v_carrier = this.carrier;
				obj.put(CARRIER_FIELD_DESC.name(), v_carrier);
			}
			// Boxing selects put(String, Object), which rejects NaN and infinite numbers with a
			// JSONException. That exception surfaces as a TException from the catch below, so a
			// NaN longitude, such as one produced by read(JSONObject), cannot be written.
			Double v_longitude = this.longitude;
			obj.put(LONGITUDE_FIELD_DESC.name(), v_longitude);
			Double v_latitude = this.latitude;
			obj.put(LATITUDE_FIELD_DESC.name(), v_latitude);
			Integer v_facebook = this.facebook;
			obj.put(FACEBOOK_FIELD_DESC.name(), v_facebook);
			Integer v_gpservice = this.gpservice;
			obj.put(GPSERVICE_FIELD_DESC.name(), v_gpservice);
			if (this.language != null) {
				String v_language = this.language;
				obj.put(LANGUAGE_FIELD_DESC.name(), v_language);
			}
			if (this.model != null) {
				String v_model = this.model;
				obj.put(MODEL_FIELD_DESC.name(), v_model);
			}
			if (this.os != null) {
				String v_os = this.os;
				obj.put(OS_FIELD_DESC.name(), v_os);
			}
			if (this.os_ver != null) {
				String v_os_ver = this.os_ver;
				obj.put(OS_VER_FIELD_DESC.name(), v_os_ver);
			}
			if (this.app_ver != null) {
				String v_app_ver = this.app_ver;
				obj.put(APP_VER_FIELD_DESC.name(), v_app_ver);
			}
			if (this.android_id != null) {
				String v_android_id = this.android_id;
				obj.put(ANDROID_ID_FIELD_DESC.name(), v_android_id);
			}
			if (this.gaid != null) {
				String v_gaid = this.gaid;
				obj.put(GAID_FIELD_DESC.name(), v_gaid);
			}
			if (this.idfa != null) {
				String v_idfa = this.idfa;
				obj.put(IDFA_FIELD_DESC.name(), v_idfa);
			}
			if (this.imsi != null) {
				String v_imsi = this.imsi;
				obj.put(IMSI_FIELD_DESC.name(), v_imsi);
			}
			if (this.imei != null) {
				String v_imei = this.imei;
				obj.put(IMEI_FIELD_DESC.name(), v_imei);
			}
			if (this.imei2 != null) {
				String v_imei2 = this.imei2;
				obj.put(IMEI2_FIELD_DESC.name(), v_imei2);
			}
			if (this.mac != null) {
				String v_mac = this.mac;
				obj.put(MAC_FIELD_DESC.name(), v_mac);
			}
			if (this.macsha1 != null) {
				String v_macsha1 = this.macsha1;
				obj.put(MACSHA1_FIELD_DESC.name(), v_macsha1);
			}
			if (this.macmd5 != null) {
				String v_macmd5 = this.macmd5;
				obj.put(MACMD5_FIELD_DESC.name(), v_macmd5);
			}
			if (this.utm_source != null) {
				String v_utm_source = this.utm_source;
				obj.put(UTM_SOURCE_FIELD_DESC.name(), v_utm_source);
			}
			if (this.utm_term != null) {
				String v_utm_term = this.utm_term;
				obj.put(UTM_TERM_FIELD_DESC.name(), v_utm_term);
			}
			if (this.utm_medium != null) {
				String v_utm_medium = this.utm_medium;
				obj.put(UTM_MEDIUM_FIELD_DESC.name(), v_utm_medium);
			}
			if (this.utm_content != null) {
				String v_utm_content = this.utm_content;
				obj.put(UTM_CONTENT_FIELD_DESC.name(), v_utm_content);
			}
			if (this.utm_campaign != null) {
				String v_utm_campaign = this.utm_campaign;
				obj.put(UTM_CAMPAIGN_FIELD_DESC.name(), v_utm_campaign);
			}
			if (this.ext1 != null) {
				String v_ext1 = this.ext1;
				obj.put(EXT1_FIELD_DESC.name(), v_ext1);
			}
			if (this.ext2 != null) {
				String v_ext2 = this.ext2;
				obj.put(EXT2_FIELD_DESC.name(), v_ext2);
			}
			if (this.ext3 != null) {
				String v_ext3 = this.ext3;
				obj.put(EXT3_FIELD_DESC.name(), v_ext3);
			}
			if (this.ext4 != null) {
				String v_ext4 = this.ext4;
				obj.put(EXT4_FIELD_DESC.name(), v_ext4);
			}
			if (this.ext5 != null) {
				String v_ext5 = this.ext5;
				obj.put(EXT5_FIELD_DESC.name(), v_ext5);
			}
			if (this.install_date != null) {
				String v_install_date = this.install_date;
				obj.put(INSTALL_DATE_FIELD_DESC.name(), v_install_date);
			}
			if (this.serial != null) {
				String v_serial = this.serial;
				obj.put(SERIAL_FIELD_DESC.name(), v_serial);
			}
			// bid is put unconditionally. Together with the nine other primitive puts, this means
			// a written object always contains these ten keys.
			Integer v_bid = this.bid;
			obj.put(BID_FIELD_DESC.name(), v_bid);
			if (this.referrer != null) {
				String v_referrer = this.referrer;
				obj.put(REFERRER_FIELD_DESC.name(), v_referrer);
			}
			Long v_ts = this.ts;
			obj.put(TS_FIELD_DESC.name(), v_ts);
			
			Long v_install_time = this.install_time;
			obj.put(INSTALL_TIME_FIELD_DESC.name(), v_install_time);
			
			Long v_update_time = this.update_time;
			obj.put(UPDATE_TIME_FIELD_DESC.name(), v_update_time);
			
			if (this.install_referrer != null) {
				String v_install_referrer = this.install_referrer;
				obj.put(INSTALL_REFERRER_FIELD_DESC.name(), v_install_referrer);
			}
			Long v_referrer_click = this.referrer_click;
			obj.put(REFERRER_CLICK_FIELD_DESC.name(), v_referrer_click);
			
			Long v_install_begin = this.install_begin;
			obj.put(INSTALL_BEGIN_FIELD_DESC.name(), v_install_begin);
			
		} catch(Exception e) {
			// Wraps any failure in a TException. Keys put before the failure stay in obj, so obj
			// may hold only part of the fields.
			throw new TException(e);
		}
	}

}
