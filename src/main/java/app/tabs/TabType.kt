/*
 * Declaration order is display order, since TabRepository lists values(); each constant carries
 * the route path, the label shown under the icon, and the icon drawable.
 */
package app.tabs

import androidx.annotation.DrawableRes
import com.learning.show.bigword.R

/**
 * The main screen's tabs: each tab's fragment is found by its route path.
 */
enum class TabType(val path: String, val label: String, @DrawableRes val icon: Int) {
    ANSWER("/answer/AnswerFragment", "答题", R.drawable.ic_tab_answer),
    IDIOM("/idiom/IdiomFragment", "成语", R.drawable.ic_tab_idiom),
    COUPLET("/couplet/CoupletContainerFragment", "对联", R.drawable.ic_tab_couplet),
    POETRY("/poetry/PoetryHomeFragment", "诗词", R.drawable.ic_tab_poetry)
}
