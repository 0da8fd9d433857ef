/*
 * Three behaviours for the video series search dialog, chosen by kind. Kind 0 is the dialog's
 * Compose content; kind 1 posts a chosen series as a fragment result and closes the dialog; any
 * other kind opens a nested search dialog for the given series. Kind 0 itself builds the kind-1
 * and kind-2 lambdas and passes them to ImageContent.Content along with dismiss and showHelper
 * references, so that content drives the other two paths.
 */
package unnamed;

import android.os.Bundle;

public final class VideoSeriesDialogLambda implements BinaryFunction {
    public final int kind;
    public final VideoSeriesSearchDialog owner;

    public VideoSeriesDialogLambda(VideoSeriesSearchDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        VideoSeriesSearchDialog owner = this.owner;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // The group is composed only when shouldCompose allows it; num 2 gives (0, false),
                // and num 3 gives (1, true). Otherwise the whole group is skipped.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    VideoSeriesSearchDialog owner1 = this.owner;
                    // Reads the current uiState value once per composition, cast to
                    // VideoSeriesEditorViewModel; a value of another type throws
                    // ClassCastException.
                    VideoSeriesEditorViewModel state = (VideoSeriesEditorViewModel)owner1.uiState.getValue();
                    boolean h = composer.changed(owner1);
                    Object obj = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposeDefaults2.empty;
                    // Each of the four callbacks is rebuilt when composer.changed reports a
                    // different owner or the slot still holds the empty marker, and is reused
                    // otherwise. Content therefore receives the same instances across
                    // recompositions of one dialog.
                    if (h || obj == emptyMarker) {
                        DismissFunctionReference function0 = new DismissFunctionReference(0, owner1, VideoSeriesSearchDialog.class, "dismiss", "dismiss()V", 0, 28);
                        composer.updateRememberedValue(function0);
                        obj = function0;
                    }
                    // The remembered value must be both an AppRestarter and an ActionCallback2, or
                    // one of these casts throws.
                    ActionCallback2 onDismiss = (ActionCallback2)(AppRestarter)obj;

                    boolean h1 = composer.changed(owner1);
                    Object obj2 = composer.rememberedValue();
                    if (h1 || obj2 == emptyMarker) {
                        obj2 = new VideoSeriesDialogLambda(owner1, 1);
                        composer.updateRememberedValue(obj2);
                    }
                    BinaryFunction function1 = (BinaryFunction)obj2;

                    boolean h2 = composer.changed(owner1);
                    Object obj3 = composer.rememberedValue();
                    if (h2 || obj3 == emptyMarker) {
                        obj3 = new VideoSeriesDialogLambda(owner1, 2);
                        composer.updateRememberedValue(obj3);
                    }
                    BinaryFunction function2 = (BinaryFunction)obj3;

                    boolean h3 = composer.changed(owner1);
                    Object obj4 = composer.rememberedValue();
                    if (h3 || obj4 == emptyMarker) {
                        DismissFunctionReference function0 = new DismissFunctionReference(0, owner1, VideoSeriesSearchDialog.class, "showHelper", "showHelper()V", 0, 29);
                        composer.updateRememberedValue(function0);
                        obj4 = function0;
                    }
                    ImageContent.Content(state, onDismiss, function1, function2, (ActionCallback2)(AppRestarter)obj4, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                long id = (Long)p0;
                String name = (String)p1;
                // A null name throws NullPointerException before any bundle is built or result
                // posted.
                name.getClass();
                Bundle args = new Bundle();
                // Whatever reads this result must use these two key strings, which carry the
                // VideoSeriesEditorDialog prefix rather than the search dialog's own.
                args.putLong("VideoSeriesEditorDialog:SERIES_ID", id);
                args.putString("VideoSeriesEditorDialog:SERIES_NAME", name);
                BookshelfKt.setFragmentResult(owner, "VideoSeriesEditorDialog:SUCCESS_RESULT", args);
                // Dismisses only after the result is posted, passing false for both flags.
                owner.dismissInternal(false, false);
                return unit;
            default:
                long id2 = (Long)p0;
                String name2 = (String)p1;
                name2.getClass();
                ComposeScreenFragment5 dialog = new ComposeScreenFragment5();
                // The nested dialog's arguments use the VideoSeriesSearchDialog keys, and the
                // dialog is shown in this dialog's child fragment manager under tag
                // SearchVideoDialog.
                dialog.setArguments(StringUtils.buildLongStringBundle(id2, "VideoSeriesSearchDialog:SERIES_ID", "VideoSeriesSearchDialog:SERIES_NAME", name2));
                dialog.show(owner.getChildFragmentManager(), "SearchVideoDialog");
                return unit;
        }
    }
}
