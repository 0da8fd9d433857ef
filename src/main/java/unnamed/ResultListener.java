/*
 * Callback contract that receives either a result value or a cancellation.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultValue resultValue);
    void onCancel();
}
