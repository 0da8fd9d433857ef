package unnamed;

public final class MinFunction extends FunctionReference2 implements BinaryFunction {
   public static final MinFunction MIN;

   static {
      MIN = new MinFunction(2, ModifierFactory.class, "min", "min(II)I", 1);
   }

   @Override
   public final Object o(Object first, Object second) {
      // Both arguments are truncated by intValue before comparing, so 2.9 and 3 give 2.
      return Math.min(((Number) first).intValue(), ((Number) second).intValue());
   }

   public MinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
