/*
 * Holds a configuration record (an update interval, three sync counts, six optional EventFilter
 * sub-records and three boolean flags) and moves it to and from Thrift protocols and org.json
 * objects. The seven primitive fields start from defaults set by the no-argument constructor and
 * clear(), and each has a presence slot in a boolean vector that setters, the read paths and the
 * copy constructor update. A filter counts as present when it is non-null. read(TProtocol)
 * dispatches on numeric field ids, while the JSON methods key on name() of the same static TField
 * descriptors, so one descriptor table drives both formats. Both writers emit every primitive
 * field and only the non-null filters.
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
 * Implements TBase so Thrift code can read, write, copy and compare it; equals compares primitive
 * values directly, while compareTo first orders by presence flags.
 */
public class AnalyticsConfig implements TBase
{
  
  /**
   * Struct descriptor passed to writeStructBegin in write(TProtocol); read(TProtocol) never
   * inspects it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("");
  
  /**
   * Each descriptor pairs a name, a Thrift type and a field id. The id must match its case label
   * in read(TProtocol), the type must match the write call used in write(TProtocol), and name() is
   * the key used by both JSON methods. The name strings are constructed together with
   * Crypt.shared() and are used here only through name().
   */
  public static final TField UPDATE_INTERVAL_FIELD_DESC = new TField("88DB3BB48CADB3F69967870DBA558CF4", TType.I64, (short)1, Crypt.shared());
  public static final TField EVENTS_SYNC_COUNT_FIELD_DESC = new TField("9B5F3F06DB99396D39B7898A9FF58CC30EFE46B104BC055B381CE836B90472F4", TType.I32, (short)2, Crypt.shared());
  public static final TField PAGE_EVENTS_SYNC_COUNT_FIELD_DESC = new TField("B08369DEC93DD492D3168BE44BDED4D51F3B30B040475656BDA02996ED0BB364", TType.I32, (short)3, Crypt.shared());
  public static final TField ATTACHMENTS_SYNC_COUNT_FIELD_DESC = new TField("8DB3E7CCF729B3888893D930A61F424880A074E298669D1B4773D848E776542C", TType.I32, (short)4, Crypt.shared());
  /**
   * Ids 10 to 15 are the six EventFilter sub-structs, all of type STRUCT and all written only when
   * non-null.
   */
  public static final TField FILTER_FIELD_DESC = new TField("6C266EDCDCBF282E98624E4609E07AD9", TType.STRUCT, (short)10, Crypt.shared());
  public static final TField ANALYTICS_FILTER_FIELD_DESC = new TField("F3722A5BB6DE2326A8C04C21A147285DD3697B64078ACBB1D88822BD04EAC5A5", TType.STRUCT, (short)11, Crypt.shared());
  public static final TField MTA_FILTER_FIELD_DESC = new TField("4D5396217C79EBABD17C254175F3CBF0", TType.STRUCT, (short)12, Crypt.shared());
  public static final TField FIREBASE_FILTER_FIELD_DESC = new TField("9DDB642A7CC45C3C2CF66D6BF90806E6", TType.STRUCT, (short)13, Crypt.shared());
  public static final TField GA_FILTER_FIELD_DESC = new TField("CD51304C103ABFC7D6F2738D5FF72ACA", TType.STRUCT, (short)14, Crypt.shared());
  public static final TField UMENG_FILTER_FIELD_DESC = new TField("2794C87E3CFDCA7A1BFD4B07390294B2", TType.STRUCT, (short)15, Crypt.shared());
  /**
   * Ids 30, 31 and 40 are the boolean flags; readers match fields by id, so these numbers must
   * stay as they are for existing data to decode.
   */
  public static final TField APPS_ENABLE_FIELD_DESC = new TField("9C61A09FE34531C8C6A22E1C2F7E543D", TType.BOOL, (short)30, Crypt.shared());
  public static final TField APPS_USAGE_ENABLE_FIELD_DESC = new TField("3B87330E2FF8BFFFE9C5192710F0A00442126C5C7BDD359145818B92B853E98D", TType.BOOL, (short)31, Crypt.shared());
  public static final TField CTS_ENABLE_FIELD_DESC = new TField("2C7A550C92208ADAEA7AAE770ED4C3A1", TType.BOOL, (short)40, Crypt.shared());
  
  /**
   * A primitive field always holds a value even when its presence flag is false; the flag only
   * records whether the value was explicitly set or read.
   */
  private long update_interval;
  private int events_sync_count;
  private int page_events_sync_count;
  private int attachments_sync_count;
  /**
   * Filter fields use null for absent and have no slot in __isset_vector.
   */
  private EventFilter filter;
  private EventFilter analytics_filter;
  private EventFilter mta_filter;
  private EventFilter firebase_filter;
  private EventFilter ga_filter;
  private EventFilter umeng_filter;
  private boolean apps_enable;
  private boolean apps_usage_enable;
  private boolean cts_enable;
  
