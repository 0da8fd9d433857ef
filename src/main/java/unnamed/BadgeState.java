/*
 * Holds badge display settings as public mutable fields and writes them to a Parcel, with CREATOR,
 * built from ParcelCreator, as the reading side. Boxed fields stay null while unset, and
 * writeToParcel fixes the field order that any reader of the parcel must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeState implements Parcelable {
    public static final Parcelable.Creator<BadgeState> CREATOR = new ParcelCreator(5);
    public Integer verticalOffsetWithoutText;
    public Integer horizontalOffsetWithText;
    public Integer verticalOffsetWithText;
    public Integer additionalHorizontalOffset;
    public Integer additionalVerticalOffset;
    public Integer largeFontVerticalOffset;
    public Boolean autoAdjustToBounds;
    public Integer fixedEdge;
    public int badgeResId;
    public Integer backgroundColor;
    public Integer badgeTextColor;
    public Integer textAppearanceResId;
    public Integer withTextAppearanceResId;
    public Integer shapeAppearanceResId;
    public Integer shapeAppearanceOverlayResId;
    public Integer withTextShapeAppearanceResId;
    public String text;
    public Locale numberLocale;
    public CharSequence contentDescription;
    public CharSequence numberlessContentDescription;
    public int quantityStringsResId;
    public int overflowQuantityResId;
    public Integer gravity;
    public Integer horizontalPadding;
    public Integer verticalPadding;
    public Integer horizontalOffsetWithoutText;
    public int alpha;
    public int number;
    public int maxCharacterCount;
    public int maxNumber;
    public Boolean visible;

    /**
     * Defaults for a fresh badge: alpha 255 is the largest 8-bit alpha, the number and both limits
     * start at -2 rather than 0, and the badge starts visible.
     */
    public BadgeState() {
        this.alpha = 255;
        this.number = -2;
        this.maxCharacterCount = -2;
        this.maxNumber = -2;
        this.visible = Boolean.TRUE;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Values go in a fixed sequence: plain ints through writeInt, boxed Integer fields through
        // writeSerializable so that a null survives the round trip. Reordering, adding or removing
        // a write changes the parcel layout.
        parcel.writeInt(this.badgeResId);
        parcel.writeSerializable(this.backgroundColor);
        parcel.writeSerializable(this.badgeTextColor);
        parcel.writeSerializable(this.textAppearanceResId);
        parcel.writeSerializable(this.withTextAppearanceResId);
        parcel.writeSerializable(this.shapeAppearanceResId);
        parcel.writeSerializable(this.shapeAppearanceOverlayResId);
        parcel.writeSerializable(this.withTextShapeAppearanceResId);
        parcel.writeInt(this.alpha);
        parcel.writeString(this.text);
        parcel.writeInt(this.number);
        parcel.writeInt(this.maxCharacterCount);
        parcel.writeInt(this.maxNumber);
        // Content descriptions are flattened to plain Strings, so any styling spans in the
        // CharSequence are dropped; a null is written as a null string.
        CharSequence charSequence = this.contentDescription;
        parcel.writeString(charSequence != null ? charSequence.toString() : null);
        CharSequence charSequence2 = this.numberlessContentDescription;
        parcel.writeString(charSequence2 != null ? charSequence2.toString() : null);
        parcel.writeInt(this.quantityStringsResId);
        parcel.writeSerializable(this.gravity);
        parcel.writeSerializable(this.horizontalPadding);
        parcel.writeSerializable(this.verticalPadding);
        parcel.writeSerializable(this.horizontalOffsetWithoutText);
        parcel.writeSerializable(this.verticalOffsetWithoutText);
        parcel.writeSerializable(this.horizontalOffsetWithText);
        parcel.writeSerializable(this.verticalOffsetWithText);
        parcel.writeSerializable(this.largeFontVerticalOffset);
        parcel.writeSerializable(this.additionalHorizontalOffset);
        parcel.writeSerializable(this.additionalVerticalOffset);
        // visible, numberLocale and autoAdjustToBounds are written as serialized objects, so a
        // null Boolean stays distinct from false.
        parcel.writeSerializable(this.visible);
        parcel.writeSerializable(this.numberLocale);
        parcel.writeSerializable(this.autoAdjustToBounds);
        parcel.writeSerializable(this.fixedEdge);
    }

    // Leaves every field at its Java default.
    public BadgeState(int i) {
    }
}
