/*
 * Persists Qso records in a JsonStore file under the app's files directory and reads them back.
 * saveQso encodes a record as a JSON object with short keys and stores it under the store's lock,
 * with a version that always grows for that id. It also writes the band, emission and frequency to
 * preferences. loadSnapshot keeps only local, non-deleted qso items, decodes them with the same
 * keys, sorts them and adds the znak and lokator preference values. The key sets in the two
 * methods must stay identical, or saved fields read back as empty or default.
 */
package app.qso;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import storage.JsonStore;
import sync.SyncListener;

public final class QsoRepository {
    public final JsonStore store;
    public final SharedPreferences prefs;
    public final SyncListener sync;

    public QsoRepository(Context ctx, m4.j_2 scope) {
        File dir = ctx.getFilesDir();
        store = new JsonStore(new File(dir, "krotkofalowiec/dane.json"));
        // Mode 0 is Context.MODE_PRIVATE. The same preferences file supplies znak and lokator in
        // loadSnapshot and receives ostatnie in saveQso.
        prefs = ctx.getApplicationContext().getSharedPreferences("krotkofalowiec", Context.MODE_PRIVATE);
        // Assigned last, so store and prefs are already set when this repository is handed to the
        // listener.
        sync = new SyncListener(this);
    }

    /**
     * The result is the ISO year-month-day form from LocalDate.toString; a negative n moves the
     * date forward instead.
     */
    public static final String daysBefore(LocalDate date, long n) {
        return date.minusDays(n).toString();
    }

    /**
     * Each value of m must be a StoredItem, or the cast throws ClassCastException. An empty map
     * gives an empty list together with the two preference strings.
     */
    public final Dataset loadSnapshot(Map m) {
        Intrinsics.checkNotNullParameter(m, "m");
        Iterable values = (Iterable) m.values();
        List<StoredItem> filtered = new ArrayList<>();

        for (Object item : values) {
            StoredItem storedItem = (StoredItem) item;
            // Only items with source "lokalne", not marked deleted and of type "qso" are decoded,
            // which matches what saveQso writes.
            if (storedItem.source.equals("lokalne") && !storedItem.deleted) {
                if (storedItem.type.equals("qso")) {
                    filtered.add(storedItem);
                }
            }
        }

        List<Qso> qsos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (StoredItem storedItem : filtered) {
            // The store id is carried as the record's uuid, which saveQso uses as the store key
            // unless it is blank.
            String id = storedItem.id;
            JSONObject json = storedItem.json;
            // optString yields an empty string for a missing key, so absent fields load as ""
            // rather than null.
            String qd = json.optString("d");
            Intrinsics.checkNotNullExpressionValue(qd, "optString(...)");
            String qt = json.optString("t");
            Intrinsics.checkNotNullExpressionValue(qt, "optString(...)");
            String qz = json.optString("z");
            Intrinsics.checkNotNullExpressionValue(qz, "optString(...)");
            String pasmoName = json.optString("p");
            Band band = null;
            // Bands are matched by constant name; a missing or unknown name, for example after a
            // constant is renamed, falls back to Band.M40.
            Iterator<Band> iterator = Band.entries.iterator();
            while (iterator.hasNext()) {
                Band band2 = iterator.next();
                if (Intrinsics.areEqual(band2.name(), pasmoName)) {
                    band = band2;
                    break;
                }
            }
            Band pasmo = band;
            if (pasmo == null) {
                pasmo = Band.M40;
            }
            String mhz = json.optString("f");
            Intrinsics.checkNotNullExpressionValue(mhz, "optString(...)");
            String emisjaName = json.optString("e");
            Emission emisja = null;
            // Same name lookup for the emission, falling back to Emission.SSB.
            Iterator<Emission> emisjaIterator = Emission.entries.iterator();
            while (emisjaIterator.hasNext()) {
                Emission emission = emisjaIterator.next();
                if (Intrinsics.areEqual(emission.name(), emisjaName)) {
                    emisja = emission;
                    break;
                }
            }
            Emission safeEmisja = emisja;
            if (safeEmisja == null) {
                safeEmisja = Emission.SSB;
            }
            String rstWys = json.optString("rw");
            Intrinsics.checkNotNullExpressionValue(rstWys, "optString(...)");
            String rstOdb = json.optString("ro");
            Intrinsics.checkNotNullExpressionValue(rstOdb, "optString(...)");
            String imie = json.optString("i");
            Intrinsics.checkNotNullExpressionValue(imie, "optString(...)");
            String qth = json.optString("q");
            Intrinsics.checkNotNullExpressionValue(qth, "optString(...)");
            String lokator = json.optString("l");
            Intrinsics.checkNotNullExpressionValue(lokator, "optString(...)");
            // optBoolean yields false for a missing or non-boolean value.
            boolean qslWyslana = json.optBoolean("qw");
            boolean qslOtrzymana = json.optBoolean("qo");
            String notatka = json.optString("n");
            Intrinsics.checkNotNullExpressionValue(notatka, "optString(...)");

            Qso qso = new Qso(
                id, qd, qt, qz, pasmo, mhz, safeEmisja,
                rstWys, rstOdb, imie, qth, lokator,
                qslWyslana, qslOtrzymana, notatka
            );
            qsos.add(qso);
        }

        SortKey sortKey = new SortKey(3);
        Comparator keyComparator = ComparisonsKt.reversed(sortKey);
        List sorted = CollectionsKt.sortedWith(qsos, keyComparator);

        SharedPreferences prefs = this.prefs;
        // The null checks guarantee that LogSummary receives non-null strings.
        String znak = prefs.getString("znak", "");
        if (znak == null) znak = "";
        String lokator = prefs.getString("lokator", "");
        if (lokator == null) lokator = "";
        return new Dataset(znak, lokator, sorted);
    }

