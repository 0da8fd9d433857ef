/*
 * Restore callback bound to a fragment. It attaches the fragment's registry controller, checks the
 * owner through SavedStateUtils, then restores the controller. The restore uses the registryState
 * bundle from the fragment's saved state, or null when there is no saved state.
 */
package unnamed;

import android.os.Bundle;

public final class StateRestorationCallback extends StateRestorationBase {
    public final BaseFragment owner;

    public StateRestorationCallback(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }

    @Override // unnamed.StateRestorationBase
    public final void performRestore() {
        BaseFragment baseFragment = this.owner;
        baseFragment.registryController.attach();
        SavedStateUtils.requireOwner(baseFragment);
        Bundle bundle = baseFragment.savedState;
        Bundle bundle2 = null;
        if (bundle != null) {
            bundle2 = bundle.getBundle("registryState");
        }
        baseFragment.registryController.restore(bundle2);
    }
}
