// Stand-in for androidx.compose.foundation.lazy (Compose stand-in): every item is composed at once
// under a list node (B.i_2 is the scope).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, content: LazyItemScope.() -> Unit)
}

fun <T> LazyListScope.items(items: List<T>, itemContent: LazyItemScope.(T) -> Unit) {
    items.forEachIndexed { index, value -> item("items$index") { itemContent(value) } }
}

fun LazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    verticalArrangement: Any? = null,
    content: LazyListScope.() -> Unit
) {
    val composer = V.p_2.current!!
    composer.container("list", null) { B.i_2(composer).content() }
}
