// Stand-in for kotlin.jvm.internal.Lambda under its shrunk name: the base of lambda classes.
package E3;

public abstract class k {
    public final int arity;

    public k(int arity) {
        this.arity = arity;
    }
}
