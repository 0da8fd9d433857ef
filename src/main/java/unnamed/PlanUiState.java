/*
 * Immutable UI state holding the plan list, the feature list and the loading state, none of which
 * may be null. copy builds a changed instance whose masked fields come from the given state, and
 * the result passes the same non-null checks. equals and hashCode cover all three fields in the
 * same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlanUiState {

    public final List plans;
    public final List features;
    public final SessionState loadingState;

    /**
     * Each checkNotNullParameter call throws on a null argument, so a constructed instance never
     * holds a null field.
     */
    public PlanUiState(List plans, List features, SessionState loadingState) {
        super();
        Intrinsics.checkNotNullParameter(plans, "");
        Intrinsics.checkNotNullParameter(features, "");
        Intrinsics.checkNotNullParameter(loadingState, "");
        this.plans = plans;
        this.features = features;
        this.loadingState = loadingState;
    }

    // Each set bit of the mask keeps the current value instead of the given one.
    public static PlanUiState copy(PlanUiState state, ArrayList plans, ArrayList features, SessionState loadingState, int i) {
        // Bit 1 maps to plans, 2 to features and 4 to loadingState. For example, mask 5 keeps the
        // state's plans and loadingState and takes the given features, while mask 0 uses all three
        // arguments.
        List newPlans = plans;
        List newFeatures = features;
        SessionState newLoadingState = loadingState;
        if ((i & 1) != 0) {
            newPlans = state.plans;
        }

        if ((i & 2) != 0) {
            newFeatures = state.features;
        }

        if ((i & 4) != 0) {
            newLoadingState = state.loadingState;
        }
        // A null argument whose bit is clear fails here, before any instance is built.
        Intrinsics.checkNotNullParameter(newPlans, "");
        Intrinsics.checkNotNullParameter(newFeatures, "");
        Intrinsics.checkNotNullParameter(newLoadingState, "");
        return new PlanUiState(newPlans, newFeatures, newLoadingState);
    }

    public String toString() {
        return "PlanUiState(plans=" + this.plans + ", features=" + this.features + ", loadingState=" + this.loadingState + ")";
    }

    public int hashCode() {
        int result = this.plans.hashCode();
        result = result * 31 + this.features.hashCode();
        result = result * 31 + this.loadingState.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlanUiState)) {
            return false;
        } else {
            PlanUiState that = (PlanUiState)other;
            if (!a95.y(this.plans, that.plans)) {
                return false;
            } else if (!a95.y(this.features, that.features)) {
                return false;
            } else {
                return a95.y(this.loadingState, that.loadingState);
            }
        }
    }
}
