/*
 * Modifier node that sizes, draws and describes an asynchronously loaded painter. Sizes are packed
 * into longs, with the width's float bits in the high 32 bits and the height's in the low 32.
 * Measuring and each intrinsic query first report the constraints to onSizeChanged.
 * computeScaledSize then narrows the constraints using the painter's intrinsic size and
 * scaleToConstraints. draw scales the same way, aligns the result inside the canvas, optionally
 * clips, and draws. The painter starts when the node attaches and stops when it detaches.
 */
package unnamed;

public final class PainterNode extends ModifierNode implements DrawNode, MeasureNode, SemanticsNode {
   public final AsyncPainter state;
   public ContentAlignment alignment;
   public TextStyleSpec painter;
   /**
    * Starts at 1, fully opaque, and is passed to the painter on every draw.
    */
   public float alpha;
   /**
    * While true, drawing is clipped to the owner's bounds.
    */
   public boolean sizeToIntrinsics;
   public String contentDescription;
   public SyncedRangeModifier onSizeChanged;

   public PainterNode(AsyncPainter state, ContentAlignment alignment, TextStyleSpec painter, String contentDescription, SyncedRangeModifier onSizeChanged) {
      this.alignment = alignment;
      this.painter = painter;
      this.alpha = 1.0F;
      this.sizeToIntrinsics = true;
      this.contentDescription = contentDescription;
      this.onSizeChanged = onSizeChanged;
      this.state = state;
   }

   @Override
   public final void applySemantics(SemanticsConfig config) {
      String description = this.contentDescription;
      // Without a description the node adds no semantics at all, not even the role.
      if (description != null) {
         SemanticsSetters.setContentDescription(config, description);
         SemanticsSetters.setRole(config, 5);
      }
   }

   public final long scaleToConstraints(long dstSize) {
      // An empty destination yields 0L, whose two halves are both the float bits of 0, a
      // zero-by-zero size.
      if (SizeOps.isEmpty(dstSize)) {
         return 0L;
      } else {
         long intrinsicSize = this.state.intrinsicSize();
         // 9205357640488583168L marks an unspecified size
         if (intrinsicSize != 9205357640488583168L) {
            float width;
            // Math.abs(x) <= Float.MAX_VALUE is false for infinities and NaN, so this is a
            // finiteness check; a non-finite intrinsic width falls back to the destination's
            // width.
            if (Math.abs(Float.intBitsToFloat((int)(intrinsicSize >> 32))) <= Float.MAX_VALUE) {
               width = Float.intBitsToFloat((int)(intrinsicSize >> 32));
            } else {
               width = Float.intBitsToFloat((int)(dstSize >> 32));
            }

            float height;
            if (Math.abs(Float.intBitsToFloat((int)(intrinsicSize & 0xFFFFFFFFL))) <= Float.MAX_VALUE) {
               height = Float.intBitsToFloat((int)(intrinsicSize & 0xFFFFFFFFL));
            } else {
               height = Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL));
            }

            // Example: an infinite intrinsic width with height 100, against a 200 by 300
            // destination, gives a 200 by 100 source.
            long srcSize = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
            long scaleFactor = painter.computeScale(srcSize, dstSize);
            // The destination is replaced only when both scale components are finite; otherwise it
            // is returned unscaled.
            if (Math.abs(Float.intBitsToFloat((int)(scaleFactor >> 32))) <= Float.MAX_VALUE
               && Math.abs(Float.intBitsToFloat((int)(scaleFactor & 0xFFFFFFFFL))) <= Float.MAX_VALUE) {
               dstSize = ComposeKeys.scaleSize(srcSize, scaleFactor);
            }
         }

