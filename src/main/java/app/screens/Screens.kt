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
class QsoItemCardEntry(val qso: Qso, val kind: Int, val stats: Dataset) : D3.f_2 {
    override fun c(scope: Any?, composer: Any?, changed: Any?): Any {
        Text("${qso.znak}  ${qso.data} ${qso.utc}")
        val country = CountryPrefixes.lookupCountry(qso.znak)
        val km = LocatorUtils.distanceKm(stats.locator, qso.lokator)
        Text(listOfNotNull("${qso.pasmo.label} · ${qso.emisja.label}", country?.name, km?.let { "$it km" }).joinToString(" · "))
        Text(tr("QSL: wysłana ", "QSL: sent ") + mark(qso.qslWyslana) + tr(", otrzymana ", ", received ") + mark(qso.qslOtrzymana))
        return q3.l_2.a
    }

    private fun mark(done: Boolean) = if (done) "✓" else "–"
}

/** One cell per continent: ✓ confirmed, • worked, – none (the map holds worked / confirmed pairs). */
class ContinentGridContent(val continents: Map<*, *>, val kind: Int) : D3.f_2 {
    override fun c(scope: Any?, composer: Any?, changed: Any?): Any {
        for ((continent, flags) in continents) {
            val pair = flags as q3.f_2
            val mark = if (pair.m == true) "✓" else if (pair.l == true) "•" else "–"
            Text("${(continent as app.qso.Continent).label} $mark")
        }
        return q3.l_2.a
    }
}

/** Puts a typed text into the state. */
class StateUpdate(val state: V.Y_2<Any?>, val kind: Int) : D3.c_2 {
    override fun e(x: Any?): Any {
        state.value = x
        return q3.l_2.a
    }
}
