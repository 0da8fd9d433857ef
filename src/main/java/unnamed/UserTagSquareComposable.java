/*
 * Composable body whose mode is set by the constructor used. Kind 0 draws the tag square screen.
 * It collects the view model's refreshing, selectedIndex, searchState and items as state and shows
 * a SquareSheet with a refresh action. It routes events to the select and dismiss callbacks,
 * launches handling of messages, and renders the screen with a reference to the view model's
 * handleEvent. While showLoading is true it also adds a loading overlay. Kind 1 calls
 * TagSquareContent.render again with the stored callbacks and state.
 */
package unnamed;

public final class UserTagSquareComposable implements BinaryFunction {
   public final int kind;
   public final SearchViewModel2 state;
   public final Function1 onSelect;
   public final Function1 onDismiss;
   public final ActionCallback2 onBack;

   public UserTagSquareComposable(SearchViewModel2 state, Function1 onSelect, Function1 onDismiss, ActionCallback2 onBack) {
      this.kind = 0;
      this.state = state;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onBack = onBack;
   }

   public UserTagSquareComposable(ActionCallback2 onBack, Function1 onSelect, Function1 onDismiss, SearchViewModel2 state, int flags) {
      this.kind = 1;
      this.onBack = onBack;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      boolean changed;
      UnitValue result;
      switch (this.kind) {
         case 0:
            Composer composer = (Composer)composerArg;
            int flags = (Integer)changedArg;
            // When composer.O returns false, the whole body is skipped and composer.R() runs
            // instead, so nothing below is drawn on that pass.
            if (composer.O(flags & 1, (flags & 3) != 2)) {
               Object remembered = composer.L();
               Object empty = ComposeDefaults2.a;
               Object scopeValue;
               // The scope comes from the remembered slot when it holds a value, and from
               // SdkHelpers.i otherwise.
               if (remembered == empty) {
                  scopeValue = SdkHelpers.i(composer);
               } else {
                  scopeValue = remembered;
               }

               MutexRequestGate scope = (MutexRequestGate)scopeValue;
               SearchViewModel2 viewModel = this.state;
               ListState refreshingState = TraceUtil.v(viewModel.refreshing, composer, 0);
               ListState indexState = TraceUtil.v(viewModel.selectedIndex, composer, 0);
               ListState searchStateValue = TraceUtil.v(viewModel.searchState, composer, 0);
               ListState itemsState = TraceUtil.v(viewModel.items, composer, 0);
               boolean refreshing = (Boolean)refreshingState.getValue();
               changed = composer.h(viewModel);
               Object refreshAction = composer.L();
               // The refresh ActionTask is rebuilt only when composer.h(viewModel) is true or the
               // slot still holds the empty sentinel. Otherwise the same object is handed to
               // SquareSheet on every pass.
               if (changed || refreshAction == empty) {
                  refreshAction = new ActionTask(26, viewModel);
                  composer.i0(refreshAction);
               }

               SquareSheet.show(refreshing, (ActionCallback2)refreshAction, composer, 0, 0);
               EventFlow events = viewModel.events;
               Function1 selectHandler = this.onSelect;
               boolean selectChanged = composer.f(selectHandler);
               Function1 dismissHandler = this.onDismiss;
               // The bitwise | runs both composer.f checks on every pass, whereas || would skip
               // the second check whenever the first is true.
               changed = selectChanged | composer.f(dismissHandler);
               Object eventHandler = composer.L();
               if (changed || eventHandler == empty) {
                  eventHandler = new SelectDismissHandler(selectHandler, dismissHandler, null, 2);
                  composer.i0(eventHandler);
               }

               EffectRunner.observe(events, null, (BinaryFunction)eventHandler, composer, 0);
               CoroutineLauncherIo.launch(scope, viewModel.messages, composer, 6);
               ut3 modifier = SizeModifiers.c;
               int selectedIndex = ((Number)indexState.getValue()).intValue();
               boolean isRefreshing = (Boolean)refreshingState.getValue();
               SearchState searchState = (SearchState)searchStateValue.getValue();
               ChapterList items = (ChapterList)itemsState.getValue();
               changed = composer.h(viewModel);
               Object handleEvent = composer.L();
               // The handleEvent reference follows the same pattern: it is built when the view
               // model changes and reused otherwise, so screen receives the same callback object
               // across passes.
               if (changed || handleEvent == empty) {
                  SwitchLambda2 eventReference = new SwitchLambda2(1, viewModel, SearchViewModel2.class, "handleEvent", "handleEvent(Lcom/tornevia/android/bookbox/usertagsquare/UserTagSquareEvent;)V", 0, 5);
                  composer.i0(eventReference);
                  handleEvent = eventReference;
               }

               LayoutUtilsKt.screen(searchState, items, isRefreshing, selectedIndex, scope, this.onBack, (Function1)((KFunction)handleEvent), modifier, composer, 12607488);
               changed = (Boolean)TraceUtil.v(viewModel.showLoading, composer, 0).getValue();
               // The overlay call comes after the screen call. Each branch pairs a Y call with
               // p(false) under its own key number.
               if (changed) {
                  composer.Y(-9557797);
                  GraphicsUtils.loadingOverlay(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                  composer.p(false);
               } else {
                  composer.Y(-9517435);
                  composer.p(false);
               }
            } else {
               composer.R();
            }

            result = UnitValue.INSTANCE;
            break;
         default:
            // Restart path: the incoming int is only unboxed, and render receives ComposeKeys.E(1)
            // together with the stored onBack, onSelect, onDismiss and state.
            Composer restartComposer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int updatedFlags = ComposeKeys.E(1);
            TagSquareContent.render(this.onBack, this.onSelect, this.onDismiss, this.state, restartComposer, updatedFlags);
            result = UnitValue.INSTANCE;
      }

      return result;
   }
}
