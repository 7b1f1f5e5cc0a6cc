// Stand-in for androidx.compose.runtime (Compose stand-in): remember keeps a value in the
// composer's current group by position; states are the composer's V.Y_2.
package androidx.compose.runtime

import kotlin.reflect.KProperty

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
