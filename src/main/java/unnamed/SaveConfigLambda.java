/*
 * Composable callback that draws a full-width button with 16 padding, a fixed text and a
 * remembered SaveConfigAction built from body, config and state. kind only picks the action kind
 * passed on: 0 for case 0 and 1 for any other value.
 */
package unnamed;

public final class SaveConfigLambda implements Callback2 {
   public final Callback2 body;
   public final StateHolder config;
   public final FloatStateHolder state;
   public final int kind;

   public SaveConfigLambda(Callback2 body, StateHolder config, FloatStateHolder state, int kind) {
      this.kind = kind;
      this.body = body;
      this.config = config;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      EmptyMarker empty = ComposableCache.EMPTY;
      ModifierCompanion base = ModifierCompanion.DEFAULT;
      FloatStateHolder state = this.state;
      StateHolder config = this.config;
      Callback2 body = this.body;
      switch (kind) {
         case 0: {
            UiComposer composer = (UiComposer) arg1;
            int changed = (Integer) arg2;
            // Composes only when shouldCompose agrees, given bit 1 of changed and whether the low
            // two bits differ from 2; otherwise the group is skipped.
            if (composer.shouldCompose(1 & changed, (changed & 3) != 2)) {
               ModifierElement modifier = ModifierPadding.padding(PaddingsKt.fillWidth(base, 1.0F), 16.0F);
               // The | operator makes all three changed calls run on every pass, rather than
               // stopping at the first one that returns true.
               boolean invalid = composer.changed(body) | composer.changed(config) | composer.changed(state);
               Object action = composer.rememberedValue();
               // The action is rebuilt when any input changed or nothing has been remembered yet,
               // so unchanged inputs keep the same action instance across recompositions.
               if (invalid || action == empty) {
                  action = new SaveConfigAction(body, config, state, 0);
                  composer.updateRememberedValue(action);
               }

               TagAddButton.render("保存配置", (ComposeAction) action, modifier, false, false, null, null, null, composer, 390, 248);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            UiComposer composer = (UiComposer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
               ModifierElement modifier = ModifierPadding.padding(PaddingsKt.fillWidth(base, 1.0F), 16.0F);
               boolean invalid = composer.changed(body) | composer.changed(config) | composer.changed(state);
               Object action = composer.rememberedValue();
               if (invalid || action == empty) {
                  // This branch matches case 0 except that the action is built with kind 1; keep
                  // the two branches in step.
                  action = new SaveConfigAction(body, config, state, 1);
                  composer.updateRememberedValue(action);
               }

               TagAddButton.render("保存配置", (ComposeAction) action, modifier, false, false, null, null, null, composer, 390, 248);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
