/*
 * Draw node that forwards each draw context to a replaceable delegate function.
 */
package unnamed;

public final class DelegatingEventHandler extends AbstractMapperBase implements DrawNode {
    public Function1 delegate;

    @Override
    public final void draw(DrawContext context) {
        Function1 delegate = this.delegate;
        delegate.invoke(context);
    }
}
