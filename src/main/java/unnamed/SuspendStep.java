/*
 * Declares starting a step with a continuation and later resuming it.
 */
package unnamed;

public interface SuspendStep {
    Object startSuspend(ContinuationHandle continuation);

    void resumeWith(Object value);
}
