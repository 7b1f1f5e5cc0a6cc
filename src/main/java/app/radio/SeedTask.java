/*
 * Runs one of several small actions chosen by kind, using first and second as that action's two
 * inputs. The branches cover applying an app locale, building a timestamped backup file name,
 * passing text to a context helper, a guarded callback, launching work in a scope, clearing a
 * flag before a callback, seeding sample settings and log entries, and storing a band. Each branch
 * casts first and second to its own types, so the pair given to the constructor must match the
 * kind.
 */
package app.radio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.qso.Band;
import app.qso.Emission;
import app.qso.Qso;
import app.qso.QsoComposables;
import app.qso.QsoRepository;
import app.settings.Config;
import app.settings.ScreenState;
import app.settings.SettingsModel;
import app.settings.TextItem;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SeedTask implements Function0 {
    /**
     * Selects the switch branch; any value other than 0 to 6 falls to the band-storing default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SeedTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Applies the selected app locale
                SettingsModel settings = (SettingsModel) this.first;
                String tag = (String) this.second;
                settings.getClass();
                j.k current = j.m_2.l;
                // An empty tag selects n1.j_2.b instead of parsing, so "" never reaches n1.j_2.a.
                n1.j_2 locales = tag.length() == 0 ? n1.j_2.b : n1.j_2.a(tag);
                Objects.requireNonNull(locales);
                // On API 33 and above the list goes to the object from j.m_2.b() as language tags;
                // if that object is null, no locale is applied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Object localeManager = j.m_2.b();
                    if (localeManager != null) {
                        j.j_2.b(localeManager, j.i_2.a(locales.a.a.toLanguageTags()));
                    }
                } else if (!locales.equals(j.m_2.n_3)) {
                    synchronized (j.m_2.s) {
                        j.m_2.n_3 = locales;
                        j.m_2.a();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                long currentTimeMillis = System.currentTimeMillis();
                Config config = (Config) this.second;
                Intrinsics.checkNotNullParameter(config, "konf");
                String str = config.name;
                // Locale.ROOT keeps the date digits and format the same whatever the device locale
                // is.
                Locale locale = Locale.ROOT;
                String format = new SimpleDateFormat("yyyy-MM-dd-HHmm", locale).format(new Date(currentTimeMillis));
                // For a config named dom the result takes the form kopia-dom-YYYY-MM-DD-HHMM.json,
                // with minutes but no seconds in the stamp.
                StringBuilder sb = new StringBuilder("kopia-");
                sb.append(str);
                sb.append("-");
                sb.append(format);
                sb.append(".json");
                ((e.f_2) this.first).L(sb.toString());
                return Unit.INSTANCE;
            case 2:
                String text = ((TextItem) this.first).text;
                e4.l_2.c((Context) this.second, text);
                return Unit.INSTANCE;
            case 3:
                ScreenState state = (ScreenState) this.first;
                // The callback runs only when state.busy is false; otherwise the branch does
                // nothing.
                if (!state.busy) {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 4:
                k2.g_2 target = (k2.g_2) this.second;
                // A new LaunchBlock wrapping target is launched in the scope.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(target, null));
                return Unit.INSTANCE;
            case 5:
                Function0 callback = (Function0) this.first;
                ((V.Y_2) this.second).setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            case 6:
                // Stores sample settings and sample log entries
                LocalDate now = LocalDate.now();
                QsoRepository qsoRepository = (QsoRepository) this.first;
                qsoRepository.getClass();
                Intrinsics.checkNotNullParameter(now, "dzis");
                SharedPreferences sharedPreferences = qsoRepository.prefs;
                // Each preference is written with its own edit() and apply() rather than one
                // shared editor.
                sharedPreferences.edit().putString("znak", "SP9XYZ").apply();
                sharedPreferences.edit().putString("lokator", "KN09").apply();
                // Twelve sample entries are dated from 0 to 25 days before today through
                // QsoRepository.daysBefore, and two of them repeat one station on different days.
                Iterator it = ArraysKt.asList(new Qso[]{new Qso(QsoRepository.daysBefore(now, 0L), "18:42", "DL2ABC", Band.M40, "7,095", Emission.SSB, "59", "57", "Klaus", "Drezno", "JO61", true, false, null, 24576), new Qso(QsoRepository.daysBefore(now, 1L), "19:10", "OK1XYZ", Band.M80, "3,720", Emission.SSB, "59", "59", "Petr", "Praga", "JO70", true, true, null, 16384), new Qso(QsoRepository.daysBefore(now, 2L), "12:05", "JA1ABC", Band.M20, "14,074", Emission.FT8, "-12", "-15", null, null, "PM95", true, true, "Pierwsza Japonia!", 1536), new Qso(QsoRepository.daysBefore(now, 3L), "21:30", "K2ABC", Band.M20, "14,025", Emission.CW, "579", "599", "Bob", "Nowy Jork", "FN30", true, false, null, 24576), new Qso(QsoRepository.daysBefore(now, 5L), "09:15", "G4ABC", Band.M15, "21,250", Emission.SSB, "59", "58", "John", "Londyn", "IO91", false, false, null, 28672), new Qso(QsoRepository.daysBefore(now, 6L), "17:20", "SP5ABC", Band.M2, "145,500", Emission.FM, "59", "59", "Ania", "Warszawa", "KO02", false, false, "Łączność lokalna na wywoławczej", 12288), new Qso(QsoRepository.daysBefore(now, 8L), "14:44", "VK2ABC", Band.M20, "14,074", Emission.FT8, "-18", "-20", null, null, "QF56", true, false, null, 26112), new Qso(QsoRepository.daysBefore(now, 10L), "20:05", "UR5ABC", Band.M40, "7,030", Emission.CW, "599", "579", "Ihor", "Kijów", "KO50", true, true, null, 16384), new Qso(QsoRepository.daysBefore(now, 12L), "11:11", "PY2ABC", Band.M10, "28,074", Emission.FT8, "-08", "-14", null, null, "GG66", false, false, null, 30208), new Qso(QsoRepository.daysBefore(now, 15L), "16:00", "ZS6ABC", Band.M15, "21,074", Emission.FT8, "-16", "-11", null, null, "KG33", true, true, null, 17920), new Qso(QsoRepository.daysBefore(now, 20L), "19:45", "DL2ABC", Band.M80, "3,650", Emission.SSB, "57", "59", "Klaus", "Drezno", "JO61", true, true, null, 16384), new Qso(QsoRepository.daysBefore(now, 25L), "08:30", "OH2ABC", Band.M40, "7,047", Emission.FT4, "-05", "-09", null, null, "KP20", false, false, null, 30208)}).iterator();
                while (it.hasNext()) {
                    // Entries are saved one at a time in array order.
                    qsoRepository.saveQso((Qso) it.next());
                }
                // This flag is written only after every sample entry has been saved.
                sharedPreferences.edit().putBoolean("przypominaj", true).apply();
                ((V.Y_2) this.second).setValue("dziennik");
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 6 lands here and stores first, cast to Band, into
                // second.
                ((V.Y_2) this.second).setValue((Band) this.first);
                return Unit.INSTANCE;
        }
    }
}
