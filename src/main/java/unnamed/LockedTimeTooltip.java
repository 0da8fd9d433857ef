/*
 * A two-argument callback that builds annotated text with an inline "icon" placeholder and renders
 * it through SettingItemRow.render. The map passed to render pairs the "icon" key with the stored
 * IconProvider. Mode 0 builds a short text with the icon inside parentheses. Any other mode builds
 * a longer, multi-line text that embeds the same icon. When composer.O returns false, either mode
 * calls composer.R instead.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LockedTimeTooltip implements BinaryFunction {
    public final int mode;
    public final IconProvider iconProvider;

    public LockedTimeTooltip(IconProvider iconProvider, int mode) {
        this.mode = mode;
        this.iconProvider = iconProvider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The mask 3 keeps the two low bits of changed. For changed = 2, composer.O
                // receives 0 and false; for changed = 3, it receives 1 and true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    AnnotatedBuilder builder = new AnnotatedBuilder();
                    builder.append("\u9501\u5b9a(");
                    // The placeholder id "icon" matches the single key of the map built below,
                    // which is how the text and the IconProvider are linked.
                    Painter.r(builder, "icon", "icon");
                    builder.append(")");
                    AnnotatedText text = builder.build();
                    // Collections.singletonMap returns an immutable one-entry map, so render
                    // cannot add or replace entries in it.
                    Map map = Collections.singletonMap("icon", this.iconProvider);
                    map.getClass();

                    // Apart from the text and the map, this call passes zero, null or false for
                    // the optional values, followed by the fixed numbers 1572864 and 458750. The
                    // mode 1 branch uses the same arguments.
                    SettingItemRow.render(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, map, null, null, composer, 0, 1572864, 458750);
                } else {
                    composer.R();
                }

                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    AnnotatedBuilder builder = new AnnotatedBuilder();
                    // This text is assembled in four appends: the part before the icon, the part
                    // after it ending with a blank line, then two more lines separated by "\n".
                    builder.append("\u5f53\u901a\u8fc7\u8c03\u6574\u65f6\u957f\u6765\u8ba1\u7b97\u5f00\u59cb/\u7ed3\u675f\u65f6\u95f4\u65f6\uff0c\u9700\u8981\u901a\u8fc7\u9501\u5b9a(");
                    Painter.r(builder, "icon", "icon");
                    builder.append(")\u67d0\u4e2a\u65f6\u95f4\u7c7b\u578b\uff0c\u4ece\u800c\u8ba1\u7b97\u53e6\u4e00\u4e2a\u65f6\u95f4\u3002\n\n");
                    builder.append("\u5f00\u59cb\u65f6\u95f4 = \u7ed3\u675f\u65f6\u95f4(\u9501\u5b9a) - \u65f6\u957f \n");
                    builder.append("\u7ed3\u675f\u65f6\u95f4 = \u5f00\u59cb\u65f6\u95f4(\u9501\u5b9a) + \u65f6\u957f");
                    AnnotatedText text = builder.build();
                    Map map = Collections.singletonMap("icon", this.iconProvider);
                    map.getClass();

                    SettingItemRow.render(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, map, null, null, composer, 0, 1572864, 458750);
                } else {
                    composer.R();
                }

                return UnitValue.INSTANCE;
            }
        }
    }

}
