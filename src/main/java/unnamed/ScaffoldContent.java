/*
 * Composable body with two modes, set by which constructor is used. Mode 0 lays out a screen: it
 * remembers a gate, reads the screen's UI state and the Android context, binds the screen's
 * messages to the gate, and then passes composable slots for the action, content, gate and body to
 * AlignmentKey.layout. Mode 1 forwards the action and screen to ModifierUtils.render.
 */
package unnamed;

import android.content.Context;

public final class ScaffoldContent implements BinaryFunction {
   public final int mode;
   public final ScreenModel screen;
   public final ActionCallback2 action;

   public ScaffoldContent(ScreenModel screen, ActionCallback2 action) {
      this.mode = 0;
      this.screen = screen;
      this.action = action;
   }

   /**
    * The int argument only selects this overload; its value is not stored.
    */
   public ScaffoldContent(ActionCallback2 action, ScreenModel screen, int unused) {
      this.mode = 1;
      this.action = action;
      this.screen = screen;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // When O returns false, the group is skipped and the previous output is kept.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               Object remembered = composer.rememberedValue();
               // Reuse the remembered gate, creating one on first composition.
               MutexRequestGate gate = (MutexRequestGate)(remembered == ComposeDefaults2.EMPTY ? SdkHelpers.attachNewSink(composer) : remembered);
               MutableState uiState = TraceUtil.PreviewStateHolder(this.screen.uiState, composer, 0);
               Context context = (Context)composer.consume(ContextKey.KEY);
               // The gate bound to the messages here is the same object later handed to
               // GateComposable.
               CoroutineLauncherIo.bind(gate, this.screen.messages, composer, 6);
               AlignmentKey.layout(null, ComposableFactory.composable(-2034346166, new ActionComposable(3, this.action), composer), ComposableFactory.composable(158167627, new ComposeContent3(uiState, context, this.screen, 3), composer), ComposableFactory.composable(-1944285876, new GateComposable(gate, 4), composer), null, 0L, 0L, null, ComposableFactory.composable(1068313108, new ScaffoldBody(uiState, this.screen), composer), composer, 100666800, 241);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            Composer composer = (Composer)first;
            ModifierUtils.render(this.action, this.screen, composer, ComposeKeys.updateChangedFlags(1));
            return UnitValue.INSTANCE;
         }
      }
   }
}
