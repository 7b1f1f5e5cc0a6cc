// A tap on a log entry: hands the QSO to the screen's open callback.
package app.actions;

import app.qso.Qso;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountryClick implements Function0 {
    public final Function1 onSelect;
    public final Qso qso;

    public CountryClick(Function1 onSelect, Qso qso) {
        this.onSelect = onSelect;
        this.qso = qso;
    }

    public Object invoke() {
        return onSelect.invoke(qso);
    }
}
