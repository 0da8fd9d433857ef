/*
 * Picks, by caseIndex, one of thirty UI blocks to emit when invoked with an x54 and an Integer,
 * and passes the stored callback into that block as its action or content. Most branches first
 * call the x54's O method with two flags taken from the low bits of the Integer, and build the
 * block only when O returns true; otherwise they make a static no-argument call instead. Cases 9
 * and 27 keep a wrapper around the callback through the x54's L and i0 methods, and reuse it
 * unless f returns true or L yields ComposeDefaults2.emptyMarker. Every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ComposeContent2 implements BinaryFunction {
    /**
     * Values 0 to 28 have their own case in invoke, and any other value, negative included, takes
     * the default branch.
     */
    public final int caseIndex;
    /**
     * This is the action given to each block; cases 9 and 27 store a wrapper built from it, and
     * case 14 passes it into a SearchBarContent lambda.
     */
    public final ActionCallback2 content;

    public ComposeContent2(int caseIndex, ActionCallback2 actionCallback2) {
        this.caseIndex = caseIndex;
        this.content = actionCallback2;
    }

    // The first argument is ignored.
    public ComposeContent2(int ignored, int caseIndex, ActionCallback2 actionCallback2) {
        this.caseIndex = caseIndex;
        this.content = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int value;
        switch (this.caseIndex) {
            case 0:
                x54 cpr = (x54) obj;
                value = ((Integer) obj2).intValue();
                // value & 1 passes bit 0 as an int, and (value & 3) != 2 is false only when the
                // low two bits are exactly 10; value 2 gives O(0, false), value 3 gives O(1, true)
                // and value 6 gives O(0, false).
                if (cpr.O(value & 1, (value & 3) != 2)) {
                    v82 lambda = ComposableHelpersKt.pageLoadAction;
                    // Cases 0, 1 and 3 pass the same arguments, 805306368 and 510 included, and
                    // differ only in which ComposableHelpersKt lambda they take.
                    hdc.r(this.content, null, false, null, null, null, lambda, cpr, 805306368, 510);
                } else {
                    // Every guarded branch uses this same static call when O returns false, so in
                    // that case the block is not built.
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 1:
                x54 cpr2 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr2.O(value & 1, (value & 3) != 2)) {
                    v82 lambda2 = ComposableHelpersKt.clickAction;
                    hdc.r(this.content, null, false, null, null, null, lambda2, cpr2, 805306368, 510);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 2:
                x54 cpr3 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr3.O(value & 1, (value & 3) != 2)) {
                    // Case 2 does not read a stored lambda; it requests one from
                    // ComposableFactory.composableLambda, built from a ContentLambdaProvider with
                    // argument 25 and the x54.
                    v82 rememberedLambda = ComposableFactory.composableLambda(-217916582, new ContentLambdaProvider(25), cpr3);
                    hdc.r(this.content, null, false, null, null, null, rememberedLambda, cpr3, 805306368, 510);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 3:
                x54 cpr4 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr4.O(value & 1, (value & 3) != 2)) {
                    v82 lambda3 = ComposableHelpersKt.selectAction;
                    hdc.r(this.content, null, false, null, null, null, lambda3, cpr4, 805306368, 510);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 4:
                x54 cpr5 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr5.O(value & 1, (value & 3) != 2)) {
                    // Cases 4, 15, 16, 19, 22 and 23 pass a literal title, the back-arrow drawable
                    // and content as the sixth argument, with 6 and 90 as the trailing ints.
                    ok3.e("发现", null, Integer.valueOf(R.drawable.rounded_arrow_back_24), null, null, this.content, null, cpr5, 6, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 5:
                x54 cpr6 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr6.O(value & 1, (value & 3) != 2)) {
                    final Rule ruleValue = SizeModifiers.size(Modifier2.companion, 32.0f);
                    v82 iconContent = ComposableFactory.iconButtonContent;
                    // ContentBox gets content first, then Modifier2.companion sized to 32.0f, and
                    // ComposableFactory.iconButtonContent as its inner block.
                    ComposeBoxes.ContentBox(this.content, ruleValue, false, null, null, iconContent, cpr6, 1572912, 60);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 6:
                x54 cpr7 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr7.O(value & 1, (value & 3) != 2)) {
                    // Cases 6, 10 and 18 read the title through StringResources.getString with the
                    // x54 and pass 0 where the literal-title cases pass 6.
                    ok3.e(StringResources.getString(R.string.edit_profile, cpr7), null, Integer.valueOf(R.drawable.rounded_arrow_back_24), null, null, this.content, null, cpr7, 0, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 7:
                x54 cpr8 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr8.O(value & 1, (value & 3) != 2)) {
                    // content goes into k4c.x along with Modifier2.companion and true, and the
                    // result becomes the modifier of an IconWithLabel that uses the expand-all
                    // drawable.
                    ComposeUtils.IconWithLabel(R.drawable.rounded_expand_all, k4c.x(Modifier2.companion, true, null, null, this.content, 14), null, 0L, cpr8, 0, 12);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 8:
                x54 cpr9 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr9.O(value & 1, (value & 3) != 2)) {
                    // Cases 8 and 25 make the identical ok3.b call with the back-arrow drawable,
                    // content as the action and the "go back" label.
                    ok3.b(R.drawable.rounded_arrow_back_24, 24576, 44, 0L, this.content, cpr9, null, "go back", false);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 9:
                x54 cpr10 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr10.O(value & 1, (value & 3) != 2)) {
                    // If f returns true or L returns ComposeDefaults2.emptyMarker, a new
                    // Callback2(29, content) is built and passed to i0. Otherwise whatever L
                    // returns is reused and cast to ActionCallback2, and the cast throws if it is
                    // anything else.
                    boolean aInt = cpr10.f(this.content);
                    Object rememberedValue = cpr10.L();
                    if (aInt || rememberedValue == ComposeDefaults2.emptyMarker) {
                        rememberedValue = new Callback2(29, this.content);
                        cpr10.i0(rememberedValue);
                    }
                    // Here the stored wrapper, not content itself, goes into k4c.x, with false and
                    // 15 where case 7 passes true and 14.
                    ComposeUtils.IconWithLabel(R.drawable.rounded_close_24, k4c.x(Modifier2.companion, false, null, null, (ActionCallback2) rememberedValue, 15), null, 0L, cpr10, 0, 12);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 10:
                x54 cpr11 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr11.O(value & 1, (value & 3) != 2)) {
                    ok3.e(StringResources.getString(R.string.feedback, cpr11), null, Integer.valueOf(R.drawable.rounded_arrow_back_24), null, null, this.content, null, cpr11, 0, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 11:
                x54 cpr12 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr12.O(value & 1, (value & 3) != 2)) {
                    // Cases 11, 13 and 28 add a fourth string, "go back" or "Close", and pass 3072
                    // and 82 where the three-string cases pass 0 or 6 and 90.
                    ok3.e(StringResources.getString(R.string.genre, cpr12), null, Integer.valueOf(R.drawable.rounded_arrow_back_24), "go back", null, this.content, null, cpr12, 3072, 82);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 12:
                x54 cpr13 = (x54) obj;
                ((Integer) obj2).intValue();
                // Cases 12 and 17 skip the O check. The Integer is unboxed but its value is not
                // used, so a non-Integer or null obj2 still throws, and content goes straight to
                // the callee with key 7 here and key 1 in case 17.
                FlowCollectorHelper.collectEffect(this.content, cpr13, ComposeKeys.keyFor(7));
                return UnitValue.INSTANCE;
            case 13:
                x54 cpr14 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr14.O(value & 1, (value & 3) != 2)) {
                    ok3.e(StringResources.getString(R.string.import_book_excerpt, cpr14), null, Integer.valueOf(R.drawable.rounded_arrow_back_24), "Close", null, this.content, null, cpr14, 3072, 82);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 14:
                x54 cpr15 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr15.O(value & 1, (value & 3) != 2)) {
                    // No icon or action is passed directly; content is used only inside a
                    // SearchBarContent(8, content) lambda from ComposableFactory.composableLambda,
                    // given as the seventh argument.
                    ok3.e("", null, null, null, null, null, ComposableFactory.composableLambda(1489145159, new SearchBarContent(8, this.content), cpr15), cpr15, 1572870, 62);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 15:
                x54 cpr16 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr16.O(value & 1, (value & 3) != 2)) {
                    ok3.e("会员", null, Integer.valueOf(R.drawable.rounded_arrow_back_24), null, null, this.content, null, cpr16, 6, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 16:
                x54 cpr17 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr17.O(value & 1, (value & 3) != 2)) {
                    ok3.e("成就统计", null, Integer.valueOf(R.drawable.rounded_arrow_back_24), null, null, this.content, null, cpr17, 6, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 17:
                x54 cpr18 = (x54) obj;
                ((Integer) obj2).intValue();
                int currentCompositeKeyHash = ComposeKeys.keyFor(1);
                Bookshelf.BookshelfContent(this.content, cpr18, currentCompositeKeyHash);
                return UnitValue.INSTANCE;
            case 18:
                x54 cpr19 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr19.O(value & 1, (value & 3) != 2)) {
                    ok3.e(StringResources.getString(R.string.my_follow, cpr19), null, Integer.valueOf(R.drawable.rounded_arrow_back_24), null, null, this.content, null, cpr19, 0, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 19:
                x54 cpr20 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr20.O(value & 1, (value & 3) != 2)) {
                    ok3.e("我的榜单", null, Integer.valueOf(R.drawable.rounded_arrow_back_24), null, null, this.content, null, cpr20, 6, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 20:
                final x54 cpr21 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr21.O(value & 1, (value & 3) != 2)) {
                    // Cases 20 and 21 draw the same DrawTitle button with content as its action,
                    // and the label is agree_and_continue here and disagree in case 21.
                    AppButtons.DrawTitle(0, 124, 0L, this.content, cpr21, null, StringResources.getString(R.string.agree_and_continue, cpr21), false);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 21:
                x54 cpr22 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr22.O(value & 1, (value & 3) != 2)) {
                    AppButtons.DrawTitle(0, 124, 0L, this.content, cpr22, null, StringResources.getString(R.string.disagree, cpr22), false);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 22:
                x54 cpr23 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr23.O(value & 1, (value & 3) != 2)) {
                    ok3.e("", null, Integer.valueOf(R.drawable.rounded_arrow_back_24), null, null, this.content, null, cpr23, 6, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 23:
                x54 cpr24 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr24.O(value & 1, (value & 3) != 2)) {
                    ok3.e("", null, Integer.valueOf(R.drawable.rounded_arrow_back_24), null, null, this.content, null, cpr24, 6, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 24:
                x54 cpr25 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr25.O(value & 1, (value & 3) != 2)) {
                    // DrawCounter gets content as its action, the add drawable and the "add new
                    // review" label.
                    AppButtons.DrawCounter(this.content, null, Integer.valueOf(R.drawable.rounded_add_24), 0L, 0L, "add new review", cpr25, 196608, 26);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 25:
                final x54 cpr26 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr26.O(value & 1, (value & 3) != 2)) {
                    ok3.b(R.drawable.rounded_arrow_back_24, 24576, 44, 0L, this.content, cpr26, null, "go back", false);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 26:
                x54 cpr27 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr27.O(value & 1, (value & 3) != 2)) {
                    // Case 26 and the default branch use the close drawable instead of the back
                    // arrow, with a literal title and content as the action.
                    ok3.e("选择图书", null, Integer.valueOf(R.drawable.rounded_close_24), null, null, this.content, null, cpr27, 6, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 27:
                x54 cpr28 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr28.O(value & 1, (value & 3) != 2)) {
                    Integer numValue = Integer.valueOf(R.drawable.rounded_close_24);
                    // This uses the same stored-wrapper scheme as case 9, but the wrapper is a
                    // SearchClickHandler(17, content) and it replaces content as the sixth
                    // argument of ok3.e.
                    boolean aInt2 = cpr28.f(this.content);
                    Object rememberedValue2 = cpr28.L();
                    if (aInt2 || rememberedValue2 == ComposeDefaults2.emptyMarker) {
                        rememberedValue2 = new SearchClickHandler(17, this.content);
                        cpr28.i0(rememberedValue2);
                    }
                    ok3.e("搜索", null, numValue, "Close", null, (ActionCallback2) rememberedValue2, null, cpr28, 3078, 82);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            case 28:
                x54 cpr29 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr29.O(value & 1, (value & 3) != 2)) {
                    ok3.e(StringResources.getString(R.string.search_series, cpr29), null, Integer.valueOf(R.drawable.rounded_arrow_back_24), "Close", null, this.content, null, cpr29, 3072, 82);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
            // Besides caseIndex 29, any out-of-range value such as -1 or 40 also ends up here.
            default:
                x54 cpr30 = (x54) obj;
                value = ((Integer) obj2).intValue();
                if (cpr30.O(value & 1, (value & 3) != 2)) {
                    ok3.e("搜索影片", null, Integer.valueOf(R.drawable.rounded_close_24), null, null, this.content, null, cpr30, 6, 90);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return UnitValue.INSTANCE;
        }
    }
}
