/*
 * Supplies two callbacks tied to one ChaptersDialogFragment, chosen by kind. Kind 0 is composable
 * content: it reads the dialog's listener and view model, remembers three callbacks, and binds the
 * editor screen. Any other kind, created by kind 0 as the success callback, publishes the edited
 * book id and refresh flag as a fragment result and closes the dialog.
 */
package unnamed;

import android.os.Bundle;

public final class ReadingTimeEditorAction implements BinaryFunction {
   public final int kind;
   public final ChaptersDialogFragment fragment;

   public ReadingTimeEditorAction(ChaptersDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch (this.kind) {
         case 0: {
            UiComposer composer = (UiComposer)p0;
            int changed = (Integer)p1;
            // Runs the body only when the composer says it must; otherwise skipToGroupEnd keeps
            // the previous output.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ChaptersDialogFragment dialog = this.fragment;
               ChaptersListener listener = dialog.listener;
               if (listener == null) {
                  // listener must be set before composition; when it is null, throwUninitialized
                  // reports it by name.
                  ComposeUtils.throwUninitialized("listener");
                  throw null;
               }

               ShareTarget shareTarget = listener.getTarget();
               ProgressEditViewModel viewModel = (ProgressEditViewModel)dialog.viewModel$delegate.getValue();
               boolean dialogChanged = composer.changed(dialog);
               Object dismiss = composer.rememberedValue();
               Object empty = ComposerDefaults.EMPTY;
               // Each callback is rebuilt when the dialog changed or nothing was remembered yet,
               // so recomposing with the same dialog reuses the stored objects.
               if (dialogChanged || dismiss == empty) {
                  dismiss = new DismissReference(0, dialog, ChaptersDialogFragment.class, "dismiss", "dismiss()V", 0, 21);
                  composer.updateRememberedValue(dismiss);
               }

               dialogChanged = composer.changed(dialog);
               Object onChange = composer.rememberedValue();
               if (dialogChanged || onChange == empty) {
                  onChange = new ComposeLambda3(5, dialog);
                  composer.updateRememberedValue(onChange);
               }

               boolean changedAgain = composer.changed(dialog);
               Object onSuccess = composer.rememberedValue();
               if (changedAgain || onSuccess == empty) {
                  // The success callback is this class with kind 1, which takes the default
                  // branch.
                  onSuccess = new ReadingTimeEditorAction(dialog, 1);
                  composer.updateRememberedValue(onSuccess);
               }

               EditorScreens.bind(shareTarget, viewModel, (ComposeAction)dismiss, (ComposeLambda10)onChange, (BinaryFunction)onSuccess, composer, 72);
            }
            else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            long bookId = (Long)p0;
            boolean refresh = (Boolean)p1;
            Bundle result = new Bundle();
            result.putLong("ReadingTimeEditor:BOOK_ID", bookId);
            result.putBoolean("ReadingTimeEditor:REFRESH", refresh);
            ResultDialog dialog = (ResultDialog)this.fragment;
            // The result is posted under ReadingTimeEditor:SUCCESS_RESULT before the dialog is
            // closed.
            BookshelfKt.setFragmentResult(dialog, "ReadingTimeEditor:SUCCESS_RESULT", result);
            dialog.close(false, false);
            return UnitValue.INSTANCE;
         }
      }
   }
}
