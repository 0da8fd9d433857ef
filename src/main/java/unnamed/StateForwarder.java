/*
 * Parameterless callback that reads the current SeriesUiState from triggerState and passes its
 * seriesId and seriesName to onSeriesSelected, returning UnitValue.INSTANCE. The $r8$classId
 * switch picks a branch, and both branches do the same work.
 */
package unnamed;

public final class StateForwarder implements ActionCallback2 {
   public final int $r8$classId;
   public final BinaryFunction $onSeriesSelected;
   public final ListState $triggerState;

   public StateForwarder(BinaryFunction onSeriesSelected, ListState triggerState, int i) {
      this.$r8$classId = i;
      this.$onSeriesSelected = onSeriesSelected;
      this.$triggerState = triggerState;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.$r8$classId) {
         case 0:
            // getValue() is called once per argument, so the id and the name come from two
            // separate reads of the state.
            this.$onSeriesSelected.invoke(((SeriesUiState)this.$triggerState.getValue()).seriesId, ((SeriesUiState)this.$triggerState.getValue()).seriesName);
            return unit;
         default:
            this.$onSeriesSelected.invoke(((SeriesUiState)this.$triggerState.getValue()).seriesId, ((SeriesUiState)this.$triggerState.getValue()).seriesName);
            return unit;
      }
   }
}
