package unnamed

import androidx.annotation.StringRes
import com.obnolia.app.R

/**
 * Span of a ranking or statistics list; [value] is what the requests send, [text] the tab title.
 * Day, week and month follow the tab order of the screens (0, 1, 2).
 */
enum class Period(val value: Int, @StringRes val text: Int) {
    DAY(0, R.string.period_day),
    WEEK(1, R.string.period_week),
    MONTH(2, R.string.period_month),
    ALL(3, R.string.period_all),
}

/** The rank services and their callers name the same span so. */
typealias RankPeriod = Period
typealias RankType = Period