         return dstSize;
      }
   }

   public final long computeScaledSize(long constraints) {
      boolean fixedWidth = ConstraintsOps.hasFixedWidth(constraints);
      boolean fixedHeight = ConstraintsOps.hasFixedHeight(constraints);
      // Constraints fixed in both directions leave nothing to choose, so they are returned
      // unchanged.
      if (!fixedWidth || !fixedHeight) {
         boolean bounded;
         if (ConstraintsOps.hasBoundedWidth(constraints) && ConstraintsOps.hasBoundedHeight(constraints)) {
            bounded = true;
         } else {
            bounded = false;
         }

         AsyncPainter painterState = state;
         long intrinsicSize = painterState.intrinsicSize();
         if (intrinsicSize != 9205357640488583168L) {
            float width;
            float height;
            // When both axes are bounded and one is fixed, the maximum width and height are the
            // starting point for scaling.
            if (bounded && (fixedWidth || fixedHeight)) {
               width = ConstraintsOps.maxWidth(constraints);
               height = ConstraintsOps.maxHeight(constraints);
            } else {
               float intrinsicWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
               float intrinsicHeight = Float.intBitsToFloat((int)(intrinsicSize & 4294967295L));
               if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                  int defaultValue = SizeConversions.DEFAULT;
                  // Example: an intrinsic width of 1000 with a width range of 0 to 500 clamps to
                  // 500; a non-finite width falls back to the minimum.
                  width = RangeUtil.clamp(intrinsicWidth, ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints));
               } else {
                  width = ConstraintsOps.minWidth(constraints);
               }

               if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                  int defaultValue = SizeConversions.DEFAULT;
                  height = RangeUtil.clamp(intrinsicHeight, ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints));
               } else {
                  height = ConstraintsOps.minHeight(constraints);
               }
            }

            long widthBits = Float.floatToRawIntBits(width);
            long scaled = this.scaleToConstraints(Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32);
            float scaledWidth = Float.intBitsToFloat((int)(scaled >> 32));
            float scaledHeight = Float.intBitsToFloat((int)(scaled & 4294967295L));
            // The scaled size is rounded to whole pixels and constrained into the original range
            // before it is copied into the returned constraints.
            return ConstraintsOps.copy(constraints, ConstraintsFactory.constrainWidth(MathUtil.roundToInt(scaledWidth), constraints), 0, ConstraintsFactory.constrainHeight(MathUtil.roundToInt(scaledHeight), constraints), 0, 10);
         }

         // Without a usable intrinsic size, bounded constraints are widened to their maximum only
         // once the painter's current snapshot has a result; otherwise the constraints pass
         // through.
         if (bounded && ((PainterSnapshot)painterState.observer.current.getValue()).getResult() != null) {
            return ConstraintsOps.copy(constraints, ConstraintsOps.maxWidth(constraints), 0, ConstraintsOps.maxHeight(constraints), 0, 10);
         }
      }

      return constraints;
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onAttach() {
      // The scope is assigned before start, so the painter already has the node's scope when it
      // starts.
      CoroutineScope3 scope = this.getScope();
      AsyncPainter painterState = this.state;
      painterState.scope = scope;
      painterState.start();
   }

   @Override
   public final void onDetach() {
      this.state.stop();
   }

   @Override
   public final void onReset() {
      this.state.reset(null);
   }

   @Override
   public final int minIntrinsicHeight(LayoutScope scope, Measurable measurable, int width) {
      // Constraints are built from the given width and reported to the listener before anything is
      // measured.
      long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
      SyncedRangeModifier sizeListener = this.onSizeChanged;
      if (sizeListener != null) {
         sizeListener.setConstraints(constraints);
      }

      if (this.state.intrinsicSize() != 9205357640488583168L) {
         long scaled = this.computeScaledSize(constraints);
         int intrinsicHeight = measurable.minIntrinsicHeight(width);
         // The result is the child's own intrinsic height, raised to the scaled minimum height
         // when that is larger.
         return Math.max(ConstraintsOps.minHeight(scaled), intrinsicHeight);
      }

      return measurable.minIntrinsicHeight(width);
   }

   @Override
   public final DataSource2 measure(MeasureScope scope, Measurable measurable, long constraints) {
      SyncedRangeModifier sizeListener = this.onSizeChanged;
      if (sizeListener != null) {
         sizeListener.setConstraints(constraints);
      }

      // The child is measured with the narrowed constraints and placed at the size it reports.
      Key placeable = measurable.measure(this.computeScaledSize(constraints));
      int width = placeable.width;
      int height = placeable.height;
      PlacementLambda placement = new PlacementLambda(placeable, 0);
      return scope.layout(width, height, AlignmentLines.EMPTY, placement);
   }

   @Override
   public final int minIntrinsicWidth(LayoutScope scope, Measurable measurable, int height) {
      long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
      SyncedRangeModifier sizeListener = this.onSizeChanged;
      if (sizeListener != null) {
         sizeListener.setConstraints(constraints);
      }

      if (this.state.intrinsicSize() != 9205357640488583168L) {
         long scaled = this.computeScaledSize(constraints);
         int intrinsicWidth = measurable.minIntrinsicWidth(height);
         return Math.max(ConstraintsOps.minWidth(scaled), intrinsicWidth);
      }

      return measurable.minIntrinsicWidth(height);
   }

   @Override
   public final int maxIntrinsicHeight(LayoutScope scope, Measurable measurable, int width) {
      long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
      SyncedRangeModifier sizeListener = this.onSizeChanged;
      if (sizeListener != null) {
         sizeListener.setConstraints(constraints);
      }

      // Uses the same steps as minIntrinsicHeight, but the child's maximum intrinsic height is the
      // floor.
      if (this.state.intrinsicSize() != 9205357640488583168L) {
         long scaled = this.computeScaledSize(constraints);
         int intrinsicHeight = measurable.maxIntrinsicHeight(width);
         return Math.max(ConstraintsOps.minHeight(scaled), intrinsicHeight);
      }

      return measurable.maxIntrinsicHeight(width);
   }

   @Override
   public final void draw(DrawContext context) {
      CanvasParams params = context.params;
      long size = this.scaleToConstraints(params.getSize());
      // The offset packs dx in the high 32 bits and dy in the low 32, both as integers.
      long offset = this.alignment.align(SizeConversions.roundToIntSize(size), SizeConversions.roundToIntSize(params.getSize()), context.getLayoutDirection());
      int dx = (int)(offset >> 32);
      int dy = (int)(offset & 4294967295L);
      ShelfHolder drawState = params.drawState;
      long previousSize = drawState.getSize();
      // The canvas state and draw size are saved so the clip and translation apply only to the
      // painter.
      drawState.getCanvas().save();

      try {
         DrawTransform transform = (DrawTransform)drawState.transform;
         ShelfHolder owner = (ShelfHolder)transform.owner;
         if (this.sizeToIntrinsics) {
            transform.clipRect(0.0F, 0.0F, Float.intBitsToFloat((int)(owner.getSize() >> 32)), Float.intBitsToFloat((int)(owner.getSize() & 4294967295L)), 1);
         }

         transform.translate(dx, dy);
         this.state.draw(context, size, this.alpha, null);
      } catch (Throwable e) {
         StringUtils.restoreCanvas(drawState, previousSize);
         throw e;
      }

      drawState.getCanvas().restore();
      drawState.setSize(previousSize);
      // Child content is drawn after the painter and after the restore, so it sits on top,
      // unclipped and untranslated.
      context.drawContent();
   }

   @Override
   public final int maxIntrinsicWidth(LayoutScope scope, Measurable measurable, int height) {
      long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
      SyncedRangeModifier sizeListener = this.onSizeChanged;
      if (sizeListener != null) {
         sizeListener.setConstraints(constraints);
      }

      if (this.state.intrinsicSize() != 9205357640488583168L) {
         long scaled = this.computeScaledSize(constraints);
         int intrinsicWidth = measurable.maxIntrinsicWidth(height);
         return Math.max(ConstraintsOps.minWidth(scaled), intrinsicWidth);
      }

      return measurable.maxIntrinsicWidth(height);
   }
}
