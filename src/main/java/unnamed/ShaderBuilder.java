/*
 * Declares build and three with-methods returning r29, plus an isSupported boolean.
 */
package unnamed;

public interface ShaderBuilder {
    r29 build();

    boolean isSupported();

    r29 withAlpha(float alpha);

    r29 withColorFilter(ColorFilterSpec colorFilterSpec);

    r29 withColors(int[] colors);
}
