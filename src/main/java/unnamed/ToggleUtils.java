/*
 * ToggleSection runs a toggle's coroutine action in one of two ways: through
 * RunBlockingFunction.RUN_BLOCKING with a context from chooseDispatcher, or as a launched effect
 * keyed on its inputs. resolveState clears a ResolveState, lets the chart's hover handler fill it
 * from a model, and wraps the result in an interval.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ToggleUtils {
   public static final StateScope[] delegates = new StateScope[]{new PreviousHashCodeProperty(ToggleUtils.class, "previousHashCode", "<v#0>")};
   public static final ToggleCache cache = AlignmentKey.tween(500, 6, null);

   /**
    * changed holds the caller's bits in three-bit slots, one per parameter: spec in the lowest,
    * then checked, runBlocking and onClick. The composer fills any slot the caller left zero. It
    * sets the slot's 4 bit when the value changed (32 for checked) and its 2 bit otherwise (16).
    */
   public static final void ToggleSection(ToggleSpec spec, boolean checked, boolean runBlocking, ActionCallback2 onClick, Composer composer, int changed) {
      boolean onClickChanged = true;
      composer.startRestartGroup(2067795932);
      int dirty = changed;
      int bits;
      if((changed & 6) == 0) {
         if(composer.changedInstance(spec)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty |= bits;
      }

      if((changed & 48) == 0) {
         if(composer.changed(checked)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      if((changed & 384) == 0) {
         if(composer.changed(runBlocking)) {
            bits = 256;
         } else {
            bits = 128;
         }

         dirty |= bits;
      }

      if((changed & 3072) == 0) {
         if(composer.changedInstance(onClick)) {
            bits = 2048;
         } else {
            bits = 1024;
         }

         dirty |= bits;
      }

      // 1170 is the sum of each slot's unchanged bit (2 + 16 + 128 + 1024). The body is skipped
      // only when every parameter is known unchanged and the low bit is clear, subject to
      // shouldExecute.
      if(!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         composer.skipToGroupEnd();
      } else {
         RunBlockingFunction runner = RunBlockingFunction.RUN_BLOCKING;
         Object effect;
         if(runBlocking) {
            composer.startReplaceGroup(-1007123618);
            ContentOperator context = chooseDispatcher(true);
            // 7168 masks the onClick slot. The remembered effect is rebuilt only when that slot
            // equals 2048, meaning onClick changed, or when nothing is stored yet.
            if((dirty & 7168) != 2048) {
               onClickChanged = false;
            }

            effect = composer.rememberedValue();
            if(onClickChanged || effect == ComposeDefaults2.EMPTY) {
               effect = new ToggleEffectCoroutine(onClick, null, 0);
               composer.updateRememberedValue(effect);
            }

            runner.run(context, (BinaryFunction)effect);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1007041437);
            // The effect is keyed on spec and checked, so a new value of either one gives it new
            // keys.
            Boolean checkedKey = Boolean.valueOf(checked);
            if((dirty & 7168) != 2048) {
               onClickChanged = false;
            }

            effect = composer.rememberedValue();
            if(onClickChanged || effect == ComposeDefaults2.EMPTY) {
               effect = new ActionSuspendLambda(onClick, null, 23);
               composer.updateRememberedValue(effect);
            }

            DashboardLayout.launchedEffect(spec, checkedKey, (BinaryFunction)effect, composer);
            composer.end(false);
         }
      }

      ScopeRecomposeHandle scope = composer.endRestartGroup();
      if(scope != null) {
         // The stored update captures the arguments and the caller's original changed bits, not
         // dirty.
         scope.scopeUpdate = new ToggleSectionUpdate(spec, checked, runBlocking, onClick, changed);
      }

   }

   /**
    * The fields are reset before the handler runs, so nothing from an earlier call remains. With a
    * null model, the reset state stays as it is and EmptyInterval is returned. Otherwise the
    * handler's state holder is pointed at state, update fills it, and scale comes from
    * scaleFunction applied to the model and the wrapped min and max.
    */
   public static final Interval resolveState(ResolveState state, PageHolder holder, CartesianChartModel model) {
      state.minValue = null;
      state.maxValue = null;
      state.values = new LinkedHashMap<>();
      state.scale = 1.0D;
      Interval interval;
      if(model != null) {
         PointHoverHandler handler = (PointHoverHandler)holder.recycler;
         // These getClass() calls only throw NullPointerException when the handler or its holder
         // is null.
         handler.getClass();
         StateHolder stateHolder = handler.stateHolder;
         stateHolder.getClass();
         stateHolder.state = state;
         handler.update(model, stateHolder);
         state.scale = ((Number)handler.scaleFunction.invoke(model, ImageContent.wrap(state.minValue), ImageContent.wrap(state.maxValue))).doubleValue();
         interval = new StateInterval(state);
      } else {
         interval = EmptyInterval.INSTANCE;
      }

      return interval;
   }

   /**
    * true combines the I/O dispatcher with DispatcherKind.INSTANCE; false gives
    * EmptyOperator.INSTANCE.
    */
   public static final ContentOperator chooseDispatcher(boolean useDispatcher) {
      ContentOperator context;
      if(useDispatcher) {
         DispatcherHandle dispatcher = IoDispatcher.dispatcher;
         DispatcherKind dispatcherKind = DispatcherKind.INSTANCE;
         dispatcher.getClass();
         context = ComposeUtils.plusContext(dispatcher, dispatcherKind);
      } else {
         context = EmptyOperator.INSTANCE;
      }

      return context;
   }
}