    @SuppressWarnings("unchecked")
    public final void saveQso(Qso qso) {
        try {
            Intrinsics.checkNotNullParameter(qso, "x");

            String id = qso.uuid;
            // The store key is qso.uuid unless it is blank; in that case a new key is built from
            // the first 16 hex digits of a random UUID.
            if (StringsKt.isBlank(id)) {
                String uuidStr = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuidStr, "toString(...)");
                String uuid32 = StringsKt.replace(uuidStr, "-", "", false);
                id = StringsKt.take(uuid32, 16);
            }

            JsonStore storeVal = store;
            // These keys must match those read in loadSnapshot. Band and emission are saved by
            // constant name, so renaming a constant makes older records load with the defaults.
            JSONObject json = new JSONObject()
                .put("d", qso.data)
                .put("t", qso.utc)
                .put("z", qso.znak)
                .put("p", qso.pasmo.name())
                .put("f", qso.mhz)
                .put("e", qso.emisja.name())
                .put("rw", qso.rstWys)
                .put("ro", qso.rstOdb)
                .put("i", qso.imie)
                .put("q", qso.qth)
                .put("l", qso.lokator)
                .put("qw", qso.qslWyslana)
                .put("qo", qso.qslOtrzymana)
                .put("n", qso.notatka);
            Intrinsics.checkNotNullExpressionValue(json, "put(...)");

            // Lookup, versioning and map replacement happen under one lock, so two saves through
            // this code cannot both read the same map and lose an update.
            Object obj = storeVal.lock;
            synchronized (obj) {
                StoredItem existing = (StoredItem) ((Map) storeVal.state.getValue()).get(id);
                long existingVersion = (existing != null) ? existing.version : 0L;
                // The version is the larger of the clock value and the old version plus one, so it
                // always grows for an id. With an old version of 100, a clock of 50 gives 101 and
                // a clock of 200 gives 200. A new id starts from an old version of 0.
                long nextVersion = Math.max(
                    ((Number) storeVal.clock.invoke()).longValue(),
                    existingVersion + 1L
                );
                // Written with type "qso", source "lokalne" and not deleted, which is exactly what
                // loadSnapshot keeps.
                StoredItem item = new StoredItem(id, "qso", "lokalne", "", json, nextVersion, false);

                Map<String, StoredItem> current = (Map<String, StoredItem>) storeVal.state.getValue();
                Map<String, StoredItem> next;
                // The current map is never changed in place. An empty map is replaced by an
                // immutable single-entry map; otherwise a LinkedHashMap copy keeps its order, and
                // an id already present keeps its position with the new item.
                if (current.isEmpty()) {
                    next = Collections.singletonMap(id, item);
                    Intrinsics.checkNotNullExpressionValue(next, "singletonMap(...)");
                } else {
                    next = new LinkedHashMap<String, StoredItem>(current);
                    next.put(id, item);
                }

                // The file is written before the new map is published, so if write throws, the
                // state keeps the old map.
                storeVal.write(next);
                storeVal.state.setValue(next);
            }

            SharedPreferences prefs = this.prefs;
            // Stored as pasmo;emisja;mhz, for example "M40;SSB;" when mhz is empty. apply saves in
            // the background, after the lock has been released.
            String value = qso.pasmo.name() + ';' + qso.emisja.name() + ';' + qso.mhz;
            prefs.edit().putString("ostatnie", value).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Marks the QSO deleted in the store (QsoUpdateTask id 1); loadSnapshot then skips it.
    public final void delete(Qso qso) {
        new QsoUpdateTask(this, qso, () -> Unit.INSTANCE, 1).invoke();
    }

    // Stores the reminder switch and sets or cancels the weekly alarm to match.
    public final void setReminder(Context context, boolean on) {
        prefs.edit().putBoolean("przypominaj", on).apply();
        QslNotifications.scheduleReminder(context);
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is rethrown as is. The
        // method never returns; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
