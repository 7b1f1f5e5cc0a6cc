// Stand-in for androidx.compose.foundation.layout (Compose stand-in): each layout records a node
// in its own group and composes its content into it; sizes and arrangements are not applied.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@RequiresOptIn
annotation class ExperimentalLayoutApi

class PaddingValues(val all: Dp)

object Arrangement {
    fun spacedBy(space: Dp): Any = space
}

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = this
}

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = this
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
}

interface FlowRowScope : RowScope

private object ColumnScopes : ColumnScope

private object RowScopes : FlowRowScope

private object BoxScopes : BoxScope

internal fun layout(kind: String, body: () -> Unit) {
    V.p_2.current!!.container(kind, null) { body() }
}

/**
 * The modifier and arrangement are dropped here, so nothing is measured or placed. Only a node
 * holding the children is recorded.
 */
fun Column(modifier: Modifier = Modifier, verticalArrangement: Any? = null, content: ColumnScope.() -> Unit) =
    layout("column") { ColumnScopes.content() }

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Any? = null,
    verticalAlignment: Alignment? = null,
    content: RowScope.() -> Unit
) = layout("row") { RowScopes.content() }

fun Box(modifier: Modifier = Modifier, content: BoxScope.() -> Unit) = layout("box") { BoxScopes.content() }

/**
 * FlowRow records the same row node as Row, so items never wrap, unlike the library.
 */
fun FlowRow(horizontalArrangement: Any? = null, content: FlowRowScope.() -> Unit) = layout("row") { RowScopes.content() }

fun Spacer(modifier: Modifier) {}

fun Modifier.fillMaxSize(): Modifier = this

fun Modifier.fillMaxWidth(): Modifier = this

fun Modifier.padding(all: Dp): Modifier = this

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this

fun Modifier.width(width: Dp): Modifier = this
