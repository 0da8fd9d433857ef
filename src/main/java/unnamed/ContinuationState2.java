/*
 * Holds the saved state of one suspended call into WidgetStateOwner.handle: the owner, saved
 * locals, a label and the value passed back on resume. runSuspend stores that value, sets the top
 * bit of resumeFlags, and re-enters handle with null, 0 and this object.
 */
package unnamed;

import android.content.Context;

public final class ContinuationState2 extends ContinuationBase {
    public final WidgetStateOwner owner;
    public int resumeFlags;
    public Object resultValue;
    public Object savedA;
    public Context context;
    public int savedLabel;

    public ContinuationState2(WidgetStateOwner owner, ContinuationBase cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object runSuspend(Object obj) {
        this.resultValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.handle(null, 0, this);
    }
}
