/*
 * Immutable per-country summary that StatsBuilder.groupByCountry produces, one for each country
 * found in the log. It holds the number of QSOs, the distinct bands already sorted, whether any
 * QSO has a QSL received, and an earliest-date string stored in firstName. equals compares all
 * five fields, and hashCode folds in the same five, so instances can serve as map keys or set
 * members.
 */
package app.qso;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CountryStat {
    /**
     * Holds Band values, distinct and ordered by band ordinal as groupByCountry builds them.
     */
    public final List bands;
    public final Country country;
    public final boolean confirmed;
    /**
     * groupByCountry fills this with the smallest data value among the country's QSOs, not with a
     * name.
     */
    public final String firstName;
    /**
     * Counts every QSO matched to the country, including repeats on the same band.
     */
    public final int connectionCount;

    public CountryStat(Country country, int connectionCount, List bands, boolean confirmed, String firstName) {
        Intrinsics.checkNotNullParameter(country, "kraj");
        Intrinsics.checkNotNullParameter(firstName, "pierwsza");
        this.country = country;
        this.connectionCount = connectionCount;
        this.bands = bands;
        this.confirmed = confirmed;
        this.firstName = firstName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryStat)) {
            return false;
        }
        CountryStat krajStat = (CountryStat) obj;
        return Intrinsics.areEqual(this.country, krajStat.country) && this.connectionCount == krajStat.connectionCount && Intrinsics.areEqual(this.bands, krajStat.bands) && this.confirmed == krajStat.confirmed && Intrinsics.areEqual(this.firstName, krajStat.firstName);
    }

    public final int hashCode() {
        return this.firstName.hashCode() + (((this.country.hashCode() * 31 + this.connectionCount) * 31 + this.bands.hashCode()) * 31 + Boolean.hashCode(this.confirmed)) * 31;
    }

    public final String toString() {
        return new StringBuilder("KrajStat(kraj=").append(this.country).append(", lacznosci=").append(this.connectionCount).append(", pasma=")
                .append(this.bands).append(", potwierdzony=").append(this.confirmed).append(", pierwsza=").append(this.firstName).append(")").toString();
    }
}
