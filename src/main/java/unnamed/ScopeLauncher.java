/*
 * Function callback that receives an ErrorState and launches a coroutine that runs
 * ImageSaveContinuation for the owning view model. The id chosen at construction selects the
 * branch.
 */
package unnamed;

public final class ScopeLauncher implements Function1 {
    public final int id;
    public final EventViewModel viewModel;

    public ScopeLauncher(EventViewModel eventViewModel, int i) {
        this.id = i;
        this.viewModel = eventViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        EventViewModel eventViewModel = this.viewModel;
        // The argument must be an ErrorState; any other type fails with ClassCastException.
        ErrorState errorState = (ErrorState) obj;
        switch (id) {
            case 0:
                // Both getClass() calls act as null checks before the launch.
                errorState.getClass();
                eventViewModel.getClass();
                // The coroutine is launched in the scope that mrb.a returns for this view model,
                // and the callback returns Unit without waiting for it.
                CoroutineLauncher2.launch(mrb.a(eventViewModel), null, null, new ImageSaveContinuation(eventViewModel, errorState, null, 16), 3);
                return unitValue;
            default:
                errorState.getClass();
                eventViewModel.getClass();
                CoroutineLauncher2.launch(mrb.a(eventViewModel), null, null, new ImageSaveContinuation(eventViewModel, errorState, null, 16), 3);
                return unitValue;
        }
    }
}
