/*
 * Immutable record of fifteen final fields with value semantics over all of them. The main
 * constructor stores its arguments after rejecting nulls in nine of them. The mask constructor
 * fills chosen fields with defaults and leaves uuid empty. copy$default builds a new record that
 * mixes fields of an existing one with given values. equals, hashCode and toString each visit
 * every field in declaration order, so a new field has to be added to all three as well as to both
 * constructors and the copy helper.
 */
package app.qso;

import kotlin.jvm.internal.Intrinsics;

public final class Qso {
    /**
     * Empty when the record is built through the mask constructor. It takes part in equals and
     * hashCode like every other field, so two records that differ only in uuid are unequal.
     */
    public final String uuid;
    public final String data;
    public final String utc;
    public final String znak;
    /**
     * Never null after construction. Band.M40 is the default both in the mask constructor and when
     * loadSnapshot finds an unknown band name.
     */
    public final Band pasmo;
    public final String mhz;
    /**
     * Never null after construction; Emission.SSB is the default in the same two places.
     */
    public final Emission emisja;
    public final String rstWys;
    public final String rstOdb;
    public final String imie;
    public final String qth;
    public final String lokator;
    /**
     * Plain booleans with no null case; both default to false in the mask constructor and when
     * their keys are missing on load.
     */
    public final boolean qslWyslana;
    public final boolean qslOtrzymana;
    public final String notatka;

    /**
     * Each checked argument throws at once if null, in parameter order from pasmo to notatka,
     * before any field is assigned; uuid, data, utc and znak are stored as given.
     */
    public Qso(String uuid, String data, String utc, String znak, Band pasmo,
               String mhz, Emission emisja, String rstWys, String rstOdb,
               String imie, String qth, String lokator, boolean qslWyslana,
               boolean qslOtrzymana, String notatka) {
        Intrinsics.checkNotNullParameter(pasmo, "pasmo");
        Intrinsics.checkNotNullParameter(mhz, "mhz");
        Intrinsics.checkNotNullParameter(emisja, "emisja");
        Intrinsics.checkNotNullParameter(rstWys, "rstWys");
        Intrinsics.checkNotNullParameter(rstOdb, "rstOdb");
        Intrinsics.checkNotNullParameter(imie, "imie");
        Intrinsics.checkNotNullParameter(qth, "qth");
        Intrinsics.checkNotNullParameter(lokator, "lokator");
        Intrinsics.checkNotNullParameter(notatka, "notatka");
        this.uuid = uuid;
        this.data = data;
        this.utc = utc;
        this.znak = znak;
        this.pasmo = pasmo;
        this.mhz = mhz;
        this.emisja = emisja;
        this.rstWys = rstWys;
        this.rstOdb = rstOdb;
        this.imie = imie;
        this.qth = qth;
        this.lokator = lokator;
        this.qslWyslana = qslWyslana;
        this.qslOtrzymana = qslOtrzymana;
        this.notatka = notatka;
    }

    // Bits of mask select default values in place of the given ones; uuid starts empty.
    public Qso(String data, String utc, String znak,
               Band pasmo, String mhz, Emission emisja, String rstWys,
               String rstOdb, String imie, String qth, String lokator,
               boolean qslWyslana, boolean qslOtrzymana, String notatka, int mask) {
        // Each set bit replaces one argument: 16 pasmo, 32 mhz, 64 emisja, 128 rstWys, 256 rstOdb,
        // 512 imie, 1024 qth, 2048 lokator, 4096 and 8192 the two flags, and 16384 notatka.
        // Example: mask 144 is 16 plus 128, so pasmo becomes Band.M40 and rstWys becomes "59"
        // while the rest pass through. data, utc and znak have no bit and are always used as
        // given.
        this("", data, utc, znak,
             (mask & 16) != 0 ? Band.M40 : pasmo,
             (mask & 32) != 0 ? "" : mhz,
             (mask & 64) != 0 ? Emission.SSB : emisja,
             (mask & 128) != 0 ? "59" : rstWys,
             (mask & 256) != 0 ? "59" : rstOdb,
             (mask & 512) != 0 ? "" : imie,
             (mask & 1024) != 0 ? "" : qth,
             (mask & 2048) != 0 ? "" : lokator,
             (mask & 4096) != 0 ? false : qslWyslana,
             (mask & 8192) != 0 ? false : qslOtrzymana,
             (mask & 16384) != 0 ? "" : notatka);
    }

    // A new contact for the form: empty uuid, date, time and callsign, the rest at the mask defaults.
    public Qso() {
        this("", "", "", null, null, null, null, null, null, null, null, false, false, null, 32752);
    }

    // The form's copy: every field from the arguments, the uuid kept.
    public final Qso copy(String data, String utc, String znak, Band pasmo, String mhz, Emission emisja,
                          String rstWys, String rstOdb, String imie, String qth, String lokator,
                          boolean qslWyslana, boolean qslOtrzymana, String notatka) {
        return copy$default(this, data, utc, znak, pasmo, mhz, emisja, rstWys, rstOdb, imie, qth, lokator,
                qslWyslana, qslOtrzymana, notatka, 0);
    }

