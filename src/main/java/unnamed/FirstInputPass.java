/*
 * A layout step that takes the first scope entry as a Location, null-checks it and places whatever
 * the measurer resolves it to; DEFAULT is one shared instance.
 */
package unnamed;

public final class FirstInputPass extends LayoutNode2 {
   public static final FirstInputPass DEFAULT = new FirstInputPass(0, 1, 1);

   @Override
   public final void execute(MeasureScope scope, LayoutContext context, Measurer measurer, LayoutConstraints constraints, LayoutState state) {
       Location location = (Location) scope.get(0);
       location.getClass();
       measurer.place(measurer.resolve(location));
   }

   public FirstInputPass(int type, int parentId, int depth) {
       super(type, parentId, depth);
   }
}
