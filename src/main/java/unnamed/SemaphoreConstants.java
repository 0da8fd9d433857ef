/*
 * Holds semaphore tuning values read from system properties when the class loads, together with
 * four named marker objects for slot states.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles;
    public static final ThreadContextMarker PERMIT_STATE;
    public static final ThreadContextMarker TAKEN_STATE;
    public static final ThreadContextMarker BROKEN_STATE;
    public static final ThreadContextMarker CANCELLED_STATE;
    public static final int segmentSize;

    static {
        // Each property is read once in the static initialiser, with default 100 for spin cycles
        // and 16 for segment size. Changing a property after this class loads has no effect.
        int spinCycles = CoroutineLauncherIo.systemPropInt("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
        maxSpinCycles = spinCycles;
        PERMIT_STATE = new ThreadContextMarker("PERMIT", 2, (byte) 0);
        TAKEN_STATE = new ThreadContextMarker("TAKEN", 2, (byte) 0);
        BROKEN_STATE = new ThreadContextMarker("BROKEN", 2, (byte) 0);
        CANCELLED_STATE = new ThreadContextMarker("CANCELLED", 2, (byte) 0);
        int segment = CoroutineLauncherIo.systemPropInt("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
        segmentSize = segment;
    }
}
