// Stand-in for kotlinx.coroutines' launch under its shrunk name. The block runs at once on the
// caller's thread, as with an immediate main dispatcher; there is no suspension here.
package N3;

import kotlin.jvm.functions.Function2;

public final class y_2 {
    public static Object q(S3.d_2 scope, Object context, Object start, Function2 block, int mask) {
        return block.invoke(scope, null);
    }
}
