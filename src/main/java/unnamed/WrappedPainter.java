/*
 * Painter that reuses another painter's duration and drawing but reports its own PaintState, so
 * only the paint differs from the delegate.
 */
package unnamed;

public final class WrappedPainter extends PainterBase {
    public final PainterBase delegate;
    public final PaintState paint;

    public WrappedPainter(PainterBase painterBase, PaintState paintState) {
        this.delegate = painterBase;
        this.paint = paintState;
    }

    @Override
    public final long getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    public final PaintState getPaint() {
        return this.paint;
    }

    @Override
    public final void draw(Sink sink) {
        this.delegate.draw(sink);
    }
}
