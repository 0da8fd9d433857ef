/*
 * Contract for a nested layout host linked to its parent, with binding, relayout, reset and
 * dismissal.
 */
package unnamed;

public interface LayoutHost extends d76 {
    void dismiss();

    int getDepth();

    LayoutNavigator getNavigator();

    LayoutHost getParentHost();

    LayoutScope getScope();

    void reset();

    void requestLayout();

    void setBinding(LayoutBinding binding);
}
