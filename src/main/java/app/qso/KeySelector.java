// Key selectors: kinds 4 to 6 a QSO's uuid (list keys), 7 a country row's name, 9 and 11 a QSO's date, 10 and 12 its UTC time.
package app.qso;

import kotlin.jvm.functions.Function1;

public final class KeySelector implements Function1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object x) {
        if (kind == 7) {
            return ((CountryStat) x).country.name;
        }
        Qso qso = (Qso) x;
        switch (kind) {
            case 9:
            case 11:
                return qso.data;
            case 10:
            case 12:
                return qso.utc;
            default:
                return qso.uuid;
        }
    }
}
