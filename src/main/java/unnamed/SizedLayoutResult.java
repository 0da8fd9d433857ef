/*
 * Immutable DataSource2 that holds a height, a width, an attribute map and a footer function, and
 * whose getters return them as given; clear does nothing.
 */
package unnamed;

import java.util.Map;

public final class SizedLayoutResult implements DataSource2 {
    public final int height;
    public final int width;
    public final Map attributes;
    public final Function1 footer;

    /**
     * Takes height before width, unlike the usual width-first order, so callers must keep the
     * argument order straight.
     */
    public SizedLayoutResult(int height, int width, Map attributes, Function1 footer) {
        this.height = height;
        this.width = width;
        this.attributes = attributes;
        this.footer = footer;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final Function1 getFooter() {
        return this.footer;
    }
}