    // Bits of mask select the fields taken from qso; the uuid is always taken from qso.
    public static Qso copy$default(Qso qso, String data, String utc, String znak,
                                   Band pasmo, String mhz, Emission emisja, String rstWys,
                                   String rstOdb, String imie, String qth, String lokator,
                                   boolean qslWyslana, boolean qslOtrzymana, String notatka, int mask) {
        // Bit values match the mask constructor, with 2, 4 and 8 added for data, utc and znak; bit
        // 1 is not read. Example: mask 6 keeps qso.data and qso.utc and takes every other field
        // from the arguments, while uuid comes from qso either way.
        String uuidValue = qso.uuid;
        String dataValue = (mask & 2) != 0 ? qso.data : data;
        String utcValue = (mask & 4) != 0 ? qso.utc : utc;
        String znakValue = (mask & 8) != 0 ? qso.znak : znak;
        Band pasmoValue = (mask & 16) != 0 ? qso.pasmo : pasmo;
        String mhzValue = (mask & 32) != 0 ? qso.mhz : mhz;
        Emission emisjaValue = (mask & 64) != 0 ? qso.emisja : emisja;
        String rstWysValue = (mask & 128) != 0 ? qso.rstWys : rstWys;
        String rstOdbValue = (mask & 256) != 0 ? qso.rstOdb : rstOdb;
        String imieValue = (mask & 512) != 0 ? qso.imie : imie;
        String qthValue = (mask & 1024) != 0 ? qso.qth : qth;
        String lokatorValue = (mask & 2048) != 0 ? qso.lokator : lokator;
        boolean qslWyslanaValue = (mask & 4096) != 0 ? qso.qslWyslana : qslWyslana;
        boolean qslOtrzymanaValue = (mask & 8192) != 0 ? qso.qslOtrzymana : qslOtrzymana;
        String notatkaValue = (mask & 16384) != 0 ? qso.notatka : notatka;
        // Unlike the main constructor, all thirteen reference values are checked here, including
        // uuid, data, utc and znak, so a null in any of them throws before a record is built.
        Intrinsics.checkNotNullParameter(uuidValue, "uuid");
        Intrinsics.checkNotNullParameter(dataValue, "data");
        Intrinsics.checkNotNullParameter(utcValue, "utc");
        Intrinsics.checkNotNullParameter(znakValue, "znak");
        Intrinsics.checkNotNullParameter(pasmoValue, "pasmo");
        Intrinsics.checkNotNullParameter(mhzValue, "mhz");
        Intrinsics.checkNotNullParameter(emisjaValue, "emisja");
        Intrinsics.checkNotNullParameter(rstWysValue, "rstWys");
        Intrinsics.checkNotNullParameter(rstOdbValue, "rstOdb");
        Intrinsics.checkNotNullParameter(imieValue, "imie");
        Intrinsics.checkNotNullParameter(qthValue, "qth");
        Intrinsics.checkNotNullParameter(lokatorValue, "lokator");
        Intrinsics.checkNotNullParameter(notatkaValue, "notatka");
        return new Qso(uuidValue, dataValue, utcValue, znakValue, pasmoValue,
                mhzValue, emisjaValue, rstWysValue, rstOdbValue,
                imieValue, qthValue, lokatorValue, qslWyslanaValue,
                qslOtrzymanaValue, notatkaValue);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so any two records that equals
        // accepts give the same hash.
        int result = this.uuid.hashCode();
        result = result * 31 + this.data.hashCode();
        result = result * 31 + this.utc.hashCode();
        result = result * 31 + this.znak.hashCode();
        result = result * 31 + this.pasmo.hashCode();
        result = result * 31 + this.mhz.hashCode();
        result = result * 31 + this.emisja.hashCode();
        result = result * 31 + this.rstWys.hashCode();
        result = result * 31 + this.rstOdb.hashCode();
        result = result * 31 + this.imie.hashCode();
        result = result * 31 + this.qth.hashCode();
        result = result * 31 + this.lokator.hashCode();
        result = result * 31 + Boolean.hashCode(this.qslWyslana);
        result = (result * 31 + Boolean.hashCode(this.qslOtrzymana)) * 31;
        return result + this.notatka.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same instance and false for any non-Qso, including null.
        // Otherwise it compares field by field and stops at the first difference. Band and
        // Emission values are compared with != because each enum constant is a single instance.
        if (this == other) return true;
        if (!(other instanceof Qso)) return false;
        Qso qso = (Qso) other;
        if (!Intrinsics.areEqual(this.uuid, qso.uuid)) return false;
        if (!Intrinsics.areEqual(this.data, qso.data)) return false;
        if (!Intrinsics.areEqual(this.utc, qso.utc)) return false;
        if (!Intrinsics.areEqual(this.znak, qso.znak)) return false;
        if (this.pasmo != qso.pasmo) return false;
        if (!Intrinsics.areEqual(this.mhz, qso.mhz)) return false;
        if (this.emisja != qso.emisja) return false;
        if (!Intrinsics.areEqual(this.rstWys, qso.rstWys)) return false;
        if (!Intrinsics.areEqual(this.rstOdb, qso.rstOdb)) return false;
        if (!Intrinsics.areEqual(this.imie, qso.imie)) return false;
        if (!Intrinsics.areEqual(this.qth, qso.qth)) return false;
        if (!Intrinsics.areEqual(this.lokator, qso.lokator)) return false;
        if (this.qslWyslana != qso.qslWyslana) return false;
        if (this.qslOtrzymana != qso.qslOtrzymana) return false;
        if (!Intrinsics.areEqual(this.notatka, qso.notatka)) return false;
        return true;
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, so any log of a record shows its full
        // contents, including imie and notatka.
        return "Qso(uuid=" + this.uuid + ", data=" + this.data + ", utc=" + this.utc + ", znak=" + this.znak + ", pasmo=" + this.pasmo + ", mhz=" + this.mhz + ", emisja=" + this.emisja + ", rstWys=" + this.rstWys + ", rstOdb=" + this.rstOdb + ", imie=" + this.imie + ", qth=" + this.qth + ", lokator=" + this.lokator + ", qslWyslana=" + this.qslWyslana + ", qslOtrzymana=" + this.qslOtrzymana + ", notatka=" + this.notatka + ")";
    }
}
