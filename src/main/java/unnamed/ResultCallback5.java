/*
 * Listener that extends ViewVisibilityListener and also receives a ResultNode through onResult.
 */
package unnamed;

public interface ResultCallback5 extends ViewVisibilityListener {
    void onResult(ResultNode result);
}
