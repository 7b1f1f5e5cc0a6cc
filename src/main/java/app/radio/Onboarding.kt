/*
 * The onboarding pager's parts: the page content, the skip and next labels, the next action, and
 * the awards header; LaunchBlock is the work SeedTask kind 4 launches.
 */
package app.radio

import androidx.compose.material3.Text
import app.i18n.LocalizedText.localized as tr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The pages: each a pair of title and text. */
class PageContent(val pages: List<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any {
        val content = pages[page as Int] as Pair<*, *>
        Text(content.first as String)
        Text(content.second as String)
        return Unit
    }
}

object SkipLabel : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        Text(tr("Pomiń", "Skip"))
        return Unit
    }
}

/** On the last page (skip hidden) the button finishes, on the others it moves on. */
class NextLabel(val hideSkip: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        Text(if (hideSkip) tr("Zaczynamy", "Start") else tr("Dalej", "Next"))
        return Unit
    }
}

class NextClick(val hideSkip: Boolean, val onFinish: () -> Any?, val scope: CoroutineScope, val state: E.e_2) : () -> Any? {
    override fun invoke(): Any {
        if (hideSkip) {
            onFinish.invoke()
        } else {
            scope.launch { state.scrollToPage(state.j() + 1) }
        }
        return Unit
    }
}

/** The awards list's header: how many countries the log holds. */
class CountryCountHeader(val list: List<*>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        Text(tr("Kraje: ${list.size}", "Countries: ${list.size}"))
        return Unit
    }
}

/** Scrolls the list the target state belongs to back to its top. */
class LaunchBlock(val target: k2.g_2, val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        target.scrollToItem(0)
        return Unit
    }
}
