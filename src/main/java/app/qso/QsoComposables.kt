/*
 * Compose screens for a contact log: a searchable contact list, per-band counts, QSL card
 * follow-up lists, the contact edit form, and two settings blocks for the reminder and the
 * operator's own station. Each screen reads the Dataset it is given and writes changes through
 * QsoRepository (save, delete, setReminder) or straight into its SharedPreferences. No screen
 * keeps its own copy of the log, so results of a save appear only when the caller recomposes with
 * a new Dataset. The form holds every field in separate remembered state and rebuilds an edited
 * Qso on each recomposition. It persists that Qso only when Save is pressed.
 */
@file:JvmName("QsoComposables")

package app.qso

import android.Manifest
import android.os.Build
import app.i18n.LocalizedText.localized as tr
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.regex.Pattern

// Kolor tekstów informacyjnych formularza (kraj, poprzednie łączności, odległość)
val ACCENT_COLOR = Color(0xFF1E40AF)

/**
 * Contact list with a search field at the top and an add button floating over the list; a fresh
 * Qso() goes to the same onOtworz callback as a tapped row.
 */
@Composable
fun QsoList(d: Dataset, onOtworz: (Qso) -> Unit) {
    val context = LocalContext.current
    var search by remember { mutableStateOf("") }
    // Both values are recomputed on every recomposition and passed unchanged to each row.
    val toSend = StatsBuilder.cardsToSend(d)
    val continentFlags = StatsBuilder.mapContinentFlags(d)

    // Filtr wyszukiwania po znaku lub nazwie kraju
    val filtered = d.qsos.filter {
        // A blank query keeps every item. Otherwise the trimmed query must appear, ignoring case,
        // in the callsign or in the country name from the prefix lookup. Example: query " sp "
        // becomes "sp" and matches "SP5ABC". An unknown prefix contributes an empty name, which
        // cannot contain a non-blank query.
        search.isBlank() || it.znak.contains(search.trim(), ignoreCase = true) ||
            (CountryPrefixes.lookupCountry(it.znak)?.name ?: "").contains(search.trim(), ignoreCase = true)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f)) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = ListPadding,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The search field is the first lazy item, so it scrolls out of view together with
                // the list.
                item {
                    LogTextField(search, { search = it }, tr("Szukaj", "Search"))
                }
                items(filtered) { qso ->
                    QsoListItem(qso, toSend, continentFlags, context, onOtworz)
                }
            }
            // Drawn after the LazyColumn inside the Box, so it sits on top of the list at the
            // bottom-end corner. The Box's weight leaves room for the banner below.
            AddFab(
                onClick = { onOtworz(Qso()) },
                modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                icon = Icons.Filled.Add
            )
        }
        AdBanner()
    }
}

/**
 * Per-band contact counts under the statistics header.
 */
@Composable
fun BandSummary(d: Dataset) {
    val toSend = StatsBuilder.cardsToSend(d)
    val continentFlags = StatsBuilder.mapContinentFlags(d)
    // Liczba łączności na pasmo, w kolejności pasm
    val byBand = d.qsos.groupingBy { it.pasmo }.eachCount().toSortedMap(compareBy { it.ordinal })
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = ListPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item { StatsHeader(toSend, continentFlags) }
            // groupingBy yields keys only for bands that occur, so bands with no contacts get no
            // row. The sorted map orders rows by enum ordinal, not by count. Example: 5 contacts
            // on a later band and 2 on an earlier one list the earlier band first.
            items(byBand.entries.toList()) { (band, count) ->
                SectionCard {
                    Row(modifier = Modifier.padding(12.dp)) {
                        Text(band.label, modifier = Modifier.weight(1f))
                        Text(count.toString())
                    }
                }
            }
        }
        AdBanner()
    }
}

/**
 * Two QSL follow-up sections, each row with a button that flips one flag and saves the contact.
 */
