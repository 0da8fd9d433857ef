/*
 * Immutable bundle of lazy-layout measuring settings. The constructor stores its arguments, builds
 * a LayoutMeasurer over itself, takes rootNode from the owner and takes childCount from the
 * IntArrayPair. packSizeAndOffset then uses childCount to stretch full-span items across every
 * slot.
 */
package unnamed;

import java.util.List;

public final class LayoutSpec {

   public final PagerStateHolder owner;
   public final List children;
   public final ListItemProvider constraints;
   public final IntArrayPair density;
   public final long timeoutMillis;
   public final boolean enabled;
   public final Alignment contentAlignment;
   public final int sizeMode;
   public final long durationMillis;
   public final int spacing;
   public final int maxLines;
   public final int minLines;
   public final CoroutineScope3 colorScheme;
   public final boolean clipped;
   public final List entries;
   public final ViewSource dimensions;
   public final LayoutMeasurer measurer;
   public final KeyMapping rootNode;
   public final int childCount;


   public LayoutSpec(
      PagerStateHolder owner,
      List schema,
      ListItemProvider result,
      IntArrayPair items,
      long timeoutMillis,
      boolean enabled,
      Alignment contentAlignment,
      int screenWidth,
      long viewport,
      int contentPadding,
      int screenHeight,
      int horizontalPadding,
      CoroutineScope3 overscrollEffect,
      boolean clipped,
      List itemProviderLambda2,
      ViewSource modifier) {
      this.owner = owner;
      this.children = schema;
      this.constraints = result;
      this.density = items;
      this.timeoutMillis = timeoutMillis;
      this.enabled = enabled;
      this.contentAlignment = contentAlignment;
      this.sizeMode = screenWidth;
      this.durationMillis = viewport;
      this.spacing = contentPadding;
      this.maxLines = screenHeight;
      this.minLines = horizontalPadding;
      this.colorScheme = overscrollEffect;
      this.clipped = clipped;
      this.entries = itemProviderLambda2;
      this.dimensions = modifier;
      this.measurer = new LayoutMeasurer(this, enabled, result, contentAlignment, items);
      this.rootNode = owner.keyMapping;
      // childCount is the length of the pair's secondInts array and is the span given to full-span
      // items.
      this.childCount = items.secondInts.length;
   }

   /**
    * Packs a start and an end into one long. A normal item spans 1 from offset. A full-span item
    * is forced to start at 0 and to span childCount. For example, offset 2 gives start 2 and end
    * 3; with childCount 4, a full-span item gives start 0 and end 4, which is the long 4.
    */
   public final long packSizeAndOffset(ListItemProvider provider, int index, int offset) {
      boolean fullSpan = provider.source.spanInfo.isFullSpan(index);
      int span = 1;
      if(fullSpan) {
         span = this.childCount;
         offset = 0;
      }

      // Upper 32 bits hold the offset, lower 32 bits hold offset + span.
      return (long)offset << 32 | (long)(offset + span) & 4294967295L;
   }
}
