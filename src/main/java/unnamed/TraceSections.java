package unnamed;

import android.os.Trace;

/**
 * Thin wrapper over platform async trace sections.
 */
public final class TraceSections {
    public static final TraceSections INSTANCE = new TraceSections();

    /**
     * Begin and end must use the same name and cookie to pair up.
     */
    public final void beginAsync(String str, int i) {
        Trace.beginAsyncSection(str, i);
    }

    public final void endAsync(String str, int i) {
        Trace.endAsyncSection(str, i);
    }
}
