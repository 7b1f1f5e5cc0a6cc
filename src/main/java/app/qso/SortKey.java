// The log's order key: QSOs by date, then by UTC time, oldest first (loadSnapshot reverses it).
package app.qso;

import java.util.Comparator;

public final class SortKey implements Comparator<Object> {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    public int compare(Object a, Object b) {
        Qso x = (Qso) a;
        Qso y = (Qso) b;
        int byDate = x.data.compareTo(y.data);
        return byDate != 0 ? byDate : x.utc.compareTo(y.utc);
    }
}
