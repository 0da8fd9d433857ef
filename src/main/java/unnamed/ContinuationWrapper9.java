/*
 * Resume state for a suspended SettingsRepository.fetchBooks call. invokeSuspend stores the
 * resumed result, sets label's sign bit to mark a re-entry, and calls fetchBooks again with this
 * same continuation.
 */
package unnamed;

public final class ContinuationWrapper9 extends ContinuationImpl {
    public int label;
    public final SettingsRepository owner;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.fetchBooks(null, this);
    }

    public ContinuationWrapper9(SettingsRepository settingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }
}
