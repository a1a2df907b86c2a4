package com.obrinex.ads.adscross.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.obrinex.ads.adscross.model.AdModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.api.ApiClientFactory;

/**
 * Client of the cross-promotion ad server, at the address of {@link ApiClientFactory#baseUrl()}:
 * {@code GET cross/units/<unitId>?page=&size=[&extra=]} gives an {@link AdModel}, and
 * {@code POST cross/track} records a show or a click. Requests run off the main thread; results
 * come back on it.
 */
public final class AdsRequest {

    public static final Companion Companion = new Companion();

    /** The message of a unit that has no (more) apps. */
    public static final String OUT_OF_DATA = "out_data";

    public static final int PAGE_SIZE = 20;

    public static final String FEATURE_SHOW = "show";
    public static final String FEATURE_CLICK = "click";

    private static final String TAG = "AdsRequest";
    private static final int TIMEOUT_MS = 15_000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    private AdsRequest() {
    }

    /** The address of an icon that the server names by its path (e.g. "/icons/a.png"). */
    public static String iconUrl(String path) {
        String base = ApiClientFactory.INSTANCE.baseUrl();
        if (path == null) return base;
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The request calls, for Kotlin callers (which cannot name the {@code Companion} field). */
    public static Companion requests() {
        return Companion;
    }

    public static final class Companion {
        public final String SHOW = FEATURE_SHOW;
        public final String CLICK = FEATURE_CLICK;

        private Companion() {
        }

        /** Loads the first page of the unit; {@code unitBundle} is passed on as the "extra" parameter. */
        public void load(String unitId, AdListener listener, String unitBundle) {
            EXECUTOR.execute(() -> {
                String error;
                AdModel model = null;
                try {
                    model = loadPage(unitId, 1, PAGE_SIZE, unitBundle);
                    error = hasApps(model) ? null : OUT_OF_DATA;
                } catch (Exception e) {
                    error = e.getMessage() != null ? e.getMessage() : e.toString();
                }
                final String failure = error;
                final AdModel loaded = model;
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (failure == null) listener.onLoaded(loaded);
                        else listener.onFailed(failure);
                    });
                }
            });
        }

        /** Records a {@link #SHOW} or {@link #CLICK} of the promoted app(s) {@code packages} ("p1,p2"). */
        public void track(String appPackage, String feature, String idAd, String packages) {
            EXECUTOR.execute(() -> {
                Map<String, String> body = new HashMap<>();
                body.put("app_package", appPackage);
                body.put("feature", feature);
                body.put("id_ad", idAd);
                body.put("packages", packages);
                try {
                    HttpURLConnection connection = open("cross/track");
                    try {
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
                        }
                        int code = connection.getResponseCode();
                        if (code / 100 != 2) Log.w(TAG, "track " + feature + ": HTTP " + code);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    Log.w(TAG, "track " + feature + " failed: " + e);
                }
            });
        }

        /**
         * One page of the unit, read on the calling thread (page 1 first). Throws on a network or
         * HTTP failure.
         */
        public AdModel loadPage(String unitId, int page, int size, String extra) throws Exception {
            Uri.Builder path = Uri.parse("cross/units/" + Uri.encode(unitId)).buildUpon()
                    .appendQueryParameter("page", String.valueOf(page))
                    .appendQueryParameter("size", String.valueOf(size));
            if (extra != null && !extra.isEmpty()) path.appendQueryParameter("extra", extra);
            HttpURLConnection connection = open(path.build().toString());
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new java.io.IOException("Error code: " + code + ", " + read(connection.getErrorStream()));
                }
                return GSON.fromJson(read(connection.getInputStream()), AdModel.class);
            } finally {
                connection.disconnect();
            }
        }

        public boolean hasApps(AdModel model) {
            return model != null && model.getData() != null && model.getData().getApps() != null
                    && model.getData().getApps().getList() != null && !model.getData().getApps().getList().isEmpty();
        }

        private HttpURLConnection open(String path) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiClientFactory.INSTANCE.baseUrl() + path).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            return connection;
        }

        private String read(InputStream in) throws Exception {
            if (in == null) return "";
            try (InputStream stream = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            }
        }
    }
}
