/*
 * Two-argument callback whose branch is chosen by the kind it was built with. Each call casts the
 * first argument to a Composer and the second to an Integer of change bits. It computes that
 * Integer's lowest bit and whether its two lowest bits are anything other than binary 10, then
 * asks the composer through shouldExecute whether to run. If the composer agrees, it renders the
 * held content through ImageComponent.render with nulls for the two middle arguments; otherwise it
 * calls skipToGroupEnd. Kinds 3, 6, 7 and 11 pass 0 as the first trailing int, and every other
 * kind passes 6. The second trailing int is always 6.
 */
package unnamed;

public final class ComposeBlockLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Any value outside 0 to 28, negatives included, falls to
     * the default branch, which behaves like kind 0.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of every render call, whatever the kind.
     */
    public final CoroutineScope2 content;

    /**
     * Takes content before kind. No range check is made on kind, so any int is accepted.
     */
    public ComposeBlockLambda(CoroutineScope2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Needs composerObj to be a Composer and changed to be a non-null Integer; a null changed
     * fails on unboxing, and other types fail the casts. Returns UnitValue.INSTANCE from every
     * branch.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // Scratch values shared by all branches, recomputed from changed in each one.
        int mask;
        int value;
        boolean condition;
        Composer composer = (Composer)composerObj;

        switch (this.kind) {
            // Kind 0. For changed = 2 the bits give mask 0 and condition false, and both are
            // handed to shouldExecute.
            case 0:
                value = (Integer)changed;

                // Lowest bit of changed: 5 gives 1 and 4 gives 0.
                mask = value & 1;
                // False only when the two low bits are exactly binary 10, as for 2, 6 or 10.
                // Values 0 and 3 give true.
                condition = (value & 3) != 2;
                // Renders only when the composer reports the block should run; this kind uses 6
                // and 6 as the trailing ints.
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    // Taken when shouldExecute returns false, so no render call is made on this
                    // invocation.
                    composer.skipToGroupEnd();
                }
                break;

            // Kind 1 takes the same steps and arguments as kind 0. For changed = 3 it gives mask 1
            // and condition true.
            case 1:
                value = (Integer)changed;

                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Kind 2 is identical to kind 0. For changed = 1 it gives mask 1 and condition true.
            case 2:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Kind 3 differs from kinds 0 to 2 only in passing 0 rather than 6 as the first
            // trailing int to render.
            case 3:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    // The first trailing int is 0 here, while the second stays 6.
                    ImageComponent.render(this.content, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Kind 4 matches kind 0. For changed = 0 it gives mask 0 and condition true, since 0 &
            // 3 is 0.
            case 4:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Kind 5 matches kind 0. For changed = 6 it gives mask 0, and since 6 & 3 is 2,
            // condition false.
            case 5:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Kind 6, like kind 3, renders with 0 and 6 instead of 6 and 6.
            case 6:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Kind 7 is the third kind, after 3 and 6, that passes 0 as the first trailing int.
            case 7:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Kind 8 goes back to 6 and 6. For changed = 7 it gives mask 1, and since 7 & 3 is 3,
            // condition true.
            case 8:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Kind 9 matches kind 0. For changed = 9 the low bits are 01, giving mask 1 and
            // condition true.
            case 9:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Kind 10 matches kind 0. For changed = 10 the low bits are 10, so mask is 0 and
            // condition false.
            case 10:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Kind 11 is the last kind passing 0 as the first trailing int, matching kinds 3, 6
            // and 7.
            case 11:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Every kind from 12 to 28 renders with 6 and 6. For changed = 12 this kind gives mask
            // 0 and condition true.
            case 12:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Same as kind 12. For changed = 13 it gives mask 1 and condition true, since 13 & 3
            // is 1.
            case 13:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Same as kind 12. For changed = 14 the value ends in binary 10, so mask is 0 and
            // condition false.
            case 14:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Same as kind 12. For changed = 15 it gives mask 1 and condition true, since 15 & 3
            // is 3.
            case 15:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Same as kind 12. For changed = 16 it gives mask 0 and condition true, since 16 & 3
            // is 0.
            case 16:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // For changed = 17: mask 1, low two bits 01, condition true.
            case 17:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // For changed = 18: mask 0, low two bits 10, condition false.
            case 18:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // For changed = 19: mask 1, low two bits 11, condition true.
            case 19:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // For changed = 20: mask 0, low two bits 00, condition true.
            case 20:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Same render arguments as kind 12. A non-Integer changed fails the cast here just as
            // in every other kind.
            case 21:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // For changed = 22: 22 & 1 is 0 and 22 & 3 is 2, giving mask 0 and condition false.
            case 22:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // For changed = 23: mask 1, and since 23 & 3 is 3, condition true.
            case 23:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // A null changed fails on unboxing before shouldExecute is reached.
            case 24:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // For changed = 25: mask 1 and condition true, since 25 & 3 is 1.
            case 25:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // For changed = 26: mask 0 and condition false, since 26 & 3 is 2.
            case 26:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // For changed = 27: mask 1 and condition true, since 27 & 3 is 3.
            case 27:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Highest explicit kind. For changed = 28 it gives mask 0 and condition true, since 28
            // & 3 is 0.
            case 28:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            // Reached for any kind below 0 or above 28. It renders with 6 and 6, like kind 0.
            default:
                value = (Integer)changed;
                
                mask = value & 1;
                condition = (value & 3) != 2;
                if (composer.shouldExecute(mask, condition)) {
                    ImageComponent.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
        }

        // Returned after every branch, whether the content was rendered or the group was skipped.
        return UnitValue.INSTANCE;
    }
}
