/*
 * Single-method callback through which a ResultItem is delivered.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResultItem item);
}
