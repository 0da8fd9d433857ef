/*
 * Composable slot lambda that packs eighteen stored values into an InvokerContent block and hands
 * that block to host. Every field is final and is set only by the constructor, and invoke reads
 * them without changing them.
 */
package unnamed;

public final class LambdaInvoker implements BinaryFunction {
   /**
    * Receives the built block, the composer and a flags value. It is the only field not forwarded
    * to InvokerContent.
    */
   public final ComposableBlock host;
   public final PlayerState2 navigator;
   public final TextStyle2 state;
   public final int index;
   public final int count;
   public final LayoutConfig config;
   public final ThemeData theme;
   public final ColorSet colors;
   public final Rule onClick;
   public final Rule onLongClick;
   public final Rule onDismiss;
   public final Rule onConfirm;
   public final SuspendListRunner shape;
   public final TextSelection2 typography;
   public final boolean enabled;
   public final boolean visible;
   public final UnaryFunction modifier;
   public final ScrollStateHolder scrollState;
   public final DisplayDensity insets;

   public LambdaInvoker(
      ComposableBlock host,
      PlayerState2 navigator,
      TextStyle2 state,
      int index,
      int count,
      LayoutConfig config,
      ThemeData theme,
      ColorSet colors,
      Rule onClick,
      Rule onLongClick,
      Rule onDismiss,
      Rule onConfirm,
      SuspendListRunner shape,
      TextSelection2 typography,
      boolean enabled,
      boolean visible,
      UnaryFunction modifier,
      ScrollStateHolder scrollState,
      DisplayDensity insets
   ) {
      this.host = host;
      this.navigator = navigator;
      this.state = state;
      this.index = index;
      this.count = count;
      this.config = config;
      this.theme = theme;
      this.colors = colors;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.shape = shape;
      this.typography = typography;
      this.enabled = enabled;
      this.visible = visible;
      this.modifier = modifier;
      this.scrollState = scrollState;
      this.insets = insets;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      UiComposer composer = (UiComposer)p0;
      int dirty = (Integer)p1;
      // The second argument is false only when dirty & 3 equals 2, the case in which the composer
      // may skip to the group end.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // A fresh block is made under a fixed key on each executing pass and captures the current
         // field values.
         ComposableBlock content = ComposableFactory.create(-44346382, new InvokerContent(this.navigator, this.state, this.index, this.count, this.config, this.theme, this.colors, this.onClick, this.onLongClick, this.onDismiss, this.onConfirm, this.shape, this.typography, this.enabled, this.visible, this.modifier, this.scrollState, this.insets), composer);
         Integer flags = 6;
         // host runs with the constant flags value 6 whatever dirty was.
         this.host.invoke(content, composer, flags);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
