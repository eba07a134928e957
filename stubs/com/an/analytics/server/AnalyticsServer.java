/*
 * Stand-in for the analytics and remote-config server that the analytics SDK talks to. It listens
 * on 127.0.0.1 (JDK HttpServer), decrypts and unzips each POST with the SDK's transport key, reads
 * the {"path","body"} wrapper, answers the config path from the configs put into it per module
 * and records every other request, answering a Response with ret 0 and a uid per device. Answers
 * go back encrypted, as the SDK reads them.
 */
package com.an.analytics.server;

import com.an.analytics.sn.model.ActivedRequest;
import com.an.analytics.sn.model.BuiltinProperties;
import com.an.analytics.sn.model.ConfigParams;
import com.an.analytics.sn.model.EventsRequest;
import com.an.analytics.sn.model.Response;
import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.util.IOUtil;
import com.an.analytics.util.config.ConfigV3;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.ThriftUtil;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsServer {

    private final Map<String, JSONObject> mConfigs = new HashMap<>();
    private final Map<String, String> mVersions = new HashMap<>();
    private final Map<String, List<JSONObject>> mReceived = new HashMap<>();
    private final Map<String, Long> mUids = new HashMap<>();
    private int mVersion;
    private HttpServer mServer;

    /**
     * Starts on a free port of 127.0.0.1 and returns its base URL.
     */
    public synchronized String start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public synchronized void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mServer = null;
        }
    }

    /**
     * The config data a module gets from now on, under a new version.
     */
    public synchronized void putConfig(String module, JSONObject data) {
        mConfigs.put(module, data);
        mVersions.put(module, String.valueOf(++mVersion));
    }

    /**
     * The bodies received on a path, oldest first.
     */
    public synchronized List<JSONObject> received(String path) {
        List<JSONObject> bodies = mReceived.get(path);
        return bodies != null ? new ArrayList<>(bodies) : new ArrayList<JSONObject>();
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        try {
            byte[] raw = IOUtil.toBytes(exchange.getRequestBody());
            byte[] plain = ConfigV3.unzip(ConfigV3.decrypt(raw, protoConstants.KEY_V3, protoConstants.IV_V3));
            JSONObject wrapper = new JSONObject(new String(plain, protoConstants.utf_8));
            String path = wrapper.getString(protoConstants.path);
            JSONObject body = wrapper.getJSONObject(protoConstants.body);
            JSONObject answer = protoConstants.config_v3_get.equals(path) ? config(body) : record(path, body);
            out = ConfigV3.encrypt(answer.toString().getBytes(protoConstants.utf_8), protoConstants.KEY_V3, protoConstants.IV_V3);
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JSONObject config(JSONObject body) throws Exception {
        mReceived.computeIfAbsent(protoConstants.config_v3_get, p -> new ArrayList<>()).add(body);
        ConfigParams params = ThriftUtil.fromJson(body, ConfigParams.class);
        String module = params.getModuleid();
        JSONObject data = mConfigs.get(module);
        String version = mVersions.get(module);
        JSONObject answer = new JSONObject();
        answer.put(protoConstants.server_time, System.currentTimeMillis());
        if (data == null) {
            answer.put(protoConstants.status, protoConstants.notfound);
            answer.put(protoConstants.msg, "no config for " + module);
        } else if (version.equals(params.getConfig_version())) {
            answer.put(protoConstants.status, protoConstants.unchanged);
            answer.put(protoConstants.version, version);
        } else {
            answer.put(protoConstants.status, protoConstants.success);
            answer.put(protoConstants.version, version);
            answer.put(protoConstants.data, data);
        }
        return answer;
    }

    private synchronized JSONObject record(String path, JSONObject body) throws Exception {
        mReceived.computeIfAbsent(path, p -> new ArrayList<>()).add(body);
        String device;
        if (protoConstants.v3_active.equals(path)) {
            device = ThriftUtil.fromJson(body, ActivedRequest.class).getAndroid_id();
        } else {
            JSONObject header = body.optJSONObject(EventsRequest.HEADER_FIELD_DESC.name());
            device = header != null ? ThriftUtil.fromJson(header, BuiltinProperties.class).getAndroid_id() : null;
        }
        Long uid = mUids.get(String.valueOf(device));
        if (uid == null) {
            uid = (long) mUids.size() + 1;
            mUids.put(String.valueOf(device), uid);
        }
        JSONObject answer = new JSONObject();
        new Response(0, null, uid, null).write(answer);
        return answer;
    }
}
