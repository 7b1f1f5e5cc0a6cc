// A row of the awards' country list: the country, its continent, QSO count, bands and a ✓ when confirmed.
package app.qso

import androidx.compose.material3.Text

class CountryRow(val list: List<*>, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val stat = list[index as Int] as CountryStat
        val bands = stat.bands.joinToString(" ") { (it as Band).label }
        Text("${stat.country.name} · ${stat.country.continent.label} · ${stat.connectionCount} QSO · $bands" +
            if (stat.confirmed) " ✓" else "")
        return Unit
    }
}
