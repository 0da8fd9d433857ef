/*
 * Maps a page index to calendar content. Kind 0 looks up the date stored for that page. Any other
 * kind builds the day list of the month that lies that many months after the start month, padded
 * out to whole weeks.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;

public final class CalendarPageMapper implements Function1 {
    public final int kind;
    public final CalendarState calendar;

    public CalendarPageMapper(CalendarState calendarState, int i) {
        this.kind = i;
        this.calendar = calendarState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        CalendarState calendar = this.calendar;
        Integer page = (Integer) obj;
        switch (kind) {
            case 0:
                return ((DayEntry) calendar.datesByPage.get(page)).date;
            default:
                {
                    // Unboxing here throws NullPointerException for a null page; page 0 is the
                    // start month itself.
                    int offset = page;
                    YearMonth start = calendar.startMonth();
                    DayOfWeek firstDay = (DayOfWeek) calendar.firstDayOfWeek.getValue();
                    YearMonth month = start.plusMonths(offset);
                    LocalDate date = month.atDay(1);
                    int leading;
                    // The first page counts leading cells from the week start to the month's first
                    // weekday, while later pages count the other way and flip the sign.
                    if (offset == 0) {
                        leading = DayOfWeekUtils.daysUntil(firstDay, date.getDayOfWeek());
                    } else {
                        leading = -DayOfWeekUtils.daysUntil(date.getDayOfWeek(), firstDay);
                    }
                    // pads the month out to whole weeks
                    int remainder = (month.lengthOfMonth() + leading) % 7;
                    // Tops the cell count up to a multiple of seven: 30 days with 2 leading cells
                    // leave remainder 4, so 3 trailing cells make 35, and a remainder of 0 adds
                    // none.
                    int trailing = remainder != 0 ? 7 - remainder : 0;
                    return new MonthLayout(month, leading, trailing).days;
                }
        }
    }
}
