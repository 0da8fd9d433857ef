/*
 * One-argument function applied to a DensityBase scope. It prepares the scope with the captured
 * trace, then places that trace at the component-wise sum of two packed 32-bit pairs. The sum is
 * shifted through OffsetUtils.shift with the trace's measuredSize, and 0.0f and the captured path
 * are passed along. It returns UnitValue.INSTANCE.
 */
package unnamed;

public final class PairSumWriter extends LambdaBase implements UnaryFunction {
   public final Key $this_trace;
   public final long $a;
   public final long $b;
   public final OutlinePath $path;

   public PairSumWriter(Key trace, long a, long b, OutlinePath path) {
      super(1);
      this.$this_trace = trace;
      this.$a = a;
      this.$b = b;
      this.$path = path;
   }

   @Override
   public final Object invoke(Object scope) {
      DensityBase $this$applyTransform = (DensityBase)scope;
      long a = this.$a;
      long b = this.$b;
      Key trace = this.$this_trace;
      DensityBase.prepare($this$applyTransform, trace);
      // Adds both packed x/y pairs component-wise before placing.
      trace.placeAt(OffsetUtils.shift((long)((int)(a >> 32) + (int)(b >> 32)) << 32 | (long)((int)(a & 4294967295L) + (int)(b & 4294967295L)) & 4294967295L, trace.measuredSize), 0.0f, this.$path);
      return UnitValue.INSTANCE;
   }
}
