/*
 * Dispatches on switchId to one of five LoginViewModel actions: 0 submits, 1 and the default each
 * write a different pair of password fields, 2 sets a boolean flag, and 3 writes the auth code.
 * Every update rebuilds the form with LoginFormState.copy inside a compare-and-set loop that
 * retries until no other writer has intervened, and every call returns the shared UnitValue.
 */
package unnamed;

public final class StateUpdateAction implements UnaryFunction {
    public final int switchId;
    public final LoginViewModel owner;

    public StateUpdateAction(LoginViewModel owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        int p = this.switchId;
        UnitValue unitValuePassword = UnitValue.INSTANCE;
        LoginViewModel viewModel = this.owner;
        switch (p) {
            case 0:
                viewModel.submit();
                return unitValuePassword;
            // The error is set only when the value is under 6 characters and not blank; a blank
            // value or one of 6 or more characters clears it to empty, so "abc" sets the error and
            // "" does not.
            case 1:
                String password1 = (String) input;
                password1.getClass();
                MutableStateHolder flow1 = viewModel.formMutable;
                boolean passwordIsBlank = StringUtils2.isBlank(password1);

                Object obj;
                do {
                    obj = flow1.getValue();
                } while (!flow1.compareAndSet(obj, LoginFormState.copy((LoginFormState) obj, null, null, null,
                        null, password1, password1.length() < 6 && !passwordIsBlank
                                ? "密码最少6位" : "", false, 79)));

                return unitValuePassword;
            // The same compare-and-set retry as the other cases, written as an explicit loop.
            case 2:
                boolean checked = ((Boolean) input).booleanValue();
                    MutableStateHolder flow2 = viewModel.formMutable;
                    while (true) {
                        Object valueAuthCode = flow2.getValue();
                        if (flow2.compareAndSet(valueAuthCode,
                                LoginFormState.copy((LoginFormState) valueAuthCode,
                                        null, null, null, null, null, null, checked, 63))) {
                            break;
                        }
                    }
                return unitValuePassword;
            // The stored authCodeError is cleared only when it is non-blank and the new code is
            // non-blank; otherwise it is kept, so typing clears a shown error while emptying the
            // field leaves it in place.
            case 3:
                String authCode = (String) input;
                    authCode.getClass();
                    boolean authCodeIsBlank = StringUtils2.isBlank(authCode);

                    MutableStateHolder flow3 = viewModel.formMutable;
                    Object ExceptionAuthCodeValue;
                    LoginFormState ExceptionAuthCode;
                    do {
                        ExceptionAuthCodeValue = flow3.getValue();
                        ExceptionAuthCode = (LoginFormState) ExceptionAuthCodeValue;
                    } while (!flow3.compareAndSet(ExceptionAuthCodeValue,
                            LoginFormState.copy(ExceptionAuthCode,
                                    authCode, !StringUtils2.isBlank(ExceptionAuthCode.authCodeError) &&
                                            !authCodeIsBlank ? "" : ExceptionAuthCode.authCodeError,
                                    null, null, null, null, false, 124)));
                    return unitValuePassword;
            // Same clearing rule as the auth code, applied to passwordError against the new
            // password.
            default:
                String password = (String) input;
                password.getClass();
                boolean passwordBlank = StringUtils2.isBlank(password);

                MutableStateHolder flow4 = viewModel.formMutable;
                Object value_password;
                LoginFormState formState_password;

                do {
                    value_password = flow4.getValue();
                    formState_password = (LoginFormState) value_password;
                } while (!flow4.compareAndSet(value_password,
                        LoginFormState.copy(formState_password,
                                null, null, password, !StringUtils2.isBlank(formState_password.passwordError) &&
                                        !passwordBlank ? "" : formState_password.passwordError,
                                null, null, false, 115)));
                return unitValuePassword;
        }
    }
}
