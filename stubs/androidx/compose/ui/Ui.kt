// Stand-in for androidx.compose.ui's Modifier and Alignment (Compose stand-in: nothing is measured).
package androidx.compose.ui

interface Modifier {
    companion object : Modifier
}

class Alignment private constructor() {
    companion object {
        val CenterVertically = Alignment()
        val BottomEnd = Alignment()
    }
}
