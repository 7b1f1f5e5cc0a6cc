// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult (Compose stand-in).
package androidx.activity.compose

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Suppress("UNCHECKED_CAST")
fun rememberLauncherForActivityResult(contract: ActivityResultContract, onResult: (Any?) -> Unit): e.f_2 {
    // This stub requires the context to be an Activity.
    val activity = LocalContext.current as Activity
    return remember { e.f_2(activity, contract, onResult as (Any?) -> Any?) }
}
