/*
 * Models one navigation back-stack entry. Destination, route, arguments and saved state are copied
 * from the params, and a saved-state controller, a lifecycle tracker and a view model are created
 * at construction. updateLifecycle drives the entry: its first call attaches and restores saved
 * state once, and every call pushes the lower of currentState and maxState into the tracker.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class NavEntry {
    public final Bundle arguments;
    public final NavEntryParams entryParams;
    public final Destination destination;
    public final CallbackWrapper savedStateRegistry;
    public final String route;
    public final Bundle savedStateBundle;
    public final EntryViewModel viewModel;
    public final LazyValue viewModelLazy;
    public final SavedStateData savedState;
    public final LifecycleTracker lifecycleRegistry;
    public boolean lifecycleStarted = false;
    public LifecycleState currentState;
    public LifecycleState maxState;

    public NavEntry(NavEntryParams entryParams) {
        this.entryParams = entryParams;
        this.destination = entryParams.destination;
        this.arguments = entryParams.arguments;
        this.currentState = entryParams.lifecycleState;
        this.savedState = entryParams.savedState;
        this.route = entryParams.route;
        this.savedStateBundle = entryParams.savedStateBundle;
        this.savedStateRegistry = new CallbackWrapper(new SavedStateController(entryParams, new RestoreCallback(0, entryParams)));
        // This first lazy holder is read at once in the constructor to fill viewModel.
        // viewModelLazy is only created here, and its initializer runs when that holder is first
        // read.
        LazyValue viewModelHolder = new LazyValue(new LazyInitializer(7));
        this.lifecycleRegistry = new LifecycleTracker(entryParams, true);
        // maxState starts at INITIALIZED, so until a caller raises it, updateLifecycle cannot move
        // the tracker past INITIALIZED whatever currentState is.
        this.maxState = LifecycleState.INITIALIZED;
        this.viewModel = (EntryViewModel) viewModelHolder.getValue();
        this.viewModelLazy = new LazyValue(new LazyInitializer(8));
    }

    public final Bundle getArguments() {
        Bundle bundle = this.arguments;
        if (bundle == null) {
            return null;
        }
        // Returns a fresh bundle holding copies of the argument entries, so callers can modify it
        // without touching the entry's own arguments. An entry without arguments returns null.
        Bundle bundleOf = CardWidgets.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
        bundleOf.putAll(bundle);
        return bundleOf;
    }

    public final void updateLifecycle() {
        // Attach and restore happen only on the first call, guarded by lifecycleStarted. When
        // saved state exists, saved-state support is enabled between those two steps, before the
        // bundle is restored.
        if (!this.lifecycleStarted) {
            CallbackWrapper callbackWrapper = this.savedStateRegistry;
            callbackWrapper.performAttach();
            this.lifecycleStarted = true;
            if (this.savedState != null) {
                SavedStateSupport.enable(this.entryParams);
            }
            callbackWrapper.performRestore(this.savedStateBundle);
        }
        int currentOrdinal = this.currentState.ordinal();
        int maxOrdinal = this.maxState.ordinal();
        LifecycleTracker lifecycleRegistry = this.lifecycleRegistry;
        // States are compared by ordinal, and the earlier one wins. A currentState later than
        // maxState is capped at maxState, while an earlier one is applied as-is.
        if (currentOrdinal < maxOrdinal) {
            lifecycleRegistry.setCurrentState(this.currentState);
        } else {
            lifecycleRegistry.setCurrentState(this.maxState);
        }
    }

    @Override
    public final String toString() {
        return KClassFactory.instance.kotlinClass(NavEntryParams.class).simpleName() + "(" + this.route + ")" + " destination=" + this.destination;
    }
}
