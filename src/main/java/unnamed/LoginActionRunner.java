/*
 * Login screen action whose mode selects the work. Mode 0 sends a verification code, mode 1 sets a
 * flag in the form state, and any other mode calls submit. Each state change is a compare-and-set
 * retry loop, so a write that races another update is retried on the latest value instead of
 * overwriting it.
 */
package unnamed;

public final class LoginActionRunner implements ComposeAction {
    public final int mode;
    public final LoginViewModel viewModel;

    public LoginActionRunner(LoginViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        AtomicStateFlow formState;
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        LoginViewModel loginViewModel = this.viewModel;
        switch(mode) {
            case 0: {
                formState = loginViewModel.formState;
                AtomicStateFlow verifyState = loginViewModel.verifyState;
                // Nothing happens unless the verify state is enabled.
                if(((VerifyState)verifyState.getValue()).enabled) {
                    // An empty or null account stores the prompt text as the second copyWith
                    // argument. 0x7D is binary 1111101, so among the low seven bits only bit 1,
                    // that argument's position, is clear.
                    if(StringUtils2.isNullOrEmpty(((FormState)formState.getValue()).account)) {
                        Object current;
                        do {
                            current = formState.getValue();
                        }
                        while(!formState.compareAndSet(current, FormState.copyWith(((FormState)current), null, "请输入邮箱/手机号", null, null, null, null, false, 0x7D)));
                    }
                    else {
                        Object current;
                        do {
                            current = formState.getValue();
                        }
                        while(!formState.compareAndSet(current, FormState.copyWith(((FormState)current), null, "", null, null, null, null, false, 0x7D)));
                        Object currentVerify;
                        do {
                            currentVerify = verifyState.getValue();
                            ((VerifyState)currentVerify).getClass();
                        }
                        while(!verifyState.compareAndSet(currentVerify, new VerifyState("发送中", false)));
                        // The account is read again after the updates, then a SuspendTask with
                        // code 13 runs in the view model's scope.
                        String email = ((FormState)formState.getValue()).account;
                        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(loginViewModel), null, null, new SuspendTask(loginViewModel, email, null, 13), 3);
                    }
                }
                return unit;
            }
            case 1: {
                formState = loginViewModel.formState;
                Object current;
                do {
                    current = formState.getValue();
                }
                while(!formState.compareAndSet(current, FormState.copyWith(((FormState)current), null, null, null, null, null, null, true, 0x3F)));
                return unit;
            }
            default: {
                loginViewModel.submit();
                return unit;
            }
        }
    }
}
