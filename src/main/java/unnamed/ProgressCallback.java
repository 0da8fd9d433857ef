package unnamed;

/**
 * Base callback whose end and progress hooks do nothing unless a subclass overrides them; onStart
 * must be implemented.
 */
public abstract class ProgressCallback {
    public void onEnd(int title) {}

    public void onProgressChanged(int position, float duration, int index) {}

    public abstract void onStart(int index);
}
