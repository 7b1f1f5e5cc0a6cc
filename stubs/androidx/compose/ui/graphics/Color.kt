// Stand-in for androidx.compose.ui.graphics.Color: an ARGB value.
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    companion object {
        val Unspecified = Color(0)
    }
}
