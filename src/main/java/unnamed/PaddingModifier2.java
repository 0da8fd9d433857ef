/*
 * Layout step that measures one child inside padding taken from paddingValues. Start and end
 * padding are resolved against the scope's layout direction, and the child is placed offset by the
 * start and top padding.
 */
package unnamed;

public final class PaddingModifier2 extends AbstractMapperBase implements uk5 {
   public r27 paddingValues;

   @Override
   public final DataSource2 measure(MeasureScope scope, Measurable measurable, long constraints) {
      float start = this.paddingValues.b(scope.getLayoutDirection());
      float top = this.paddingValues.d();
      float end = this.paddingValues.c(scope.getLayoutDirection());
      float bottom = this.paddingValues.a();
      // Each of the four sides is compared with zero through n73.a. If any side is negative, xy4.a
      // is called with the message, and measuring carries on unless that call throws.
      if (((n73.a(start, 0.0F) >= 0 ? 1 : 0) & (n73.a(top, 0.0F) >= 0 ? 1 : 0) & (n73.a(end, 0.0F) >= 0 ? 1 : 0)
            & (n73.a(bottom, 0.0F) >= 0 ? 1 : 0)) == 0) {
         xy4.a("Padding must be non-negative");
      }

      int startPx = scope.v0(start);
      int horizontal = scope.v0(end) + startPx;
      int topPx = scope.v0(top);
      int vertical = scope.v0(bottom) + topPx;
      // The child sees the incoming constraints shrunk by the total padding, and the result is
      // grown by that padding again. For example, if start and end each convert to 8, horizontal
      // is 16, and a child 100 wide makes 116 the width passed to Constraints.g.
      ra7 placeable = measurable.y(Constraints.i(-horizontal, -vertical, constraints));
      int width = Constraints.g(placeable.a + horizontal, constraints);
      int height = Constraints.f(placeable.b + vertical, constraints);
      PlacementLambda placement = new PlacementLambda(placeable, startPx, topPx, 2);
      return scope.E0(width, height, xh3.a, placement);
   }
}
