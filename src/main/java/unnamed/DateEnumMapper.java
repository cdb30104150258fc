package unnamed;

import java.time.DayOfWeek;
import java.time.Month;

public abstract class DateEnumMapper {
    /**
     * getValue runs 1 to 7 and 1 to 12, so the entries must follow ISO order, starting at Monday
     * and January.
     */
    public static final WeekDay toWeekDay(DayOfWeek dayOfWeek) {
        return WeekDay.getEntries().get(dayOfWeek.getValue() - 1);
    }

    public static final CalendarMonth toCalendarMonth(Month month) {
        return CalendarMonth.getEntries().get(month.getValue() - 1);
    }
}
