/*
 * Singleton wrapper over platform async trace sections, where each endAsync must use the same name
 * and cookie as its beginAsync.
 */
package unnamed;

import android.os.Trace;

public final class TraceSections {
    public static final TraceSections INSTANCE = new TraceSections();

    public final void beginAsync(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public final void endAsync(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
