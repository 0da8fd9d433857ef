package unnamed;

/**
 * Four visibility states; their ordinals follow the declaration order.
 */
public enum VisibilityState {
    HIDDEN,
    VISIBLE,
    NOT_CONSIDERED,
    DROP;
}
