/*
 * Converts a positional list of values into a range item that also carries the stored converter
 * and locale. Variant 0 expects five entries: two Longs, a start and end Integer forming a step-1
 * progression, and a count. Any other variant expects six, with a third Long before the range. A
 * list that is too short, or holds null or wrongly typed entries, throws when read.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public final class ListToItemFactory implements Function1 {
    public final int variant;
    public final Converter converter;
    public final Locale locale;

    public ListToItemFactory(Converter converter, Locale locale, int variant) {
        this.variant = variant;
        this.converter = converter;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        List list = (List) value;
        switch (variant) {
            case 0:
                {
                    // Reads indices 0 to 4; for example, [10L, 20L, 1, 5, 3] gives first 10,
                    // second 20, a progression from 1 to 5 and count 3.
                    Long first = (Long) list.get(0);
                    Long second = (Long) list.get(1);
                    Object companion = IntProgression.Companion;
                    int start = (Integer) list.get(2);
                    int end = (Integer) list.get(3);
                    IntProgression range = new IntProgression(start, end, 1);
                    int count = (Integer) list.get(4);
                    Converter converter = this.converter;
                    Locale locale = this.locale;
                    return new ListRangeItem(first, second, range, count, converter, locale);
                }
            default:
                {
                    // Reads indices 0 to 5, with the range shifted one slot by the third Long; for
                    // example, [1L, 2L, 3L, 0, 9, 4] gives a progression from 0 to 9 and count 4.
                    Long first = (Long) list.get(0);
                    Long second = (Long) list.get(1);
                    Long third = (Long) list.get(2);
                    Object companion = IntProgression.Companion;
                    int start = (Integer) list.get(3);
                    int end = (Integer) list.get(4);
                    IntProgression range = new IntProgression(start, end, 1);
                    int count = (Integer) list.get(5);
                    Converter converter = this.converter;
                    Locale locale = this.locale;
                    return new ListRangeItemStep(first, second, third, range, count, converter, locale);
                }
        }
    }
}
