// Stand-in for the androidx.compose.material3 widgets the screens use (Compose stand-in): each
// records a node with its text, callback and value.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@RequiresOptIn
annotation class ExperimentalMaterial3Api

class Typography {
    val titleSmall = O0.I_2()
    val titleMedium = O0.I_2()
    val titleLarge = O0.I_2()
    val labelMedium = O0.I_2()
    val bodySmall = O0.I_2()
}

class ColorScheme {
    /**
     * This is a fixed value, whereas material3 takes the error color from the scheme in use.
     */
    val error = Color(0xFFB91C1C)
}

object MaterialTheme {
    val typography = Typography()
    val colorScheme = ColorScheme()
}

private val composer: V.p_2 get() = V.p_2.current!!

private object Row : RowScope

/**
 * Color and style are dropped, and only the text is recorded.
 */
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: O0.I_2? = null) {
    composer.leaf("text", text)
}

private fun button(onClick: () -> Unit, enabled: Boolean, content: RowScope.() -> Unit) {
    composer.container("button", onClick) { Row.content() }.enabled = enabled
}

fun Button(onClick: () -> Unit, enabled: Boolean = true, content: RowScope.() -> Unit) = button(onClick, enabled, content)

/**
 * This is always enabled, whereas material3's TextButton also takes an enabled flag.
 */
fun TextButton(onClick: () -> Unit, content: RowScope.() -> Unit) = button(onClick, true, content)

fun IconButton(onClick: () -> Unit, content: () -> Unit) = button(onClick, true) { content() }

fun Icon(imageVector: ImageVector, contentDescription: String?) {
    composer.leaf("icon", imageVector.name)
}

fun Checkbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    composer.leaf("checkbox", null).apply { action = onCheckedChange; value = checked }
}

fun Switch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    composer.leaf("switch", null).apply { action = onCheckedChange; value = checked }
}

fun FilterChip(selected: Boolean, onClick: () -> Unit, label: () -> Unit) {
    composer.container("chip", onClick) { label() }.value = selected
}

/** A text field: its label is the node's text, value what it holds. */
fun TextField(value: String, onValueChange: (String) -> Unit, label: String, enabled: Boolean = true) {
    composer.leaf("field", label).apply { action = onValueChange; this.value = value; this.enabled = enabled }
}
