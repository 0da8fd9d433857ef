/*
 * Float property over one slot, chosen by index, of a TintableBackground's R array. When that slot
 * changes, it also updates the T value of a linked MaterialButton.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class CornerRadiusProperty extends GraphicsUtils {
    public final int index;

    public CornerRadiusProperty(int i) {
        this.index = i;
    }

    @Override
    public final float measureItem(Object object) {
        TintableBackground tintableBackground = (TintableBackground) object;
        float[] fArr = tintableBackground.R;
        // A missing array reads as 0 instead of throwing.
        return fArr != null ? fArr[this.index] : 0.0f;
    }

    @Override
    public final void applyValue(Object object, float value) {
        TintableBackground tintableBackground = (TintableBackground) object;
        float[] fArr = tintableBackground.R;
        if (fArr != null) {
            int index = this.index;
            // Writes happen only on a real change, so an equal value skips the listener update and
            // the redraw. A null array ignores the write entirely.
            if (fArr[index] != value) {
                fArr[index] = value;
                ResultListener2 resultListener2 = tintableBackground.T;
                if (resultListener2 != null) {
                    float floatValue = tintableBackground.i();
                    MaterialButton materialButton = (MaterialButton) resultListener2.b;
                    // The button's int is i() times 0.11, truncated, so 100 gives 11. The button
                    // is refreshed with w and invalidate only when that int changes.
                    int i = (int) (floatValue * 0.11f);
                    if (materialButton.T != i) {
                        materialButton.T = i;
                        materialButton.w();
                        materialButton.invalidate();
                    }
                }
                tintableBackground.invalidateSelf();
            }
        }
    }
}
