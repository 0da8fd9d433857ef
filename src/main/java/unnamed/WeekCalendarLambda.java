/*
 * Three-argument callback that draws a week summary when composer.O returns true, otherwise
 * calling composer.R. It emits a titled header built with a DayHeaderLambda, a row with one cell
 * per DaysOfWeekHolder.ALL_DAYS entry, and a column with one stat per weekDays item. Each cell
 * finds its day in weekDays by day of week and derives whether it has records, links to its
 * neighbours, is selected and is enabled. The minimum and maximum allowed dates pass unchanged to
 * every cell.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Iterator;

public final class WeekCalendarLambda implements m44 {
    public final CoverMode dayRenderer;
    /**
     * Used only by the header; cell clicks go through onNavigateToMonth instead.
     */
    public final h44 onDayClick;
    public final u1 weekDays;
    public final boolean showFullWeek;
    public final LocalDate selectedDate;
    public final long minAllowedDate;
    public final long maxAllowedDate;
    public final h44 onNavigateToMonth;

    public WeekCalendarLambda(CoverMode dayRenderer, h44 onDayClick, u1 weekDays, boolean showFullWeek, LocalDate selectedDate, long minAllowedDate, long maxAllowedDate, h44 onNavigateToMonth) {
        this.dayRenderer = dayRenderer;
        this.onDayClick = onDayClick;
        this.weekDays = weekDays;
        this.showFullWeek = showFullWeek;
        this.selectedDate = selectedDate;
        this.minAllowedDate = minAllowedDate;
        this.maxAllowedDate = maxAllowedDate;
        this.onNavigateToMonth = onNavigateToMonth;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        s52 scopeHolder = (s52) obj;
        x54 composer = (x54) obj2;
        int flags = (Integer) obj3;
        td0 startAlignment = hs7.j;
        // scopeHolder must be non-null. O gets bit 0 of flags and whether flags & 17 differs from
        // 16: flags 16 gives (0, false), flags 17 gives (1, true).
        scopeHolder.getClass();
        if (composer.O(flags & 1, (flags & 17) != 16)) {
            CoverMode dayRenderer = this.dayRenderer;
            ImageComponent.titledSection("本周足迹", null, 0L, null, 0L, y9c.A(1875971803, new DayHeaderLambda(1, dayRenderer, this.onDayClick), composer), composer, 196614, 30);
            ag6 companion = ag6.b;
            dg6 rowModifier = Outlines.spacedModifier(companion, 16.0f, composer, companion, 1.0f);
            zg8 rowPolicy = yg8.a(vv.a, startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            p87 localMap = composer.l();
            dg6 materializedRowModifier = mu2.q(composer, rowModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
            // The row and column blocks repeat one call order: c0, then k with the node factory
            // when composer.S is true or l0 otherwise, then the ch3 calls; each block ends with
            // p(false) then p(true).
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(ga2.f, composer, rowPolicy);
            ch3.W(ga2.e, composer, localMap);
            Integer numValueOf = Integer.valueOf(hashCode);
            ch3.W(ga2.g, composer, numValueOf);
            ch3.V(composer, ga2.h);
            ch3.W(ga2.d, composer, materializedRowModifier);
            composer.Y(-799294371);
            Iterator it = DaysOfWeekHolder.ALL_DAYS.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // Reached only if the counter wrapped past Integer.MAX_VALUE; throw null raises
                // NullPointerException if ina.Z returns.
                if (index < 0) {
                    ina.Z();
                    throw null;
                }
                DayOfWeek dayOfWeek = (DayOfWeek) next;
                // Linear scan of weekDays by day of week where the first match wins, so later
                // duplicates are ignored and a missing day leaves dateStatItem null.
                Iterator dayIterator = this.weekDays.listIterator(0);
                Object found;
                while (true) {
                    if (!dayIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = dayIterator.next();
                    if (((DateStatItem) found).date.getDayOfWeek() == dayOfWeek) {
                        break;
                    }
                }
                DateStatItem dateStatItem = (DateStatItem) found;
                u0 records = dateStatItem != null ? dateStatItem.records : null;
                // A day counts as having records only when its item exists and records is
                // non-empty; null or empty both give false.
                boolean hasRecords = records != null && !records.isEmpty();
                DateStatItem previousItem = null;
                if (index > 0) {
                    Iterator previousIterator = this.weekDays.listIterator(0);
                    while (previousIterator.hasNext()) {
                        Object candidate = previousIterator.next();
                        if (((DateStatItem) candidate).date.getDayOfWeek() == DaysOfWeekHolder.ALL_DAYS.get(index - 1)) {
                            previousItem = (DateStatItem) candidate;
                            break;
                        }
                    }
                }
                // The first day connects to the previous one when the full week is shown.
                boolean connectsPrevious;
                if (hasRecords) {
                    // Otherwise both this day and the one before it in ALL_DAYS need non-empty
                    // records; e.g. days k and k+1 both recorded make k+1 link back and k link
                    // forward, and a day without records links neither way.
                    if (index != 0 || !this.showFullWeek) {
                        u0 previousRecords = previousItem != null ? previousItem.records : null;
                        connectsPrevious = previousRecords != null && !previousRecords.isEmpty();
                    } else {
                        connectsPrevious = true;
                    }
                } else {
                    connectsPrevious = false;
                }
                DateStatItem followingItem = null;
                // Index 6 and later get no following lookup, so the day at index 6 never links
                // forward; ALL_DAYS.get(nextIndex) is reached only below it.
                if (index < 6) {
                    Iterator followingIterator = this.weekDays.listIterator(0);
                    while (followingIterator.hasNext()) {
                        Object candidate = followingIterator.next();
                        if (((DateStatItem) candidate).date.getDayOfWeek() == DaysOfWeekHolder.ALL_DAYS.get(nextIndex)) {
                            followingItem = (DateStatItem) candidate;
                            break;
                        }
                    }
                }
                u0 followingRecords;
                boolean connectsNext = hasRecords && followingItem != null && (followingRecords = followingItem.records) != null && !followingRecords.isEmpty();
                // Compares the found date, or null when none, with selectedDate through a95.y.
                boolean isSelected = a95.y(dateStatItem != null ? dateStatItem.date : null, this.selectedDate);
                mm5 weight = new mm5(1.0f, true);
                // Days absent from weekDays still get a cell, but with false as the enabled flag
                // passed to k4c.x.
                boolean enabled = dateStatItem != null;
                // Non-short-circuit | makes both composer calls run on every pass whatever the
                // first returns; the click action is rebuilt when changed is true or the slot
                // holds na2.a.
                boolean changed = composer.f(this.onNavigateToMonth) | composer.h(dateStatItem);
                Object remembered = composer.L();
                if (changed || remembered == na2.a) {
                    remembered = new DayCellAction(5, this.onNavigateToMonth, dateStatItem);
                    composer.i0(remembered);
                }
                dg6 cellModifier = k4c.x(weight, enabled, null, null, (w34) remembered, 14);
                // minAllowedDate and maxAllowedDate go to each cell as given, with no comparison
                // against the day here.
                CloseableHelper.renderDayCell(dayOfWeek, isSelected, hasRecords, connectsPrevious, connectsNext, this.minAllowedDate, this.maxAllowedDate, cellModifier, composer, 0);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            gh3.e(composer, u69.e(companion, 8.0f));
            dg6 columnModifier = u69.d(companion, 1.0f);
            zg8 columnPolicy = yg8.a(new sv(4.0f, true, new gm3(4)), startAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.T);
            p87 localMap2 = composer.l();
            dg6 materializedColumnModifier = mu2.q(composer, columnModifier);
            ha2.v.getClass();
            db2 nodeFactory2 = ga2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory2);
            } else {
                composer.l0();
            }
            ch3.W(ga2.f, composer, columnPolicy);
            ch3.W(ga2.e, composer, localMap2);
            Integer numValueOf2 = Integer.valueOf(hashCode2);
            ch3.W(ga2.g, composer, numValueOf2);
            ch3.V(composer, ga2.h);
            ch3.W(ga2.d, composer, materializedColumnModifier);
            composer.Y(-769221995);
            // Iterates weekDays directly in list order, so unlike the row it skips days missing
            // from the list and renders every duplicate.
            Iterator statIterator = this.weekDays.listIterator(0);
            while (statIterator.hasNext()) {
                DateStatItem dateStatItem = (DateStatItem) statIterator.next();
                CloseableHelper.renderDayStat(dateStatItem.date, dateStatItem.records, dayRenderer, this.onNavigateToMonth, null, composer, 6);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        return nra.a;
    }
}
