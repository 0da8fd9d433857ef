/*
 * Pairs two actions supplying the current and maximum scroll value. toString invokes both on every
 * call and casts the results to Number, so each action must return a Number.
 */
package unnamed;

public final class ScrollAxisRange {
    public final ComposeAction maxValue;
    public final ComposeAction value;

    public ScrollAxisRange(ComposeAction composeAction, ComposeAction composeAction2) {
        this.value = composeAction;
        this.maxValue = composeAction2;
    }

    /**
     * reverseScrolling is always printed as false, since no field holds it.
     */
    public final String toString() {
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
