/*
 * Stand-in for Compose's ComposableLambda under its shrunk name (Compose stand-in): it wraps a
 * block and calls it in whatever form its caller uses, with the composer that is composing.
 */
package d0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class a_2 implements Function0, Function2, Function3, Function4 {
    public final int key;
    public final Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    public Object invoke(Object composer, Object changed) {
        return call(null, composer, changed);
    }

    public Object invoke(Object receiver, Object composer, Object changed) {
        return call(receiver, composer, changed);
    }

    public Object invoke(Object receiver, Object index, Object composer, Object changed) {
        return ((Function4) block).invoke(receiver, index, composer, changed);
    }

    public Object invoke() {
        call(null, V.p_2.current, 0);
        return Unit.INSTANCE;
    }

    private Object call(Object receiver, Object composer, Object changed) {
        if (block instanceof Function3) {
            return ((Function3) block).invoke(receiver, composer, changed);
        }
        if (block instanceof Function2) {
            return ((Function2) block).invoke(composer, changed);
        }
        return ((Function0) block).invoke();
    }
}
