package unnamed;

import com.tornevia.android.bookbox.R;

/**
 * Composable button content for a dialog, chosen by mode. Mode 0 pairs the become_vip label with
 * ActionLambda kind 0, mode 1 pairs cancel with kind 1, and any other mode pairs restart_app with
 * kind 4. Each branch resolves its string, keeps the ActionLambda bound to the view model in a
 * remembered slot, and rebuilds it only when the view model changes. It then calls DrawTitle with
 * the same fixed arguments apart from the action and the text.
 */
public final class VipDialogLambda implements BinaryFunction {
    public final int mode;
    public final ExploreViewModel target;

    public VipDialogLambda(ExploreViewModel exploreViewModel, int i) {
        this.mode = i;
        this.target = exploreViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        ExploreViewModel exploreViewModel = this.target;
        UiComposer composer;
        int changedFlags;
        String text;
        ActionCallback2 action;
        switch (this.mode) {
            case 0:
                composer = (UiComposer) obj;
                changedFlags = ((Integer) obj2).intValue();
                // Runs only when shouldExecute agrees. Its second argument is false when the low
                // two bits equal 2; for example, flags 2 give (2 & 3) = 2, so the argument is
                // false, and the else branch keeps the earlier output.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    text = StringResources.stringResource(R.string.become_vip, composer);
                    boolean invalid = composer.changed(exploreViewModel);
                    Object remembered = composer.rememberedValue();
                    // Caching the lambda means DrawTitle receives the same action instance across
                    // recompositions until the view model changes.
                    if (invalid || remembered == ComposeDefaults2.EMPTY) {
                        remembered = new ActionLambda(exploreViewModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    action = (ActionCallback2) remembered;
                    ComposeHelpers2.DrawTitle(0, 124, 0L, action, composer, null, text, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                composer = (UiComposer) obj;
                changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    text = StringResources.stringResource(R.string.cancel, composer);
                    boolean invalid = composer.changed(exploreViewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeDefaults2.EMPTY) {
                        remembered = new ActionLambda(exploreViewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    action = (ActionCallback2) remembered;
                    ComposeHelpers2.DrawTitle(0, 124, 0L, action, composer, null, text, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            // Every mode other than 0 and 1, negatives included, takes this branch.
            default:
                composer = (UiComposer) obj;
                changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    text = StringResources.stringResource(R.string.restart_app, composer);
                    boolean invalid = composer.changed(exploreViewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposeDefaults2.EMPTY) {
                        remembered = new ActionLambda(exploreViewModel, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    action = (ActionCallback2) remembered;
                    ComposeHelpers2.DrawTitle(0, 124, 0L, action, composer, null, text, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
