/*
 * Two-value direction enum, backward or forward, with a static entries wrapper over values().
 */
package unnamed;

public enum Direction2 {
    BACKWARD,
    FORWARD;

    private static final xj3 entries = new zj3(values());

    Direction2() {
    }
}