  /**
   * Slot indices into __isset_vector; the accessors below use the same literal indices 0 to 6
   * rather than these constants, so changing a constant here also requires changing its accessor.
   */
  private static final int __UPDATE_INTERVAL_ISSET_ID = 0;
  private static final int __EVENTS_SYNC_COUNT_ISSET_ID = 1;
  private static final int __PAGE_EVENTS_SYNC_COUNT_ISSET_ID = 2;
  private static final int __ATTACHMENTS_SYNC_COUNT_ISSET_ID = 3;
  private static final int __APPS_ENABLE_ISSET_ID = 4;
  private static final int __APPS_USAGE_ENABLE_ISSET_ID = 5;
  private static final int __CTS_ENABLE_ISSET_ID = 6;
  /**
   * One slot per primitive field, seven in all; filters are excluded because null already marks
   * them absent.
   */
  private boolean[] __isset_vector = new boolean[7];
  
  /**
   * Sets the defaults without marking any presence flag, so every isSet check on a primitive
   * reports false on a fresh instance even though the values are populated.
   */
  public AnalyticsConfig ()
  {
    this.update_interval = 86400000L;
    
    this.events_sync_count = 100;
    
    this.page_events_sync_count = 100;
    
    this.attachments_sync_count = 20;
    
    this.apps_enable = false;
    
    this.apps_usage_enable = false;
    
    this.cts_enable = false;
  }
  
  /**
   * Delegates to the no-argument constructor first, then overwrites every field and marks all
   * seven primitive flags set; filters may be passed as null and then stay absent.
   */
  public AnalyticsConfig (long update_interval, int events_sync_count, int page_events_sync_count, int attachments_sync_count, EventFilter filter, EventFilter analytics_filter, EventFilter mta_filter, EventFilter firebase_filter, EventFilter ga_filter, EventFilter umeng_filter, boolean apps_enable, boolean apps_usage_enable, boolean cts_enable)
  {
    this();
    this.update_interval = update_interval;
    setUpdate_intervalIsSet(true);
    this.events_sync_count = events_sync_count;
    setEvents_sync_countIsSet(true);
    this.page_events_sync_count = page_events_sync_count;
    setPage_events_sync_countIsSet(true);
    this.attachments_sync_count = attachments_sync_count;
    setAttachments_sync_countIsSet(true);
    // Filters are stored by reference; no flag call is needed because a non-null value already
    // counts as present.
    this.filter = filter;
    
    this.analytics_filter = analytics_filter;
    
    this.mta_filter = mta_filter;
    
    this.firebase_filter = firebase_filter;
    
    this.ga_filter = ga_filter;
    
    this.umeng_filter = umeng_filter;
    
    this.apps_enable = apps_enable;
    setApps_enableIsSet(true);
    this.apps_usage_enable = apps_usage_enable;
    setApps_usage_enableIsSet(true);
    this.cts_enable = cts_enable;
    setCts_enableIsSet(true);
  }
  
  /**
   * Returns a new instance built by the copy constructor below.
   */
  public AnalyticsConfig deepCopy()
  {
    return new AnalyticsConfig(this);
  }
  
  /**
   * Copies the presence vector first so the copy reports the same isSet state, then copies the
   * primitives by value. Each non-null filter is rebuilt through EventFilter's copy constructor
   * instead of being shared by reference, and a null filter stays null.
   */
  public AnalyticsConfig(AnalyticsConfig other) {
    // Copies other's seven slots into this instance's own array, which the field initializer
    // already allocated.
    System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
    this.update_interval = other.update_interval;
    this.events_sync_count = other.events_sync_count;
    this.page_events_sync_count = other.page_events_sync_count;
    this.attachments_sync_count = other.attachments_sync_count;
    if (other.isSetFilter()) {
      this.filter = new EventFilter(other.filter);
    }
    if (other.isSetAnalytics_filter()) {
      this.analytics_filter = new EventFilter(other.analytics_filter);
    }
    if (other.isSetMta_filter()) {
      this.mta_filter = new EventFilter(other.mta_filter);
    }
    if (other.isSetFirebase_filter()) {
      this.firebase_filter = new EventFilter(other.firebase_filter);
    }
    if (other.isSetGa_filter()) {
      this.ga_filter = new EventFilter(other.ga_filter);
    }
    if (other.isSetUmeng_filter()) {
      this.umeng_filter = new EventFilter(other.umeng_filter);
    }
    this.apps_enable = other.apps_enable;
    this.apps_usage_enable = other.apps_usage_enable;
    this.cts_enable = other.cts_enable;
  }
  
  /**
   * Restores the same defaults as the no-argument constructor and nulls every filter. The presence
   * flags in __isset_vector are left as they were, so an isSet check on a primitive keeps
   * returning what it returned before the call.
   */
  public void clear()
  {
    this.update_interval = 86400000L;
    
    this.events_sync_count = 100;
    
    this.page_events_sync_count = 100;
    
    this.attachments_sync_count = 20;
    
    // Nulling a filter marks it absent, so both writers will omit it.
    this.filter = null;
    
    this.analytics_filter = null;
    
    this.mta_filter = null;
    
    this.firebase_filter = null;
    
    this.ga_filter = null;
    
    this.umeng_filter = null;
    
    this.apps_enable = false;
    
    this.apps_usage_enable = false;
    
    this.cts_enable = false;
  }
  
