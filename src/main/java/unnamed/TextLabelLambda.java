/*
 * Composable two-argument lambda whose int variant selects one of thirty branches, each emitting a
 * small piece of UI. A branch draws a text label from a fixed literal or a string resource, an
 * icon or image, text inside a provided font size, or nothing at all. Every branch casts the first
 * argument to Composer and the second to an Integer of change flags, runs the same shouldExecute
 * test, and either emits its content or calls skipToGroupEnd. Each branch returns Unit, so the
 * lambda matters only for what it emits.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class TextLabelLambda implements Function2 {
    /**
     * Fixed by the caller: 0 to 28 select a numbered case, and any other value, including
     * negatives, falls through to the default label.
     */
    public final int variant;

    public TextLabelLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Content is emitted only if shouldExecute accepts bit 0 of flags and whether the
                // low two bits are not 2; for example, flags 3 gives (1, true) and flags 2 gives
                // (0, false). Cases that draw a literal pass 6 as Text's changed argument, while
                // cases that draw a resource string pass 0.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u6f14\u804c\u5458\u540d\u79f0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    // The skip branch keeps the group's recorded content in place without drawing
                    // anything new.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The text comes from a string resource looked up through the composer rather than
                // from a literal, hence changed 0 instead of 6.
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(DateParser.stringResource(R.string.book_dashboard, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Same shape as case 1, with a different string resource.
                if (composer3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(DateParser.stringResource(R.string.video_dashboard, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Literal label with the same Text call as case 0; only the string differs.
                if (composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u63d0\u793a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Resource-backed title text drawn with all other Text arguments left at their
                // passed defaults.
                if (composer5.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(DateParser.stringResource(R.string.request_permission_title, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer6 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Same shape as case 4, but with the message resource instead of the title
                // resource.
                if (composer6.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(DateParser.stringResource(R.string.request_permission_message, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer7 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Draws an image from a drawable, with a modifier from SizeModifiers.size at 16f
                // and a tint from the primary color of the ContentPadding read from
                // LocalContentAlpha; no content description is given.
                if (composer7.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ObjectsUtil.ImageWithLabel(R.drawable.rounded_add_photo_alternate_24, SizeModifiers.size(ModifierCompanion.instance, 16.0f), null, ((ContentPadding) composer7.consume(LocalContentAlpha.local)).colors.primary, composer7, 432, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer8 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Icon from a drawable, with null modifier, null description and 0L tint passed
                // explicitly, and mask values 0 and 14.
                if (composer8.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ObjectsUtil.IconWithLabel(R.drawable.rounded_filter_list_24, null, null, 0L, composer8, 0, 14);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer9 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Cases 8 to 11 are plain literal labels that differ only in their text.
                if (composer9.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u5168\u90e8", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer10 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Literal label, same call shape as case 8.
                if (composer10.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u6709\u56fe\u7247", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer11 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Literal label, same call shape as case 8.
                if (composer11.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u6709\u8bc4\u8bba", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer12 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Longer literal label; Text receives no width limit or line count here, so any
                // wrapping depends on Text's own handling.
                if (composer12.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u8bf7\u6309\u7167\u683c\u5f0f\u586b\u5199\u5185\u5bb9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer13 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Emits nothing: when shouldExecute is true the case just returns, and otherwise
                // it skips to the group end. Cases 13, 17, 22 to 25 and 27 have exactly this
                // shape.
                if (!composer13.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer14 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Empty branch, same as case 12.
                if (!composer14.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer15 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer15.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A 16 sp size is wrapped in a SizeValue and paired with the provider from
                    // LocalColorProviders into a ProvidedValue, which ProvideLocalContent applies
                    // while it draws the literal text.
                    long fontSize = DurationsKt.sp(16);
                    ContentProvider contentProvider = ((StateHolder3) composer15.consume(LocalColorProviders.current)).provider;
                    CursorUtil.ProvideLocalContent("\u5f00\u901a\u4f1a\u5458\u89e3\u9501", null, new ProvidedValue(contentProvider, new SizeValue(fontSize), null, 124), 0, composer15, 6, 10);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer16 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Literal label whose text ends in a punctuation character; it is drawn on its
                // own, with nothing after it in this branch.
                if (composer16.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u652f\u6301\u8de8\u5929\u8bb0\u5f55\uff08\u6700\u591a\u4e00\u5929\uff09\uff0c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer17 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Literal label, same call shape as case 0.
                if (composer17.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u8de8\u5929\u4f1a\u751f\u6210\u4e24\u6761\u6570\u636e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer18 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Empty branch, same as case 12.
                if (!composer18.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer18.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer19 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Literal label, same call shape as case 0.
                if (composer19.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u8f93\u5165\u4e66\u6458\u5185\u5bb9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer20 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Literal label, same call shape as case 0.
                if (composer20.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u94fe\u63a5\u5730\u5740", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer21 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The only Text case that supplies a color, the primary color from the consumed
                // ContentPadding; its final mask is 262138 instead of the 262142 used by the other
                // Text cases.
                if (composer21.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u65b0\u5efa", null, ((ContentPadding) composer21.consume(LocalContentAlpha.local)).colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262138);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer22 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Add icon with the content description "create collection" and the primary tint,
                // passing 384 and 2 as its mask values.
                if (composer22.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ObjectsUtil.IconWithLabel(R.drawable.rounded_add_24, null, "create collection", ((ContentPadding) composer22.consume(LocalContentAlpha.local)).colors.primary, composer22, 384, 2);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer23 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Empty branch, same as case 12.
                if (!composer23.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer23.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer24 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Empty branch, same as case 12.
                if (!composer24.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer24.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer25 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Empty branch, same as case 12.
                if (!composer25.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer25.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer26 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Empty branch, same as case 12.
                if (!composer26.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer26.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer27 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Literal label, same call shape as case 0.
                if (composer27.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u540d\u79f0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer28 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Empty branch, same as case 12.
                if (!composer28.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer28.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer29 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Literal label, same call shape as case 0.
                if (composer29.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u7535\u5f71\u7684\u96c6\u6570\u4e3a1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by variant 29 and by any value outside 0 to 28, so an out-of-range variant
            // still draws this label instead of failing.
            default: {
                Composer composer30 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer30.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text("\u53c8\u540d\u6216\u66fe\u7528\u540d,\u591a\u4e2a\u540d\u79f0\u8bf7\u7528\u82f1\u6587\u9017\u53f7\u5206\u5272", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
