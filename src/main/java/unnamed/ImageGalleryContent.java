/*
 * Composable body for a calendar screen plus its restart path, chosen by kind. The seven-argument
 * constructor sets kind 0, which draws the screen; the eight-argument one sets kind 1, which
 * re-enters TraceUtil.calendarScreen with the same arguments. Kind 0 collects the view model's
 * title and selected-date flows, starts a load effect keyed on layout and date, observes refresh
 * events, lays out a scaffold, and overlays an image gallery while a selection exists. The
 * rememberedValue calls must stay in the same order on every pass, because each one reads the next
 * stored slot.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class ImageGalleryContent implements BinaryFunction {
   public final int kind;
   public final CalendarViewModel viewModel;
   public final MediaType layout;
   public final LocalDate date;
   public final ActionCallback2 onSelect;
   public final BinaryFunction onClose;
   public final UnaryFunction onOpen;
   public final BinaryFunction onShare;

   public ImageGalleryContent(CalendarViewModel viewModel, MediaType layout, LocalDate date, ActionCallback2 onSelect, BinaryFunction onClose, UnaryFunction onOpen, BinaryFunction onShare) {
      this.kind = 0;
      this.viewModel = viewModel;
      this.layout = layout;
      this.date = date;
      this.onSelect = onSelect;
      this.onClose = onClose;
      this.onOpen = onOpen;
      this.onShare = onShare;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch (this.kind) {
         case 0:
            UiComposer composer = (UiComposer)p0;
            int dirty = (Integer)p1;
            // With dirty equal to 2 the second argument is false, which lets the composer skip the
            // whole body.
            if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                Object remembered = composer.rememberedValue();
                ArrangementSpec empty = ComposeDefaults2.EMPTY;
                // The gate is created once, when the slot still holds the EMPTY marker, and is
                // reused on later passes.
                MutexRequestGate state = (MutexRequestGate)(remembered == empty ? SdkHelpers.attachNewSink(composer) : remembered);
                CalendarViewModel viewModel = this.viewModel;
                ObservedState title = TraceUtil.collectAsState(viewModel.titleState, composer, 0);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                MediaType layout = this.layout;
                // Bitwise | keeps all three change checks running on every pass instead of
                // stopping at the first true one.
                boolean layoutChanged = viewModelChanged | composer.changedInt(layout.ordinal());
                LocalDate date = this.date;
                boolean dateChanged = layoutChanged | composer.changedInstance(date);
                Object effect = composer.rememberedValue();
                // The load effect is rebuilt when the view model instance, the layout ordinal or
                // the date changes.
                if (dateChanged || effect == empty) {
                   SuspendWork work = new SuspendWork(viewModel, layout, date, null, 17);
                   composer.updateRememberedValue(work);
                   effect = work;
                }

                DashboardLayout.launchEffect(layout, date, (BinaryFunction)effect, composer);
                MessageEffects.observe(state, viewModel.refreshFlow, composer, 6);
                AlignmentKey.scaffold(null, ComposableFactory.create(-1763723156, new ContentLambda12(this.onSelect, title, 2), composer), null, ComposableFactory.create(-228326486, new ComposeBlockLambda(state, 1), composer), null, 0L, 0L, null, ComposableFactory.create(-1560255518, new ComposeContentLambda6(14, this.onOpen, viewModel, this.onClose, this.onShare), composer), composer, 100666416, 245);
                ListState selected = TraceUtil.collectAsState(viewModel.selectedDate, composer, 0);
                // The gallery shows only while selectedDate holds a pair: first is the image list,
                // second is the current entry.
                if ((ValuePair)selected.getValue() != null) {
                   // Distinct group keys for the two branches keep their remembered slots apart
                   // when the selection appears or clears.
                   composer.startReplaceGroup(532545865);
                   ValuePair pair = (ValuePair)selected.getValue();
                   pair.getClass();
                   List images = (List)pair.first;
                   ValuePair currentPair = (ValuePair)selected.getValue();
                   currentPair.getClass();
                   String current = (String)currentPair.second;
                   boolean changed = composer.changedInstance(viewModel);
                   Object dismiss = composer.rememberedValue();
                   if (changed || dismiss == empty) {
                      // Remembered, so the dismiss callback bound to onDismissImageGallery is
                      // rebuilt only when the view model changes.
                      ActionTask2 task = new ActionTask2(0, viewModel, CalendarViewModel.class, "onDismissImageGallery", "onDismissImageGallery()V", 0, 10);
                      composer.updateRememberedValue(task);
                      dismiss = task;
                   }

                   TextAppender.ItemListScreen(images, current, (ActionCallback2)((AppRestarter)dismiss), null, composer, 0);
                   composer.endGroup(false);
                } else {
                   composer.startReplaceGroup(532769778);
                   composer.endGroup(false);
                }
             } else {
                composer.skipToGroupEnd();
             }

             return UnitValue.INSTANCE;
         default:
            UiComposer restartComposer = (UiComposer)p0;
            ((Integer)p1).getClass();
            // The flags come from a fixed value, not from p1, which is only null-checked.
            int flags = ComposeKeys.updateChangedFlags(9);
            TraceUtil.calendarScreen(this.viewModel, this.layout, this.date, this.onSelect, this.onClose, this.onOpen, this.onShare, restartComposer, flags);
            return UnitValue.INSTANCE;
      }
   }

   /**
    * variant is not stored. It only tells this constructor apart, and this constructor always sets
    * kind 1.
    */
   public ImageGalleryContent(CalendarViewModel viewModel, MediaType layout, LocalDate date, ActionCallback2 onSelect, BinaryFunction onClose, UnaryFunction onOpen, BinaryFunction onShare, int variant) {
      this.kind = 1;
      this.viewModel = viewModel;
      this.layout = layout;
      this.date = date;
      this.onSelect = onSelect;
      this.onClose = onClose;
      this.onOpen = onOpen;
      this.onShare = onShare;
   }
}
