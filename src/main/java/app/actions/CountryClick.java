// A tap on a log entry: hands the QSO to the screen's open callback.
package app.actions;

import app.qso.Qso;

public final class CountryClick implements D3.a_2 {
    public final D3.c_2 onSelect;
    public final Qso qso;

    public CountryClick(D3.c_2 onSelect, Qso qso) {
        this.onSelect = onSelect;
        this.qso = qso;
    }

    public Object a() {
        return onSelect.e(qso);
    }
}
