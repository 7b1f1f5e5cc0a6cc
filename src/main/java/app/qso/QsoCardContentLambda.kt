// The QSL follow-up card's button: variant 0 marks the card sent, variant 1 received (EntryToggleAction).
package app.qso

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.i18n.LocalizedText.localized as tr

class QsoCardContentLambda(val repository: QsoRepository, val qso: Qso, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        TextButton({ EntryToggleAction(repository, qso, kind).invoke() }) {
            Text(if (kind == 0) tr("Wysłana", "Sent") else tr("Otrzymana", "Received"))
        }
        return Unit
    }
}
