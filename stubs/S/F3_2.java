// Stand-in for material3's Typography under a shrunk name (Compose stand-in): styles are kept, not applied.
package S;

public final class F3_2 {
    public final O0.I_2 h = new O0.I_2();
    public final O0.I_2 i = new O0.I_2();
    public final O0.I_2 k = new O0.I_2();
    public final O0.I_2 l = new O0.I_2();
    public final O0.I_2 n = new O0.I_2();
}
