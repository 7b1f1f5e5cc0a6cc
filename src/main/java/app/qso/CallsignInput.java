/*
 * Cleans typed text for one of two station fields and saves it to shared preferences. Kind 0 handles
 * the callsign, stored under "znak"; any other kind handles the locator, stored under "lokator".
 * Both branches uppercase with Locale.ROOT, drop unwanted characters, pass the result with 12 or 6
 * to z0, and put that into the state. The saved value is then read back from the state.
 */
package app.qso;

import V.Y_2;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CallsignInput implements Function1 {
    public final int kind;
    public final QsoRepository repository;
    public final Y_2 fieldState;

    public CallsignInput(QsoRepository qsoRepository, Y_2 mutableState, int kind) {
        this.kind = kind;
        this.repository = qsoRepository;
        this.fieldState = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        String text = (String) p1;
        switch (this.kind) {
            case 0:
                // Locale.ROOT keeps uppercasing identical on every device locale, so a lowercase i
                // always becomes I.
                String upperCase = text.toUpperCase(Locale.ROOT);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < upperCase.length(); i++) {
                    char charAt = upperCase.charAt(i);
                    // Letters, digits and the slash are kept, so "sp5/ab-1" becomes "SP5/AB1".
                    // isLetterOrDigit also accepts non-Latin letters.
                    if (Character.isLetterOrDigit(charAt) || charAt == '/') {
                        sb.append(charAt);
                    }
                }
                String cleaned = sb.toString();
                this.fieldState.setValue(StringsKt.take(cleaned, 12));
                // The saved string is read back from the state, so it matches what the field
                // shows.
                String saved = (String) this.fieldState.getValue();
                this.repository.prefs.edit().putString("znak", saved).apply();
                break;
            default:
                String upperCase2 = text.toUpperCase(Locale.ROOT);
                StringBuilder sb2 = new StringBuilder();
                for (int i = 0; i < upperCase2.length(); i++) {
                    char charAt2 = upperCase2.charAt(i);
                    // The slash is dropped here, so "jo91 sf" becomes "JO91SF".
                    if (Character.isLetterOrDigit(charAt2)) {
                        sb2.append(charAt2);
                    }
                }
                String cleaned2 = sb2.toString();
                // The state is updated even for an invalid locator. The field shows the typed
                // text, while the saved preference keeps its previous value.
                this.fieldState.setValue(StringsKt.take(cleaned2, 6));
                // Only a blank or a valid locator is stored.
                if (!StringsKt.isBlank((String) this.fieldState.getValue())) {
                    if (!LocatorUtils.isValidLocator((String) this.fieldState.getValue())) {
                        break;
                    }
                }
                String saved2 = (String) this.fieldState.getValue();
                this.repository.prefs.edit().putString("lokator", saved2).apply();
                break;
        }
        return Unit.INSTANCE;
    }
}
