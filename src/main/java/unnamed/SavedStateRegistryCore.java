/*
 * Holds the state used to attach a saved-state registry to its owner's lifecycle. attach may run
 * only while the owner's lifecycle is still INITIALIZED and only once. When it succeeds, it calls
 * the registry's onAttach, adds a lifecycle observer tied to this object and sets isAttached. Any
 * other call fails through ContinuationUtils.fail.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRegistryCore {
    public final FeedbackCallback registry;
    public final StateRegistryOwner owner;
    public final SamsungHelper pending;
    public boolean canRestore;
    public boolean isAttached;
    public Bundle restoredState;
    public final LinkedHashMap providers;
    public boolean isRestored;

    public SavedStateRegistryCore(StateRegistryOwner owner, FeedbackCallback registry) {
        this.owner = owner;
        this.registry = registry;
        this.pending = new SamsungHelper(10);
        this.providers = new LinkedHashMap();
        // canRestore starts out true, while isAttached and isRestored start out false.
        this.canRestore = true;
    }

    public final void attach() {
        if (this.owner.getTheme().currentState != LifecycleState.INITIALIZED) {
            ContinuationUtils.fail("Restarter must be created only during owner's initialization stage");
        } else if (!this.isAttached) {
            this.registry.onAttach();
            this.owner.getTheme().addObserver(new TaggedLambda(3, this));
            this.isAttached = true;
        } else {
            ContinuationUtils.fail("SavedStateRegistry was already attached.");
        }
    }
}
