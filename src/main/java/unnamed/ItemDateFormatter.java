/*
 * Turns finished book and video milestones into MilestoneData display records. The date pattern is
 * chosen once, from a type code given to the constructor. toBookItem and toVideoItem share one
 * mapping. Both use formatDuration and formatDateWithDuration, so a record's short duration text
 * always matches its combined text.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class ItemDateFormatter {

    public final DateTimeFormatter formatter;

    public ItemDateFormatter(int type) {
        // Type 1 and any unknown code give the same zero-padded pattern. Types 2 and 4 drop the
        // leading zeros from month and day. Type 3 also attaches the system default zone.
        this.formatter = switch (type) {
            case 1 ->  DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
            case 2 -> DateTimeFormatter.ofPattern("yyyy/M/d HH:mm");
            case 3 -> DateTimeFormatter.ofPattern("yyyy/M/d").withZone(ZoneId.systemDefault());
            case 4 -> DateTimeFormatter.ofPattern("yy/M/d");
            default -> DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
        };
    }

    /**
     * 将 durationMinutes 转换为时长文本：
     * - <= 0 分钟：返回 ""
     * - 1..59 分钟：返回 "Xm"（整数分钟）
     * - >= 60 分钟：返回小时数加 "h"
     */
    public static String formatDuration(long durationMinutes) {
        // Zero or negative input gives the empty string, which formatDateWithDuration takes as the
        // signal to omit the separator.
        if (durationMinutes <= 0) return "";
        if (durationMinutes < 60) {
            return durationMinutes + "m";
        } else {
            // For example, 90 minutes becomes 1.5 hours before ModifierPadding.formatHourValue
            // renders it and "h" is appended.
            double hoursExact = durationMinutes / 60.0;
            String s = ModifierPadding.formatHourValue(hoursExact);
            return HashUtil.concatWithSuffix(s, "h");
        }
    }

    // 获取格式化后的日期和时长
    public String formatDateWithDuration(LocalDate date, long durationMinutes) {
        final String durationStr = formatDuration(durationMinutes);
        // 如果 durationStr 为空，只返回日期字符串
        if (durationStr.length() == 0) {
            String result = formatter.format(date);
            return result;
        }
        // For example, a date with 45 minutes becomes the formatted date, then " · ", then "45m".
        return oo0.concatThreeStrings(formatter.format(date), " · ", durationStr);
    }

    public MilestoneData toBookItem(BookMilestone book) {
        final long durationMinutes = book.duration;
        final LocalDate finishDate = book.date;
        // The key joins the finish date and id, so one book finished on two dates gets two keys. A
        // stored rating of 85 becomes 8.5 and the text "8.5"; ratings of 0 or below give empty
        // text. Counts above 1 get the "刷" suffix. 135 minutes split into the pair (2, 15).
        return new MilestoneData(
                finishDate + "_" + book.id,
                book.id,
                MediaType.BOOK,
                book.cover,
                book.title,
                book.caption,
                book.rating / 10.0f,
                book.rating <= 0 ? "" : String.format(Locale.getDefault(), "%.1f", book.rating / 10.0f),
                book.count > 1 ? HashUtil.concatWithSuffix(book.count, "刷") : "",
                new Pair<>(durationMinutes / 60, durationMinutes % 60),
                formatDuration(durationMinutes),
                finishDate,
                formatDateWithDuration(finishDate, durationMinutes),
                book.colorScheme
        );
    }

    public MilestoneData toVideoItem(VideoMilestone video) {
        final long durationMinutes = video.duration;
        final LocalDate finishDate = video.date;
        // Same mapping as toBookItem, with the media type set to VIDEO.
        return new MilestoneData(
                finishDate + "_" + video.id,
                video.id,
                MediaType.VIDEO,
                video.cover,
                video.title,
                video.caption,
                video.rating / 10.0f,
                video.rating <= 0 ? "" : String.format(Locale.getDefault(), "%.1f", video.rating / 10.0f),
                video.count > 1 ? HashUtil.concatWithSuffix(video.count, "刷") : "",
                new Pair<>(durationMinutes / 60, durationMinutes % 60),
                formatDuration(durationMinutes),
                finishDate,
                formatDateWithDuration(finishDate, durationMinutes),
                video.colorScheme
        );
    }

}
