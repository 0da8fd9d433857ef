/*
 * Pushes window insets into a BottomSheetHost. transform stores the top, bottom and end insets,
 * asks the host to update its layout and returns the insets unchanged; the start inset is not
 * stored.
 */
package unnamed;

import android.view.View;

public final class WindowInsetsApplier implements ViewMapper {
    public final BottomSheetHost host;

    public WindowInsetsApplier(BottomSheetHost bottomSheetHost) {
        this.host = bottomSheetHost;
    }

    @Override
    public InsetValues transform(View child, InsetValues insets) {
        int top = insets.top();
        BottomSheetHost host = this.host;
        host.insetTop = top;
        host.insetBottom = insets.bottom();
        host.insetEnd = insets.end();
        host.updateLayout();
        return insets;
    }

    public void hide(View child) {
        // A child without a parent keeps its visibility, but the host state is set to 0 in both
        // cases.
        if (child.getParent() != null) {
            child.setVisibility(8);
        }
        this.host.setState(0);
    }
}
