/*
 * Stand-in for LazyListScope under a shrunk name (Compose stand-in): every item is composed at
 * once, in its own group keyed by the item's key, under the list node.
 */
package B;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i_2 implements LazyListScope {
    private final V.p_2 composer;
    private int count;

    public i_2(V.p_2 composer) {
        this.composer = composer;
    }

    /** item { content } */
    public static void L(i_2 scope, d0.a_2 content) {
        scope.composer.startKeyed("item" + scope.count++);
        content.invoke(androidx.compose.foundation.lazy.a_2.a, scope.composer, 0);
        scope.composer.p(false);
    }

    /** items(count, key, contentType) { index -> content } */
    public void M(int size, Function1 key, Function1 contentType, d0.a_2 content) {
        for (int i = 0; i < size; i++) {
            composer.startKeyed(key == null ? "item" + count : key.invoke(i));
            count++;
            content.invoke(androidx.compose.foundation.lazy.a_2.a, i, composer, 0);
            composer.p(false);
        }
    }

    @Override
    public void item(Object key, Function1<? super LazyItemScope, Unit> content) {
        composer.startKeyed(key == null ? "item" + count : key);
        count++;
        content.invoke(androidx.compose.foundation.lazy.a_2.a);
        composer.p(false);
    }
}
