/*
 * Runs one deferred repository change, chosen by the kind given to the constructor. Kind 0 saves
 * the QSO through the repository, and any other kind marks its stored record as deleted in the JSON
 * store. In both cases the onSaved callback runs afterwards, even when no stored record matched
 * its id.
 */
package app.qso;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import storage.JsonStore;

public final class QsoUpdateTask implements Function0 {
    public final int kind;
    public final QsoRepository repository;
    public final Qso toSave;
    public final Function0 onSaved;

    public QsoUpdateTask(QsoRepository qsoRepository, Qso qso, Function0 onSaved, int kind) {
        this.kind = kind;
        this.repository = qsoRepository;
        this.toSave = qso;
        this.onSaved = onSaved;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.repository.saveQso(this.toSave);
                this.onSaved.invoke();
                return Unit.INSTANCE;
            default:
                String id = this.toSave.uuid;
                JsonStore store = this.repository.store;
                // Marks the stored entry as deleted, with a timestamp newer than its last change.
                synchronized (store.lock) {
                    StoredItem record = (StoredItem) ((Map) store.state.getValue()).get(id);
                    if (record != null) {
                        Map current = (Map) store.state.getValue();
                        // The new stamp is never older than the record's own, so it orders after
                        // it even when the clock lags. For example, clock 1000 and updatedAt 1000
                        // give 1001, while clock 2000 gives 2000.
                        long updatedAt = Math.max(((Number) store.clock.invoke()).longValue(), record.version + 1L);
                        // Id, type, owner, device and data are carried over, and only the
                        // timestamp and the last flag change. The entry therefore stays in the map
                        // as a deletion marker instead of being removed.
                        StoredItem deleted = new StoredItem(record.id, record.type, record.source, record.device, record.json, updatedAt, true);
                        Map updated;
                        // A fresh map is built instead of editing the current one, so the map read
                        // above is left unchanged.
                        if (current.isEmpty()) {
                            updated = Collections.singletonMap(id, deleted);
                        } else {
                            AbstractMap copy = new LinkedHashMap<>(current);
                            copy.put(id, deleted);
                            updated = copy;
                        }
                        // The new map is persisted first and only then handed to the state, and
                        // both steps happen while the lock is held.
                        store.write(updated);
                        store.state.setValue(updated);
                    }
                }
                // The callback runs after the lock is released.
                this.onSaved.invoke();
                return Unit.INSTANCE;
        }
    }
}
