/*
 * Supplies a key function, with ValueMapper.IDENTITY as the default key.
 */
package unnamed;

public interface Keyed {
    default Function1 getDefaultKey() {
        return ValueMapper.IDENTITY;
    }

    Function1 getKey();
}
