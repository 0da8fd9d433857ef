/*
 * Owns one DefaultValueType, created with the holder and never replaced.
 */
package unnamed;

public final class SharedStateHolder {

    public final DefaultValueType store;

    public SharedStateHolder() {
        this.store = new DefaultValueType();
    }
}
