/*
 * Layout node whose measure step hands the scope, the measurable and the packed constraints long,
 * wrapped in a ConstraintsValue, to measureBlock. measureBlock must be set before measure runs.
 */
package unnamed;

public final class LayoutModifier extends LayoutModifierNode implements DrawModifier {
   public ComposeLambda10 measureBlock;

   @Override
   public DataSource2 measure(MeasureScope measureScope, Measurable measurable, long constraints) {
      return (DataSource2)this.measureBlock.invoke(measureScope, measurable, new ConstraintsValue(constraints));
   }

   @Override
   public String toString() {
      return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
   }
}
