/*
 * Resumption holder for DispatchingCollector. When s receives a result, it stores the result, sets
 * the sign bit of flags and calls the owner's j with null and this object.
 */
package unnamed;

public final class DelegatingContinuation2 extends og2 {
   public Object result;
   public int flags;
   public final DispatchingCollector owner;

   public DelegatingContinuation2(DispatchingCollector owner, ng2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // mark as resumed before re-entering the suspended call
      this.flags |= Integer.MIN_VALUE;
      return this.owner.j(null, this);
   }
}
