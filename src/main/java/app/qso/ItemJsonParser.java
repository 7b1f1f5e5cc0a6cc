/*
 * Builds a StoredItem from one JSON object. uuid and typ are required, so getString throws
 * JSONException when either is missing. The other fields fall back to defaults: empty strings, an
 * empty dane object, 0 for zmieniono and false for usuniety.
 */
package app.qso;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ItemJsonParser {
    public static StoredItem parseItem(JSONObject json) throws JSONException {
        String group = json.optString("grupa");
        Intrinsics.checkNotNullParameter(group, "grupa");
        String uuid = json.getString("uuid");
        Intrinsics.checkNotNullExpressionValue(uuid, "getString(...)");
        String type = json.getString("typ");
        Intrinsics.checkNotNullExpressionValue(type, "getString(...)");
        String local = json.optString("lokal");
        Intrinsics.checkNotNullExpressionValue(local, "optString(...)");
        JSONObject data = json.optJSONObject("dane");
        // A missing or non-object dane value becomes an empty JSONObject, so StoredItem never
        // receives null data from this method.
        if (data == null) {
            data = new JSONObject();
        }
        return new StoredItem(uuid, type, group, local, data, json.optLong("zmieniono"), json.optBoolean("usuniety"));
    }
}