@Composable
fun PendingQslList(st: QsoRepository, d: Dataset) {
    val toSend = StatsBuilder.cardsToSend(d) as List<Qso>
    // Cards sent but not yet received; a contact with both flags set appears in neither this list
    // nor as awaiting.
    val pendingQsl = d.qsos.filter { it.qslWyslana && !it.qslOtrzymana }
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = ListPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item { Text(tr("Do wysłania", "To send"), style = MaterialTheme.typography.titleSmall) }
            items(toSend) { qso ->
                QsoItemCard(qso) {
                    // The copy keeps every other field, uuid included; the row leaves the section
                    // only after the caller supplies an updated Dataset.
                    TextButton(onClick = { EntryToggleAction(st, qso, 0).invoke() }) {
                        Text(tr("Wysłana", "Sent"))
                    }
                }
            }
            item { Text(tr("Czekam na QSL", "Awaiting QSL"), style = MaterialTheme.typography.titleSmall) }
            items(pendingQsl) { qso ->
                QsoItemCard(qso) {
                    TextButton(onClick = { EntryToggleAction(st, qso, 1).invoke() }) {
                        Text(tr("Otrzymana", "Received"))
                    }
                }
            }
        }
        AdBanner()
    }
}

/**
 * Edit form for one contact, used both for new entries and for existing ones.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun QsoForm(st: QsoRepository, d: Dataset, qso: Qso, onKoniec: () -> Unit) {
    // A blank uuid marks a new contact; only new contacts take defaults from the recent-use
    // preference and lack a Delete button.
    val isNew = qso.uuid.isBlank()
    // A missing key yields an empty string, which split turns into a single field, so all
    // getOrNull lookups below fall back.
    val rawRecent = st.prefs.getString("ostatnie", "") ?: ""
    // Ostatnio użyte: pasmo;emisja;częstotliwość
    val recent = rawRecent.split(';')

    // remember has no key, so these initial values are computed once per entry into composition.
    // Empty date and time default to the current UTC date in ISO form and the current UTC time as
    // HH:mm.
    var date by remember {
        mutableStateOf(if (qso.data.isBlank()) LocalDate.now(ZoneOffset.UTC).toString() else qso.data)
    }
    var utc by remember {
        mutableStateOf(
            if (qso.utc.isBlank()) LocalTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("HH:mm"))
            else qso.utc
        )
    }
    var callsign by remember { mutableStateOf(qso.znak) }
    // A new contact takes the band whose enum name equals the first recent field. A missing field
    // or a name matching no entry falls back to the band in qso.
    var band by remember {
        mutableStateOf(
            if (isNew) Band.entries.firstOrNull { it.name == recent.getOrNull(0) } ?: qso.pasmo else qso.pasmo
        )
    }
    var mode by remember {
        mutableStateOf(
            if (isNew) Emission.entries.firstOrNull { it.name == recent.getOrNull(1) } ?: qso.emisja else qso.emisja
        )
    }
    // With fewer than three stored fields, the frequency starts empty.
    var frequency by remember { mutableStateOf(if (isNew) recent.getOrNull(2) ?: "" else qso.mhz) }
    // Reads the mode state initialised just above, so the RST defaults follow the recalled mode
    // rather than qso.emisja.
    var rstSent by remember { mutableStateOf(if (isNew) mode.defaultRst else qso.rstWys) }
    var rst by remember { mutableStateOf(if (isNew) mode.defaultRst else qso.rstOdb) }
    var name by remember { mutableStateOf(qso.imie) }
    var qth by remember { mutableStateOf(qso.qth) }
    var locator by remember { mutableStateOf(qso.lokator) }
    var sent by remember { mutableStateOf(qso.qslWyslana) }
    var received by remember { mutableStateOf(qso.qslOtrzymana) }
    var note by remember { mutableStateOf(qso.notatka) }
    var confirmDelete by remember { mutableStateOf(false) }

    // Info o kraju z prefiksu
    val country = CountryPrefixes.lookupCountry(callsign)

    // Walidacja godziny (GG:MM)
    val pattern = Pattern.compile("^([01]\\d|2[0-3]):[0-5]\\d$")
    // Requires two-digit hours 00–23 and minutes 00–59. Example: "18:42" and "23:59" pass, while
    // "9:05" and "24:00" fail.
    val utcValid = pattern.matcher(utc).matches()
    // An empty locator is accepted; only a non-blank one must pass the Maidenhead check.
    val locatorValid = locator.isBlank() || LocatorUtils.isValidLocator(locator)

    // Trimming and uppercasing happen only here, so the fields keep showing raw text. Example: "
    // sp5abc " is saved as "SP5ABC". This object feeds both the duplicate check and Save.
    val edited = qso.copy(
        date,
        utc,
        callsign.trim().uppercase(),
        band,
        frequency.trim(),
        mode,
        rstSent.trim(),
        rst.trim(),
        name.trim(),
        qth.trim(),
        locator.trim().uppercase(),
        sent,
        received,
        note.trim()
    )

    // Wcześniejsze łączności z tym samym znakiem
    val previous = d.qsos.filter {
        // Any stored item with the same uuid as the contact being edited is excluded. The trimmed
        // typed callsign is compared without regard to case, and the result keeps d.qsos order.
        it.uuid != qso.uuid && callsign.isNotBlank() && it.znak.equals(callsign.trim(), ignoreCase = true)
    }

    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onKoniec) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
            Text(
                if (isNew) tr("Nowa łączność", "New QSO") else "QSO",
                style = MaterialTheme.typography.titleLarge
            )
        }

        LogTextField(callsign, { callsign = it }, tr("Znak korespondenta", "Callsign"))

        // Info o kraju (prefiks -> nazwa kraju + kontynent)
        val countryInfo = if (country != null) {
            "${country.name} · ${country.continent.label}"
        } else if (callsign.isBlank()) {
            ""
        } else {
            // Three states: a known prefix shows country and continent, a blank callsign shows
            // empty text, and any other callsign shows this message.
            tr("Prefiks spoza tabeli — kraj nieznany", "Unknown prefix")
        }
        Text(countryInfo, color = ACCENT_COLOR, style = MaterialTheme.typography.labelMedium)

        if (previous.isNotEmpty()) {
            // The Polish text lists the dates of the first three matches in list order; the
            // English text shows no dates.
            InfoLine(
                Icons.Filled.History,
                tr("Wcześniej: " + previous.take(3).joinToString(transform = { it.data }), "Worked before"),
                ACCENT_COLOR
            )
        }

        // Uzupełnienie danych z poprzedniej łączności
        if (previous.isNotEmpty() && isNew && name.isBlank()) {
            // Copies name, QTH and locator from the first earlier match. The button is offered
            // only on new contacts while the name is blank. It disappears once a non-blank name is
            // filled in.
            TextButton(onClick = {
                val last = previous.first()
                name = last.imie
                qth = last.qth
                locator = last.lokator
            }) {
                Text(tr("Uzupełnij z poprzedniej", "Fill from previous"))
            }
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            DateField(date, { date = it }, tr("Data (UTC)", "Date (UTC)"), Modifier.weight(1.3f))
            LogTextField(
                utc, { utc = it }, tr("Godz. UTC", "Time UTC"), Modifier.weight(1f),
                keyboardType = KeyboardType.Number
            )
        }

        if (!utcValid) {
            Text(
                tr("Godzina w formacie GG:MM, np. 18:42", "Use HH:MM"),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // Typing a frequency selects the band when Band.fromFrequency recognises it. Otherwise the
        // current band stays, and a chip can still override it afterwards.
        LogTextField(
            frequency,
            {
                frequency = it
                Band.fromFrequency(it)?.let { detected -> band = detected }
            },
            tr("Częstotliwość (MHz) — pasmo ustawi się samo", "Frequency (MHz)"),
            keyboardType = KeyboardType.Decimal
        )

        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Band.entries.forEach { entry ->
                FilterChip(selected = band == entry, onClick = { band = entry }, label = { Text(entry.label) })
            }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Choosing any mode chip, even the selected one, resets both reports to that mode's
            // defaultRst and overwrites anything typed.
            Emission.entries.forEach { entry ->
                FilterChip(
                    selected = mode == entry,
                    onClick = {
                        mode = entry
                        rstSent = entry.defaultRst
                        rst = entry.defaultRst
                    },
                    label = { Text(entry.name) }
                )
            }
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LogTextField(rstSent, { rstSent = it }, tr("RST wysłany", "RST sent"), Modifier.weight(1f))
            LogTextField(rst, { rst = it }, tr("RST odebrany", "RST rcvd"), Modifier.weight(1f))
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LogTextField(name, { name = it }, tr("Imię", "Name"), Modifier.weight(1f))
            LogTextField(qth, { qth = it }, "QTH", Modifier.weight(1f))
        }

        LogTextField(locator, { locator = it }, tr("Lokator (np. JO61)", "Locator"))
        if (!locatorValid) {
            Text(
                tr("Lokator Maidenhead: 4 lub 6 znaków, np. JO61 albo JO61UB", "4 or 6 characters"),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // Uses the dataset's own locator and the untrimmed typed locator; a null result hides the
        // line.
        val distance = LocatorUtils.distanceKm(d.locator, locator)
        if (distance != null) {
            // toInt truncates toward zero. Example: 812.9 km is shown as 812.
            val km = distance.toInt()
            Text(
                tr("Odległość: ok. " + km + " km", "Distance: ~" + km + " km"),
                color = ACCENT_COLOR,
                style = MaterialTheme.typography.labelMedium
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = sent, onCheckedChange = { sent = it })
            Text(tr("QSL wysłana", "QSL sent"))
            Spacer(modifier = Modifier.width(12.dp))
            Checkbox(checked = received, onCheckedChange = { received = it })
            Text(tr("QSL otrzymana", "QSL received"))
        }

        // Notatka
        LogTextField(note, { note = it }, tr("Notatka", "Note"))

        // Ostrzeżenie o duplikacji (info, nie blokada)
        if (callsign.isNotBlank() && StatsBuilder.containsEquivalent(d, edited)) {
            // Only a warning, built from the edited copy; Save stays enabled for duplicates.
            InfoLine(
                Icons.Filled.Warning,
                tr("Ta sama łączność (znak, pasmo, emisja, dzień) jest już w dzienniku.", "Possible duplicate."),
                WarningColor
            )
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Save needs a non-blank callsign, a valid time and an empty or valid locator; the
            // date is not validated here. After saving, the form closes through onKoniec.
            Button(
                onClick = {
                    st.saveQso(edited)
                    onKoniec()
                },
                enabled = callsign.isNotBlank() && utcValid && locatorValid
            ) {
                Text(tr("Zapisz", "Save"))
            }
            // Usuwanie wymaga drugiego potwierdzenia
            if (!isNew) {
                // The first tap only arms confirmDelete. The armed state is remembered, so the
                // next tap deletes until the form leaves composition.
                if (!confirmDelete) {
                    TextButton(onClick = { confirmDelete = true }) {
                        Text(tr("Usuń", "Delete"))
                    }
                } else {
                    TextButton(onClick = {
                        st.delete(qso)
                        onKoniec()
                    }) {
                        Text(tr("Na pewno usunąć?", "Really delete?"))
                    }
                }
            }
        }
    }
}

/**
 * Switch for the weekly QSL reminder, starting from the stored "przypominaj" flag, which defaults
 * to on.
 */
