/*
 * Reports fragment reuse as a strict-mode violation. The violation is logged at debug level when
 * logging is enabled for it. Then the fragment and each of its parents are walked, attached hosts
 * are notified, and the default policy is returned.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentManagerUtils {
    public static final StrictModePolicy DEFAULT_POLICY = StrictModePolicy.DEFAULT;

    public static StrictModePolicy runParentHooks(BaseFragment fragment) {
        BaseFragment parentFragment = fragment;
        // Starts with the fragment itself and follows parentFragment links until null. Only
        // fragments that have a host and are attached get notifyHost.
        while (parentFragment != null) {
            if (parentFragment.host != null && parentFragment.attached) {
                parentFragment.notifyHost();
            }
            parentFragment = parentFragment.parentFragment;
        }
        return DEFAULT_POLICY;
    }

    public static void logStrictModeViolation(FragmentViolation violation) {
        if (FragmentLog.isLoggable(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.fragment.getClass().getName()), violation);
        }
    }

    public static final void reportFragmentReuse(BaseFragment fragment, String previousFragmentId) {
        previousFragmentId.getClass();
        logStrictModeViolation(new FragmentViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
        runParentHooks(fragment).getClass();
    }
}
