// Stand-in for androidx.compose.material.icons: an icon is known by its name (Compose stand-in).
package androidx.compose.material.icons

class ImageVector(val name: String)

object Icons {
    object Filled
}
