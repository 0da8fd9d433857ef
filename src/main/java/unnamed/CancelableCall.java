/*
 * Declares a cloneable call run synchronously through execute or asynchronously through enqueue
 * with a CallListener.
 */
package unnamed;

public interface CancelableCall extends Cloneable {
    void cancel();

    CancelableCall clone();

    void enqueue(CallListener callback);

    boolean isExecuted();

    Response execute();
}
