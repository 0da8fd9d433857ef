package unnamed;

/**
 * Continuation for SettingsRepository.fetchSortOrder, re-entered on resume.
 */
public final class CoroutineOwnerContinuation extends SuspendFrame {
    public final SettingsRepository owner;
    public Object result;
    public int label;

    public CoroutineOwnerContinuation(SettingsRepository owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags resumption so fetchSortOrder continues from its stored label.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchSortOrder(null, this);
    }
}
