/*
 * Lifecycle observer whose kind picks one of five reactions to a lifecycle event on target. These
 * are: forwarding the event to a callback, completing a fragment's pending navigation transition
 * on destroy, pushing host state to a navigation back stack, toggling a saved-state store around
 * start and stop, and releasing a resource on destroy. target is cast to the type its kind
 * expects, so the pair must be built together.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public final class DispatchingObserver implements LifecycleStateObserver {
    public final int kind;
    public final Object target;

    public DispatchingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleHolder source, LifecycleEvent event) {
        int kind = this.kind;
        final Object target = this.target;
        switch(kind) {
            case 0: {
                ((SingleArgCallback)target).invoke(event);
                return;
            }
            case 1: {
                FragmentRouteNavigator navigator = (FragmentRouteNavigator)target;
                if(event == LifecycleEvent.ON_DESTROY) {
                    // Only ON_DESTROY is handled, and source is then taken to be the fragment
                    // whose tag matches an entry id.
                    HostedFragment fragment = (HostedFragment)source;
                    Object next = null;
                    // Keeps the last entry whose id matches the fragment's tag.
                    for(Object entryObject: (Iterable)navigator.getState().transitionsInProgress.flow.getValue()) {
                        if(ComposeUtils.safeEquals(((BackStackEntry)entryObject).id, fragment.tag)) {
                            next = entryObject;
                        }
                    }
                    BackStackEntry currentEntry = (BackStackEntry)next;
                    // When no in-progress entry matches, nothing is marked.
                    if(currentEntry != null) {
                        // The verbose log is written only when FragmentRouteNavigator.isLoggable
                        // allows it.
                        if(FragmentRouteNavigator.isLoggable()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + currentEntry + " due to fragment " + source + " lifecycle reaching DESTROYED");
                        }
                        navigator.getState().markTransitionComplete(currentEntry);
                    }
                }
                return;
            }
            case 2: {
                NavigationController controller = (NavigationController)target;
                // The host state is recorded even when no graph is set.
                controller.hostLifecycleState = event.getTargetState();
                if(controller.graph != null) {
                    // Iterates over the list produced by ListUtil.toArrayList rather than over
                    // backQueue itself.
                    for(BackStackEntry entry: (ArrayList<BackStackEntry>)ListUtil.toArrayList(controller.backQueue)) {
                        BackStackEntryState stateHolder = entry.stateHolder;
                        BackStackEntry owner = stateHolder.entry;
                        LifecycleState targetState = event.getTargetState();
                        // Both stateHolder.entry and the holder get the new state before
                        // updateState recomputes the entry's state.
                        owner.hostState = targetState;
                        stateHolder.hostState = event.getTargetState();
                        stateHolder.updateState();
                    }
                }
                return;
            }
            case 3: {
                SavedStateStore savedStateStore = (SavedStateStore)target;
                if(event == LifecycleEvent.ON_START) {
                    // Saving is allowed from ON_START until ON_STOP; other events leave the flag
                    // unchanged.
                    savedStateStore.savingAllowed = true;
                    return;
                }
                if(event == LifecycleEvent.ON_STOP) {
                    savedStateStore.savingAllowed = false;
                }
                return;
            }
            default: {
                // Kinds other than 0 to 3 reach this branch, which releases the resource only on
                // ON_DESTROY.
                LifecycleBoundResource resource = (LifecycleBoundResource)target;
                if(event == LifecycleEvent.ON_DESTROY) {
                    resource.release();
                }
            }
        }
    }
}
