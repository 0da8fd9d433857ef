/*
 * Holder for an ItemView: both constructors pass the view to BaseHolder, and the HolderConfig
 * argument is never stored.
 */
package unnamed;

public final class AppBaseHolder extends BaseHolder {
    public AppBaseHolder(ItemView view, HolderConfig config) {
        super(view);
        view.getClass();
    }

    public AppBaseHolder(ItemView view) {
        super(view);
    }
}
