// What the screens and exports read: the operator's callsign and locator and the log's QSOs in order.
package app.qso;

import java.util.List;

public final class Dataset {
    public final String callsign;
    public final String locator;
    public final List<Qso> qsos;

    public Dataset(String callsign, String locator, List<Qso> qsos) {
        this.callsign = callsign;
        this.locator = locator;
        this.qsos = qsos;
    }
}
