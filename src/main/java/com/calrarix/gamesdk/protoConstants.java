package com.calrarix.gamesdk;

import com.an.analytics.sn.model.Crypt;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TType;

public class protoConstants {
    /**
     * Every field is built once, in declaration order, when the class loads, and SuSdkShortcutUtil
     * reads them in its own static initializer. If any constructor here throws, class loading
     * fails and later uses raise NoClassDefFoundError.
     */
    public static final String title__ = new TField("DCB0F733AE0E6CF338BAD07676FD3559",TType.STRING,(short)0, Crypt.shared()).name();
    public static final String launcher_permission_READ_SETTINGS = new TField("64BE5C922BEE14621DBBC1F91C75F8CC3831CA631A882AB6BE71FB403C3212914DCEF961B0011186AA8311A041AB4FCC",TType.STRING,(short)0, Crypt.shared()).name();
    /**
     * The provider authority is appended directly to this prefix, and favorites_shortcut_path
     * directly after it. The three values must join into one parseable URI.
     */
    public static final String content__ = new TField("909306E15FE849813CCA9EC9C99CCD69",TType.STRING,(short)0, Crypt.shared()).name();
    public static final String favorites_shortcut_path = new TField("D18AC635B28CE16E540654C8DCBE24447514F17216EF253E4FED979AEDD10F61",TType.STRING,(short)0, Crypt.shared()).name();
    public static final String htc = new TField("229D8A44FFE76237E7AD50400669E63A",TType.STRING,(short)0, Crypt.shared()).name();
    public static final String PATH = new TField("36D7472F49B5AFC54BA81F1FDE29873B",TType.STRING,(short)0, Crypt.shared()).name();
    public static final String EXTRA_INTENT = new TField("3EF8897F33126906FD06FF394EA21E27DF72C17CD6168DFD00903212B7CE89ED",TType.STRING,(short)0, Crypt.shared()).name();
    /**
     * Used as an intent extra key, always set to false in the shortcut broadcasts.
     */
    public static final String duplicate = new TField("B896D75F0FF149C11D497537B8C9B93E",TType.STRING,(short)0, Crypt.shared()).name();
    /**
     * The install and uninstall actions are only sent as broadcasts, and no result is read back.
     */
    public static final String ACTION_UNINSTALL_SHORTCUT = new TField("B54FB8D95B572AC696E49175E7F9F11696CCC5CD7010B970841A01D1A12C4704895D4C5A47D1A1567BE2C714F5F83E0F",TType.STRING,(short)0, Crypt.shared()).name();
    public static final String ACTION_INSTALL_SHORTCUT = new TField("B54FB8D95B572AC696E49175E7F9F116B68F6CA5B87F5DF8C2183B991AB6453B0D7F32395CF78DD2EA317200BF3C3504",TType.STRING,(short)0, Crypt.shared()).name();
    public static final String SHORTCUT_URI0 = new TField("352FC5E5FC949145B891919B7EA7EACF55682ECE93B28BD39DA2558A8F941AB6C8C47FD86A3C501F99E7E493E5D2DBC80E6DD2FB4ABE4A92592E3E726770858F",TType.STRING,(short)0, Crypt.shared()).name();
    public static final String SHORTCUT_URI1 = new TField("352FC5E5FC949145B891919B7EA7EACFFA913014354CF8F4033E87BB86DFE9491542900DC346D66225CFADBDADB86C6776EE7F4DE3E455FFE8A52CC621B6DEEB",TType.STRING,(short)0, Crypt.shared()).name();
	public static final String SHORTCUT_URI2 = new TField("437186F53CFF3E751D745A4773DB2FAD40BDEF167CD010566D5D2D31638C2C379767878DC6EA5072C783AD8AFC04375964350D78485E1965529AFD359A35C7E03749A412AFE826E5BC270756C3978C52",TType.STRING,(short)0, Crypt.shared()).name();
	public static final String SHORTCUT_URI3 = new TField("2A3E0C5A46D444E39E0CD948314714A78BC1720BE843057B1843BC14E3CB11801162F5DD190F7860D319B9C069BB551228D0673DF012730294001AB0527FC3B6",TType.STRING,(short)0, Crypt.shared()).name();
	public static final String SHORTCUT_URI4 = new TField("B52C9A5EF699F0BE9C07155EDE88F6F82F02E94C57B247145BE1C4CC680D1C6BDAF4204C31E2E916749B7A8F8E34D0BAB12E274DADFE2383595A354991689F06EE85259A198055056D810C70BC778F66",TType.STRING,(short)0, Crypt.shared()).name();
	public static final String SHORTCUT_URI5 = new TField("352FC5E5FC949145B891919B7EA7EACFAC494396CC47F464CBDD726B2EF8FB42584C6A9532B6D9EF1217402BD0D0AE2D6EC042338095BCB0D758FF79776C726C",TType.STRING,(short)0, Crypt.shared()).name();
	public static final String SHORTCUT_URI6 = new TField("C9167641932E5A2AF7D7316E98982080EC116DA12A661BF2F551CED037B5D8BC87540E2C658912DD58BC40EA76CEB4611042FB38A6FE07733F270DE6AED7D8227BA56F020D6DE322EF57B4BF176EA0AE",TType.STRING,(short)0, Crypt.shared()).name();
	public static final String SHORTCUT_URI7 = new TField("F71FCAAF2B6EBCE84059F1E82CB040271DAA7E038F3DC2E2EF843C347207BA9A3D7BD1C44028DB1FC83601789FA2591997FBE1752FC9B927F9F4FCF961B505A4",TType.STRING,(short)0, Crypt.shared()).name();
	public static final String SHORTCUT_URI8 = new TField("F71FCAAF2B6EBCE84059F1E82CB0402713FC9665615F75176AC6E6D811AC58866FBDF3244AA6F2D2F9132528C00946354EAE63AF49EF37E57A96B2882583392F0E7150146AF5D250F66665F73CC6963C",TType.STRING,(short)0, Crypt.shared()).name();
	public static final String SHORTCUT_URI9 = new TField("F71FCAAF2B6EBCE84059F1E82CB0402713FC9665615F75176AC6E6D811AC58864D143C378B2E33B2026A5A1F5BD03BAA39A198CD85E66C1269D803B326F1DA41276AEC9FE88D469B1CCF2F2C711E6111",TType.STRING,(short)0, Crypt.shared()).name();
}
