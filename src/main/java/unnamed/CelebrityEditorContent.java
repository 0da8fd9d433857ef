/*
 * In mode 0, draws the celebrity editor screen from an AuthorEditorViewModel; in mode 1, passes
 * its captured arguments on to CoroutineScopeFactory.editorScreen. Mode 0 keeps one MutableState
 * for the current dialog, which starts hidden. Four handlers are built over that state: back, date
 * click, dismiss and confirm. It collects the view model's form state and saving flag, and sends
 * form and dialog events to the view model's handleEvent. The screen is drawn in a fixed order:
 * the form, then the dialogs, then a loading overlay while saving.
 */
package unnamed;

public final class CelebrityEditorContent implements BinaryFunction {
   public final AuthorEditorViewModel $viewModel;
   public final BinaryFunction $footer;
   public final Function1 $header;
   public final int $state;
   public final ActionCallback2 $onPickGalleryImage;

   public CelebrityEditorContent(AuthorEditorViewModel viewModel, Function1 header, BinaryFunction footer, ActionCallback2 onPickGalleryImage) {
      this.$state = 0;
      this.$viewModel = viewModel;
      this.$header = header;
      this.$footer = footer;
      this.$onPickGalleryImage = onPickGalleryImage;
   }

   /**
    * Mode 1. The changed argument is not stored, because invoke always derives the flags from the
    * constant 9.
    */
   public CelebrityEditorContent(AuthorEditorViewModel viewModel, ActionCallback2 onPickGalleryImage, Function1 header, BinaryFunction footer, int changed) {
      this.$state = 1;
      this.$viewModel = viewModel;
      this.$onPickGalleryImage = onPickGalleryImage;
      this.$header = header;
      this.$footer = footer;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.$state) {
         case 0: {
            Composer $composer = (Composer) p1;
            int $changed = (Integer) p2;
            // The second argument is false only when the low two bits of $changed read 2. For
            // example, $changed values of 2 or 6 give false, while 0 or 3 give true.
            if ($composer.O($changed & 1, ($changed & 3) != 2)) {
               Object scopeSlot = $composer.L();
               EmptyMarker empty = ComposeDefaults2.EMPTY;
               // Each slot read from the composer is compared with the EMPTY marker. Only an empty
               // slot gets a new object, so the scope and the dialog state are kept across later
               // calls.
               CoroutineScope2 scope = (CoroutineScope2) (scopeSlot == empty ? BundleFactory2.attachNewSink($composer) : scopeSlot);
               Object dialogSlot = $composer.L();
               if (dialogSlot == empty) {
                  // The dialog starts hidden. The back, date-click, dismiss and confirm handlers
                  // below all work on this same state object.
                  dialogSlot = ComposeUtils2.createMutableState(HiddenDialog.INSTANCE);
                  $composer.i0(dialogSlot);
               }

               MutableState dialogState = (MutableState) dialogSlot;
               Object backSlot = $composer.L();
               if (backSlot == empty) {
                  // These wrappers are built only when their slot is empty, because the dialog
                  // state they capture is itself kept. Selectors 16 to 19 make four distinct
                  // handlers over the same state.
                  backSlot = new LambdaWrapper(dialogState, 16);
                  $composer.i0(backSlot);
               }

               PlayerHost.handleBack(false, (ActionCallback2) backSlot, $composer, 48, 1);
               AuthorEditorViewModel viewModel = this.$viewModel;
               Function1 header = this.$header;
               BinaryFunction footer = this.$footer;
               // Uses | rather than ||, so both header and footer are checked on every call. The
               // event lambda is rebuilt when either one has changed.
               boolean callbacksChanged = $composer.f(header) | $composer.f(footer);
               Object eventSlot = $composer.L();
               if (callbacksChanged || eventSlot == empty) {
                  eventSlot = new FooterLambda(header, footer, null, 0);
                  $composer.i0(eventSlot);
               }

               ConfigureScaffold.observe(viewModel.stateFlow, null, (BinaryFunction) eventSlot, $composer, 0);
               ScrollHost.track(scope, viewModel.pageCountState, $composer, 6);
               CelebrityFormState formState = (CelebrityFormState) ComposeStateUtils.collectAsState(viewModel.formState, $composer, 0).getValue();
               Object dateSlot = $composer.L();
               if (dateSlot == empty) {
                  dateSlot = new LambdaWrapper(dialogState, 17);
                  $composer.i0(dateSlot);
               }

               ActionCallback2 onDateClick = (ActionCallback2) dateSlot;
               boolean viewModelChanged = $composer.h(viewModel);
               Object formEventSlot = $composer.L();
               // The handleEvent reference is rebuilt whenever the view model object changes, so
               // events go to the current view model and not to a replaced one.
               if (viewModelChanged || formEventSlot == empty) {
                  EventHandlerReference handler = new EventHandlerReference(1, viewModel, AuthorEditorViewModel.class, "handleEvent", "handleEvent(Lcom/tornevia/android/bookbox/celebrityeditor/CelebrityEditorEvent;)V", 0, 18);
                  $composer.i0(handler);
                  formEventSlot = handler;
               }

               Function1 onEvent = (Function1) formEventSlot;
               ActionCallback2 onPickGalleryImage = this.$onPickGalleryImage;
               CoroutineScopeFactory.editorForm(formState, scope, onPickGalleryImage, onDateClick, onEvent, $composer, 3120);
               EditorDialogState dialog = (EditorDialogState) dialogState.getValue();
               Object dismissSlot = $composer.L();
               if (dismissSlot == empty) {
                  dismissSlot = new LambdaWrapper(dialogState, 18);
                  $composer.i0(dismissSlot);
               }

               ActionCallback2 onDismissDialog = (ActionCallback2) dismissSlot;
               Object confirmSlot = $composer.L();
               if (confirmSlot == empty) {
                  confirmSlot = new LambdaWrapper(dialogState, 19);
                  $composer.i0(confirmSlot);
               }

               ActionCallback2 onConfirmDialog = (ActionCallback2) confirmSlot;
               // The dialogs get a second, separate handleEvent reference in their own slot. It is
               // also rebuilt when the view model changes.
               boolean dialogViewModelChanged = $composer.h(viewModel);
               Object dialogEventSlot = $composer.L();
               if (dialogViewModelChanged || dialogEventSlot == empty) {
                  EventHandlerReference handler = new EventHandlerReference(1, viewModel, AuthorEditorViewModel.class, "handleEvent", "handleEvent(Lcom/tornevia/android/bookbox/celebrityeditor/CelebrityEditorEvent;)V", 0, 19);
                  $composer.i0(handler);
                  dialogEventSlot = handler;
               }

               CoroutineScopeFactory.editorDialogs(dialog, onDismissDialog, onPickGalleryImage, onConfirmDialog, (Function1) dialogEventSlot, $composer, 3120);
               // The saving flag is collected on every call, and the overlay is drawn only while
               // it is true. Both branches call Y with their own number and then p(false), so the
               // call sequence has the same shape either way.
               if ((Boolean) ComposeStateUtils.collectAsState(viewModel.isSaving, $composer, 0).getValue()) {
                  $composer.Y(-53775251);
                  GraphicsUtils.loadingOverlay(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, $composer, 0);
                  $composer.p(false);
               } else {
                  $composer.Y(-53734889);
                  $composer.p(false);
               }
            } else {
               $com.tornevia.android.bookbox.R();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            Composer $composer = (Composer) p1;
            // The flags come from the constant 9, not from a stored value. They are passed along
            // with the four captured arguments.
            int $dirty = ChangedUtils.updateChangedFlags(9);
            CoroutineScopeFactory.editorScreen(this.$viewModel, this.$onPickGalleryImage, this.$header, this.$footer, $composer, $dirty);
            return UnitValue.INSTANCE;
         }
      }
   }
}
