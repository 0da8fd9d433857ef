/*
 * Two-argument content function whose kind decides what is drawn for an optional integer value.
 * Each branch reads its second argument as change flags and asks the composer whether to execute.
 * When it should, kind 0 calls ImageWithLabel with an empty label if value is set and opens an
 * empty group if not, while every other kind passes value to DrawCaption. When it should not, the
 * group is skipped, and every branch returns the unit value.
 */
package unnamed;

public final class NullableSlotContent implements BinaryFunction {
    public final int kind;
    public final Integer value;

    public NullableSlotContent(int i, Integer num) {
        this.kind = i;
        this.value = num;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composer, Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        Integer value = this.value;
        switch (this.kind) {
            case 0: {
                UiComposer composer2 = (UiComposer) composer;
                int intValue = (Integer) obj;
                // Bit 0 and whether the low two bits differ from 2 go to shouldExecute; for
                // example, flags 2 pass 0 and false.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (value != null) {
                        // Both the set and the null paths open and close a group, so the
                        // composer's group structure matches whichever path runs.
                        composer2.startGroup(615013327);
                        ComposeUtils.ImageWithLabel(value, null, "", 0L, composer2, 384, 10);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(615151711);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer3 = (UiComposer) composer;
                int intValue = (Integer) obj;
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // DrawCaption receives value even when it is null.
                    ComposeHelpers2.DrawCaption(value, null, 0L, composer3, 0, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind other than 0 and 1 takes this branch, which behaves exactly like kind 1.
            default: {
                UiComposer composer4 = (UiComposer) composer;
                int intValue = (Integer) obj;
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeHelpers2.DrawCaption(value, null, 0L, composer4, 0, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