  public long getUpdate_interval() {
    return this.update_interval;
  }
  
  /**
   * Each primitive setter both stores the value and marks its flag. The matching unset method only
   * clears the flag and leaves the stored value in place, and both writers still send that value.
   */
  public void setUpdate_interval(long update_interval) {
    this.update_interval = update_interval;
    setUpdate_intervalIsSet(true);
  }
  
  /**
   * Clears slot 0 only; getUpdate_interval keeps returning the old value.
   */
  public void unsetUpdate_interval() {
    this.__isset_vector[0] = false;
  }
  

  /**
   * Reads slot 0 only; the value field is not consulted.
   */
  public boolean isSetUpdate_interval()
  {
    return this.__isset_vector[0];
  }
  
  /**
   * Lets a caller change presence without touching the value, for example after assigning the
   * field directly inside read.
   */
  public void setUpdate_intervalIsSet(boolean value) {
    this.__isset_vector[0] = value;
  }
  
  public int getEvents_sync_count() {
    return this.events_sync_count;
  }
  
  public void setEvents_sync_count(int events_sync_count) {
    this.events_sync_count = events_sync_count;
    setEvents_sync_countIsSet(true);
  }
  
  public void unsetEvents_sync_count() {
    this.__isset_vector[1] = false;
  }
  

  public boolean isSetEvents_sync_count()
  {
    return this.__isset_vector[1];
  }
  
  public void setEvents_sync_countIsSet(boolean value) {
    this.__isset_vector[1] = value;
  }
  
  public int getPage_events_sync_count() {
    return this.page_events_sync_count;
  }
  
  public void setPage_events_sync_count(int page_events_sync_count) {
    this.page_events_sync_count = page_events_sync_count;
    setPage_events_sync_countIsSet(true);
  }
  
  public void unsetPage_events_sync_count() {
    this.__isset_vector[2] = false;
  }
  

  public boolean isSetPage_events_sync_count()
  {
    return this.__isset_vector[2];
  }
  
  public void setPage_events_sync_countIsSet(boolean value) {
    this.__isset_vector[2] = value;
  }
  
  public int getAttachments_sync_count() {
    return this.attachments_sync_count;
  }
  
  public void setAttachments_sync_count(int attachments_sync_count) {
    this.attachments_sync_count = attachments_sync_count;
    setAttachments_sync_countIsSet(true);
  }
  
  public void unsetAttachments_sync_count() {
    this.__isset_vector[3] = false;
  }
  

  public boolean isSetAttachments_sync_count()
  {
    return this.__isset_vector[3];
  }
  
  public void setAttachments_sync_countIsSet(boolean value) {
    this.__isset_vector[3] = value;
  }
  
  public EventFilter getFilter() {
    return this.filter;
  }
  
  /**
   * Passing null here has the same effect as unsetFilter, because presence is judged by non-null.
   */
  public void setFilter(EventFilter filter) {
    this.filter = filter;
  }
  
  public void unsetFilter() {
    this.filter = null;
  }
  

  /**
   * Presence for filters is derived from null; nothing else tracks it.
   */
  public boolean isSetFilter()
  {
    return this.filter != null;
  }
  
  /**
   * Passing true does nothing, since a filter cannot be marked present without an object; passing
   * false drops the filter.
   */
  public void setFilterIsSet(boolean value) {
    if (!value) {
      this.filter = null;
    }
  }
  
  public EventFilter getAnalytics_filter() {
    return this.analytics_filter;
  }
  
  public void setAnalytics_filter(EventFilter analytics_filter) {
    this.analytics_filter = analytics_filter;
  }
  
  public void unsetAnalytics_filter() {
    this.analytics_filter = null;
  }
  

  public boolean isSetAnalytics_filter()
  {
    return this.analytics_filter != null;
  }
  
  public void setAnalytics_filterIsSet(boolean value) {
    if (!value) {
      this.analytics_filter = null;
    }
  }
  
  public EventFilter getMta_filter() {
    return this.mta_filter;
  }
  
  public void setMta_filter(EventFilter mta_filter) {
    this.mta_filter = mta_filter;
  }
  
  public void unsetMta_filter() {
    this.mta_filter = null;
  }
  

  public boolean isSetMta_filter()
  {
    return this.mta_filter != null;
  }
  
  public void setMta_filterIsSet(boolean value) {
    if (!value) {
      this.mta_filter = null;
    }
  }
  
  public EventFilter getFirebase_filter() {
    return this.firebase_filter;
  }
  
  public void setFirebase_filter(EventFilter firebase_filter) {
    this.firebase_filter = firebase_filter;
  }
  
