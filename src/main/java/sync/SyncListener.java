// The repository's sync listener. No sync server exists for this app, so it only keeps the
// repository it was created for.
package sync;

import app.qso.QsoRepository;

public final class SyncListener {
    public final QsoRepository repository;

    public SyncListener(QsoRepository repository) {
        this.repository = repository;
    }
}
