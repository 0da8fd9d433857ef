/*
 * Mutable set of layout fields with public access; toString reports only available, current
 * position, item and layout direction, and start and end line.
 */
package unnamed;

public final class LayoutState {
    public int available;
    public int currentPosition;
    public int endLine;
    public boolean infiniteScroll;
    public int itemDirection;
    public int layoutDirection;
    public boolean shouldRecycle;
    public int startLine;
    public boolean stopInFocusable;

    public LayoutState() {
    }

    @Override
    public final String toString() {
        return "LayoutState{mAvailable=" + this.available + ", mCurrentPosition=" + this.currentPosition + ", mItemDirection=" + this.itemDirection + ", mLayoutDirection=" + this.layoutDirection + ", mStartLine=" + this.startLine + ", mEndLine=" + this.endLine + '}';
    }
}
