/*
 * Supplies one of two composable content bodies, chosen by caseIndex: index 0 renders the book
 * variant of ResourceSection.content and every other index renders the video variant. The
 * constructor captures the view model, four builder callbacks, two value callbacks and a
 * ToggleState. invoke reuses all of them for whichever branch runs. Each branch remembers a
 * StateCallback in the composer's slot table on its first pass, so later recompositions hand the
 * same selection callback back to the section.
 */
package unnamed;

public final class BookVideoSection implements TriFunction {
   /**
    * Picks the branch in invoke. 0 is the book section, and any other value, including negatives,
    * is the video section.
    */
   public final int caseIndex;
   public final StateFlowViewModel viewModel;
   public final BiCallback contentBuilder;
   public final BiCallback headerBuilder;
   public final BiCallback footerBuilder;
   public final BiCallback actionBuilder;
   public final ValueCallback onPrimary;
   public final ValueCallback onSecondary;
   /**
    * Shared by both branches. It is wrapped in a StateCallback whose second argument is 14 for
    * books and 15 for videos.
    */
   public final ToggleState state;

   public BookVideoSection(StateFlowViewModel viewModel, BiCallback contentBuilder, BiCallback headerBuilder, BiCallback footerBuilder, BiCallback actionBuilder, ValueCallback onPrimary, ValueCallback onSecondary, ToggleState state, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
      this.contentBuilder = contentBuilder;
      this.headerBuilder = headerBuilder;
      this.footerBuilder = footerBuilder;
      this.actionBuilder = actionBuilder;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int caseIndex = this.caseIndex;
      UnitValue unit = UnitValue.INSTANCE;
      EmptySlot empty = SlotDefaults.EMPTY;
      // Always false, so each ternary below reduces to the plain bit comparison.
      boolean defaultFlag = false;
      ToggleState state = this.state;
      switch (caseIndex) {
         case 0: {
            ContentScope contentScope = (ContentScope) scope;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            contentScope.getClass();
            // The second argument is false only when bit 4 of changed is set and bit 0 is clear.
            // For example, changed = 16 gives 16 & 0x11 = 16, which is false, while changed = 17
            // gives 17, which is true.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
               ResourceType type = ResourceType.BOOK;
               // The slot holds EMPTY only on the first composition. The callback is built once
               // and then read back on later passes.
               Object slot = composer.nextSlot();
               if (slot == empty) {
                  slot = new StateCallback(state, 14);
                  composer.updateSlot(slot);
               }
               ValueCallback onSelect = (ValueCallback) slot;
               ModifierElement modifier = PaddingsKt.defaultModifier;
               // Only the resource type and the remembered onSelect differ from the video branch.
               // Every other argument is passed through unchanged.
               ResourceSection.content(viewModel, type, this.contentBuilder, headerBuilder, footerBuilder, actionBuilder, onPrimary, this.onSecondary, onSelect, modifier, composer, 805306822);
            } else {
               // Skipping keeps the composer's group structure intact when this body does not need
               // to run.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            ContentScope contentScope = (ContentScope) scope;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            contentScope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
               ResourceType type = ResourceType.VIDEO;
               Object slot = composer.nextSlot();
               if (slot == empty) {
                  // Code 15 separates the video callback from the book callback, which uses 14.
                  // This keeps the two branches' selection handling distinct.
                  slot = new StateCallback(state, 15);
                  composer.updateSlot(slot);
               }
               ValueCallback onSelect = (ValueCallback) slot;
               ModifierElement modifier = PaddingsKt.defaultModifier;
               ResourceSection.content(viewModel, type, this.contentBuilder, headerBuilder, footerBuilder, actionBuilder, onPrimary, this.onSecondary, onSelect, modifier, composer, 805306822);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
