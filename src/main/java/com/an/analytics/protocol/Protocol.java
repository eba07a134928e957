/*
 * Turns each of eight model types into a byte array. Every encode overload has the same shape: it
 * asks the model to write itself into a fresh JSONObject, then converts that object's text to
 * bytes using the charset held by protoConstants.utf_8. A null argument returns null instead of
 * bytes, so callers must check the result before using it.
 */
package com.an.analytics.protocol;

import com.an.analytics.sn.model.ActivedRequest;
import com.an.analytics.sn.model.AppsRequest;
import com.an.analytics.sn.model.AttachmentsRequest;
import com.an.analytics.sn.model.CtsRequest;
import com.an.analytics.sn.model.EventsRequest;
import com.an.analytics.sn.model.PageEventsRequest;
import com.an.analytics.sn.model.Properties;
import com.an.analytics.sn.model.UserInfo;
import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.util.log.Logger;
import com.an.analytics.util.log.LoggerFactory;

import org.json.JSONObject;

public class Protocol {
    static final Logger log = LoggerFactory.getLogger(Protocol.class);

	/**
	 * Java picks an overload by the argument's static type, so a bare null literal does not
	 * compile against this set of methods. The null check serves variables of a declared model
	 * type that happen to hold null.
	 */
	public byte[] encode(UserInfo userInfo) throws Exception {
		if (userInfo == null) {
			return null;
		}
		JSONObject obj = new JSONObject();
		// Nothing here catches an exception raised while the model writes its fields. It passes
		// out through the throws clause, so a failed write returns no bytes at all.
		userInfo.write(obj);
		return obj.toString().getBytes(protoConstants.utf_8);
	}

	public byte[] encode(ActivedRequest activedRequest) throws Exception{
		if (activedRequest == null) {
			return null;
		}
		JSONObject obj = new JSONObject();
		activedRequest.write(obj);
		return obj.toString().getBytes(protoConstants.utf_8);
	}


    public byte[] encode(EventsRequest eventsRequest) throws Exception {
        if (eventsRequest == null) {
            return null;
        }
        JSONObject obj = new JSONObject();
        eventsRequest.write(obj);
        return obj.toString().getBytes(protoConstants.utf_8);
    }

    public byte[] encode(Properties properties) throws Exception {
        if (properties == null) {
            return null;
        }
        JSONObject obj = new JSONObject();
        properties.write(obj);
        return obj.toString().getBytes(protoConstants.utf_8);
    }

    public byte[] encode(PageEventsRequest pageEvents) throws Exception {
        if (pageEvents == null) {
            return null;
        }
        JSONObject obj = new JSONObject();
        pageEvents.write(obj);
        return obj.toString().getBytes(protoConstants.utf_8);
    }

    public byte[] encode(AppsRequest appsRequest) throws Exception {
        if (appsRequest == null) {
            return null;
        }
        JSONObject obj = new JSONObject();
        appsRequest.write(obj);
        return obj.toString().getBytes(protoConstants.utf_8);
    }


    public byte[] encode(AttachmentsRequest attachmentsRequest) throws Exception {
        if (attachmentsRequest == null) {
            return null;
        }
        JSONObject obj = new JSONObject();
        attachmentsRequest.write(obj);
        return obj.toString().getBytes(protoConstants.utf_8);
    }

    public byte[] encode(CtsRequest ctsRequest) throws Exception {
        if (ctsRequest == null) {
            return null;
        }
        JSONObject obj = new JSONObject();
        ctsRequest.write(obj);
        return obj.toString().getBytes(protoConstants.utf_8);
    }
}
