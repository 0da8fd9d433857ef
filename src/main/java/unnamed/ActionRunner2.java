/*
 * Passes one argument to a calendar view model, with the action set by the kind fixed at
 * construction: 0 starts a cover-image save, 1 picks a month, and any other value stores an index.
 * Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import java.time.YearMonth;

public final class ActionRunner2 implements UnaryFunction {
   public final int kind;
   public final CalendarViewModel3 viewModel;


    public ActionRunner2(CalendarViewModel3 viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p0) {
      CalendarViewModel3 viewModel = this.viewModel;
      switch (this.kind) {
         case 0:
            CoverMode mode = (CoverMode)p0;
            // Throws NullPointerException on a null mode before anything is launched.
            mode.getClass();
            ListRunner3.launch(ScopeProvider.scopeOf(viewModel), null, null, new ImageSaveContinuation(viewModel, mode, null, 23), 3);
            return UnitValue.INSTANCE;
         case 1:
            YearMonth month = (YearMonth)p0;
            month.getClass();
            // The selection state is cleared before the month is chosen.
            viewModel.setSelectionState(false);
            viewModel.selectMonth(month);
            return UnitValue.INSTANCE;
         default:
            Integer index = (Integer)p0;
            index.getClass();
            AtomicState selectedIndex = viewModel.selectedIndex;

             Object oldState;
            // Retries until compareAndSet succeeds. The old value is only read, so the result is
            // always index.
            do {
               oldState = selectedIndex.getValue();
            } while(!selectedIndex.compareAndSet(oldState, index));

            return UnitValue.INSTANCE;
      }
   }
}
