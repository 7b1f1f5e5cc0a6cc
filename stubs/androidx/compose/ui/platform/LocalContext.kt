// Stand-in for LocalContext (Compose stand-in): the context of the composing host.
package androidx.compose.ui.platform

import android.content.Context

object LocalContext {
    val current: Context get() = V.p_2.current!!.context
}
