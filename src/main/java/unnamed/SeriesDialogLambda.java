/*
 * Implements BinaryFunction, with kind selecting what invoke does for a SeriesEditorDialog. Kind 0
 * composes the editor content and creates and remembers the dialog's callbacks, including kind 1
 * and kind 2 instances of this class. Kind 1 reports a saved series to the fragment-result API and
 * then closes the dialog. Every other kind opens a SearchBookDialog for the given series. Every
 * branch returns the UnitValue singleton.
 */
package unnamed;

import android.os.Bundle;

public final class SeriesDialogLambda implements BinaryFunction {
    public final int kind;
    public final SeriesEditorDialog dialog;

    public SeriesDialogLambda(SeriesEditorDialog seriesEditorDialog, int i) {
        this.kind = i;
        this.dialog = seriesEditorDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        SeriesEditorDialog seriesEditorDialog = this.dialog;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is bit 0 of intValue, and the second is false only when the
                // low two bits equal 2. For example, 2 gives (0, false) and 3 gives (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    SeriesEditorDialog seriesEditorDialog2 = this.dialog;
                    SeriesEditorUiState seriesUiState = (SeriesEditorUiState) seriesEditorDialog2.uiState.getValue();
                    boolean changed = composer.changed(seriesEditorDialog2);
                    Object rememberedValue = composer.rememberedValue();
                    ArrangementSpec arrangementSpec = ComposeDefaults2.EMPTY;
                    // Each callback is built again only when the composer reports the dialog as
                    // changed or the remembered slot holds the EMPTY marker. Otherwise the
                    // remembered instance is reused, so recomposition keeps the same callback
                    // objects.
                    if (changed || rememberedValue == arrangementSpec) {
                        // The dismiss callback is a method reference to the dialog's dismiss().
                        MethodReferenceAction dismissAction = new MethodReferenceAction(0, seriesEditorDialog2, SeriesEditorDialog.class, "dismiss", "dismiss()V", 0, 23);
                        composer.updateRememberedValue(dismissAction);
                        rememberedValue = dismissAction;
                    }
                    ActionCallback2 actionCallback2 = (ActionCallback2) ((AppRestarter) rememberedValue);
                    boolean changed2 = composer.changed(seriesEditorDialog2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == arrangementSpec) {
                        // The save callback is a kind 1 instance of this class bound to the same
                        // dialog.
                        rememberedValue2 = new SeriesDialogLambda(seriesEditorDialog2, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    BinaryFunction onSaved = (BinaryFunction) rememberedValue2;
                    boolean changed3 = composer.changed(seriesEditorDialog2);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == arrangementSpec) {
                        // The search callback is a kind 2 instance of this class.
                        rememberedValue3 = new SeriesDialogLambda(seriesEditorDialog2, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    BinaryFunction onSearch = (BinaryFunction) rememberedValue3;
                    boolean changed4 = composer.changed(seriesEditorDialog2);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == arrangementSpec) {
                        MethodReferenceAction helperAction = new MethodReferenceAction(0, seriesEditorDialog2, SeriesEditorDialog.class, "showHelper", "showHelper()V", 0, 24);
                        composer.updateRememberedValue(helperAction);
                        rememberedValue4 = helperAction;
                    }
                    // The four remembered callbacks reach the editor content in this order:
                    // dismiss, save, search, helper. Their slots are read in the same fixed
                    // sequence.
                    ImageContent.SeriesEditorContent(seriesUiState, actionCallback2, onSaved, onSearch, (ActionCallback2) ((AppRestarter) rememberedValue4), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                // Kind 1 takes the series id as a Long and its name as a String. getClass on the
                // name throws NullPointerException when the name is null.
                long longValue = ((Long) obj).longValue();
                String str = (String) obj2;
                str.getClass();
                Bundle bundle = new Bundle();
                bundle.putLong("BookSeriesEditorDialog:SERIES_ID", longValue);
                bundle.putString("BookSeriesEditorDialog:SERIES_NAME", str);
                // The result is set before the dialog is dismissed, so whoever listens for the
                // success key gets the id and name in the bundle.
                BookshelfKt.setFragmentResult(seriesEditorDialog, "BookSeriesEditorDialog:SUCCESS_RESULT", bundle);
                seriesEditorDialog.dismissDialog(false, false);
                return unitValue;
            default:
                // Kind 2 and any other kind land here. As in kind 1, a null name fails at
                // getClass.
                long longValue2 = ((Long) obj).longValue();
                String str2 = (String) obj2;
                str2.getClass();
                SearchBookDialog searchBookDialog = new SearchBookDialog();
                searchBookDialog.setArguments(StringUtils.buildLongStringBundle(longValue2, "BookSeriesSearchDialog:SERIES_ID", "BookSeriesSearchDialog:SERIES_NAME", str2));
                // The search dialog is shown on the host fragment manager under the tag
                // "SearchBookDialog".
                searchBookDialog.show(seriesEditorDialog.getHostFragmentManager(), "SearchBookDialog");
                return unitValue;
        }
    }
}
