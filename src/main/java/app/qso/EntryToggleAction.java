/*
 * Click handler that builds an updated Qso from entry with Qso.copy$default, passes it to
 * viewModel.saveQso and returns q3.l_2.a.
 */
package app.qso;

public final class EntryToggleAction implements D3.a_2 {
    public final int kind;
    public final QsoRepository viewModel;
    public final Qso entry;

    public EntryToggleAction(QsoRepository viewModel, Qso entry, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final Object a() {
        // kind 0 passes true then false in the two flag positions with mask 28671. Any other kind
        // passes false then true with mask 24575.
        switch (this.kind) {
            case 0:
                {
                    Qso updated = Qso.copy$default(this.entry, null, null, null, null, null, null, null, null, null, null,
                            null, true, false, null, 28671);
                    viewModel.saveQso(updated);
                    return q3.l_2.a;
                }
            default:
                {
                    Qso updated = Qso.copy$default(this.entry, null, null, null, null, null, null, null, null, null, null,
                            null, false, true, null, 24575);
                    viewModel.saveQso(updated);
                    return q3.l_2.a;
                }
        }
    }
}
