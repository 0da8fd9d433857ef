/*
 * Serves as a callback on a navigation controller: variant 0 syncs the back callback's enabled
 * state, and any other variant builds a new graph inflater.
 */
package unnamed;

public final class StateEffectProvider implements ActionCallback2 {
    public final int variant;
    public final NavigationController source;

    public StateEffectProvider(NavigationController navController, int i) {
        this.variant = i;
        this.source = navController;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        NavigationController navController = this.source;
        switch (i) {
            case 0:
                BackCallback callback = navController.backCallback;
                boolean z = false;
                // The back callback is enabled only when back handling is on and more than one
                // entry is stacked; a count of 1 disables it so the last entry is not popped.
                if (navController.backEnabled) {
                    int count = navController.backStackCount();
                    if (count > 1) {
                        z = true;
                    }
                }
                callback.setEnabled(z);
                return UnitValue.INSTANCE;
            default:
                // Each call creates a fresh inflater from the controller's context and its graph
                // state's provider.
                return new GraphInflater(navController.context, navController.graphState.provider);
        }
    }
}
