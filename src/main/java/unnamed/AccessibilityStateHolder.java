/*
 * Tracks whether accessibility is on and, optionally, whether a switch-access or voice-access
 * service is active, and exposes the combined answer through getValue. The platform calls
 * onAccessibilityStateChanged to update enabledState, and getValue reads that state together with
 * the a and b values of the optional trackers. The constructor flags decide which trackers exist,
 * and the service tracker also needs API 33 or higher.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityStateHolder implements AccessibilityManager.AccessibilityStateChangeListener, ig9 {
    public final w57 enabledState;
    public final boolean switchAccessEnabled;
    public final vx5 serviceTracker;
    public final wx5 switchAccessTracker;
    public final boolean voiceAccessEnabled;

    public AccessibilityStateHolder(boolean z, boolean z2, boolean z3) {
        wx5 tracker;
        this.switchAccessEnabled = z2;
        this.voiceAccessEnabled = z3;
        // Starts false, so getValue reports false until the first state-change callback arrives.
        this.enabledState = co3.C(Boolean.FALSE);
        if (z) {
            tracker = new wx5();
        } else {
            tracker = null;
        }
        this.switchAccessTracker = tracker;
        // Left null below API 33 or when neither flag is set, and getValue treats null as "service
        // not active".
        this.serviceTracker = (z2 || z3) && Build.VERSION.SDK_INT >= 33 ? new vx5(this) : null;
    }

    public static boolean hasSwitchAccess(AccessibilityManager manager) {
        // Mask 16 is passed as the feedback type to getEnabledAccessibilityServiceList; services
        // with no settings activity name are skipped.
        List<AccessibilityServiceInfo> services = manager.getEnabledAccessibilityServiceList(16);
        int size = services.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = services.get(i).getSettingsActivityName();
            if (settingsActivityName != null && sj9.q0(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasVoiceAccess(AccessibilityManager manager) {
        List<AccessibilityServiceInfo> services = manager.getEnabledAccessibilityServiceList(16);
        int size = services.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = services.get(i).getSettingsActivityName();
            if (settingsActivityName != null && sj9.q0(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps enabledState in step with the platform so later getValue calls see the current value.
     */
    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        this.enabledState.setValue(Boolean.valueOf(z));
    }

    @Override
    public final Object getValue() {
        boolean enabled;
        // True only when accessibility is on and one of these holds: the switch tracker reports
        // true, or switchAccessEnabled is set and tracker a is true, or voiceAccessEnabled is set
        // and tracker b is true. Example: enabled, no switchAccessTracker, switchAccessEnabled
        // true and a true gives true; with a false and voiceAccessEnabled false it gives false.
        if ((Boolean) this.enabledState.getValue()) {
            enabled = true;
            wx5 tracker = this.switchAccessTracker;
            if (tracker == null || !(Boolean) tracker.a.getValue()) {
                vx5 services = this.serviceTracker;
                if ((!this.switchAccessEnabled || services == null || !(Boolean) services.a.getValue())
                        && (!this.voiceAccessEnabled || services == null || !(Boolean) services.b.getValue())) {
                    enabled = false;
                }
            }
        } else {
            enabled = false;
        }
        return enabled;
    }
}
