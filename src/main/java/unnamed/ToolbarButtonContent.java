/*
 * Renders one of twenty-two toolbar pieces, chosen by index, as a two-argument composable lambda,
 * with a shared ActionCallback2 as the click action. invoke casts its first argument to Composer
 * and its second to an Integer of change flags. Each branch then either draws its piece or calls
 * skipToGroupEnd when shouldExecute declines. Most branches draw a title bar with a close or back
 * icon; others draw a bare icon button, a card surface or a send icon. Every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ToolbarButtonContent implements BinaryFunction {
    /**
     * index picks the switch branch; values outside 0 to 20, including negatives, fall to the
     * default branch.
     */
    public final int index;
    /**
     * action is passed unchanged as the click handler, except in cases 7 and 8, which wrap it
     * first.
     */
    public final ActionCallback2 action;

    @Override
    public final Object invoke(Object obj, Object flags) {
        // Each case body casts its own arguments, so a first argument that is not a Composer, or
        // flags that are not an Integer, fail with ClassCastException inside the chosen branch.
        int i = this.index;
        ActionCallback2 actionCallback2 = this.action;
        // The same unit instance is returned from every branch, so callers receive no drawing
        // result.
        UnitValue unitValue = UnitValue.INSTANCE;
        // otherwise is never reassigned, so the second shouldExecute argument is true unless the
        // low two flag bits equal 2.
        boolean otherwise = false;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // For flags 2 the call becomes shouldExecute(0, false); for flags 3 it becomes
                // shouldExecute(1, true). The first argument is always bit 0 of flags.
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Case 0 draws a fixed Chinese title with the close icon and the shared
                    // action.
                    FragmentViewModelLazyKt.IconTitleBar("搜索影片", null, R.drawable.rounded_close_24, null, null, actionCallback2, null, composer, 6, 90);
                } else {
                    // skipToGroupEnd moves past this group without drawing anything new.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Cases 1 and 9 draw the identical title bar.
                    FragmentViewModelLazyKt.IconTitleBar("选择影片", null, R.drawable.rounded_close_24, null, null, actionCallback2, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Cases 2 and 3 are identical: the same fixed title with the close icon.
                    FragmentViewModelLazyKt.IconTitleBar("添加图书", null, R.drawable.rounded_close_24, null, null, actionCallback2, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    FragmentViewModelLazyKt.IconTitleBar("添加图书", null, R.drawable.rounded_close_24, null, null, actionCallback2, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Case 4 reads its title from the settings string resource through the
                    // composer and uses the back icon instead of close. Like cases 14 and 15, it
                    // passes 0 where the literal-title cases pass 6.
                    FragmentViewModelLazyKt.IconTitleBar(StringResources.getString(R.string.settings, composer), null, R.drawable.rounded_arrow_back_24, null, null, actionCallback2, null, composer, 0, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Case 5 draws only a back icon button. It passes null where cases 11, 12, 13,
                    // 16 and 17 pass a label string.
                    FragmentViewModelLazyKt.ActionIcon(R.drawable.rounded_arrow_back_24, 0, 60, 0, actionCallback2, composer, null, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Case 6 wraps the fixed AlignmentKey.lambdaContent in a card surface whose
                    // click action is the raw callback.
                    ContentLambda content = AlignmentKey.lambdaContent;
                    ScaffoldKt.CardSurfaceWithDefaults(actionCallback2, null, false, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Case 7 remembers an IndexedAction(12, action) so recompositions reuse one
                    // wrapper. The wrapper is rebuilt only when changed() reports a different
                    // action or the slot still holds MonotonicClockImpl.Key.
                    boolean changed = composer.changed(actionCallback2);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == MonotonicClockImpl.Key) {
                        remembered = new IndexedAction(12, actionCallback2);
                        // Storing the new wrapper keeps the next composition from rebuilding it
                        // while the action stays the same.
                        composer.updateRememberedValue(remembered);
                    }
                    ScaffoldKt.CardSurfaceWithDefaults((ActionCallback2) remembered, null, false, null, null, null, ScaffoldKt.lambdaAction, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Case 8 follows the same remember pattern, with IndexedAction(11, action) and
                    // the subtitle content lambda.
                    boolean changed = composer.changed(actionCallback2);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == MonotonicClockImpl.Key) {
                        remembered = new IndexedAction(11, actionCallback2);
                        composer.updateRememberedValue(remembered);
                    }
                    ScaffoldKt.CardSurfaceWithDefaults((ActionCallback2) remembered, null, false, null, null, null, ScaffoldKt.lambdaSubtitle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    FragmentViewModelLazyKt.IconTitleBar("选择影片", null, R.drawable.rounded_close_24, null, null, actionCallback2, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Case 10 draws a send icon through DrawCounter, taking the action as its
                    // first argument.
                    ComposeHelpers2.DrawCounter(actionCallback2, null, R.drawable.rounded_send_24, 0L, 0L, null, composer, 0, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Case 11 draws a close icon button labelled "dismiss action mode".
                    FragmentViewModelLazyKt.ActionIcon(R.drawable.rounded_close_24, 24576, 44, 0, actionCallback2, composer, null, "dismiss action mode", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Cases 12, 13, 16 and 17 draw the same back icon button with the "go back"
                    // label.
                    FragmentViewModelLazyKt.ActionIcon(R.drawable.rounded_arrow_back_24, 24576, 44, 0, actionCallback2, composer, null, "go back", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    FragmentViewModelLazyKt.ActionIcon(R.drawable.rounded_arrow_back_24, 24576, 44, 0, actionCallback2, composer, null, "go back", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Case 14 takes its title from the videocrew string resource, with a close
                    // icon.
                    FragmentViewModelLazyKt.IconTitleBar(StringResources.getString(R.string.videocrew, composer), null, R.drawable.rounded_close_24, null, null, actionCallback2, null, composer, 0, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Case 15 takes its title from the video_excerpt resource, with a back icon.
                    FragmentViewModelLazyKt.IconTitleBar(StringResources.getString(R.string.video_excerpt, composer), null, R.drawable.rounded_arrow_back_24, null, null, actionCallback2, null, composer, 0, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    FragmentViewModelLazyKt.ActionIcon(R.drawable.rounded_arrow_back_24, 24576, 44, 0, actionCallback2, composer, null, "go back", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 17: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    FragmentViewModelLazyKt.ActionIcon(R.drawable.rounded_arrow_back_24, 24576, 44, 0, actionCallback2, composer, null, "go back", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // Cases 18, 19 and 20 each draw a different fixed Chinese title with the close
                    // icon.
                    FragmentViewModelLazyKt.IconTitleBar("筛选", null, R.drawable.rounded_close_24, null, null, actionCallback2, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 19: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    FragmentViewModelLazyKt.IconTitleBar("添加影片", null, R.drawable.rounded_close_24, null, null, actionCallback2, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 20: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    FragmentViewModelLazyKt.IconTitleBar("组件图片导出", null, R.drawable.rounded_close_24, null, null, actionCallback2, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) flags).intValue() & 1, (((Number) flags).intValue() & 3) != 2 ? true : otherwise)) {
                    // The default branch, reached for index 21 and any other unlisted value, draws
                    // its own fixed title with the close icon.
                    FragmentViewModelLazyKt.IconTitleBar("年度海报", null, R.drawable.rounded_close_24, null, null, actionCallback2, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }

    /**
     * The constructor only stores index and action; nothing is drawn until invoke runs.
     */
    public ToolbarButtonContent(int i, ActionCallback2 actionCallback2) {
        this.index = i;
        this.action = actionCallback2;
    }
}
