/*
 * Converts java.time day and month enums to the kotlinx.datetime enums by position.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Month;

public abstract class DateEnumMapper {
    public static final kotlinx.datetime.DayOfWeek toWeekDay(DayOfWeek dayOfWeek) {
        // getValue counts from 1 and entries from 0, so MONDAY (1) maps to entry 0 and SUNDAY (7)
        // to entry 6.
        return kotlinx.datetime.DayOfWeek.getEntries().get(dayOfWeek.getValue() - 1);
    }

    public static final kotlinx.datetime.Month toCalendarMonth(Month month) {
        return kotlinx.datetime.Month.getEntries().get(month.getValue() - 1);
    }
}
