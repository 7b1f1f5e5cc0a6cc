/*
 * The app's screens as MainActivity shows them: the onboarding pager on the first run, then the
 * log, the QSL follow-up, the awards, the per-band counts and the settings, switched by the route
 * state ("dziennik" for the log), and the QSO form for a tapped or new contact.
 */
@file:JvmName("AppScreen")

package app.radio

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.i18n.LocalizedText.localized as tr
import app.qso.AddFab
import app.qso.Band
import app.qso.ContentHost
import app.qso.CountryPrefixes
import app.qso.Dataset
import app.qso.LogSectionsContent
import app.qso.LogbookListContent
import app.qso.Qso
import app.qso.QsoForm
import app.qso.QsoRepository
import app.qso.SearchContent
import app.qso.StatsBuilder
import app.settings.Config
import app.settings.ScreenState
import app.settings.SettingsModel
import app.settings.TextItem
import java.util.TreeMap

private val composer: V.p_2 get() = V.p_2.current!!

/**
 * Draws the screen the route names: "start" shows the onboarding, "qso" shows the form for the QSO
 * held in open, and any other route shows the tab row above the chosen screen. The dataset d is
 * rebuilt from the store's current map each time App runs, so every screen reads the latest log.
 */
@Suppress("UNCHECKED_CAST")
fun App(repo: QsoRepository) {
    // Until Onboarding's finish stores "wprowadzenie" as true, each start opens on "start"; after
    // that the app opens on the log.
    val route = remember { V.Y_2(if (repo.prefs.getBoolean("wprowadzenie", false)) "dziennik" else "start") }
    // A blank Qso() stands for a new contact; Log overwrites open before each switch to "qso", so
    // the form never starts from a stale entry.
    val open = remember { V.Y_2(Qso()) }
    val d = repo.loadSnapshot(repo.store.state.collectAsState().value as Map<Any?, Any?>)
    // Each screen keeps its remembered values in its own group, dropped when another screen shows.
    composer.startKeyed(route.value)
    when (route.value) {
        "start" -> Onboarding(repo, route)
        "qso" -> QsoForm(repo, d, open.value) { route.value = "dziennik" }
        else -> {
            Row {
                // The keys are route values, and "qsl" keeps the same label in both languages; a
                // tap only changes the route, and the inner when picks the screen.
                for ((key, label) in listOf("dziennik" to tr("Dziennik", "Log"), "qsl" to "QSL",
                    "dyplomy" to tr("Dyplomy", "Awards"), "pasma" to tr("Pasma", "Bands"),
                    "ustawienia" to tr("Ustawienia", "Settings"))) {
                    TextButton({ route.value = key }) { Text(label) }
                }
            }
            // "dziennik" has no branch of its own and falls through to else, so an unknown route
            // also draws the log.
            when (route.value) {
                "qsl" -> LazyColumn {
                    // Awaited cards are sent but not yet received: a QSO with qslWyslana true and
                    // qslOtrzymana false is listed, and it leaves the list once it is marked
                    // received.
                    val awaited = ArrayList(d.qsos.filter { it.qslWyslana && !it.qslOtrzymana })
                    LogSectionsContent(StatsBuilder.cardsToSend(d), awaited, repo, 0).invoke(this)
                }
                "dyplomy" -> LazyColumn {
                    // A TreeMap keyed by Band sorts by enum order, so the counts run from 80m to
                    // 2m; merge adds one per QSO, so three 40m QSOs and one 20m QSO give {M40=3,
                    // M20=1}.
                    val bands = TreeMap<Band, Int>()
                    d.qsos.forEach { bands.merge(it.pasmo, 1, Int::plus) }
                    LogSectionsContent(StatsBuilder.groupByCountry(d), bands, StatsBuilder.mapContinentFlags(d), 1).invoke(this)
                }
                "pasma" -> ScreenLambda(0, 1, d).invoke(composer, 0)
                "ustawienia" -> Settings(repo, route)
                else -> Log(d, route, open)
            }
        }
    }
    composer.p(false)
}

