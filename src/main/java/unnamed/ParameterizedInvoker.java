/*
 * Two-argument callback that renders one of three UI pieces, chosen by kind, with the stored text
 * and rule. The first argument is the composer; the second is an Integer that is only checked for
 * null.
 */
package unnamed;

public final class ParameterizedInvoker implements BinaryFunction {
   public final int kind;
   public final String text;
   public final Rule rule;

   public ParameterizedInvoker(int marker, String text, Rule rule, int kind) {
      this.kind = kind;
      this.text = text;
      this.rule = rule;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      UiComposer composer = (UiComposer)first;
      ((Integer)second).getClass();
      // Kinds 0 and 1 pass change flag 1. Any other kind, such as 2, takes the default branch and
      // passes 49.
      switch(this.kind) {
      case 0:
         ComposableHelpersKt.EmptyStateLabel(ComposeKeys.changed(1), composer, this.rule, this.text);
         break;
      case 1:
         ImageContent.content(ComposeKeys.changed(1), composer, this.rule, this.text);
         break;
      default:
         BitPacking.render(ComposeKeys.changed(49), composer, this.rule, this.text);
      }

      return UnitValue.INSTANCE;
   }
}
