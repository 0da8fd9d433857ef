/*
 * Renders one of thirty fixed pieces of content each time g is called, choosing the branch by the
 * caseIndex given at construction. Every branch takes bits from the changed-flags integer and
 * passes them to composer.O. Only when that returns true does the branch call its helpers, such as
 * TextComposeUtils.EmptyStateMessage, g0a.b, SectionTitle, RecordRow or Spacer, with mostly fixed
 * arguments; otherwise it calls composer.R instead. Only cases 8 and 21 read the receiver
 * argument. All branches return nra.a, so callers get the same value whatever was drawn.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

/**
 * Holds no state but caseIndex, so an instance always takes the same branch, while instances with
 * different indexes share the single g implementation.
 */
public final class ComposeContent implements m44 {
    /**
     * Selects the branch in g: values 0 to 28 each have their own case, and any other value,
     * negatives included, falls to the default branch with the 保留草稿 label.
     */
    public final int caseIndex;

    public ComposeContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Casts composerArg to x54 and changedArg to Integer in every branch, so arguments of other
     * types throw ClassCastException, and a null changedArg throws NullPointerException on
     * unboxing; receiver is cast only in cases 8 and 21 and is ignored elsewhere.
     */
    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        // Cases 0, 1, 4, 5, 6, 12, 14 to 19, 24 and 25 have identical bodies calling
        // EmptyStateMessage(null, composer, 0, 7); they share no code, so a change to one must be
        // repeated in each.
        switch (caseIndex) {
            case 0: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                // The second argument is true unless bit 0x10 is set and bit 0x01 is clear: for
                // $dirty 16, 16 & 0x11 is 16, so false is passed; for 17 the masked value is 17
                // and for 0 it is 0, so true is passed; the first argument is bit 0x01 alone.
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    // Taken whenever composer.O returns false; the branch still returns nra.a, so
                    // callers cannot tell from the result whether anything was emitted.
                    composer.R();
                }
                return nra.a;
            }
            case 1: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 2: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    // Unlike the plain text cases, this passes ag6.b through b76.S with 16f as the
                    // first float before handing it to SectionTitle along with the literal 套餐.
                    WorkSpecDao.SectionTitle("套餐", b76.S(ag6.b, 16f, 0f, 0f, 0f, 14), null, 0L, composer, 54, 28);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 3: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    // Builds a new RecordRowData of three literal labels on each call and reads
                    // the theme via composer.j(LocalContext.key) cast to AppTheme, so a value of
                    // another type under that key throws ClassCastException; the row style is the
                    // theme's body typography passed through h1a.a.
                    ComposeHelpers3.RecordRow(b76.S(ag6.b, 0f, 16f, 0f, 0f, 13), new RecordRowData("功能对比", "普通用户", "会员"), h1a.a(((AppTheme) composer.j(LocalContext.key)).typography.body, 0L, 0L, n04.i, null, null, 0L, 0L, null, 16777211), composer, 6, 0);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 4: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 5: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 6: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 7: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    // Emits only a spacer sized with 16f through u69.e; this case draws no text.
                    Checks.Spacer(composer, u69.e(ag6.b, 16f));
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 8: {
                zn5 $this$item = (zn5) receiver;
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                // Only when neither bit 0x2 nor 0x4 is already set does it call composer.f on the
                // receiver, recording 4 for true or 2 for false; a caller that already set one of
                // those bits skips the call.
                if (($dirty & 0x6) == 0) {
                    $dirty |= composer.f($this$item) ? 4 : 2;
                }
                // The mask here is 0x13 against 18 because the receiver bits are folded in: with
                // changedArg 16 and composer.f false, $dirty becomes 18, 18 & 0x13 is 18 and false
                // is passed; with changedArg 0 it becomes 2 and true is passed.
                if (composer.O($dirty & 0x1, ($dirty & 0x13) != 18)) {
                    // The receiver, cast to zn5 above, is combined with ag6.b through zn5.a to
                    // form the button's argument; a receiver of another type throws
                    // ClassCastException at that cast.
                    ComposeHelpers3.AddRecordButton(zn5.a($this$item, ag6.b), composer, 0);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 9: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    // Passes its own literal text with flags 6 and 6, whereas the other
                    // EmptyStateMessage cases pass null with 0 and 7.
                    TextComposeUtils.EmptyStateMessage("暂无相关资源", composer, 6, 6);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 10: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    // Same call shape as cases 11, 26, 27, 28 and the default branch: a literal
                    // label, flag 6 and mask 0x3fffe, with only the string differing.
                    g0a.b("选择封面", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 11: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    g0a.b("选择模板", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 12: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 13: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    // Emits five elements in this order: a title, a 16f spacer, a hint-styled
                    // line, a 4f spacer and a body-styled line; reordering these calls reorders
                    // the output.
                    g0a.b("提示", b76.S(ag6.b, 24f, 0f, 0f, 0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.j(LocalContext.key)).typography.title, composer, 54, 0, 131068);
                    Checks.Spacer(composer, u69.e(ag6.b, 16f));
                    // The theme is read from composer.j again before each styled line rather than
                    // once, and the title, hint and body styles come from separate typography
                    // fields.
                    h1a hint = ((AppTheme) composer.j(LocalContext.key)).typography.hint;
                    g0a.b("1.按标签搜索", b76.S(ag6.b, 24f, 0f, 0f, 0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hint, composer, 54, 0, 131068);
                    Checks.Spacer(composer, u69.e(ag6.b, 4f));
                    h1a body = ((AppTheme) composer.j(LocalContext.key)).typography.body;
                    g0a.b("多个标签请用英文逗号(,)分隔", b76.S(ag6.b, 24f, 0f, 0f, 0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 54, 0, 131068);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 14: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 15: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 16: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 17: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 18: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 19: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 20: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    // Cases 20, 22 and 23 get their text from an R.string id through ge3.N and
                    // pass 0 where the literal-string cases pass 6.
                    g0a.b(ge3.N(R.string.account_delete_account, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 21: {
                l99 item = (l99) receiver;
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                // Same receiver bit folding as case 8, here with the receiver cast to l99.
                if (($dirty & 0x6) == 0) {
                    $dirty |= composer.f(item) ? 4 : 2;
                }
                if (composer.O($dirty & 0x1, ($dirty & 0x13) != 18)) {
                    // Forwards only bits 0x2, 0x4 and 0x8 of the updated flags, so pm3.v sees
                    // whether composer.f gave 4 or 2 but not bits 0x01 or 0x10.
                    pm3.v(item, null, null, 0L, 0L, 0L, 0L, 0L, composer, $dirty & 0xe, 510);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 22: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    g0a.b(ge3.N(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 23: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    g0a.b(ge3.N(R.string.done, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 24: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 25: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    TextComposeUtils.EmptyStateMessage(null, composer, 0, 7);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 26: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    g0a.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 27: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    g0a.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            case 28: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    g0a.b("重新加载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.R();
                }
                return nra.a;
            }
            default: {
                x54 composer = (x54) composerArg;
                int $dirty = (Integer) changedArg;
                if (composer.O($dirty & 0x1, ($dirty & 0x11) != 16)) {
                    // Reached for every caseIndex outside 0 to 28.
                    g0a.b("保留草稿", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.R();
                }
                return nra.a;
            }
        }
    }
}
