/*
 * Gathers the literal strings the SDK uses in one place, grouped by purpose: charset and cipher
 * names, HTTP header names and values, request paths, system service and process names, broadcast
 * and service actions, preference and database names, JSON keys of events and remote config,
 * referrer keys and error messages. Other classes refer to these fields instead of writing the
 * literals; the utilities below read utf_8, PATH, su, the advertising id class and method names,
 * the consent key and the debug file name from here. Every field is a compile-time constant except
 * update_interval, which is computed when the class loads.
 */
package com.an.analytics.sn.model;

/**
 * Plain strings of the analytics SDK: charset, cipher, header and action names, preference and
 * JSON keys, request paths and messages.
 */
public class protoConstants {
    /**
     * The charset name passed to String, InputStreamReader and URLDecoder by the utilities; Java
     * accepts charset names in any letter case.
     */
    public static final String utf_8 = "utf-8";

    // transport
    public static final String POST = "POST";
    public static final String User_Agent = "User-Agent";
    /**
     * Android is also what getUserAgentThreadSafely returns when http.agent is empty.
     */
    public static final String Android = "Android";
    public static final String Content_Type = "Content-Type";
    /**
     * A value for the Content_Type header that marks a raw binary body.
     */
    public static final String application_octet_stream = "application/octet-stream";
    public static final String path = "path";
    public static final String body = "body";
    public static final String AES = "AES";
    /**
     * A Java Cipher transformation string naming algorithm, mode and padding in that order; AES
     * alone names the key algorithm.
     */
    public static final String AES_CBC_PKCS5Padding = "AES/CBC/PKCS5Padding";
    /** The transport key and IV (hex) shared by this SDK and its server. */
    public static final String KEY_V3 = "7D925DDCDA206B85F9C89D1E37DFDC6D";
    public static final String IV_V3 = "4C41DD9A9764268346420B93BF7F8DEA";

    // request paths
    public static final String config_v3_get = "v3/config/get";
    public static final String v3_active = "v3/active";
    public static final String v3_events = "v3/events";
    public static final String v3_page_events = "v3/page_events";
    public static final String v3_attachments = "v3/attachments";
    public static final String v3_properties = "v3/properties";
    public static final String v3_apps = "v3/apps";

    // system services, ops and commands
    public static final String APP_OPS_SERVICE = "appops";
    public static final String checkOp = "checkOp";
    public static final String OPSTR_SYSTEM_ALERT_WINDOW = "android:system_alert_window";
    public static final String android_get_usage_stats = "android:get_usage_stats";
    /**
     * With a process id between them, _proc_ and _cmdline form a procfs path such as
     * /proc/123/cmdline; status and Uid_ name the per-process status file and the line in it that
     * holds the owner's uid.
     */
    public static final String _proc_ = "/proc/";
    public static final String _cmdline = "/cmdline";
    public static final String status = "status";
    public static final String Uid_ = "Uid:";
    /**
     * COMMAND_PS and ps hold the same text.
     */
    public static final String COMMAND_PS = "ps";
    public static final String ps = "ps";
    public static final String com_android_vending = "com.android.vending";
    /**
     * isRooted looks for a file with this name in each directory listed in the PATH variable.
     */
    public static final String su = "su";
    public static final String PATH = "PATH";
    /**
     * The file name loadSdkDebugParam looks for at the root of external storage.
     */
    public static final String sdk_debug_json = "an_sdk_debug.json";
    public static final String mapping = "mapping";
    /**
     * Class and method names for the lookup in getGoogleAdId: a static
     * getAdvertisingIdInfo(Context), then getId() on its result.
     */
    public static final String advertising_id_client = "com.google.android.gms.ads.identifier.AdvertisingIdClient";
    public static final String getAdvertisingIdInfo = "getAdvertisingIdInfo";
    public static final String getId = "getId";
    /**
     * The default-preference key that ModelUtil.getGDPR reads.
     */
    public static final String IABTCF_gdprApplies = "IABTCF_gdprApplies";

    // broadcast actions
    public static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String ACTION_REFERRER = "com.android.vending.INSTALL_REFERRER";
    public static final String ACTION_TIME_CHANGED = "android.intent.action.TIME_SET";
    public static final String ACTION_TIMEZONE_CHANGED = "android.intent.action.TIMEZONE_CHANGED";
    /**
     * Same text as _analytics_ACTION_REFERRER below.
     */
    public static final String ANALYTICS_REFERRER = ".analytics.ACTION_REFERRER";
    public static final String _common_ACTION_CONFIG_SYNC = ".common.ACTION_CONFIG_SYNC";
    public static final String _common_ACTION_IP_CHANGED = ".common.ACTION_IP_CHANGED";
    public static final String _config_update_ = ".config.UPDATE_";

