package unnamed;

/**
 * Resumption holder for ConvertingCollector. s stores the incoming result, sets the sign bit of
 * flags and calls owner.invoke with null and this object.
 */
public final class SuspendDelegateContinuation extends og2 {
   public Object result;
   public int flags;
   public final ConvertingCollector owner;

   public SuspendDelegateContinuation(ConvertingCollector owner, ng2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // mark as resumed before re-entering the suspended call
      this.flags |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
