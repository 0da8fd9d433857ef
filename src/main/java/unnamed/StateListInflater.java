/*
 * Reads the item children of the current XML element into parallel arrays of state sets and
 * values, the way a state list is built. From each item it reads its first styled attribute as a
 * pixel dimension or a fraction. Its other attributes, except widthChange, become required states.
 * Arrays grow by 10 slots when full. stateSets and stateValues must be non-null before inflate is
 * called.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.tornevia.android.bookbox.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListInflater {
    public int size;
    public AnimationSpecs2 defaultState;
    public int[][] stateSets;
    public AnimationSpecs2[] stateValues;

    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Direct children of the element being read sit one level deeper than the parser's current
        // depth.
        int depth = parser.getDepth() + 1;
        while (true) {
            int next = parser.next();
            // END_DOCUMENT (1) ends the read, and so does an END_TAG (3) above child depth, which
            // closes the parent element.
            if (next == 1) {
                return;
            }
            int depth2 = parser.getDepth();
            if (depth2 < depth && next == 3) {
                return;
            }
            // Only START_TAG (2) events named item at child depth count; tags nested deeper are
            // passed over.
            if (next == 2 && depth2 <= depth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] itemAttrs = StateListAttrs.ATTRS;
                // With a theme, attribute values can resolve theme references; without one, only
                // raw resources apply.
                TypedArray obtainAttributes = theme == null ? resources.obtainAttributes(attrs, itemAttrs) : theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                TypedValue peekValue = obtainAttributes.peekValue(0);
                WeightedValue weightedValue;
                if (peekValue != null) {
                    // TYPE_DIMENSION (5) becomes whole pixels, for example 16dp at density 2
                    // becomes 32. TYPE_FRACTION (6) becomes a fraction, for example 50% becomes
                    // 0.5. Any other type, or no value, leaves null.
                    if (peekValue.type == 5) {
                        weightedValue = new WeightedValue(DimensionUnit.PIXELS, TypedValue.complexToDimensionPixelSize(peekValue.data, obtainAttributes.getResources().getDisplayMetrics()));
                    } else if (peekValue.type == 6) {
                        weightedValue = new WeightedValue(DimensionUnit.PERCENT, peekValue.getFraction(1.0f, 1.0f));
                    } else {
                        weightedValue = null;
                    }
                } else {
                    weightedValue = null;
                }
                // Recycled once the value is copied out, so the array is not used after this.
                obtainAttributes.recycle();
                int attributeCount = attrs.getAttributeCount();
                // Sized for every attribute, with i counting the ones kept; trimStateSet later
                // cuts it to i.
                int[] iArr = new int[attributeCount];
                int i = 0;
                for (int i2 = 0; i2 < attributeCount; i2++) {
                    int attributeNameResource = attrs.getAttributeNameResource(i2);
                    if (attributeNameResource != R.attr.widthChange) {
                        int i3 = i + 1;
                        // A negative id marks a state that must be false
                        if (!attrs.getAttributeBooleanValue(i2, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        iArr[i] = attributeNameResource;
                        i = i3;
                    }
                }
                int[] trimmedStateSet = StateSet.trimStateSet(iArr, i);
                AnimationSpecs2 entry = new AnimationSpecs2(18, false);
                entry.value = weightedValue;
                int i4 = this.size;
                // The first item is the default, and any later item with no states replaces it.
                if (i4 == 0 || trimmedStateSet.length == 0) {
                    this.defaultState = entry;
                }
                int[][] iArr2 = this.stateSets;
                // Growth adds 10 slots each time and copies both arrays; for example, 10 full
                // slots become 20.
                if (i4 >= iArr2.length) {
                    int i5 = i4 + 10;
                    int[][] iArr3 = new int[i5][];
                    System.arraycopy(iArr2, 0, iArr3, 0, i4);
                    this.stateSets = iArr3;
                    AnimationSpecs2[] animationSpecs2Arr = new AnimationSpecs2[i5];
                    System.arraycopy(this.stateValues, 0, animationSpecs2Arr, 0, i4);
                    this.stateValues = animationSpecs2Arr;
                }
                int[][] iArr4 = this.stateSets;
                int i6 = this.size;
                iArr4[i6] = trimmedStateSet;
                this.stateValues[i6] = entry;
                this.size = i6 + 1;
            }
        }
    }
}
