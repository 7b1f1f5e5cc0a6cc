/*
 * The onboarding pager's parts: the page content, the skip and next labels, the next action, and
 * the awards header; LaunchBlock is the work SeedTask kind 4 launches.
 */
package app.radio

import androidx.compose.material3.Text
import app.i18n.LocalizedText.localized as tr

/** The pages: each a pair of title and text. */
class PageContent(val pages: List<*>) : D3.g_2 {
    override fun f(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any {
        val content = pages[page as Int] as q3.f_2
        Text(content.l as String)
        Text(content.m as String)
        return q3.l_2.a
    }
}

object SkipLabel : D3.f_2 {
    override fun c(scope: Any?, composer: Any?, changed: Any?): Any {
        Text(tr("Pomiń", "Skip"))
        return q3.l_2.a
    }
}

/** On the last page (skip hidden) the button finishes, on the others it moves on. */
class NextLabel(val hideSkip: Boolean) : D3.f_2 {
    override fun c(scope: Any?, composer: Any?, changed: Any?): Any {
        Text(if (hideSkip) tr("Zaczynamy", "Start") else tr("Dalej", "Next"))
        return q3.l_2.a
    }
}

class NextClick(val hideSkip: Boolean, val onFinish: D3.a_2, val scope: S3.d_2, val state: E.e_2) : D3.a_2 {
    override fun a(): Any {
        if (hideSkip) {
            onFinish.a()
        } else {
            N3.y_2.q(scope, null, null, { _, _ -> state.scrollToPage(state.j() + 1); q3.l_2.a }, 3)
        }
        return q3.l_2.a
    }
}

/** The awards list's header: how many countries the log holds. */
class H0(val list: List<*>, val kind: Int) : D3.f_2 {
    override fun c(scope: Any?, composer: Any?, changed: Any?): Any {
        Text(tr("Kraje: ${list.size}", "Countries: ${list.size}"))
        return q3.l_2.a
    }
}

/** Scrolls the list the target state belongs to back to its top. */
class LaunchBlock(val target: k2.g_2, val continuation: Any?) : D3.e_2 {
    override fun d(scope: Any?, continuation: Any?): Any {
        target.scrollToItem(0)
        return q3.l_2.a
    }
}