@Composable
fun QslReminderCard(st: QsoRepository) {
    val context = LocalContext.current
    var enabled by remember { mutableStateOf(st.prefs.getBoolean("przypominaj", true)) }
    // The result callback is empty, so the switch stays on whether or not the permission is
    // granted.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(tr("Przypomnienie o kartach QSL", "QSL reminder"))
            Text(
                tr("W poniedziałki o 19:00, gdy są karty do wysłania.", "Mondays 19:00 when QSLs are due."),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // setReminder runs on every toggle. The notification permission is requested only when
        // turning on and only on API 33 or later, where POST_NOTIFICATIONS exists.
        Switch(
            checked = enabled,
            onCheckedChange = { on ->
                enabled = on
                st.setReminder(context, on)
                if (on && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        )
    }
}

/**
 * Editors for the operator's callsign and locator, stored under "znak" and "lokator".
 */
@Composable
fun MyStationFields(st: QsoRepository) {
    var my_call by remember { mutableStateOf(st.prefs.getString("znak", "") ?: "") }
    var my_loc by remember { mutableStateOf(st.prefs.getString("lokator", "") ?: "") }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(tr("Moja stacja", "My station"), style = MaterialTheme.typography.titleSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LogTextField(
                my_call,
                {
                    my_call = it
                    // Each keystroke is written immediately with apply, which saves in the
                    // background. The raw, untrimmed text is stored.
                    st.prefs.edit().putString("znak", it).apply()
                },
                tr("Mój znak", "My callsign"),
                Modifier.weight(1f)
            )
            LogTextField(
                my_loc,
                {
                    my_loc = it
                    st.prefs.edit().putString("lokator", it).apply()
                },
                tr("Mój lokator", "My locator"),
                Modifier.weight(1f)
            )
        }
        // Invalid text is still saved; this is only a hint, and a blank locator shows nothing.
        if (my_loc.isNotBlank() && !LocatorUtils.isValidLocator(my_loc)) {
            Text(
                tr("Lokator: 4 lub 6 znaków, np. KN09 lub JO90XA", "4 or 6 characters"),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Card with the contact's callsign, date and UTC time on one line, then the caller's content such
 * as action buttons.
 */
@Composable
fun QsoItemCard(q: Qso, content: @Composable () -> Unit) {
    SectionCard {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("${q.znak}  ${q.data} ${q.utc}", style = MaterialTheme.typography.titleMedium)
            content()
        }
    }
}
