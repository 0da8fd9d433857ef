/*
 * Resumption frame for a suspending call that keeps the last result and flag bits. continueWith
 * stores the result, sets the highest bit of suspendFlags, then calls invoker.invoke with two
 * nulls and this frame.
 */
package unnamed;

public final class ChapterSuspendState extends ContinuationFrame {
   public int spilledInt;
   public Object result;
   public int suspendFlags;
   public final SuspendInvoker invoker;

    public ChapterSuspendState(SuspendInvoker suspendInvoker, ContinuationFrame completion) {
        super(completion);
        invoker = suspendInvoker;
    }

   @Override
   public final Object continueWith(Object $result) {
        this.result = $result;
        this.suspendFlags |= Integer.MIN_VALUE;

        return invoker.invoke(null, null, this);
    }
}
