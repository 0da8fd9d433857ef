/*
 * Composable body with two modes. Mode 0 provides a style through the localStyle composition local
 * and renders ItemContentLambda inside it with the stored timeout, flag, rule and holder. Mode 1
 * renders an item from title and text with ImageContent.render.
 */
package unnamed;

public final class ComposeItemLambda implements BinaryFunction {
    public final int state;
    public final Object item;
    public final Object data;
    public final long timeout;
    public final boolean flag;
    public final Rule modifier;

    /**
     * Mode 0 keeps the style in item and the holder in data; mode 1 puts title and text in those
     * same fields.
     */
    public ComposeItemLambda(ProvidedStyle style, long timeout, boolean flag, Rule rule, LongHolder holder) {
        this.state = 0;
        this.item = style;
        this.timeout = timeout;
        this.flag = flag;
        this.modifier = rule;
        this.data = holder;
    }

    public ComposeItemLambda(String title, String text, long timeout, boolean flag, Rule rule, int flags) {
        this.state = 1;
        this.item = title;
        this.data = text;
        this.timeout = timeout;
        this.flag = flag;
        this.modifier = rule;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                ProvidedStyle style = (ProvidedStyle) this.item;
                LongHolder holder = (LongHolder) this.data;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // A false shouldCompose result skips the group, so neither the provided style nor
                // the content is emitted again.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ComposeUtils.provide(CompositionLocals.localStyle.provides(style), ComposableFactory.lambda(1260045569, new ItemContentLambda(this.timeout, this.flag, this.modifier, holder), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                String title = (String) this.item;
                String text = (String) this.data;
                Composer composer2 = (Composer) obj;
                // Mode 1 ignores the incoming change bits and uses fixed flags from
                // ComposeKeys.updateFlags(24577).
                int flags = ComposeKeys.updateFlags(24577);
                ImageContent.render(title, text, this.timeout, this.flag, this.modifier, composer2, flags);
                return UnitValue.INSTANCE;
        }
    }
}
