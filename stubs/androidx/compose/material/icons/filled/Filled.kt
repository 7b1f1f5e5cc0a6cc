// Stand-in for the filled icons the screens use (Compose stand-in).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.ImageVector

val Icons.Filled.Add: ImageVector get() = ImageVector("+")
val Icons.Filled.ArrowBack: ImageVector get() = ImageVector("<")
val Icons.Filled.History: ImageVector get() = ImageVector("History")
val Icons.Filled.Warning: ImageVector get() = ImageVector("!")
