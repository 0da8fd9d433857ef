/*
 * Value holder for a list of time slots together with a badge, a tip, the slot holding the maximum
 * and that maximum's percentage text. It provides equals, hashCode and toString over all five
 * fields. Only badge, tip and maxSlot are required non-null at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class TimeSlotData {
    public final String badge;
    public final String tip;
    public final TimeSlot maxSlot;
    public final String maxPercent;
    public final ArrayList slots;

    public TimeSlotData(String badge, String tip, TimeSlot maxSlot, String maxPercent, ArrayList slots) {
        // Each getClass() call throws a NullPointerException early for a null badge, tip or
        // maxSlot; maxPercent and slots are stored without any check.
        badge.getClass();
        tip.getClass();
        maxSlot.getClass();
        this.badge = badge;
        this.tip = tip;
        this.maxSlot = maxSlot;
        this.maxPercent = maxPercent;
        this.slots = slots;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeSlotData)) {
            return false;
        }
        TimeSlotData otherData = (TimeSlotData) other;
        if (ComposeUtils.safeEquals(this.badge, otherData.badge) && ComposeUtils.safeEquals(this.tip, otherData.tip)) {
            // maxSlot is compared by identity, while maxPercent and slots use a null-safe equals.
            return this.maxSlot == otherData.maxSlot && Objects.equals(this.maxPercent, otherData.maxPercent) && Objects.equals(this.slots, otherData.slots);
        }
        return false;
    }

    public final int hashCode() {
        int hash = this.badge.hashCode() * 31;
        // Fields are folded in the same order equals compares them: badge, tip, maxSlot,
        // maxPercent, slots. Tip and maxPercent go through a helper given the running value and
        // 31, while maxSlot is added and the sum multiplied by 31 inline.
        int hash2 = HashUtil.hashStep(this.tip, hash, 31);
        int hash3 = (this.maxSlot.hashCode() + hash2) * 31;
        int hash4 = HashUtil.hashStep(this.maxPercent, hash3, 31);
        return this.slots.hashCode() + hash4;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeSlotData(badge=");
        sb.append(this.badge);
        sb.append(", tip=");
        sb.append(this.tip);
        sb.append(", maxSlot=");
        sb.append(this.maxSlot);
        sb.append(", maxPercent=");
        sb.append(this.maxPercent);
        sb.append(", slots=");
        sb.append(this.slots);
        sb.append(")");
        return sb.toString();
    }
}
