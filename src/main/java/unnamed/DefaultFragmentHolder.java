/*
 * Singleton FragmentHolderBase subclass reached through its INSTANCE field.
 */
package unnamed;

public final class DefaultFragmentHolder extends FragmentHolderBase {
    public static final DefaultFragmentHolder INSTANCE = new DefaultFragmentHolder();
}
