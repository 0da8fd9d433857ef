/*
 * A one-argument callback bound to a VideoEditorDialog that, depending on kind, either reports a
 * chosen book or opens a crew picker.
 */
package unnamed;

import android.os.Bundle;

public final class DialogResultCallback implements OneArgFunction {
    public final int kind;
    public final VideoEditorDialog owner;

    public DialogResultCallback(VideoEditorDialog instance, int code) {
        this.kind = code;
        this.owner = instance;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        VideoEditorDialog owner = this.owner;
        switch (i) {
            case 0:
                // Kind 0 expects a Long book id. The id goes into a Bundle under the BOOK_ID key
                // and is posted as the SUCCESS_RESULT fragment result, and only after that is the
                // dialog dismissed.
                long longValue = ((Long) obj).longValue();
                Bundle bundle = new Bundle();
                bundle.putLong("VideoEditorDialog:BOOK_ID", longValue);
                DpFactoryKt.setFragmentResult(owner, "VideoEditorDialog:SUCCESS_RESULT", bundle);
                owner.dismiss(false, false);
                return unit;
            default:
                // Any other kind expects an Integer limit. It becomes the MAX_SELECTED_COUNT
                // argument of a new CrewSelectorDialog before that dialog is shown on the owner's
                // manager.
                int intValue = ((Integer) obj).intValue();
                CrewSelectorDialog crewSelectorDialog = new CrewSelectorDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("CrewSelectorDialog:MAX_SELECTED_COUNT", intValue);
                crewSelectorDialog.setArguments(bundle2);
                crewSelectorDialog.show(owner.getManager(), "CrewSelectorDialog");
                return unit;
        }
    }
}
