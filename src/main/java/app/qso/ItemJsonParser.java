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
    public static StoredItem parseItem(JSONObject jSONObject) throws JSONException {
        String optString = jSONObject.optString("grupa");
        Intrinsics.checkNotNullParameter(optString, "grupa");
        String string = jSONObject.getString("uuid");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = jSONObject.getString("typ");
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String optString2 = jSONObject.optString("lokal");
        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
        JSONObject optJSONObject = jSONObject.optJSONObject("dane");
        // A missing or non-object dane value becomes an empty JSONObject, so StoredItem never
        // receives null data from this method.
        if (optJSONObject == null) {
            optJSONObject = new JSONObject();
        }
        return new StoredItem(string, string2, optString, optString2, optJSONObject, jSONObject.optLong("zmieniono"), jSONObject.optBoolean("usuniety"));
    }
}
