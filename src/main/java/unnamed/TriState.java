/*
 * Three-valued flag whose indices 0, 1 and 2 are set by constructor argument, not by declaration
 * order.
 */
package unnamed;

public enum TriState implements IndexProvider {
    TRUE(0),
    FALSE(1),
    NULL(2);

    private static EnumValueMap internalValueMap = new XiaomiHelper(1);
    private final int value;

    TriState(int i) {
        this.value = i;
    }

    @Override
    public final int getIndex() {
        return this.value;
    }
}
