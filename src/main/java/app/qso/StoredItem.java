// One record of the JSON store: id, type, source, device, its JSON data, version and deletion mark.
package app.qso;

import org.json.JSONObject;

public final class StoredItem {
    public final String id;
    public final String type;
    public final String source;
    public final String device;
    public final JSONObject json;
    public final long version;
    public final boolean deleted;

    public StoredItem(String id, String type, String source, String device, JSONObject json, long version, boolean deleted) {
        this.id = id;
        this.type = type;
        this.source = source;
        this.device = device;
        this.json = json;
        this.version = version;
        this.deleted = deleted;
    }
}
