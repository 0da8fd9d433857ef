/*
 * Turns picker results into NicknameEditViewModel actions. Variant 0 takes a String and sends
 * NameChange; any other variant takes a Uri and sends UploadImage.
 */
package unnamed;

import android.net.Uri;

public final class PickerResultHandler implements UnaryFunction {
    public final int variant;
    public final NicknameEditViewModel callbacks;

    public PickerResultHandler(NicknameEditViewModel nicknameEditViewModel, int i) {
        this.variant = i;
        this.callbacks = nicknameEditViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        NicknameEditViewModel nicknameEditViewModel = this.callbacks;
        switch (i) {
            case 0:
                String str = (String) obj;
                // getClass throws NullPointerException on a null name, so variant 0 requires a
                // value.
                str.getClass();
                nicknameEditViewModel.handleAction(new NameChange(str));
                return unitValue;
            default:
                Uri uri = (Uri) obj;
                // A null Uri sends no action.
                if (uri != null) {
                    nicknameEditViewModel.handleAction(new UploadImage(uri));
                }
                return unitValue;
        }
    }
}
