/*
 * Callback for a CancelableCall: onFailure receives a Throwable and onSuccess receives a
 * CallResponse.
 */
package unnamed;

public interface CallListener {
   void onFailure(CancelableCall call, Throwable throwable);

   void onSuccess(CancelableCall call, CallResponse response);
}
