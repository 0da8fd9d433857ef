package unnamed;

/**
 * No-argument callback that passes the result of source.g() to collector and returns
 * UnitValue.INSTANCE. Every value of kind takes these same steps.
 */
public final class EmitValueAction implements ActionCallback2 {
   public final int kind;
   public final Function1 collector;
   public final MutableFloatState source;

   public EmitValueAction(Function1 collector, MutableFloatState source, int kind) {
      this.kind = kind;
      this.collector = collector;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      UnitValue result;
      switch (this.kind) {
         case 0:
            result = UnitValue.INSTANCE;
            this.collector.invoke(this.source.g());
            break;
         default:
            result = UnitValue.INSTANCE;
            this.collector.invoke(this.source.g());
      }

      return result;
   }
}
