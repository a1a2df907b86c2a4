/*
 * Gson deserialization model for an ad response. The top-level "data" object carries the ad's
 * identifiers, its type and an "apps" wrapper, whose own "data" array holds the App entries that
 * AdNativeView.bindApp displays. Fields get their values from JSON rather than from callers: each
 * class exposes only getters, so instances are read-only once parsed. The string fields default to
 * empty strings, the apps list defaults to an empty list, and the two object references have no
 * default.
 */
package com.obrinex.ads.adscross.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AdModel {
    /**
     * This field has no initializer, so it stays null when the JSON has no "data" key, and callers
     * of getData must check for null.
     */
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return data;
    }

    /**
     * One listed app: AdNativeView reads its icon, title, describes and link_tracking values to
     * fill the ad view.
     */
    public static final class App {
        @SerializedName("id")
        private final String id;

        @SerializedName("language_code")
        private final String languageCode;

        @SerializedName("language_name")
        private final String languageName;

        @SerializedName("describes")
        private final String describes;

        @SerializedName("app_package")
        private final String appPackage;

        @SerializedName("title")
        private final String title;

        @SerializedName("icon")
        private final String icon;

        /**
         * An empty value here, whether from the default or a blank JSON string, makes AdNativeView
         * ignore taps on the ad.
         */
        @SerializedName("link_tracking")
        private final String linkTracking;

        public final String getAppPackage() {
            return appPackage;
        }

        public final String getDescribes() {
            return describes;
        }

        public final String getIcon() {
            return icon;
        }

        public final String getId() {
            return id;
        }

        public final String getLanguageCode() {
            return languageCode;
        }

        public final String getLanguageName() {
            return languageName;
        }

        public final String getLinkTracking() {
            return linkTracking;
        }

        public final String getTitle() {
            return title;
        }

        // Defaults are set here rather than as constants so Gson can overwrite them
        public App() {
            id = "";
            languageCode = "";
            languageName = "";
            describes = "";
            appPackage = "";
            title = "";
            icon = "";
            linkTracking = "";
        }
    }

    public static final class Apps {
        /**
         * The key is "data" again, this time nested inside "apps". The emptyList default means an
         * absent key yields an empty, immutable list rather than null.
         */
        @SerializedName("data")
        private final List<App> list = CollectionsKt.emptyList();

        public final List<App> getList() {
            return list;
        }
    }

    public static final class Data {
        /**
         * The JSON key id_ad maps to this field, so getId returns the ad's id, while appId holds
         * the app id.
         */
        @SerializedName("id_ad")
        private final String id;

        @SerializedName("name")
        private final String name;

        @SerializedName("app_id")
        private final String appId;

        @SerializedName("app_package")
        private final String appPackage;

        @SerializedName("type_id")
        private final String typeId;

        @SerializedName("type_name")
        private final String typeName;

        /**
         * Unlike the string fields, this one is neither final nor defaulted, so it is null when
         * "apps" is missing.
         */
        @SerializedName("apps")
        private Apps apps;

        public final String getAppId() {
            return appId;
        }

        public final String getAppPackage() {
            return appPackage;
        }

        public final Apps getApps() {
            return apps;
        }

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getTypeId() {
            return typeId;
        }

        public final String getTypeName() {
            return typeName;
        }

        // Defaults are set here rather than as constants so Gson can overwrite them
        public Data() {
            id = "";
            name = "";
            appId = "";
            appPackage = "";
            typeId = "";
            typeName = "";
        }
    }
}
