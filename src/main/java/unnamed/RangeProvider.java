/*
 * Contract with two operations: measuring a ValueParameter into a StyleBuilder and reporting
 * whether the implementor is attached.
 */
package unnamed;

public interface RangeProvider {
    StyleBuilder measure(ValueParameter measurable);

    boolean isAttached();
}
