/*
 * Supplies a date string from a Check. Kind 0 formats firstDate with a dot-separated pattern, and
 * every other kind formats secondDate with a dash-separated pattern; both dates first go through
 * StringResources.toLocalDate.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Functional interface 类的lambda表达式，通过lambda表达式实现get函数
 */
public final class DateTextSupplier implements ActionCallback2
{
    /**
     * Only the value 0 is special; every other value takes the default branch.
     */
    public final int kind;
    public final Check dates;

    public DateTextSupplier(Check dateInfo, int kind) {
        this.kind = kind;
        dates = dateInfo;
    }

    @Override
    public final Object get()
    {
        int kind = this.kind;
        Check dateInfo = this.dates;
        switch (kind)
        {
            case 0:
            {
                // A new formatter is built on every get call, and nothing is cached between calls.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd");
                LocalDate startDate = StringResources.toLocalDate(dateInfo.firstDate);
                return startDate.format(formatter);
            }
            default:
            {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                LocalDate finishDate = StringResources.toLocalDate(dateInfo.secondDate);
                return finishDate.format(formatter);
            }
        }
    }
}