  public void unsetFirebase_filter() {
    this.firebase_filter = null;
  }
  

  public boolean isSetFirebase_filter()
  {
    return this.firebase_filter != null;
  }
  
  public void setFirebase_filterIsSet(boolean value) {
    if (!value) {
      this.firebase_filter = null;
    }
  }
  
  public EventFilter getGa_filter() {
    return this.ga_filter;
  }
  
  public void setGa_filter(EventFilter ga_filter) {
    this.ga_filter = ga_filter;
  }
  
  public void unsetGa_filter() {
    this.ga_filter = null;
  }
  

  public boolean isSetGa_filter()
  {
    return this.ga_filter != null;
  }
  
  public void setGa_filterIsSet(boolean value) {
    if (!value) {
      this.ga_filter = null;
    }
  }
  
  public EventFilter getUmeng_filter() {
    return this.umeng_filter;
  }
  
  public void setUmeng_filter(EventFilter umeng_filter) {
    this.umeng_filter = umeng_filter;
  }
  
  public void unsetUmeng_filter() {
    this.umeng_filter = null;
  }
  

  public boolean isSetUmeng_filter()
  {
    return this.umeng_filter != null;
  }
  
  public void setUmeng_filterIsSet(boolean value) {
    if (!value) {
      this.umeng_filter = null;
    }
  }
  
  /**
   * Unlike the filters, the three boolean flags use presence slots 4, 5 and 6.
   */
  public boolean isApps_enable() {
    return this.apps_enable;
  }
  
  public void setApps_enable(boolean apps_enable) {
    this.apps_enable = apps_enable;
    setApps_enableIsSet(true);
  }
  
  public void unsetApps_enable() {
    this.__isset_vector[4] = false;
  }
  

  public boolean isSetApps_enable()
  {
    return this.__isset_vector[4];
  }
  
  public void setApps_enableIsSet(boolean value) {
    this.__isset_vector[4] = value;
  }
  
  public boolean isApps_usage_enable() {
    return this.apps_usage_enable;
  }
  
  public void setApps_usage_enable(boolean apps_usage_enable) {
    this.apps_usage_enable = apps_usage_enable;
    setApps_usage_enableIsSet(true);
  }
  
  public void unsetApps_usage_enable() {
    this.__isset_vector[5] = false;
  }
  

  public boolean isSetApps_usage_enable()
  {
    return this.__isset_vector[5];
  }
  
  public void setApps_usage_enableIsSet(boolean value) {
    this.__isset_vector[5] = value;
  }
  
  public boolean isCts_enable() {
    return this.cts_enable;
  }
  
  public void setCts_enable(boolean cts_enable) {
    this.cts_enable = cts_enable;
    setCts_enableIsSet(true);
  }
  
  public void unsetCts_enable() {
    this.__isset_vector[6] = false;
  }
  

  public boolean isSetCts_enable()
  {
    return this.__isset_vector[6];
  }
  
  public void setCts_enableIsSet(boolean value) {
    this.__isset_vector[6] = value;
  }
  

