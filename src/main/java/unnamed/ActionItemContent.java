/*
 * Draws one small composable element chosen by an integer variant that is fixed when the object is
 * built, through a single two-argument invoke. The caller passes the Composer first and an Integer
 * of flag bits second. Each case casts both, then asks composer.O whether to emit. If it says yes,
 * the case draws a text row, an icon, placeholder content, a progress indicator, or nothing at
 * all. If it says no, the case calls composer.R instead. Every path returns UnitValue.INSTANCE, so
 * callers get no data back, and a given instance always takes the same branch.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ActionItemContent implements BinaryFunction {

    /**
     * Read by the switch on every call and never changed after construction. Values 0 to 27 pick a
     * listed case. Variant 28, any larger value and any negative value all end in the
     * progress-indicator drawing.
     */
    public final int variant;

    /**
     * Stores the variant as given with no range check. An unlisted value is not an error, because
     * invoke has a default branch.
     */
    public ActionItemContent(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fetched once so every branch can return the same shared instance.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The element is drawn only when composer.O returns true. It receives two values
                // derived from the flags: the lowest bit, and whether the two lowest bits differ
                // from 2. Flags of 2 give 0 and false, flags of 3 give 1 and true, and flags of 6
                // also give 0 and false because 6 & 3 is 2.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // A literal label with every other styling parameter left null or zero. The
                    // trailing 6, 0 and 262142 are the same in every literal-text case in this
                    // switch.
                    SettingItemRow.Text("桌面版网站", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                // On the false path nothing is drawn and composer.R is called instead. Every case
                // repeats this pairing, so a new case should keep it.
                composer.R();
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    SettingItemRow.Text("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Cases 2 to 6, 8, 15 and 27 emit nothing even when composer.O returns true. They
                // only call composer.R on the false path, so these variants produce an empty slot.
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                }
                return unitValue;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                }
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                }
                return unitValue;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                }
                return unitValue;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                }
                return unitValue;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Uses the same label as variant 9, so variants 7 and 9 render identically.
                    SettingItemRow.Text("搜索", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                }
                return unitValue;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    SettingItemRow.Text("搜索", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Variants 10 and 11 render the same label. Changing one does not change the
                    // other.
                    SettingItemRow.Text("系列名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    SettingItemRow.Text("系列名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Variants 12 and 13 render the same label.
                    SettingItemRow.Text("名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    SettingItemRow.Text("名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Draws the shared placeholder content instead of a text row, passing 6 and
                    // the composer.
                    PlaceholderContent.INSTANCE.Content(6, composer);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                }
                return unitValue;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Variants 16 and 18 render the same label.
                    SettingItemRow.Text("提示", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The label comes from a string resource looked up through the composer. This
                    // call passes 0 in the slot where the literal-text cases pass 6.
                    SettingItemRow.Text(StringResources.stringResource(R.string.vip_message, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    SettingItemRow.Text("提示", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    SettingItemRow.Text("主体模式切换成功，需要重启乐记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Same resource-backed pattern as variant 17, here reading the app name
                    // resource.
                    SettingItemRow.Text(StringResources.stringResource(R.string.app_name, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The only case that draws an icon, taken from a drawable resource, with its
                    // other arguments left null or zero.
                    ComposeUtils.IconWithLabel(R.drawable.rounded_open_in_new_24, null, null, 0L, composer, 0, 14);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    SettingItemRow.Text("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    SettingItemRow.Text("在浏览器中打开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Same label as variant 0, so variants 0 and 24 render identically.
                    SettingItemRow.Text("桌面版网站", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    SettingItemRow.Text("比如豆瓣", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The example string is only shown as a row of text; nothing here parses or
                    // opens it.
                    SettingItemRow.Text("比如：https://book.douban.com/subject/26286031", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                }
                return unitValue;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 28 draws a progress indicator with null, 0.0f and 0L arguments. The
                    // default branch below makes exactly the same call.
                    ComposeBoxes.ProgressIndicator(null, 0.0f, 0L, composer, 0, 7);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
            // Catches every variant not listed above, including negative values and values above
            // 28.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    ComposeBoxes.ProgressIndicator(null, 0.0f, 0L, composer, 0, 7);
                    return unitValue;
                }
                composer.R();
                return unitValue;
            }
        }
    }

}
