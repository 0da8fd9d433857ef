/*
 * Continuation frames that resume a suspended call on one of two owners: the first constructor
 * targets a CoroutineOwner and the second a SettingsRepository, and exactly one owner field is
 * non-null. invokeSuspend stores the resumed value, marks the label and re-enters that owner's
 * method with this frame.
 */
package unnamed;

public final class CoroutineOwnerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final CoroutineOwner owner;
    public final SettingsRepository settingsOwner;

    public CoroutineOwnerContinuation(CoroutineOwner coroutineOwner, CoroutineContinuation continuation) {
        this.owner = coroutineOwner;
        this.settingsOwner = null;
        super(continuation);
    }

    public CoroutineOwnerContinuation(SettingsRepository owner, SuspendFrame continuation) {
        super(continuation);
        this.settingsOwner = owner;
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only the second constructor sets the settings owner, so its presence picks which method
        // is re-entered.
        if (this.settingsOwner != null) {
            return invokeSuspendSettings(obj);
        }
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }

    // invokeSuspend of CoroutineOwnerContinuation.2 (SettingsRepository.fetchSortOrder's frame).
    public final Object invokeSuspendSettings(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return settingsOwner.fetchSortOrder(null, this);
    }
}
