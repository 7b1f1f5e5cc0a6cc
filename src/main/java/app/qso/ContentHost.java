/*
 * Runs one of two QsoComposables settings screens with the given composer. Kind 0 calls
 * MyStationFields and any other kind calls QslReminderCard, each with the repository and the
 * changed flags. The integer second argument is unboxed and otherwise ignored.
 */
package app.qso;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentHost implements Function2 {
    public final int kind;
    public final QsoRepository repository;
    public final int changed;

    public ContentHost(QsoRepository qsoRepository, int changed, int kind) {
        this.kind = kind;
        this.repository = qsoRepository;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        V.p_2 composer = (V.p_2) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                // The low bit of the stored flags is set before they go through W.
                int updatedChanged = V.d_2.W(this.changed | 1);
                QsoComposables.MyStationFields(this.repository);
                break;
            default:
                int updatedChanged2 = V.d_2.W(this.changed | 1);
                QsoComposables.QslReminderCard(this.repository);
                break;
        }
        return Unit.INSTANCE;
    }
}
