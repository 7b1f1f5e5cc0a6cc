// Stand-in for androidx.compose.runtime (Compose stand-in): remember keeps a value in the
// composer's current group by position; states are the composer's V.Y_2. Coroutines of a
// composition start at once on the caller's thread, as with an immediate main dispatcher.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class Composable

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T {
    val composer = V.p_2.current!!
    val slot = composer.K()
    if (slot !== V.l_2.a) return slot as T
    val value = calculation()
    composer.e0(value)
    return value
}

fun <T> mutableStateOf(value: T): MutableState<T> = V.Y_2(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

fun rememberCoroutineScope(): CoroutineScope = remember { CoroutineScope(Dispatchers.Unconfined) }

/** The flow's latest value as state: a new value composes again. */
fun <T> StateFlow<T>.collectAsState(): State<T> {
    val state = remember { mutableStateOf(value) }
    val scope = rememberCoroutineScope()
    remember { scope.launch { collect { state.value = it } } }
    return state
}
