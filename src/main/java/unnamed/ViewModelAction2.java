/*
 * Callback bound to a WeekCalendarViewModel whose mode chooses the behaviour. Mode 0 takes a
 * CalendarEvent and launches a ViewModelTask in the view model's scope. Any other mode takes a
 * LocalDate, clears loading with updateLoadingState(false) and then calls handleDateSelection.
 */
package unnamed;

import java.time.LocalDate;

public final class ViewModelAction2 implements Function1 {
   public final int mode;
   public final WeekCalendarViewModel owner;

   public ViewModelAction2(WeekCalendarViewModel owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      WeekCalendarViewModel owner = this.owner;
      switch (mode) {
         case 0: {
            CalendarEvent event = (CalendarEvent) o;
            // getClass makes a null argument fail before any work starts.
            event.getClass();
            CoroutineDelays.launch(ViewModelScopes.of(owner), null, null, new ViewModelTask(owner, event, null, 25), 3);
            return unit;
         }
         default: {
            LocalDate date = (LocalDate) o;
            date.getClass();
            owner.updateLoadingState(false);
            owner.handleDateSelection(date);
            return unit;
         }
      }
   }
}
