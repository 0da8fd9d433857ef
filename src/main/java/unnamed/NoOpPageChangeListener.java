package unnamed;

/**
 * ProgressCallback whose start, progress and end callbacks all do nothing.
 */
public final class NoOpPageChangeListener extends ProgressCallback {
    @Override
    public final void onStart(int i) {
    }

    @Override
    public final void onProgressChanged(int i, float f, int i2) {
    }

    @Override
    public final void onEnd(int i) {
    }
}
