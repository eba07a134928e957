/*
 * Builds the explicit Intents that carry work to AnalyticsService. Each start method sets an
 * action from AnalyticsService that depends on the context's package. For model objects, it stores
 * their Thrift-serialized bytes under EXTRA_DATA, and the service side can rebuild them with
 * getExtraData. Sync and uptime requests carry no payload, and the referrer travels as a plain
 * string extra.
 */
package com.an.analytics;

import android.content.Context;
import android.content.Intent;

import com.an.analytics.sn.model.Attachment;
import com.an.analytics.sn.model.Config;
import com.an.analytics.sn.model.Event;
import com.an.analytics.sn.model.PageEvent;
import com.an.analytics.sn.model.PropertyList;
import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.util.log.Logger;
import com.an.analytics.util.log.LoggerFactory;

import org.apache.thrift.TBase;
import org.apache.thrift.ThriftUtil;

public class AnalyticsServiceUtil {

    static final Logger log = LoggerFactory.getLogger(AnalyticsServiceUtil.class);

    public static final String EXTRA_DATA = protoConstants.data;

    /**
     * Reads the EXTRA_DATA bytes and deserializes them into the given Thrift class; a null intent
     * gives null.
     */
    public static <T extends TBase> T getExtraData(Intent intent, Class<T> clazz) {
        if (intent == null) {
            return null;
        }
        byte[] ba = intent.getByteArrayExtra(EXTRA_DATA);
        return ThriftUtil.deserialize(ba, clazz);
    }

    /**
     * When serialization yields null, the extra is left out and the service receives the action
     * with no data.
     */
    public static void setExtraData(Intent intent, TBase o) {
        byte[] ba = ThriftUtil.serialize(o);
        if (ba != null) {
            intent.putExtra(EXTRA_DATA, ba);
        }
    }

    public static void startInit(Context context, Config object) {
        try {
            // The explicit component target means the intent reaches only AnalyticsService; the
            // action tells it which work to do.
            Intent intent = new Intent(context, AnalyticsService.class);
            intent.setAction(AnalyticsService.ACTION_INIT(context));
            AnalyticsServiceUtil.setExtraData(intent, object);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void startSetPropertyList(Context context, PropertyList object) {
        try {
            Intent intent = new Intent(context, AnalyticsService.class);
            intent.setAction(AnalyticsService.ACTION_SET_PROPERTY_LIST(context));
            AnalyticsServiceUtil.setExtraData(intent, object);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void startSendEvent(Context context, Event object) {
        try {
            Intent intent = new Intent(context, AnalyticsService.class);
            intent.setAction(AnalyticsService.ACTION_SEND_EVENT(context));
            AnalyticsServiceUtil.setExtraData(intent, object);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Carries only the action, with no data extra.
     */
    public static void startCheckProcessUpTime(Context context) {
        try {
            Intent intent = new Intent(context, AnalyticsService.class);
            intent.setAction(AnalyticsService.ACTION_CHECK_PROCESS_UP_TIME(context));
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void startSendPageEvent(Context context, PageEvent object) {
        try {
            Intent intent = new Intent(context, AnalyticsService.class);
            intent.setAction(AnalyticsService.ACTION_SEND_PAGE_EVENT(context));
            AnalyticsServiceUtil.setExtraData(intent, object);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void startSendAttachment(Context context, Attachment object) {
        try {
            Intent intent = new Intent(context, AnalyticsService.class);
            intent.setAction(AnalyticsService.ACTION_SEND_ATTACHMENT(context));
            AnalyticsServiceUtil.setExtraData(intent, object);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Posted from AnAnalytics.checkDebugModeSync when debug mode is on.
     */
    public static void startDebugSync(Context context) {
        try {
            Intent intent = new Intent(context, AnalyticsService.class);
            intent.setAction(AnalyticsService.ACTION_DEBUG_SYNC(context));
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Started by AnalyticsReceiver once the active network is connected.
     */
    public static void startConnectivitySync(Context context) {
        try {
            Intent intent = new Intent(context, AnalyticsService.class);
            intent.setAction(AnalyticsService.ACTION_CONNECTIVITY_SYNC(context));
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void startReferrer(Context context, String referrer) {
        try {
            Intent intent = new Intent(context, AnalyticsService.class);
            intent.setAction(AnalyticsService.ACTION_REFERRER(context));
            // The referrer goes as its own string extra, under the same key the receiver read it
            // from, not through EXTRA_DATA.
            intent.putExtra(protoConstants.referrer, referrer);
            context.startService(intent);
        } catch (Exception e) {
        }
    }
}
