/*
 * Fills a list scope for the logbook screen, in this order: a summary entry, a search entry, an
 * empty-state entry, and one entry per filtered QSO. The query state is passed only to the search
 * content, and the click callback only to the per-item content.
 */
package app.qso;

import V.Y_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogbookListContent implements Function1 {
    public final Dataset dataset;
    public final ArrayList filtered;
    public final List groups;
    public final LinkedHashMap index;
    public final Context context;
    public final Y_2 query;
    public final Function1 onClick;

    public LogbookListContent(Dataset dataset, ArrayList filtered, List list, LinkedHashMap linkedHashMap, Context context, Y_2 mutableState, Function1 onClick) {
        this.dataset = dataset;
        this.filtered = filtered;
        this.groups = list;
        this.index = linkedHashMap;
        this.context = context;
        this.query = mutableState;
        this.onClick = onClick;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        B.i_2 scope = (B.i_2) obj;
        B.i_2.L(scope, new d0.a_2(1607791439, new SummaryScreen(this.dataset, this.groups, this.index, this.context, 1), true));
        // The threshold counts every QSO in the dataset, not the filtered ones. With 6 QSOs and a
        // query that matches none, the search entry stays visible, so the query can still be
        // cleared.
        if (this.dataset.qsos.size() > 5) {
            B.i_2.L(scope, new d0.a_2(990781588, new SearchContent(this.query, 0), true));
        }
        // This is also tested on the full dataset. In the 6-QSO case above no empty-state entry
        // appears, and the item count passed below is simply zero.
        if (this.dataset.qsos.isEmpty()) {
            B.i_2.L(scope, ButtonIcon.noQsos);
        }
        KeySelector keySelector = new KeySelector(4);
        d1.b_2 itemKey = new d1.b_2(keySelector, 4, this.filtered);
        D0.T_2 itemContentType = new D0.T_2(4, this.filtered);
        scope.M(this.filtered.size(), itemKey, itemContentType, new d0.a_2(-632812321, new CountryListItem(this.filtered, this.onClick, this.dataset), true));
        return Unit.INSTANCE;
    }
}