  /**
   * Returns false for null or any other type before delegating to the typed overload.
   */
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof AnalyticsConfig))) return false;
    return equals((AnalyticsConfig)that);
  }
  
  /**
   * Compares fields in declaration order and returns false at the first difference. The presence
   * pairs for the seven primitive fields are constant true, so those values are always compared
   * directly and their presence flags play no part. Two filters match only when both are null, or
   * when both are non-null and EventFilter.equals holds.
   */
  public boolean equals(AnalyticsConfig that) {
    if (that == null) {
      return false;
    }
    boolean this_present_update_interval = true;
    boolean that_present_update_interval = true;
    // With both flags true, this block reduces to a plain value comparison; the same pattern
    // repeats for the other six primitives.
    if ((this_present_update_interval) || (that_present_update_interval)) {
      if ((!this_present_update_interval) || (!that_present_update_interval)) {
        return false;
      }
      if (this.update_interval != that.update_interval) {
        return false;
      }
    }
    boolean this_present_events_sync_count = true;
    boolean that_present_events_sync_count = true;
    if ((this_present_events_sync_count) || (that_present_events_sync_count)) {
      if ((!this_present_events_sync_count) || (!that_present_events_sync_count)) {
        return false;
      }
      if (this.events_sync_count != that.events_sync_count) {
        return false;
      }
    }
    boolean this_present_page_events_sync_count = true;
    boolean that_present_page_events_sync_count = true;
    if ((this_present_page_events_sync_count) || (that_present_page_events_sync_count)) {
      if ((!this_present_page_events_sync_count) || (!that_present_page_events_sync_count)) {
        return false;
      }
      if (this.page_events_sync_count != that.page_events_sync_count) {
        return false;
      }
    }
    boolean this_present_attachments_sync_count = true;
    boolean that_present_attachments_sync_count = true;
    if ((this_present_attachments_sync_count) || (that_present_attachments_sync_count)) {
      if ((!this_present_attachments_sync_count) || (!that_present_attachments_sync_count)) {
        return false;
      }
      if (this.attachments_sync_count != that.attachments_sync_count) {
        return false;
      }
    }
    // Presence here means non-null, so one null filter and one non-null filter make the objects
    // unequal without calling EventFilter.equals.
    boolean this_present_filter = isSetFilter();
    boolean that_present_filter = that.isSetFilter();
    if ((this_present_filter) || (that_present_filter)) {
      if ((!this_present_filter) || (!that_present_filter)) {
        return false;
      }
      if (!this.filter.equals(that.filter)) {
        return false;
      }
    }
    boolean this_present_analytics_filter = isSetAnalytics_filter();
    boolean that_present_analytics_filter = that.isSetAnalytics_filter();
    if ((this_present_analytics_filter) || (that_present_analytics_filter)) {
      if ((!this_present_analytics_filter) || (!that_present_analytics_filter)) {
        return false;
      }
      if (!this.analytics_filter.equals(that.analytics_filter)) {
        return false;
      }
    }
    boolean this_present_mta_filter = isSetMta_filter();
    boolean that_present_mta_filter = that.isSetMta_filter();
    if ((this_present_mta_filter) || (that_present_mta_filter)) {
      if ((!this_present_mta_filter) || (!that_present_mta_filter)) {
        return false;
      }
      if (!this.mta_filter.equals(that.mta_filter)) {
        return false;
      }
    }
    boolean this_present_firebase_filter = isSetFirebase_filter();
    boolean that_present_firebase_filter = that.isSetFirebase_filter();
    if ((this_present_firebase_filter) || (that_present_firebase_filter)) {
      if ((!this_present_firebase_filter) || (!that_present_firebase_filter)) {
        return false;
      }
      if (!this.firebase_filter.equals(that.firebase_filter)) {
        return false;
      }
    }
    boolean this_present_ga_filter = isSetGa_filter();
    boolean that_present_ga_filter = that.isSetGa_filter();
    if ((this_present_ga_filter) || (that_present_ga_filter)) {
      if ((!this_present_ga_filter) || (!that_present_ga_filter)) {
        return false;
      }
      if (!this.ga_filter.equals(that.ga_filter)) {
        return false;
      }
    }
    boolean this_present_umeng_filter = isSetUmeng_filter();
    boolean that_present_umeng_filter = that.isSetUmeng_filter();
    if ((this_present_umeng_filter) || (that_present_umeng_filter)) {
      if ((!this_present_umeng_filter) || (!that_present_umeng_filter)) {
        return false;
      }
      if (!this.umeng_filter.equals(that.umeng_filter)) {
        return false;
      }
    }
    boolean this_present_apps_enable = true;
    boolean that_present_apps_enable = true;
    if ((this_present_apps_enable) || (that_present_apps_enable)) {
      if ((!this_present_apps_enable) || (!that_present_apps_enable)) {
        return false;
      }
      if (this.apps_enable != that.apps_enable) {
        return false;
      }
    }
    boolean this_present_apps_usage_enable = true;
    boolean that_present_apps_usage_enable = true;
    if ((this_present_apps_usage_enable) || (that_present_apps_usage_enable)) {
      if ((!this_present_apps_usage_enable) || (!that_present_apps_usage_enable)) {
        return false;
      }
      if (this.apps_usage_enable != that.apps_usage_enable) {
        return false;
      }
    }
    boolean this_present_cts_enable = true;
    boolean that_present_cts_enable = true;
    if ((this_present_cts_enable) || (that_present_cts_enable)) {
      if ((!this_present_cts_enable) || (!that_present_cts_enable)) {
        return false;
      }
      if (this.cts_enable != that.cts_enable) {
        return false;
      }
    }
    return true;
  }
  



  /**
   * Returns the same constant for every instance, which keeps equal objects hashing alike as the
   * equals contract requires.
   */
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * When the classes differ, orders by class name; getClass() is called on otherObject, so it must
   * be non-null. For two AnalyticsConfig instances it walks the fields in id order. For each
   * field, an instance without it sorts before one with it, values are compared only when both
   * have it, and the first nonzero result is returned. Example: if both have update_interval set,
   * to 5 and 7, the result is negative and no later field is checked.
   */
  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }
    
    AnalyticsConfig other = (AnalyticsConfig)otherObject;
    int lastComparison = 0;
    
    // TBaseHelper compares the booleans with false before true, so an unset field ranks lower than
    // a set one.
    lastComparison = TBaseHelper.compareTo(isSetUpdate_interval(), other.isSetUpdate_interval());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpdate_interval()) {
      lastComparison = TBaseHelper.compareTo(this.update_interval, other.update_interval);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetEvents_sync_count(), other.isSetEvents_sync_count());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEvents_sync_count()) {
      lastComparison = TBaseHelper.compareTo(this.events_sync_count, other.events_sync_count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetPage_events_sync_count(), other.isSetPage_events_sync_count());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPage_events_sync_count()) {
      lastComparison = TBaseHelper.compareTo(this.page_events_sync_count, other.page_events_sync_count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetAttachments_sync_count(), other.isSetAttachments_sync_count());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachments_sync_count()) {
      lastComparison = TBaseHelper.compareTo(this.attachments_sync_count, other.attachments_sync_count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetFilter(), other.isSetFilter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Delegates to EventFilter.compareTo. Both filters are non-null here, because the presence
    // comparison above returns early unless both are set.
    if (isSetFilter()) {
      lastComparison = this.filter.compareTo(other.filter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetAnalytics_filter(), other.isSetAnalytics_filter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAnalytics_filter()) {
      lastComparison = this.analytics_filter.compareTo(other.analytics_filter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetMta_filter(), other.isSetMta_filter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMta_filter()) {
      lastComparison = this.mta_filter.compareTo(other.mta_filter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetFirebase_filter(), other.isSetFirebase_filter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirebase_filter()) {
      lastComparison = this.firebase_filter.compareTo(other.firebase_filter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetGa_filter(), other.isSetGa_filter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGa_filter()) {
      lastComparison = this.ga_filter.compareTo(other.ga_filter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetUmeng_filter(), other.isSetUmeng_filter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUmeng_filter()) {
      lastComparison = this.umeng_filter.compareTo(other.umeng_filter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetApps_enable(), other.isSetApps_enable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApps_enable()) {
      lastComparison = TBaseHelper.compareTo(this.apps_enable, other.apps_enable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetApps_usage_enable(), other.isSetApps_usage_enable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApps_usage_enable()) {
      lastComparison = TBaseHelper.compareTo(this.apps_usage_enable, other.apps_usage_enable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetCts_enable(), other.isSetCts_enable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCts_enable()) {
      lastComparison = TBaseHelper.compareTo(this.cts_enable, other.cts_enable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field compared equal under the rules above.
    return 0;
  }
  
  /**
   * Reads fields until the STOP marker. Fields absent from the message keep their current
   * values, so reading into a used instance merges into it rather than replacing it.
   */
  public void read(TProtocol iprot) throws TException
  {
    // Consumes the struct header; the loop accepts fields in whatever order they arrive.
    iprot.readStructBegin();
    
    for (;;)
    {
      // Each iteration reads one field header; a STOP type ends the struct.
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      // Dispatches on the field id, not the name, so the descriptor names play no part in binary
      // decoding.
      switch (field.id)
      {
      case 1: 
        // A known id carrying an unexpected type is skipped rather than read, leaving the current
        // value and flag untouched.
        if (field.type == TType.I64) {
          this.update_interval = iprot.readI64();
          setUpdate_intervalIsSet(true); } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2: 
        if (field.type == TType.I32) {
          this.events_sync_count = iprot.readI32();
          setEvents_sync_countIsSet(true); } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3: 
        if (field.type == TType.I32) {
          this.page_events_sync_count = iprot.readI32();
          setPage_events_sync_countIsSet(true); } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 4: 
        if (field.type == TType.I32) {
          this.attachments_sync_count = iprot.readI32();
          setAttachments_sync_countIsSet(true); } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 10: 
        if (field.type == TType.STRUCT) {
          // A fresh EventFilter replaces any existing one, so nested filters are rebuilt from the
          // message, while top-level fields absent from the message keep their old values.
          this.filter = new EventFilter();
          this.filter.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 11: 
        if (field.type == TType.STRUCT) {
          this.analytics_filter = new EventFilter();
          this.analytics_filter.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 12: 
        if (field.type == TType.STRUCT) {
          this.mta_filter = new EventFilter();
          this.mta_filter.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 13: 
        if (field.type == TType.STRUCT) {
          this.firebase_filter = new EventFilter();
          this.firebase_filter.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 14: 
        if (field.type == TType.STRUCT) {
          this.ga_filter = new EventFilter();
          this.ga_filter.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 15: 
        if (field.type == TType.STRUCT) {
          this.umeng_filter = new EventFilter();
          this.umeng_filter.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 30: 
        if (field.type == TType.BOOL) {
          this.apps_enable = iprot.readBool();
          setApps_enableIsSet(true); } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 31: 
        if (field.type == TType.BOOL) {
          this.apps_usage_enable = iprot.readBool();
          setApps_usage_enableIsSet(true); } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 40: 
        if (field.type == TType.BOOL) {
          this.cts_enable = iprot.readBool();
          setCts_enableIsSet(true); } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      // Unknown ids are skipped whole, so a message with extra fields still decodes.
      default: 
        TProtocolUtil.skip(iprot, field.type);
      }
      
      // Must be called once for every field that readFieldBegin opened, including skipped ones.
      iprot.readFieldEnd();
    }
    
    iprot.readStructEnd();
    

    // Runs after all fields are read; validate has an empty body, so this call throws nothing.
    validate();
  }
  
  /**
   * Writes every primitive field, whatever its presence flag says, so an unset field goes out with
   * its stored or default value. Filters are written only when non-null. Fields go out in id order
   * and end with the STOP marker that read(TProtocol) waits for.
   */
  public void write(TProtocol oprot) throws TException {
    validate();
    
    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldBegin(UPDATE_INTERVAL_FIELD_DESC);
    oprot.writeI64(this.update_interval);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(EVENTS_SYNC_COUNT_FIELD_DESC);
    oprot.writeI32(this.events_sync_count);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(PAGE_EVENTS_SYNC_COUNT_FIELD_DESC);
    oprot.writeI32(this.page_events_sync_count);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(ATTACHMENTS_SYNC_COUNT_FIELD_DESC);
    oprot.writeI32(this.attachments_sync_count);
    oprot.writeFieldEnd();
    // A null filter produces no field at all, and read(TProtocol) then leaves the receiver's
    // existing filter in place.
    if (this.filter != null) {
      oprot.writeFieldBegin(FILTER_FIELD_DESC);
      this.filter.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.analytics_filter != null) {
      oprot.writeFieldBegin(ANALYTICS_FILTER_FIELD_DESC);
      this.analytics_filter.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.mta_filter != null) {
      oprot.writeFieldBegin(MTA_FILTER_FIELD_DESC);
      this.mta_filter.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.firebase_filter != null) {
      oprot.writeFieldBegin(FIREBASE_FILTER_FIELD_DESC);
      this.firebase_filter.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.ga_filter != null) {
      oprot.writeFieldBegin(GA_FILTER_FIELD_DESC);
      this.ga_filter.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.umeng_filter != null) {
      oprot.writeFieldBegin(UMENG_FILTER_FIELD_DESC);
      this.umeng_filter.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(APPS_ENABLE_FIELD_DESC);
    oprot.writeBool(this.apps_enable);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(APPS_USAGE_ENABLE_FIELD_DESC);
    oprot.writeBool(this.apps_usage_enable);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(CTS_ENABLE_FIELD_DESC);
    oprot.writeBool(this.cts_enable);
    oprot.writeFieldEnd();
    // Without this marker, read(TProtocol) would keep reading field headers past the end of the
    // struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
  
  /**
   * Has no checks; both read methods and both write methods call it, so any rule added here
   * applies to all four.
   */
  public void validate() throws TException
  {}
  
  /**
   * Sets only the keys present in obj, each looked up by its descriptor's name(), so missing keys
   * keep their current values and flags. optLong, optInt and optBoolean return 0 or false for a
   * value they cannot convert, and the field is still marked set in that case. Any exception,
   * including a NullPointerException from a null obj or an error from EventFilter.read, is
   * rethrown wrapped in TException.
   */
  public void read(JSONObject obj) throws TException
  {
    // Called before any key is read, so it sees the state the instance had before this call.
    validate();
    try {
      if (obj.has(UPDATE_INTERVAL_FIELD_DESC.name())) {
        this.update_interval = obj.optLong(UPDATE_INTERVAL_FIELD_DESC.name());
        setUpdate_intervalIsSet(true);
      }
      if (obj.has(EVENTS_SYNC_COUNT_FIELD_DESC.name())) {
        this.events_sync_count = obj.optInt(EVENTS_SYNC_COUNT_FIELD_DESC.name());
        setEvents_sync_countIsSet(true);
      }
      if (obj.has(PAGE_EVENTS_SYNC_COUNT_FIELD_DESC.name())) {
        this.page_events_sync_count = obj.optInt(PAGE_EVENTS_SYNC_COUNT_FIELD_DESC.name());
        setPage_events_sync_countIsSet(true);
      }
      if (obj.has(ATTACHMENTS_SYNC_COUNT_FIELD_DESC.name())) {
        this.attachments_sync_count = obj.optInt(ATTACHMENTS_SYNC_COUNT_FIELD_DESC.name());
        setAttachments_sync_countIsSet(true);
      }
      if (obj.has(FILTER_FIELD_DESC.name())) {
        // Replaces any existing filter with a new one filled from the nested object; optJSONObject
        // yields null when the value is not a JSON object, and that null is passed on to
        // EventFilter.read.
        this.filter = new EventFilter();
        this.filter.read(obj.optJSONObject(FILTER_FIELD_DESC.name()));
      }
      if (obj.has(ANALYTICS_FILTER_FIELD_DESC.name())) {
        this.analytics_filter = new EventFilter();
        this.analytics_filter.read(obj.optJSONObject(ANALYTICS_FILTER_FIELD_DESC.name()));
      }
      if (obj.has(MTA_FILTER_FIELD_DESC.name())) {
        this.mta_filter = new EventFilter();
        this.mta_filter.read(obj.optJSONObject(MTA_FILTER_FIELD_DESC.name()));
      }
      if (obj.has(FIREBASE_FILTER_FIELD_DESC.name())) {
        this.firebase_filter = new EventFilter();
        this.firebase_filter.read(obj.optJSONObject(FIREBASE_FILTER_FIELD_DESC.name()));
      }
      if (obj.has(GA_FILTER_FIELD_DESC.name())) {
        this.ga_filter = new EventFilter();
        this.ga_filter.read(obj.optJSONObject(GA_FILTER_FIELD_DESC.name()));
      }
      if (obj.has(UMENG_FILTER_FIELD_DESC.name())) {
        this.umeng_filter = new EventFilter();
        this.umeng_filter.read(obj.optJSONObject(UMENG_FILTER_FIELD_DESC.name()));
      }
      if (obj.has(APPS_ENABLE_FIELD_DESC.name())) {
        this.apps_enable = obj.optBoolean(APPS_ENABLE_FIELD_DESC.name());
        setApps_enableIsSet(true);
      }
      if (obj.has(APPS_USAGE_ENABLE_FIELD_DESC.name())) {
        this.apps_usage_enable = obj.optBoolean(APPS_USAGE_ENABLE_FIELD_DESC.name());
        setApps_usage_enableIsSet(true);
      }
      if (obj.has(CTS_ENABLE_FIELD_DESC.name())) {
        this.cts_enable = obj.optBoolean(CTS_ENABLE_FIELD_DESC.name());
        setCts_enableIsSet(true);
      }
    } catch (Exception e) {
      // Wrapping every caught exception gives callers the single TException type that the
      // signature declares.
      throw new TException(e);
    }
  }
  
  /**
   * Mirrors write(TProtocol): all primitives are always put, and each filter only when non-null,
   * each under its descriptor's name(). put overwrites any key already in obj with the same name
   * and leaves other keys alone.
   */
  public void write(JSONObject obj) throws TException
  {
    validate();
    try {
      // Values are boxed explicitly before put; update_interval is stored as a Long, matching the
      // optLong call that read(JSONObject) uses.
      Long v_update_interval = Long.valueOf(this.update_interval);
      obj.put(UPDATE_INTERVAL_FIELD_DESC.name(), v_update_interval);
      Integer v_events_sync_count = Integer.valueOf(this.events_sync_count);
      obj.put(EVENTS_SYNC_COUNT_FIELD_DESC.name(), v_events_sync_count);
      Integer v_page_events_sync_count = Integer.valueOf(this.page_events_sync_count);
      obj.put(PAGE_EVENTS_SYNC_COUNT_FIELD_DESC.name(), v_page_events_sync_count);
      Integer v_attachments_sync_count = Integer.valueOf(this.attachments_sync_count);
      obj.put(ATTACHMENTS_SYNC_COUNT_FIELD_DESC.name(), v_attachments_sync_count);
      if (this.filter != null) {
        // Each filter writes into its own new JSONObject, which is then nested under that filter's
        // key.
        JSONObject v_filter = new JSONObject();
        this.filter.write(v_filter);
        obj.put(FILTER_FIELD_DESC.name(), v_filter);
      }
      if (this.analytics_filter != null) {
        JSONObject v_analytics_filter = new JSONObject();
        this.analytics_filter.write(v_analytics_filter);
        obj.put(ANALYTICS_FILTER_FIELD_DESC.name(), v_analytics_filter);
      }
      if (this.mta_filter != null) {
        JSONObject v_mta_filter = new JSONObject();
        this.mta_filter.write(v_mta_filter);
        obj.put(MTA_FILTER_FIELD_DESC.name(), v_mta_filter);
      }
      if (this.firebase_filter != null) {
        JSONObject v_firebase_filter = new JSONObject();
        this.firebase_filter.write(v_firebase_filter);
        obj.put(FIREBASE_FILTER_FIELD_DESC.name(), v_firebase_filter);
      }
      if (this.ga_filter != null) {
        JSONObject v_ga_filter = new JSONObject();
        this.ga_filter.write(v_ga_filter);
        obj.put(GA_FILTER_FIELD_DESC.name(), v_ga_filter);
      }
      if (this.umeng_filter != null) {
        JSONObject v_umeng_filter = new JSONObject();
        this.umeng_filter.write(v_umeng_filter);
        obj.put(UMENG_FILTER_FIELD_DESC.name(), v_umeng_filter);
      }
      Boolean v_apps_enable = Boolean.valueOf(this.apps_enable);
      obj.put(APPS_ENABLE_FIELD_DESC.name(), v_apps_enable);
      Boolean v_apps_usage_enable = Boolean.valueOf(this.apps_usage_enable);
      obj.put(APPS_USAGE_ENABLE_FIELD_DESC.name(), v_apps_usage_enable);
      Boolean v_cts_enable = Boolean.valueOf(this.cts_enable);
      obj.put(CTS_ENABLE_FIELD_DESC.name(), v_cts_enable);
    } catch (Exception e) {
      // Failures from put or from a nested EventFilter.write are wrapped the same way as in
      // read(JSONObject).
      throw new TException(e);
    }
  }
}
