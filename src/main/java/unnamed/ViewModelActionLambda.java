/*
 * No-argument action that sends one event to a VideoSelectionViewModel: kind 0 confirms, kind 1
 * resets and any other kind dismisses.
 */
package unnamed;

public final class ViewModelActionLambda implements Lambda0 {
    public final int kind;
    public final VideoSelectionViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onEvent(ConfirmEvent.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                this.viewModel.onEvent(ResetEvent.INSTANCE);
                return UnitValue.INSTANCE;
            // Every kind outside 0 and 1 lands here, so an unexpected kind dismisses rather than
            // failing.
            default:
                this.viewModel.onEvent(DismissEvent.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    public ViewModelActionLambda(VideoSelectionViewModel videoSelectionViewModel, int i) {
        this.kind = i;
        this.viewModel = videoSelectionViewModel;
    }
}
