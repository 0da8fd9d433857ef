/*
 * Static helpers that append fixed sequences of values to builders, combine field hashes, build
 * small Bundles and labelled pairs, and wrap a few composer calls in a fixed order. Most builder
 * helpers mutate the StringBuilder they are given. The to-string variants then return its whole
 * content, not only the parts appended.
 */
package unnamed;

import android.os.Bundle;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringUtils {
    /**
     * Appending the Integer through append(Object) writes "null" when number is null.
     */
    public static void appendMixedFields(StringBuilder builder, String first, String second, Integer number, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(number);
        builder.append(third);
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void appendStringsAndLists(StringBuilder builder, String first, List firstList, String second, List secondList) {
        builder.append(first);
        builder.append(firstList);
        builder.append(second);
        builder.append(secondList);
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Computes (entry.hashCode() + seed) × multiplier, for chaining field hashes. With seed 7,
     * multiplier 31 and a hash of 3, the result is 310.
     */
    public static int combineHashContent(ContentEntry entry, int seed, int multiplier) {
        return (entry.hashCode() + seed) * multiplier;
    }

    public static int combineHashResourceType(ResourceType type, int seed, int multiplier) {
        return (type.hashCode() + seed) * multiplier;
    }

    public static int combineHashInstant(Instant instant, int seed, int multiplier) {
        return (instant.hashCode() + seed) * multiplier;
    }

    /**
     * The padding modifier goes to composer, and otherModifier is returned with the width applied.
     * The two modifiers stay separate.
     */
    public static Modifier2 applyModifierPair(ModifierCompanion modifier, float padding, UiComposer composer, ModifierCompanion otherModifier, float width) {
        Checks.setModifier(composer, PaddingsKt.padding(modifier, padding));
        return PaddingsKt.width(otherModifier, width);
    }

    /**
     * Always creates and stores a new SlotValue without reading the current slot, so any existing
     * value is replaced.
     */
    public static SlotValue rememberNewObject(UiComposer composer) {
        SlotValue value = new SlotValue();
        composer.updateSlot(value);
        return value;
    }

    public static IndexedPair createColoredLabel(int red, int green, int blue, String label) {
        // Alpha is fixed at 255, so the colour is always fully opaque.
        long color = ColorUtils.packArgb(red, green, blue, 255);
        Color3 colorObj = new Color3(color);
        return new IndexedPair(label, colorObj);
    }

    public static ObservableState wrapResourceId(int id) {
        return ObservableStates.create(new PagingUiState(id));
    }

    public static Bundle buildLongStringBundle(long value, String longKey, String stringKey, String stringValue) {
        Bundle bundle = new Bundle();
        bundle.putLong(longKey, value);
        bundle.putString(stringKey, stringValue);
        return bundle;
    }

    /**
     * Counts from the end, so fromEnd 1 returns the last element. A value of 0, or one larger than
     * the size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int fromEnd, ArrayList list) {
        return list.get(list.size() - fromEnd);
    }

    public static String concatTwoStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatThreeWithBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Returns everything in builder, including any text it held before the call.
     */
    public static String appendTwoToString(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendBooleanToString(StringBuilder builder, String first, boolean flag, String second) {
        builder.append(first);
        builder.append(flag);
        builder.append(second);
        return builder.toString();
    }

    public static String appendListToString(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Despite the name, all five strings are appended in order. The builder is returned for
     * further appends.
     */
    public static StringBuilder appendFourToBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Binds the modifier, opens a group with key, and only then returns the iterator. The list is
     * not read before the group starts.
     */
    public static Iterator iterateAfterInit(UiComposer composer, Modifier2 modifier, Slot value, int key, List list) {
        ComposeLocalsKt.bindSlotModifier(value, composer, modifier);
        composer.startGroup(key);
        return list.iterator();
    }

    /**
     * The slot is bound on composer with key before the transform lambda is bound on target.
     */
    public static void applyCompose(int key, UiComposer composer, Slot value, UiComposer target, TransformLambda lambda) {
        ComposeLocalsKt.bindSlot(value, composer, key);
        ComposeLocalsKt.bindTransform(target, lambda);
    }

    public static void appendHexInt(int value, StringBuffer buffer, String suffix) {
        // Writes lowercase hex with no prefix. Negative values appear in two's complement, so -1
        // becomes "ffffffff".
        buffer.append(Integer.toHexString(value));
        buffer.append(suffix);
    }

    public static void putLongIntoHolder(long value, ValueCallback holder) {
        Long boxed = new Long(value);
        holder.invoke(boxed);
    }

    public static void appendLongFields(long value, String first, String second, StringBuilder builder) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
    }

    public static void resetAndSetLong(ShelfHolder holder, long value) {
        // Clears the holder's buffer before storing the new value, so the buffer never mixes old
        // contents with the new value.
        holder.getBuffer().reset();
        holder.setValue(value);
    }

    public static void applyFloatModifier(UiComposer composer, int key, ModifierCompanion modifier, float value, UiComposer target) {
        // The group is started on composer, but the padding modifier is set on target.
        composer.startGroup(key);
        Checks.setModifier(target, PaddingsKt.padding(modifier, value));
    }

    public static void addTwoLabels(String first1, String first2, ArrayList list, String second1, String second2) {
        // Appends two pairs in argument order, so the list grows by exactly two.
        list.add(new IndexedPair(first1, first2));
        list.add(new IndexedPair(second1, second2));
    }

    public static void appendIntStringPair(StringBuilder builder, int number, String label, int count, String unit) {
        builder.append(number);
        builder.append(label);
        builder.append(count);
        builder.append(unit);
    }

    public static void appendStringIntPair(StringBuilder builder, String label, int count, String unit, int max) {
        builder.append(label);
        builder.append(count);
        builder.append(unit);
        builder.append(max);
    }
}
