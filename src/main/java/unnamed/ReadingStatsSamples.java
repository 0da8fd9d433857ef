/*
 * Builds fixed sample UI states for calendar, status and heat-map screens from two lazily created
 * item lists, and computes the date range of the current month's grid. Each state builder takes
 * the first seven sample items through ListUtil.take and sets the load state to Success.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

public abstract class ReadingStatsSamples {
   public static final LazyValue sampleItems;
   public static final LazyValue sampleItemsAlt;

   static {
      // The two lists are created on their first getValue, from SampleSource with selectors 23 and
      // 24.
      sampleItems = new LazyValue(new SampleSource(23));
      sampleItemsAlt = new LazyValue(new SampleSource(24));
   }

   public static CalendarUiState currentMonthState() {
      // The label is recomputed from today's date on every call, using a pattern with year and
      // month fields.
      String label = DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708").format(LocalDate.now());
      LoadState loadState = LoadState.Success;
      ArrayList items = ListUtil.take((List) sampleItems.getValue(), 7);
      return new CalendarUiState(loadState, null, label, items, 50);
   }

   public static BVUiState createSuccessResult(String statusFilter) {
      return new BVUiState(LoadState.Success, ListUtil.take((List) sampleItemsAlt.getValue(), 7), null, 2L, null, statusFilter, 0.0F, 426);
   }

   public static Pair currentMonthRange() {
      LocalDate today = LocalDate.now();
      LocalDate startDate = today.with(TemporalAdjusters.firstDayOfMonth());
      LocalDate endDate = today.with(TemporalAdjusters.lastDayOfMonth());
      LocalDate firstDayOfGrid;
      if (startDate.getDayOfWeek() != DayOfWeek.MONDAY) {
         // Moves back to the Monday on or before the first day. For example, a month that starts
         // on a Wednesday (value 3) goes back 3 - 1 = 2 days.
         firstDayOfGrid = startDate.minusDays(startDate.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
      } else {
         firstDayOfGrid = startDate;
      }

      LocalDate lastDayOfGrid;
      if (endDate.getDayOfWeek() != DayOfWeek.SUNDAY) {
         // Moves forward to the Sunday on or after the last day. For example, a month that ends on
         // a Friday (value 5) goes forward 7 - 5 = 2 days, so the grid always covers whole
         // Monday-to-Sunday weeks.
         lastDayOfGrid = endDate.plusDays(DayOfWeek.SUNDAY.getValue() - endDate.getDayOfWeek().getValue());
      } else {
         lastDayOfGrid = endDate;
      }

      return new Pair(firstDayOfGrid, lastDayOfGrid);
   }

   public static HeatMapUiState buildStats(MediaType mediaType) {
      Triple statLabels = mediaType.statLabels();
      Pair pair;
      // The Pair in the first slot of the media type's label Triple supplies two of the stat
      // titles: its b is shown with "4" and its a with "12". The first stat pair uses fixed text.
      return new HeatMapUiState(LoadState.Success, null, ListUtil.take((List) sampleItems.getValue(), 7), new Pair("\u65f6\u957f", "68.3\u5c0f\u65f6"), new Pair((pair = (Pair) statLabels.a).b, "4"), new Pair(pair.a, "12"), 66);
   }
}
