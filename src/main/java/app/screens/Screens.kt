/*
 * Contents the Java screens hand to cards, rows and lists: a log entry's card body, the continents
 * grid of the awards card, and the state update of the search field.
 */
package app.screens

import androidx.compose.material3.Text
import app.i18n.LocalizedText.localized as tr
import app.qso.CountryPrefixes
import app.qso.Dataset
import app.qso.LocatorUtils
import app.qso.Qso

/** The card body of a log entry: callsign and time, band and mode, country, distance and QSL marks. */
class QsoItemCardEntry(val qso: Qso, val kind: Int, val stats: Dataset) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        Text("${qso.znak}  ${qso.data} ${qso.utc}")
        val country = CountryPrefixes.lookupCountry(qso.znak)
        val km = LocatorUtils.distanceKm(stats.locator, qso.lokator)
        Text(listOfNotNull("${qso.pasmo.label} · ${qso.emisja.label}", country?.name, km?.let { "$it km" }).joinToString(" · "))
        Text(tr("QSL: wysłana ", "QSL: sent ") + mark(qso.qslWyslana) + tr(", otrzymana ", ", received ") + mark(qso.qslOtrzymana))
        return Unit
    }

    private fun mark(done: Boolean) = if (done) "✓" else "–"
}

/** One cell per continent: ✓ confirmed, • worked, – none (the map holds worked / confirmed pairs). */
class ContinentGridContent(val continents: Map<*, *>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        for ((continent, flags) in continents) {
            val pair = flags as Pair<*, *>
            val mark = if (pair.second == true) "✓" else if (pair.first == true) "•" else "–"
            Text("${(continent as app.qso.Continent).label} $mark")
        }
        return Unit
    }
}

/** Puts a typed text into the state. */
class StateUpdate(val state: V.Y_2<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any {
        state.value = x
        return Unit
    }
}
