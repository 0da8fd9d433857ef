/*
 * Renders one week of a calendar as a padded column: a header row of day-of-week headers, a gap,
 * then a row of day cells. Each header looks up the matching DateStatItem in $days by day of week
 * and works out whether it has covers and whether that run of covered days continues into the
 * neighbouring days. The cell row walks $days in list order and hands each item, the shared click
 * handler and a remembered callback to CalendarDays.DayCellContent. Every layout node is created
 * or reused and then given its measure policy, locals, hash, composite key hash and modifier, in
 * that order.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Iterator;

public final class CalendarWeekContent implements l44 {
    public final u1 $days;
    /**
     * Used only for the first header: when that day has covers, this flag alone decides that it
     * joins the previous day, since no earlier item exists in this week.
     */
    public final boolean $weekHasCovers;
    public final LocalDate $today;
    /**
     * Both millis bounds are passed unchanged to every day header.
     */
    public final long $weekStartMillis;
    public final long $weekEndMillis;
    public final rg1 $onDayClick;

    public CalendarWeekContent(u1 days, boolean weekHasCovers, LocalDate today, long weekStartMillis, long weekEndMillis, rg1 onDayClick) {
        this.$days = days;
        this.$weekHasCovers = weekHasCovers;
        this.$today = today;
        this.$weekStartMillis = weekStartMillis;
        this.$weekEndMillis = weekEndMillis;
        this.$onDayClick = onDayClick;
    }

    @Override
    public final Object o(Object o, Object o1) {
        x54 composer = (x54) o;
        int changed = (Integer) o1;
        td0 verticalAlignment = hs7.j;
        // The body runs only when composer.O accepts the two low bits of changed; otherwise
        // composer.R() is called in the else branch and nothing is emitted.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            ag6 modifier = ag6.b;
            dg6 paddedModifier = b76.O(modifier, 16.0F);
            r52 columnPolicy = p52.a(vv.c, hs7.m, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            p87 columnLocals = composer.l();
            dg6 columnModifier = mu2.q(composer, paddedModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
            composer.c0();
            // composer.S picks between building a new node from the factory and reusing the
            // existing one with l0; the setters below run in both cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            c0 setMeasurePolicy = ga2.f;
            ch3.W(setMeasurePolicy, composer, columnPolicy);
            c0 setLocals = ga2.e;
            ch3.W(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            c0 setHash = ga2.g;
            ch3.W(setHash, composer, columnHashValue);
            aa2 setCompositeKeyHash = ga2.h;
            ch3.V(composer, setCompositeKeyHash);
            c0 setModifier = ga2.d;
            ch3.W(setModifier, composer, columnModifier);
            // The header row shares the column's node factory and setter objects, so it is filled
            // in the same fixed order.
            dg6 headerRowModifier = u69.d(modifier, 1.0F);
            zg8 headerRowPolicy = yg8.a(vv.a, verticalAlignment, composer, 0);
            int headerRowHash = Long.hashCode(composer.T);
            p87 headerRowLocals = composer.l();
            dg6 headerRowMaterialized = mu2.q(composer, headerRowModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setMeasurePolicy, composer, headerRowPolicy);
            ch3.W(setLocals, composer, headerRowLocals);
            StringUtils.updateCompositeKeyHash(headerRowHash, composer, setHash, composer, setCompositeKeyHash);
            ch3.W(setModifier, composer, headerRowMaterialized);
            composer.Y(-563424028);
            // Headers follow the order of WeekDays.days rather than $days, so a weekday with no
            // item still gets a header, with hasCovers false and isToday computed from a null
            // date.
            Iterator iterator = WeekDays.days.iterator();
            int index = 0;
            i1 days;
            while (true) {
                boolean hasNext = iterator.hasNext();
                days = this.$days;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guard on the running index; with normal iteration it never fires.
                if (index < 0) {
                    ina.Z();
                    throw null;
                }
                DayOfWeek dayOfWeek = (DayOfWeek) next;
                // Linear search for the first item whose date falls on this weekday; later items
                // with the same weekday are ignored, and candidate stays null if none matches.
                Iterator dayIterator = days.listIterator(0);
                Object candidate;
                do {
                    if (!dayIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = dayIterator.next();
                } while (((DateStatItem) candidate).date.getDayOfWeek() != dayOfWeek);
                DateStatItem dateStatItem = (DateStatItem) candidate;
                u0 covers;
                boolean hasCovers;
                // A day counts as covered only when its item exists and its covers list is
                // non-null and non-empty.
                if (dateStatItem != null && (covers = dateStatItem.covers) != null && !covers.isEmpty()) {
                    hasCovers = true;
                } else {
                    hasCovers = false;
                }
                // item of the day before, if any
                DateStatItem previousItem;
                // The first header has no day before it inside the week, so previousItem stays
                // null there.
                if (index > 0) {
                    Iterator previousIterator = days.listIterator(0);
                    while (true) {
                        Object previousCandidate;
                        if (previousIterator.hasNext()) {
                            previousCandidate = previousIterator.next();
                            if (((DateStatItem) previousCandidate).date.getDayOfWeek() != WeekDays.days.get(index - 1)) {
                                continue;
                            }
                        } else {
                            previousCandidate = null;
                        }
                        previousItem = (DateStatItem) previousCandidate;
                        break;
                    }
                } else {
                    previousItem = null;
                }
                boolean joinsPrevious;
                if (hasCovers) {
                    // Example: if only the items at indices 1 and 2 have covers, index 1 gets
                    // joinsPrevious false because index 0 is empty, and index 2 gets true. At
                    // index 0 the result is simply $weekHasCovers.
                    if (index != 0 || !this.$weekHasCovers) {
                        if (previousItem == null) {
                            joinsPrevious = false;
                        } else {
                            u0 previousCovers = previousItem.covers;
                            if (previousCovers == null || previousCovers.isEmpty()) {
                                joinsPrevious = false;
                            } else {
                                joinsPrevious = true;
                            }
                        }
                    } else {
                        joinsPrevious = true;
                    }
                } else {
                    joinsPrevious = false;
                }
                // item of the day after, if any
                DateStatItem nextItem;
                // Index 6 is the last header, so nextItem is null there; the lookup for nextIndex
                // relies on WeekDays.days holding at least seven entries.
                if (index < 6) {
                    Iterator nextIterator = days.listIterator(0);
                    while (true) {
                        Object nextCandidate;
                        if (nextIterator.hasNext()) {
                            nextCandidate = nextIterator.next();
                            if (((DateStatItem) nextCandidate).date.getDayOfWeek() != WeekDays.days.get(nextIndex)) {
                                continue;
                            }
                        } else {
                            nextCandidate = null;
                        }
                        nextItem = (DateStatItem) nextCandidate;
                        break;
                    }
                } else {
                    nextItem = null;
                }
                u0 nextCovers;
                boolean joinsNext;
                // Unlike the start of the week, the last header never joins onward. In the example
                // above, index 1 gets joinsNext true and index 2 false.
                if (hasCovers && nextItem != null && (nextCovers = nextItem.covers) != null && !nextCovers.isEmpty()) {
                    joinsNext = true;
                } else {
                    joinsNext = false;
                }
                // isToday comes from a95.y, applied to the item's date, or to null when the day
                // has no item, and to $today.
                boolean isToday = a95.y(dateStatItem != null ? dateStatItem.date : null, this.$today);
                mm5 weight = new mm5(1.0F, true);
                CalendarDays.DayHeaderContent(dayOfWeek, isToday, hasCovers, joinsPrevious, joinsNext, this.$weekStartMillis, this.$weekEndMillis, weight, composer, 0);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            gh3.e(composer, u69.e(modifier, 8.0F));
            dg6 cellRowModifier = u69.d(modifier, 1.0F);
            // Unlike the header row, this row is arranged with a new sv built from 4.0F, true and
            // gm3(4), and passes 6 instead of 0.
            zg8 cellRowPolicy = yg8.a(new sv(4.0F, true, new gm3(4)), verticalAlignment, composer, 6);
            int cellRowHash = Long.hashCode(composer.T);
            p87 cellRowLocals = composer.l();
            dg6 cellRowMaterialized = mu2.q(composer, cellRowModifier);
            ha2.v.getClass();
            db2 cellNodeFactory = ga2.b;
            composer.c0();
            if (composer.S) {
                composer.k(cellNodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(ga2.f, composer, cellRowPolicy);
            ch3.W(ga2.e, composer, cellRowLocals);
            Integer cellRowHashValue = cellRowHash;
            ch3.W(ga2.g, composer, cellRowHashValue);
            ch3.V(composer, ga2.h);
            ch3.W(ga2.d, composer, cellRowMaterialized);
            composer.Y(22598748);
            // Cells follow $days in its own order and one is emitted per item, so the cell count
            // and order match the list rather than the header row.
            Iterator cellIterator = days.listIterator(0);
            while (cellIterator.hasNext()) {
                DateStatItem dateStatItem = (DateStatItem) cellIterator.next();
                LocalDate date = dateStatItem.date;
                u1 covers = dateStatItem.covers;
                // Each loop pass reads the next slot; a slot still holding na2.a gets a new
                // Builder(17) stored with i0, so later recompositions reuse the same callback
                // object for that position.
                Object remembered = composer.L();
                if (remembered == na2.a) {
                    remembered = new Builder(17);
                    composer.i0(remembered);
                }
                h44 callback = (h44) remembered;
                CalendarDays.DayCellContent(date, covers, this.$onDayClick, callback, null, composer, 24582);
            }
            dw6.x(composer, false, true, true);
        } else {
            // The skip path leaves the previously emitted content in place.
            composer.R();
        }
        return nra.a;
    }
}