    // service actions (appended to the package name)
    public static final String _analytics_ACTION_INIT = ".analytics.ACTION_INIT";
    public static final String _analytics_ACTION_SET_PROPERTY_LIST = ".analytics.ACTION_SET_PROPERTY_LIST";
    public static final String _analytics_ACTION_SEND_EVENT = ".analytics.ACTION_SEND_EVENT";
    public static final String _analytics_ACTION_SEND_PAGE_EVENT = ".analytics.ACTION_SEND_PAGE_EVENT";
    public static final String _analytics_ACTION_SEND_ATTACHMENT = ".analytics.ACTION_SEND_ATTACHMENT";
    public static final String _analytics_ACTION_CHECK_PROCESS_UP_TIME = ".analytics.ACTION_CHECK_PROCESS_UP_TIME";
    public static final String _analytics_ACTION_DEBUG_SYNC = ".analytics.ACTION_DEBUG_SYNC";
    public static final String _analytics_ACTION_CONNECTIVITY_SYNC = ".analytics.ACTION_CONNECTIVITY_SYNC";
    public static final String _analytics_ACTION_REFERRER = ".analytics.ACTION_REFERRER";

    // service state
    public static final String analytics_service = "analytics_service";
    public static final String an_analytics_db = "an_analytics.db";
    public static final String event = "event";
    public static final String page_event = "page_event";
    public static final String attachment = "attachment";
    public static final String actived = "actived";
    public static final String apps_report_time = "apps_report_time";
    /**
     * Same text as PropertyList's field name, the JSON key its read and write use.
     */
    public static final String properties = "properties";
    public static final String properties_dirty = "properties_dirty";
    /**
     * The standard campaign parameter names, as StringUtil.decodeUrlParameters would return them
     * as keys for a query such as utm_source=x&utm_medium=y.
     */
    public static final String utm_source = "utm_source";
    public static final String utm_medium = "utm_medium";
    public static final String utm_term = "utm_term";
    public static final String utm_content = "utm_content";
    public static final String utm_campaign = "utm_campaign";

    // event keys
    public static final String category = "category";
    public static final String label = "label";
    public static final String value = "value";
    public static final String referrer = "referrer";

    // remote config
    public static final String ConfigV3 = "ConfigV3";
    public static final String analytics = "analytics";
    public static final String config_status = "config_status";
    public static final String _last_sync_config = "_last_sync_config";
    public static final String _last_sync_config_time = "_last_sync_config_time";
    public static final String process = "process";
    public static final String config = "config";
    public static final String sync = "sync";
    public static final String asset = "asset";
    /**
     * Named _new because new is a Java keyword.
     */
    public static final String _new = "new";
    public static final String poll = "poll";
    public static final String network = "network";
    public static final String ip = "ip";
    public static final String time = "time";
    public static final String timezone = "timezone";
    public static final String server_time = "server_time";
    public static final String system_time = "system_time";
    public static final String elapsed_time = "elapsed_time";
    public static final String msg = "msg";
    public static final String data = "data";
    public static final String version = "version";
    /**
     * Taken from AnalyticsConfig's field descriptor, so it always equals that descriptor's name;
     * reading it loads AnalyticsConfig, whereas the literal constants are copied into callers by
     * the compiler.
     */
    public static final String update_interval = AnalyticsConfig.UPDATE_INTERVAL_FIELD_DESC.name();
    public static final String function_open = "function_open";
    public static final String enable = "enable";
    public static final String exit_clean = "exit_clean";
    public static final String chance = "chance";
    public static final String empty = "empty";
    public static final String success = "success";
    public static final String unchanged = "unchanged";
    public static final String notfound = "notfound";
    public static final String _sync_config_success = "_sync_config_success";
    public static final String _sync_config_fail = "_sync_config_fail";
    public static final String sdk_debug_param = "sdk_debug_param";
    public static final String sdk_disable_sync = "sdk_disable_sync";

    // referrer preferences
    public static final String referrer_state = "referrer_state";
    public static final String install_referrer = "install_referrer";
    public static final String referrer_click_timestamp_seconds = "referrer_click_timestamp_seconds";
    public static final String install_begin_timestamp_seconds = "install_begin_timestamp_seconds";

    // messages
    public static final String cls_cfg_pub_module_can_not_be_null = "clazz, configUrl, pubId and moduleId can not be null";
    public static final String sendEvent__cat_can_not_be_empty_ = "sendEvent: cat can not be empty!";
    public static final String sendEvent__act_can_not_be_empty_ = "sendEvent: act can not be empty!";
    public static final String sendAttachment__id__type_can_not_be_empty_ = "sendAttachment: id & type can not be empty!";
    public static final String name_can_not_be_empty_ = "name can not be empty!";
    public static final String property_name_can_not_be_empty_ = "property name can not be empty!";
}
