/*
 * Factory that builds a ViewVisibilityListener from a ViewModelHolder.
 */
package unnamed;

public interface ConverterFactory2 {
    ViewVisibilityListener create(ViewModelHolder chain);

    @Override
    int hashCode();
}
