/*
 * Click handler that builds an updated Qso from entry with Qso.copy$default, passes it to
 * viewModel.saveQso and returns Unit.INSTANCE.
 */
package app.qso;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EntryToggleAction implements Function0 {
    public final int kind;
    public final QsoRepository viewModel;
    public final Qso entry;

    public EntryToggleAction(QsoRepository viewModel, Qso entry, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // kind 0 passes true then false in the two flag positions with mask 28671. Any other kind
        // passes false then true with mask 24575.
        switch (this.kind) {
            case 0:
                {
                    Qso updated = Qso.copy$default(this.entry, null, null, null, null, null, null, null, null, null, null,
                            null, true, false, null, 28671);
                    viewModel.saveQso(updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Qso updated = Qso.copy$default(this.entry, null, null, null, null, null, null, null, null, null, null,
                            null, false, true, null, 24575);
                    viewModel.saveQso(updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
