/*
 * Callback interface whose single method receives one CallbackResult.
 */
package unnamed;

public interface ResultCallback4 {
    void accept(CallbackResult callbackResult);
}
