/*
 * Layout node that owns two delegates: a style-supplied LayoutModifierNode, held in pendingNode,
 * and a PainterNode created on first attach. useAlternate picks which style is active,
 * alternateStyle or defaultStyle. ltrFlow caches a direction flag worked out from the layout
 * direction and orientation. onAttach, onShow, updateLayoutParams and updateConfig each re-sync
 * the delegates and push the active style, flags and text settings into the painter. A theme
 * change clears alternateStyle and rebuilds the style delegate.
 */
package unnamed;

public final class DirectionalLayoutNode extends ViewModelBase implements TimedScope, ObserverNode {
   public NodeProvider defaultStyle;
   public PainterNode painter;
   /**
    * The style delegate now attached, or null when the active style is absent or its node was
    * already attached elsewhere.
    */
   public ViewVisibilityListener pendingNode;
   public ThemeConfig currentConfig;
   public NodeProvider alternateStyle;
   public boolean ltrFlow;
   public ScaleMode contentScale;
   public Orientation orientation;
   public boolean clipToBounds;
   public Delegate density;
   public Any fontResolver;
   public OverflowCalculator textStyle;
   public boolean useAlternate;

   @Override
   public final boolean isTransparent() {
      return false;
   }

   @Override
   public final void onAttach() {
      // ltrFlow is refreshed first because the painter built below takes it as a constructor
      // argument.
      this.ltrFlow = this.computeLtrFlow();
      this.attachPendingNode();
      // The painter is built only on the first attach; later attaches reuse it, and it is kept
      // through onDetach.
      if(this.painter == null) {
         ScaleMode cs = this.contentScale;
         NodeProvider style;
         if(this.useAlternate) {
            style = this.alternateStyle;
         } else {
            style = this.defaultStyle;
         }

         Delegate density = this.density;
         Orientation orientation = this.orientation;
         boolean clip = this.clipToBounds;
         boolean ltr = this.ltrFlow;
         Any fontResolver = this.fontResolver;
         OverflowCalculator textStyle = this.textStyle;
         PainterNode node = new PainterNode(style, textStyle, density, fontResolver, orientation, cs, clip, ltr);
         this.attachDelegate(node);
         this.painter = node;
      }

   }

   @Override
   public final void onShow() {
      boolean ltr = this.computeLtrFlow();
      // Work is done only when the direction flag flips. The style and alternate flag passed on
      // match the current fields, so no delegate is re-attached and the call mainly hands the
      // painter the new flag.
      if(this.ltrFlow != ltr) {
         this.ltrFlow = ltr;
         ScaleMode cs = this.contentScale;
         Orientation orientation = this.orientation;
         boolean alternate = this.useAlternate;
         NodeProvider style;
         if(alternate) {
            style = this.alternateStyle;
         } else {
            style = this.defaultStyle;
         }

         boolean clip = this.clipToBounds;
         Delegate density = this.density;
         Any fontResolver = this.fontResolver;
         OverflowCalculator textStyle = this.textStyle;
         this.updateLayoutParams(this.defaultStyle, textStyle, density, fontResolver, orientation, cs, alternate, clip);
      }

   }

   @Override
   public final void onDetach() {
      // Only the style delegate is detached. pendingNode keeps its reference, so the next
      // attachPendingNode re-attaches that same node if its baseNode is not attached.
      ViewVisibilityListener pending = this.pendingNode;
      if(pending != null) {
         this.detachDelegate(pending);
      }

   }

   public final void attachPendingNode() {
      ViewVisibilityListener pending = this.pendingNode;
      // With no style delegate yet, alternate mode first registers read observation through
      // ComposeKeys.observeReads, then attaches the active style's node if that style exists and
      // its node is not yet attached.
      if(pending == null) {
         if(this.useAlternate) {
            ComposeKeys.observeReads(this, new NodeCallback(1, this));
         }

         NodeProvider style;
         if(this.useAlternate) {
            style = this.alternateStyle;
         } else {
            style = this.defaultStyle;
         }

         if(style != null) {
            LayoutModifierNode node = style.node;
            if(!node.baseNode.isAttached) {
               this.attachDelegate(node);
               this.pendingNode = node;
               return;
            }
         }
      } else if(!((LayoutModifierNode)pending).baseNode.isAttached) {
         this.attachDelegate(pending);
      }

   }

