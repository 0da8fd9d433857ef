/*
 * Acts as a two-argument function that draws one fixed piece of UI chosen by caseIndex, wiring the
 * stored callback in as the click action. Each call casts its arguments to a Composer and an
 * Integer, then passes the low bit and a low-two-bits check to composer.O. When O returns true the
 * branch draws; otherwise it calls skipToGroupEnd. Every branch returns UnitValue.INSTANCE. Titles
 * come either from string resources looked up through the composer or from literal strings.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

// One composable slot per caseIndex: top bars, navigation icons and action buttons that share a click callback.
public final class MenuContentLambda implements BinaryFunction {
    /**
     * Selects the branch in invoke. Values 0 through 28 have their own cases; any other value,
     * including negatives, falls to the default cancel label.
     */
    public final int caseIndex;
    /**
     * The same click action is used by every branch. Case 5 wraps it in a CallbackContentLambda
     * instead of passing it directly.
     */
    public final ActionCallback2 callback;

    public MenuContentLambda(int i, ActionCallback2 actionCallback2) {
        this.caseIndex = i;
        this.callback = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Never reassigned, so each "? true : z" below reduces to the plain (intValue & 3) != 2
        // test.
        boolean z = false;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Example: intValue 2 passes 0 and false to composer.O, while intValue 3 passes 1
                // and true. When O returns false, nothing is drawn and only skipToGroupEnd runs.
                if (composer.O(1 & intValue, (intValue & 3) != 2)) {
                    // The about title uses the back-arrow icon. Bars with resource titles pass 0
                    // and 90 as the last two arguments.
                    TopBars.topBar(StringResources.getStringResource(R.string.about, composer), null, R.drawable.rounded_arrow_back_24, null, null, this.callback, null, composer, 0, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2)) {
                    // This is the only bar with the "Close" content description, and it passes
                    // 3072 and 82 instead of the usual final values.
                    TopBars.topBar(StringResources.getStringResource(R.string.add_relevant_subject, composer), null, R.drawable.rounded_close_24, "Close", null, this.callback, null, composer, 3072, 82);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // A literal title with the close icon; bars with literal titles pass 6 and 90
                    // as the last two arguments.
                    TopBars.topBar("\u6dfb\u52a0\u5f71\u7247\u96c6\u6570", null, R.drawable.rounded_close_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // A literal title with the back-arrow icon.
                    TopBars.topBar("\u66f4\u65b0\u65e5\u5fd7", null, R.drawable.rounded_arrow_back_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // The same literal title with the back arrow reappears in cases 13, 21 and 22.
                    TopBars.topBar("\u7ec4\u4ef6\u8bbe\u7f6e", null, R.drawable.rounded_arrow_back_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // Index 1 selects the CallbackContentLambda branch that receives this
                    // callback.
                    CallbackContentLambda contentLambda = new CallbackContentLambda(1, this.callback);
                    // The lambda is wrapped through ComposableFactory.rememberComposableLambda
                    // under the fixed key 1837054719 and passed to DefaultContent, with every
                    // other parameter left null or zero.
                    ComposeUiHelpers.DefaultContent(null, 0L, 0L, null, null, ComposableFactory.rememberComposableLambda(1837054719, contentLambda, composer), composer, 1572864, 63);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // The export data title with the back-arrow icon.
                    TopBars.topBar(StringResources.getStringResource(R.string.export_data, composer), null, R.drawable.rounded_arrow_back_24, null, null, this.callback, null, composer, 0, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // A literal title with the close icon.
                    TopBars.topBar("\u641c\u7d22\u5f71\u7247", null, R.drawable.rounded_close_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // The book excerpt title with the back-arrow icon.
                    TopBars.topBar(StringResources.getStringResource(R.string.book_excerpt, composer), null, R.drawable.rounded_arrow_back_24, null, null, this.callback, null, composer, 0, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // Passes an empty string as the title, with the close icon.
                    TopBars.topBar("", null, R.drawable.rounded_close_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // Draws only an icon button, not a full bar: the back arrow with the "go back"
                    // description. Case 19 is identical.
                    TopBars.iconButton(R.drawable.rounded_arrow_back_24, 24576, 44, 0L, this.callback, composer, null, "go back", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // A literal title with the close icon.
                    TopBars.topBar("\u7b5b\u9009", null, R.drawable.rounded_close_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // A literal title with the close icon.
                    TopBars.topBar("\u6dfb\u52a0\u56fe\u4e66", null, R.drawable.rounded_close_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // The same literal title and back arrow as case 4.
                    TopBars.topBar("\u7ec4\u4ef6\u8bbe\u7f6e", null, R.drawable.rounded_arrow_back_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // The icon button is sized 32 from Modifier2.INSTANCE, and
                    // IconContents.content is drawn inside it.
                    ComposeBoxes.iconButton(this.callback, SizeModifiers.size(Modifier2.INSTANCE, 32.0F), false, null, null, IconContents.content, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // A literal title with the close icon.
                    TopBars.topBar("\u7f16\u8f91\u76ee\u5f55", null, R.drawable.rounded_close_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Written as "== 2 ? false : true", which is the same test the other branches use.
                if (composer.O(1 & intValue, (intValue & 3) == 2 ? false : true)) {
                    // A literal title with the close icon.
                    TopBars.topBar("\u65b0\u5efa\u76ee\u5f55", null, R.drawable.rounded_close_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // Uses the close drawable but keeps the "go back" description used by cases 10
                    // and 19.
                    TopBars.iconButton(R.drawable.rounded_close_24, 24576, 44, 0L, this.callback, composer, null, "go back", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // Draws through DrawCounter with the add drawable, with the callback as the
                    // first argument.
                    ComposeHelpers2.DrawCounter(this.callback, null, R.drawable.rounded_add_24, 0L, 0L, null, composer, 0, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // Identical to case 10.
                    TopBars.iconButton(R.drawable.rounded_arrow_back_24, 24576, 44, 0L, this.callback, composer, null, "go back", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // Builds a modifier from Modifier2.INSTANCE with 8.0F as the third padding
                    // value and 0 for the rest.
                    UiModifier modifier = ModifierFactory.paddingWithDefaults(Modifier2.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    // The filter-list drawable is shown through showLabeledItem with the padded
                    // modifier and the callback.
                    ComposeUtils4.showLabeledItem(R.drawable.rounded_filter_list_24, 6, 44, 0L, this.callback, composer, modifier, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // The same literal title and back arrow as case 4.
                    TopBars.topBar("\u7ec4\u4ef6\u8bbe\u7f6e", null, R.drawable.rounded_arrow_back_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // The same literal title and back arrow as case 4.
                    TopBars.topBar("\u7ec4\u4ef6\u8bbe\u7f6e", null, R.drawable.rounded_arrow_back_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // The contribution log title with the back-arrow icon.
                    TopBars.topBar(StringResources.getStringResource(R.string.contribute_log, composer), null, R.drawable.rounded_arrow_back_24, null, null, this.callback, null, composer, 0, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // The contributor title with the back-arrow icon.
                    TopBars.topBar(StringResources.getStringResource(R.string.contributor, composer), null, R.drawable.rounded_arrow_back_24, null, null, this.callback, null, composer, 0, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // A literal title with the close icon.
                    TopBars.topBar("\u9009\u62e9\u5c01\u9762\u6a21\u677f", null, R.drawable.rounded_close_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // Draws a literal label through DrawTitle, passing 6 where the resource labels
                    // in case 28 and the default pass 0.
                    ComposeHelpers2.DrawTitle(6, 124, 0L, this.callback, composer, null, "\u53d6\u6d88", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // A literal title with the back-arrow icon.
                    TopBars.topBar("\u98ce\u9669\u544a\u77e5", null, R.drawable.rounded_arrow_back_24, null, null, this.callback, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // The settings label is resolved during composition, then drawn through
                    // DrawTitle with the callback.
                    String settingsLabel = StringResources.getStringResource(R.string.go_to_settings, composer);
                    ActionCallback2 onClick = this.callback;
                    ComposeHelpers2.DrawTitle(0, 124, 0L, onClick, composer, null, settingsLabel, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                    // This branch serves index 29 and every unlisted index, drawing the cancel
                    // resource label.
                    String cancelLabel = StringResources.getStringResource(R.string.cancel, composer);
                    ActionCallback2 onClick = this.callback;
                    ComposeHelpers2.DrawTitle(0, 124, 0L, onClick, composer, null, cancelLabel, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
