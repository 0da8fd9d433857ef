/*
 * Resumption frame for a StatsSuspendLambda: continueWith stores the result, sets the highest bit
 * of label, and calls loader.invoke with null and this frame.
 */
package unnamed;

public final class SuspendLoader extends ContinuationFrame {
   public Object result;
   public int label;
   public final StatsSuspendLambda loader;

    public SuspendLoader(final StatsSuspendLambda loader, final ResumeHandle completion) {
        super(completion);
        this.loader = loader;
    }

   @Override
   public final Object continueWith(final Object result) {
       this.result = result;
       this.label |= Integer.MIN_VALUE;
       return this.loader.invoke(null, this);
   }
}
