/*
 * Contract for a cancellable request that exposes its parent, its result, a cancelled flag, and
 * its first and last states.
 */
package unnamed;

public interface CancellableRequest
{
    CancellableRequest getParent();
    
    RequestResult getResult();
    
    boolean isCancelled();
    
    void cancel();
    
    RequestState getFirstState();
    
    RequestState getLastState();
}
