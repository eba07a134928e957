/*
 * Sends a payload to a fixed HTTP endpoint and turns the reply into a Response. transfer wraps the
 * bytes with the configured path using wrapBody, zips the result, encrypts it with the version-3
 * key and IV, and POSTs it as an octet stream. A successful reply is decrypted with the same key
 * and IV, parsed as UTF-8 JSON and passed to Response.read. Every failure ends in null, including
 * no network, an error status and any exception.
 */
package com.an.analytics.transport;

import android.content.Context;

import com.an.analytics.sn.model.Response;
import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.util.AndroidUtil;
import com.an.analytics.util.CryptUtil;
import com.an.analytics.util.IOUtil;
import com.an.analytics.util.ZipUtil;
import com.an.analytics.util.log.Logger;
import com.an.analytics.util.log.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpTransportV3 {

    static final Logger log = LoggerFactory.getLogger(HttpTransportV3.class);

    final Context mContext;
    final String mUrl;
    final String mPath;


    /**
     * The same fixed key and IV pair encrypts the request and decrypts the response.
     */
    final String mKey;
    final String mIv;


    public HttpTransportV3(Context context, final String uri, final String path) {
        mContext = context;
        mUrl = uri;
        mPath = path;

        mKey = protoConstants.KEY_V3;
        mIv = protoConstants.IV_V3;
    }



    public Response transfer(final byte[] srcBytes) {
        if (!AndroidUtil.isNetworkAvailable(mContext)) {
            return null;
        }
        try {
            // The envelope is zipped before it is encrypted. The reply below is only decrypted and
            // never unzipped.
            byte[] reqBytes = CryptUtil.AesCbcPkcs5Padding.encrypt(ZipUtil.zip(wrapBody(mPath, srcBytes)), mKey, mIv);

            // sort headers
            Map<String, String> headerValues = new HashMap<String, String>();
            List<String> headers = new ArrayList<String>(headerValues.size());
            headers.addAll(headerValues.keySet());
            Collections.sort(headers);



            // send http request
            URL url = new URL(mUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            // set connection properties here
            conn.setRequestMethod(protoConstants.POST);
            conn.setDoOutput(true);
            conn.setDoInput(true);


            // set request header values
            for (String header : headerValues.keySet()) {
                conn.setRequestProperty(header, headerValues.get(header));
            }
            conn.setRequestProperty(protoConstants.User_Agent, protoConstants.Android);
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setRequestProperty(protoConstants.Content_Type, protoConstants.application_octet_stream);

            OutputStream os = conn.getOutputStream();
            os.write(reqBytes);
            os.flush();


            // Any status of 400 or above returns null without reading the error stream.
            if (conn.getResponseCode() >= 400) {
                return null;
            } else {
                byte[] resBytes = IOUtil.toBytes(conn.getInputStream());
                resBytes = CryptUtil.AesCbcPkcs5Padding.decrypt(resBytes, mKey, mIv);

                String jsonString = new String(resBytes, protoConstants.utf_8);
                JSONObject res = new JSONObject(jsonString);

                Response response = new Response();
                response.read(res);

                return response;
            }
        } catch (Exception e) {
            return null;
        }
    }

    // Wraps the body as {"path":"<path>","body":<body>}
    private static byte[] wrapBody(String path, byte[] body) throws IOException {
        StringBuilder sb = new StringBuilder(64);
        sb.append("{");
        // The path is appended without JSON escaping, so it must contain no quote or backslash.
        sb.append("\"").append(protoConstants.path).append("\":").append("\"").append(path).append("\",");
        sb.append("\"").append(protoConstants.body).append("\":");

        String s = sb.toString();
        // Capacity is the prefix character count, plus the body, plus one byte for the closing
        // brace. It is only a starting size, and the stream grows if multi-byte characters make
        // the output longer.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(1 + s.length() + body.length);
        bos.write(s.getBytes(protoConstants.utf_8));
        // The body is inserted unquoted, so it must already be a JSON value. For example, path a
        // and body [1] become {"<path key>":"a","<body key>":[1]}.
        bos.write(body);
        bos.write(("}").getBytes(protoConstants.utf_8));
        return bos.toByteArray();
    }


}
