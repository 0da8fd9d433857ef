/*
 * Runs one of four actions for a milestone fragment, chosen by the index given at construction:
 * three show a dialog fragment through the host's dialog manager under a fixed tag, and one
 * navigates to the milestone stats destination.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.milestone.MilestoneFragment;

import java.util.Arrays;

public final class MilestoneDialogLauncher implements ActionCallback2 {
    /**
     * Values 0 to 2 select their own actions; any other value shows the compose fragment.
     */
    public final int dialogIndex;
    public final MilestoneFragment host;

    public MilestoneDialogLauncher(MilestoneFragment milestoneFragment, int i) {
        this.dialogIndex = i;
        this.host = milestoneFragment;
    }

    @Override
    public final Object show() {
        int i = this.dialogIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        BaseFragment baseFragment = this.host;
        switch (i) {
            case 0:
                new MilestoneHostFragment().showDialog(baseFragment.getDialogManager(), "MilestonePosterDialog");
                return unitValue;
            case 1:
                NavController navControllerA = NavHelper.findNavController(baseFragment);
                // An empty pair array yields an argument bundle with no entries for the
                // navigation.
                Bundle bundleA = CardSpecKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                navControllerA.getClass();
                // No navigation options are passed.
                navControllerA.navigate(R.id.action_to_milestone_stats, bundleA, null);
                return unitValue;
            case 2:
                new MilestoneScreenFragment().showDialog(baseFragment.getDialogManager(), "BookFilterDialog");
                return unitValue;
            default:
                new MilestoneComposeFragment().showDialog(baseFragment.getDialogManager(), "VideoFilterDialog");
                return unitValue;
        }
    }
}
