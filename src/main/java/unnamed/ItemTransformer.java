/*
 * Hands the canvas to onTransform and returns that same canvas; onTransform must be assigned
 * before transform runs.
 */
package unnamed;

public final class ItemTransformer extends TransformerBase {

    public UnaryFunction onTransform;

    @Override // unnamed.TransformerBase
    public final RenderTarget transform(RenderTarget canvas) {
        this.onTransform.invoke(canvas);
        return canvas;
    }
}