   public final boolean computeLtrFlow() {
      LayoutDirection ltr = LayoutDirection.Ltr;
      LayoutDirection direction;
      if(this.isAttached) {
         direction = DelegateUtilsKt.requireLayoutNode(this).layoutDirection;
      } else {
         direction = ltr;
      }

      Orientation orientation = this.orientation;
      // Returns false only for Rtl with a non-vertical orientation. Rtl with Horizontal gives
      // false, Rtl with Vertical gives true, and a detached node is treated as Ltr, giving true.
      return direction != LayoutDirection.Rtl || orientation == Orientation.Vertical;
   }

   /**
    * Fields are stored first so the rebuild and the painter update below see the new values.
    */
   public final void updateLayoutParams(NodeProvider style, OverflowCalculator textStyle, Delegate density, Any fontResolver, Orientation orientation, ScaleMode contentScale, boolean useAlternate, boolean clipToBounds) {
      this.contentScale = contentScale;
      this.orientation = orientation;
      int styleChanged = 1;
      int alternateChanged;
      if(this.useAlternate != useAlternate) {
         this.useAlternate = useAlternate;
         alternateChanged = 1;
      } else {
         alternateChanged = 0;
      }

      if(!ComposeUtils.safeEquals(this.defaultStyle, style)) {
         this.defaultStyle = style;
      } else {
         styleChanged = 0;
      }

      // Rebuilds when the alternate flag toggles, or when the default style changes while it is
      // the active one. A default-style change while useAlternate stays true leaves the delegate
      // alone.
      if(alternateChanged != 0 || styleChanged != 0 && !useAlternate) {
         ViewVisibilityListener pending = this.pendingNode;
         if(pending != null) {
            this.detachDelegate(pending);
         }

         // Clearing pendingNode makes attachPendingNode take its first branch and pick the
         // now-active style.
         this.pendingNode = null;
         this.attachPendingNode();
      }

      this.clipToBounds = clipToBounds;
      this.density = density;
      this.fontResolver = fontResolver;
      this.textStyle = textStyle;
      // ltrFlow is recomputed here because orientation may have just changed.
      boolean ltr = this.ltrFlow = this.computeLtrFlow();
      PainterNode node = this.painter;
      if(node != null) {
         node.update(this.useAlternate ? this.alternateStyle : this.defaultStyle, textStyle, density, fontResolver, orientation, contentScale, clipToBounds, ltr);
      }

   }

   @Override
   public final void updateConfig() {
      // Reads the current theme values through ThemeLocals.LocalThemeValues; an equal config
      // causes no work.
      ThemeConfig config = (ThemeConfig)SwitchRenderer.currentValueOf(this, ThemeLocals.LocalThemeValues);
      if(!ComposeUtils.safeEquals(config, this.currentConfig)) {
         this.currentConfig = config;
         // Dropping alternateStyle means that in alternate mode the rebuild below finds no style
         // and attaches no node, and the painter is given a null style.
         this.alternateStyle = null;
         ViewVisibilityListener pending = this.pendingNode;
         if(pending != null) {
            this.detachDelegate(pending);
         }

         this.pendingNode = null;
         this.attachPendingNode();
         PainterNode node = this.painter;
         if(node != null) {
            ScaleMode cs = this.contentScale;
            Orientation orientation = this.orientation;
            NodeProvider style;
            if(this.useAlternate) {
               style = this.alternateStyle;
            } else {
               style = this.defaultStyle;
            }

            boolean clip = this.clipToBounds;
            boolean ltr = this.ltrFlow;
            Delegate density = this.density;
            Any fontResolver = this.fontResolver;
            node.update(style, this.textStyle, density, fontResolver, orientation, cs, clip, ltr);
         }
      }

   }
}
