/*
 * Declares access to a dispatcher and source bounds, and binding to a viewport.
 */
package unnamed;

public interface ViewSource {
    TypedHolder getDispatcher();
    Bounds getSource();
    void bind(Bounds viewport);
}
