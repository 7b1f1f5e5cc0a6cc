// Stand-in for the named scope that QsoRepository is given (e4.l_2.K builds it).
package m4;

public final class j_2 {
    public final String name;

    public j_2(String name) {
        this.name = name;
    }
}
