// Stand-in for androidx.compose.ui.text.input.KeyboardType.
package androidx.compose.ui.text.input

enum class KeyboardType { Text, Number, Decimal }
