/*
 * Comparator whose ordering rule is picked by kind. Kind 0 compares connection counts and the
 * default compares Qso data, both with the arguments swapped. Kinds 1 and 2 are identical and
 * compare Band ordinals with the first argument first, so the first two orderings run opposite to
 * the band ordering.
 */
package app.qso;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                return ComparisonsKt.compareValues(((CountryStat) obj2).connectionCount, ((CountryStat) obj).connectionCount);
            }
            case 1: {
                return ComparisonsKt.compareValues(((Band) obj).ordinal(), ((Band) obj2).ordinal());
            }
            case 2: {
                return ComparisonsKt.compareValues(((Band) obj).ordinal(), ((Band) obj2).ordinal());
            }
            default: {
                // With swapped arguments the later data value sorts first, which is the reverse of
                // the band ordering.
                return ComparisonsKt.compareValues(((Qso) obj2).data, ((Qso) obj).data);
            }
        }
    }

    public SortComparator(int kind) {
        this.kind = kind;
    }
}
