/*
 * Stand-in for Compose's ComposableLambda under its shrunk name (Compose stand-in): it wraps a
 * block and calls it in whatever form its caller uses, with the composer that is composing.
 */
package d0;

public final class a_2 implements D3.e_2, D3.f_2, D3.g_2, kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int key;
    public final Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    public Object d(Object composer, Object changed) {
        return call(null, composer, changed);
    }

    public Object c(Object receiver, Object composer, Object changed) {
        return call(receiver, composer, changed);
    }

    public Object f(Object receiver, Object index, Object composer, Object changed) {
        return ((D3.g_2) block).f(receiver, index, composer, changed);
    }

    public kotlin.Unit invoke() {
        call(null, V.p_2.current, 0);
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private Object call(Object receiver, Object composer, Object changed) {
        if (block instanceof D3.f_2) {
            return ((D3.f_2) block).c(receiver, composer, changed);
        }
        if (block instanceof D3.e_2) {
            return ((D3.e_2) block).d(composer, changed);
        }
        return ((kotlin.jvm.functions.Function0<Object>) block).invoke();
    }
}
