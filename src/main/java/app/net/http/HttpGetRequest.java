/*
 * Performs a blocking HTTPS GET and wraps the status code and UTF-8 body in an HttpResponse. The
 * caller fills headers through addHeader before calling execute; params are encoded into a query
 * string and appended to the url. execute first calls Workers.checkBlockingThread, then connects,
 * reads the whole body into memory and always closes the stream and disconnects.
 */
package app.net.http;

import util.PrefsUtils;

import concurrent.Workers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    /**
     * HashMap, so header order is not kept and adding the same key twice keeps only the later
     * value.
     */
    public final Map<String, String> headers;
    public final Map<String, String> params;
    public final String url;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Only values are URL-encoded, keys are written raw, and a null value yields "key=". Example:
     * {q: "a b", n: null} gives "q=a+b&n=", in the map's iteration order.
     */
    public final String buildQueryString(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }
        Map.Entry<String, String> first = iterator.next();
        builder.append(first.getKey()).append("=").append(first.getValue() != null ? URLEncoder.encode(first.getValue(), "UTF-8") : "");

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            builder.append("&").append(entry.getKey()).append("=").append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }

        return builder.toString();
    }

    public final String appendQueryParams(String baseUrl, Map<String, String> params) throws UnsupportedEncodingException {
        String query = buildQueryString(params);
        if (query.isEmpty()) {
            return baseUrl;
        } else if (baseUrl.contains("?")) {
            return baseUrl + (baseUrl.endsWith("&") ? query : "&" + query);
        } else {
            return baseUrl + "?" + query;
        }
    }

    public HttpResponse execute() throws IOException {
        Workers.checkBlockingThread();
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        int statusCode;
        String responseBody = null;

        try {
            String urlWithParams = appendQueryParams(this.url, this.params);
            // The logged URL includes every query value.
            PrefsUtils.getInstance().i("GET Request URL: " + urlWithParams);

            URL url = new URL(urlWithParams);
            // The cast requires an https URL; any other connection type throws ClassCastException.
            connection = (HttpsURLConnection) url.openConnection();
            // Both read and connect timeouts are 10 seconds, in milliseconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> header : this.headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();
            statusCode = connection.getResponseCode();

            // HttpURLConnection throws IOException here for error statuses (400 and up), so those
            // responses reach the caller as an exception, not as an HttpResponse.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                responseBody = readStream(inputStream);
            }
        } finally {
            // Runs on success and on exception, so the stream and connection are released either
            // way.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return new HttpResponse(statusCode, responseBody);
    }

    public HttpGetRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }

    /**
     * Reads in 8192-char chunks until read returns -1; only the chars actually read are appended.
     */
    public final String readStream(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder stringBuilder = new StringBuilder();
        int charsRead;
        while ((charsRead = reader.read(buffer)) != -1) {
            stringBuilder.append(buffer, 0, charsRead);
        }
        return stringBuilder.toString();
    }
}
