/*
 * The log's JSON file: a map id -> StoredItem held in a state flow. The file is read when the store
 * is created (a missing file is an empty log) and written whole on each change, with the keys
 * ItemJsonParser reads. clock gives the current time in milliseconds.
 */
package storage;

import app.qso.ItemJsonParser;
import app.qso.StoredItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class JsonStore {
    public final File file;
    public final Object lock = new Object();
    public final MutableStateFlow state;
    public final Function0 clock = System::currentTimeMillis;

    public JsonStore(File file) {
        this.file = file;
        this.state = StateFlowKt.MutableStateFlow(read(file));
    }

    private static Map<String, StoredItem> read(File file) {
        Map<String, StoredItem> items = new LinkedHashMap<>();
        if (!file.exists()) {
            return items;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                StoredItem item = ItemJsonParser.parseItem(array.getJSONObject(i));
                items.put(item.id, item);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
        return items;
    }

    /** The whole map as the file's JSON text. */
    public static String toJson(Map<String, StoredItem> items) throws JSONException {
        JSONArray array = new JSONArray();
        for (StoredItem item : items.values()) {
            array.put(new JSONObject()
                    .put("uuid", item.id)
                    .put("typ", item.type)
                    .put("grupa", item.source)
                    .put("lokal", item.device)
                    .put("dane", item.json)
                    .put("zmieniono", item.version)
                    .put("usuniety", item.deleted));
        }
        return array.toString();
    }

    /** Writes the map to a temporary file and moves it over the store's file. */
    public void write(Map<String, StoredItem> items) {
        File dir = file.getParentFile();
        File tmp = new File(file.getPath() + ".tmp");
        try {
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            Files.write(tmp.toPath(), toJson(items).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
