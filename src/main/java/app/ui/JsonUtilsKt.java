/*
 * Serializes any non-null object to a JSON string with a new default Gson on every call.
 */
package app.ui;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class JsonUtilsKt {
    public static final String toJson2(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        String json = new Gson().toJson(obj);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
