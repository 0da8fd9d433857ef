/*
 * Comparator whose behaviour depends on kind. Kind 1 orders the MaterialButtons of a toggle group,
 * kind 0 compares through a chain of h44 selectors, and any other kind delegates to a
 * BinaryFunction. The target must match the kind, or the cast in compare throws
 * ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonComparator implements Comparator {
    public final Object target;
    public final int kind;

    public ButtonComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 1: {
                ViewGroup group = (MaterialButtonToggleGroup) target;
                MaterialButton button = (MaterialButton) first;
                MaterialButton otherButton = (MaterialButton) second;
                // Buttons with x false sort before those with x true. Ties fall to pressed state,
                // again false first, and then to each button's child index in the group.
                int result = Boolean.valueOf(button.x).compareTo(otherButton.x);
                if (result == 0) {
                    result = Boolean.valueOf(button.isPressed()).compareTo(otherButton.isPressed());
                    if (result == 0) {
                        result = Integer.compare(group.indexOfChild(button), group.indexOfChild(otherButton));
                    }
                }

                return result;
            }
            case 0: {
                h44[] selectors = (h44[]) target;
                // The first selector whose extracted values differ decides the order, and an empty
                // array makes every pair equal.
                for (h44 selector : selectors) {
                    int result = ChannelFactory.B((Comparable) selector.i(first), (Comparable) selector.i(second));
                    if (result != 0) {
                        return result;
                    }
                }

                return 0;
            }
            default:
                // The function must return a Number, and its int value is the comparison.
                return ((Number) ((BinaryFunction) target).o(first, second)).intValue();
        }
    }
}