private fun Onboarding(repo: QsoRepository, route: V.Y_2<String>) {
    // There are three pages of title and text, so the last index is pages.size - 1 = 2.
    val pages = listOf(
        Pair(tr("Dziennik łączności", "Your logbook"),
            tr("Zapisuj łączności: znak, pasmo, emisję i raporty.", "Log your QSOs: callsign, band, mode and reports.")),
        Pair(tr("Kraje i dyplomy", "Countries and awards"),
            tr("Kraj i kontynent wynikają z prefiksu znaku.", "The country and continent follow from the prefix.")),
        Pair(tr("Karty QSL", "QSL cards"),
            tr("W poniedziałki przypomnimy o kartach do wysłania.", "On Mondays you are reminded of cards to send.")))
    val pager = remember { E.e_2(pages.size) }
    val scope = rememberCoroutineScope()
    // finish is typed () -> Any? and returns Unit, because it is invoked through the lambda types
    // the pager parts take.
    val finish: () -> Any? = {
        repo.prefs.edit().putBoolean("wprowadzenie", true).apply()
        route.value = "dziennik"
        Unit
    }
    LogScreen(pager, pager.j() == pages.size - 1, finish, scope, pages).invoke(composer, 0)
    // finish runs first, so the flag is stored and the route is the log before the sample data
    // call, which is the same kind 6 call as the settings' sample data button.
    TextButton({
        finish.invoke()
        SeedTask(repo, 6, route).invoke()
    }) { Text(tr("Wczytaj przykładowe dane", "Load sample data")) }
}

private fun Log(d: Dataset, route: V.Y_2<String>, open: V.Y_2<Qso>) {
    val context = LocalContext.current
    val query = remember { V.Y_2("") }
    val band = remember { V.Y_2<Band?>(null) }
    val text = query.value.trim()
    // The trimmed query matches the callsign or the country name, ignoring case: " sp5 " keeps
    // SP5ABC. A callsign with no known country compares against "", so only the callsign itself
    // can match it. A null band keeps every band, and both conditions must hold.
    val filtered = ArrayList(d.qsos.filter {
        (text.isEmpty() || it.znak.contains(text, true) ||
            (CountryPrefixes.lookupCountry(it.znak)?.name ?: "").contains(text, true)) &&
            (band.value == null || it.pasmo == band.value)
    })
    A.Q.a(null, null, null, 0, 0, null, d0.a_2(0, SearchContent(band, 1), true), composer, 0, 0)
    LazyColumn {
        // The list gets both the whole dataset and the filtered entries; a tap stores the tapped
        // QSO in open before switching the route to "qso".
        LogbookListContent(d, filtered, StatsBuilder.groupByCountry(d), StatsBuilder.mapContinentFlags(d), context, query,
            {
                open.value = it as Qso
                route.value = "qso"
                Unit
            }).invoke(this as B.i_2)
    }
    AddFab({
        // A fresh Qso() makes the form start empty instead of showing the last contact opened.
        open.value = Qso()
        route.value = "qso"
    }, Modifier, Icons.Filled.Add)
}

@Suppress("UNCHECKED_CAST")
private fun Settings(repo: QsoRepository, route: V.Y_2<String>) {
    val context = LocalContext.current
    val model = remember { SettingsModel() }
    val busy = remember { V.Y_2(false) }
    // The backup document's result: the store's JSON goes into the chosen document.
    val backup = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) {
            // use closes the stream even when the write throws; the bytes are the same JSON text
            // toJson gives for the store's file, in Kotlin's default UTF-8.
            context.contentResolver.openOutputStream(uri as Uri)!!.use {
                it.write(storage.JsonStore.toJson(repo.store.state.value as Map<String, app.qso.StoredItem>).toByteArray())
            }
        }
        SeedTask({
            if (uri != null) SeedTask(TextItem(tr("Kopia zapisana", "Backup saved")), 2, context).invoke()
            Unit
        }, 5, busy).invoke()
    }
    ContentHost(repo, 0, 0).invoke(composer, 0)
    ContentHost(repo, 0, 1).invoke(composer, 0)
    Text(tr("Język", "Language"))
    Row {
        // The tag goes to SeedTask kind 0, and localized() reads the first app locale, so "en"
        // switches the texts to English and "pl" to Polish.
        for ((tag, label) in listOf("pl" to "Polski", "en" to "English", "" to tr("Systemowy", "System"))) {
            TextButton({ SeedTask(model, 0, tag).invoke() }) { Text(label) }
        }
    }
    TextButton({
        // The ScreenState carries busy as it was at the tap, so a second tap while a backup is
        // under way is ignored. The name is the stored callsign, or "dziennik" when it is missing
        // or blank: "SP5ABC" gives SP5ABC, and "  " gives dziennik.
        SeedTask(ScreenState(busy.value), 3, {
            busy.value = true
            SeedTask(backup, 1, Config(repo.prefs.getString("znak", "").orEmpty().ifBlank { "dziennik" })).invoke()
            Unit
        }).invoke()
    }) { Text(tr("Kopia zapasowa", "Backup")) }
    TextButton({ SeedTask(repo, 6, route).invoke() }) { Text(tr("Przykładowe dane", "Sample data")) }
}
