/*
 * Fills a list scope in one of two layouts, chosen by the kind. Kind 0 shows two sections, one
 * fed by todayQsos and one by sorted. Each section has a header label, an empty-state entry when
 * its list is empty, and one keyed entry per QSO drawn with the repository. Any other kind shows an
 * awards block, a header, an empty-state entry, the QSO entries and a closing entry. The meaning
 * of the two Object fields changes with the kind.
 */
package app.qso;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.radio.CountryCountHeader;

public final class LogSectionsContent implements Function1 {
    public final int kind;
    public final List todayQsos;
    /**
     * With kind 0 this must be an ArrayList; with any other kind it is cast to TreeMap.
     */
    public final Object sorted;
    /**
     * With kind 0 this is cast to QsoRepository, otherwise to LinkedHashMap. A constructor argument
     * of the wrong type fails here with ClassCastException.
     */
    public final Object repositoryOrFlags;

    public LogSectionsContent(List todayQsos, Object sorted, Object repositoryOrFlags, int kind) {
        this.kind = kind;
        this.todayQsos = todayQsos;
        this.sorted = sorted;
        this.repositoryOrFlags = repositoryOrFlags;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        B.i_2 scope = (B.i_2) obj;
        switch (this.kind) {
            case 0:
                // This branch casts both lists to ArrayList, so callers must pass ArrayList
                // instances for kind 0.
                PendingCardsLabel pendingCardsLabel = new PendingCardsLabel(0, (ArrayList) this.todayQsos);
                B.i_2.L(scope, new d0.a_2(884115500, pendingCardsLabel, true));
                if (((ArrayList) this.todayQsos).isEmpty()) {
                    B.i_2.L(scope, ButtonIcon.noCardsToSend);
                }
                ArrayList arrayList = (ArrayList) this.todayQsos;
                KeySelector keySelector = new KeySelector(5);
                d1.b_2 itemKey = new d1.b_2(keySelector, 6, arrayList);
                D0.T_2 itemContentType = new D0.T_2(5, arrayList);
                QsoRepository qsoRepository = (QsoRepository) this.repositoryOrFlags;
                // Both sections give the same repository to LazyItemContentLambda and differ only
                // in the trailing 0 or 1.
                scope.M(arrayList.size(), itemKey, itemContentType, new d0.a_2(-632812321, new LazyItemContentLambda(arrayList, qsoRepository, 0), true));
                PendingCardsLabel pendingCardsLabel2 = new PendingCardsLabel(1, (ArrayList) this.sorted);
                B.i_2.L(scope, new d0.a_2(-402541163, pendingCardsLabel2, true));
                if (((ArrayList) this.sorted).isEmpty()) {
                    B.i_2.L(scope, ButtonIcon.noCardsAwaited);
                }
                ArrayList arrayList2 = (ArrayList) this.sorted;
                KeySelector keySelector2 = new KeySelector(6);
                d1.b_2 itemKey2 = new d1.b_2(keySelector2, 7, arrayList2);
                D0.T_2 itemContentType2 = new D0.T_2(6, arrayList2);
                scope.M(arrayList2.size(), itemKey2, itemContentType2, new d0.a_2(-632812321, new LazyItemContentLambda(arrayList2, qsoRepository, 1), true));
                return Unit.INSTANCE;
            default:
                B.i_2.L(scope, new d0.a_2(-1988823241, new AwardsScreen((TreeMap) this.sorted, (LinkedHashMap) this.repositoryOrFlags, 1), true));
                CountryCountHeader header = new CountryCountHeader(this.todayQsos, 3);
                B.i_2.L(scope, new d0.a_2(-1814575890, header, true));
                if (this.todayQsos.isEmpty()) {
                    B.i_2.L(scope, ButtonIcon.noCountries);
                }
                List list = this.todayQsos;
                KeySelector keySelector3 = new KeySelector(7);
                d1.b_2 itemKey3 = new d1.b_2(keySelector3, 5, list);
                e0.a_2 itemContentType3 = new e0.a_2(list, 6);
                scope.M(list.size(), itemKey3, itemContentType3, new d0.a_2(-632812321, new CountryRow(list, 2), true));
                // Added after the items whether or not the list was empty, so it always closes
                // this layout.
                B.i_2.L(scope, ButtonIcon.listEnd);
                return Unit.INSTANCE;
        }
    }
}
