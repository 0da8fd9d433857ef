/*
 * Supplies no-op onStart and onStop, so LifecycleCallbacks subclasses override only the callbacks
 * they need.
 */
package unnamed;

public abstract class BaseLifecycleCallbacks implements LifecycleCallbacks {

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
