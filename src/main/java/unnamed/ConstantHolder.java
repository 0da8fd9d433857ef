/*
 * Keeps one shared hl6 built from 0; createDefault returns a fresh hl6 on each call.
 */
package unnamed;

public abstract class ConstantHolder {
    public static final hl6 defaultValue;

    static {
        defaultValue = new hl6(0);
    }

    public static final hl6 createDefault() {
        return new hl6();
    }
}
