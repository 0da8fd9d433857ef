/*
 * Stores four values and serves two of them through Keyed. key is returned as getKey and
 * primaryValue as getDefaultKey. extra and options are only kept.
 */
package unnamed;

public final class KeyedValuePair implements Keyed {
    public final ValueMapper key;
    public final ValueMapper extra;
    public final ValueMapper primaryValue;
    public final ComposableLambda9 options;

    /**
     * The parameter order is not the field order. primaryValue is the second argument and extra
     * the third.
     */
    public KeyedValuePair(ValueMapper key, ValueMapper primaryValue, ValueMapper extra, ComposableLambda9 options) {
        this.key = key;
        this.primaryValue = primaryValue;
        this.extra = extra;
        this.options = options;
    }

    @Override
    public final ValueMapper getKey() {
        return this.key;
    }

    @Override
    public final ValueMapper getDefaultKey() {
        return this.primaryValue;
    }
}
