/*
 * The small building blocks the log's screens share: the card, the text fields, the add button,
 * the statistics header, info lines, the list row, the ad slot, and the colours and fixed contents
 * the Java screens name.
 */
@file:JvmName("QsoWidgets")

package app.qso

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.ImageVector
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.i18n.LocalizedText.localized as tr

val ListPadding = PaddingValues(16.dp)

val WarningColor = Color(0xFFB45309)

object Colors {
    @JvmField
    val accent: Long = ACCENT_COLOR.value
}

/** A card; a clickable modifier makes the whole card the click target. */
fun Karta(modifier: h0.o_2?, content: d0.a_2, composer: V.p_2, changed: Int, defaults: Int) {
    composer.container("card", modifier?.click) { content.invoke(A.B_2.a, composer, 0) }
}

fun SearchField(value: String, onValueChange: (Any?) -> Any?, label: String, modifier: Any?, a: Int, b: Int,
                composer: V.p_2, changed: Int, defaults: Int) {
    TextField(value, { onValueChange(it) }, label)
}

fun LogTextField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier = Modifier,
                 keyboardType: KeyboardType = KeyboardType.Text) = TextField(value, onValueChange, label)

fun DateField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier) =
    TextField(value, onValueChange, label)

fun AddFab(onClick: () -> Unit, modifier: Modifier, icon: ImageVector) = IconButton(onClick) { Icon(icon, null) }

fun SectionCard(content: () -> Unit) {
    V.p_2.current!!.container("card", null) { content() }
}

fun InfoLine(icon: ImageVector, text: String, color: Color) = Row {
    Icon(icon, null)
    Text(text, color = color)
}

/** The statistics header: cards still to send and continents worked. */
fun StatsHeader(visible: List<*>, continentFlags: Map<*, *>) = Column {
    val worked = continentFlags.values.count { (it as Pair<*, *>).first == true }
    Text(tr("Statystyki", "Statistics"))
    Text(tr("QSL do wysłania: ${visible.size} · kontynenty $worked/6", "QSLs to send: ${visible.size} · continents $worked/6"))
}

/** A row of the plain contact list: callsign, time, band and mode; a tap opens the contact. */
fun QsoListItem(qso: Qso, visible: List<*>, continentFlags: Map<*, *>, context: Context, onOpen: (Qso) -> Unit) {
    V.p_2.current!!.container("card", { onOpen(qso) }) {
        Text("${qso.znak}  ${qso.data} ${qso.utc}")
        Text("${qso.pasmo.label} · ${qso.emisja.label}" + if (qso in visible) " · QSL ✉" else "")
    }
}

/** The ad slot: an empty box, no ad service. */
fun AdBanner() {
    V.p_2.current!!.leaf("box", null)
}

private fun label(pl: String, en: String) = d0.a_2(0, { _: Any?, _: Any?, _: Any? -> Text(tr(pl, en)); Unit }, true)

/** Fixed contents: the empty states of the lists, the list end and the export buttons' labels. */
object ButtonIcon {
    @JvmField val noQsos = label("Brak łączności — dodaj pierwszą przyciskiem +", "No QSOs yet — add one with +")
    @JvmField val noCardsToSend = label("Brak kart do wysłania", "No cards to send")
    @JvmField val noCardsAwaited = label("Brak kart w drodze", "No cards awaited")
    @JvmField val noCountries = label("Brak krajów — dodaj łączności", "No countries yet")
    @JvmField val listEnd = label("", "")
    @JvmField val primaryContent = label("ADIF", "ADIF")
    @JvmField val secondaryContent = label("PDF", "PDF")
}
