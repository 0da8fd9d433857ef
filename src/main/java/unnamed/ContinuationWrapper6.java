/*
 * Saves the resumed result, sets the top bit of resumeState, and re-enters delegate.deleteFile
 * with null arguments and this continuation. Its other fields can hold deleteFile's values across
 * a suspension.
 */
package unnamed;

import android.content.Context;

public final class ContinuationWrapper6 extends ContinuationImpl {
    public int resumeState;
    public Context context;
    public CacheSession session;
    public String name;
    public ModeFactory scope;
    public Object result;
    public final ResourceCache delegate;

    public ContinuationWrapper6(ResourceCache delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return delegate.deleteFile(null, null, null, this);
    }
}
