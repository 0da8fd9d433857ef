/*
 * Layout node base whose hooks do almost nothing: attach and createNode only reject a null parent
 * or context, and the default state is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLayoutNode extends AbstractLayoutNode {
   @Override
   public void attach(DescriptorName parent, ArrayList positions) {
      parent.getClass();
   }

   @Override
   public final LayoutState getDefaultState() {
      return null;
   }

   @Override
   public final NodeImpl createNode(LayoutContext context, ArrayList descriptors, TypeBase origin, List modifiers) {
      // Builds the node from origin, modifiers and descriptors, with the shared empty collection
      // as the last argument.
      context.getClass();
      return new NodeImpl(origin, modifiers, descriptors, CollectionsHolder.EMPTY);
   }

   public BaseLayoutNode(LazyState state, Options options) {
      super(state, options);
   }
}
