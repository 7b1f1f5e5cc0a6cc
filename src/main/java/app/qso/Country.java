/*
 * Value type for a country and its continent. Two countries are equal when their names match and
 * they hold the same continent constant. hashCode uses the same two fields, so it agrees with
 * equals.
 */
package app.qso;

import kotlin.jvm.internal.Intrinsics;

public final class Country {
    public final Continent continent;
    public final String name;

    public Country(String name, Continent continent) {
        this.name = name;
        this.continent = continent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Country)) {
            return false;
        }
        Country country = (Country) obj;
        return Intrinsics.areEqual(this.name, country.name) && this.continent == country.continent;
    }

    public final int hashCode() {
        // Example: name hash h with continent hash c gives c + 31h.
        return this.continent.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "Kraj(nazwa=" + this.name + ", kontynent=" + this.continent + ")";
    }
}
