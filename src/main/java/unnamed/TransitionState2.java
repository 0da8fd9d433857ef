/*
 * Plain mutable record of source and target containers, animation and visibility flags, and an
 * index range.
 */
package unnamed;

import android.view.ViewGroup;

public final class TransitionState2 {
    public ViewGroup fromContainer;
    public ViewGroup toContainer;
    public boolean isAnimating;
    public boolean isVisible;
    public int startIndex;
    public int endIndex;
}
