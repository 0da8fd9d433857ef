/*
 * Collects unrelated static helpers and composable screens that share a few internal call paths.
 * The non-UI helpers cover database-name checks, reflective accessibility checks
 * (isCallableAccessible builds on getBackingField and getJavaMethod), the last element of an int
 * progression, and moving a group subtree with its slots and anchors between two slot editors.
 * They also cover text-deletion edit batches, one-axis pointer projection and smoothed velocity
 * sampling, type-argument substitution, and ancestor-elevation updates for tinted backgrounds.
 * Each composable opens a restart group with a fixed key, builds changed bits per parameter, asks
 * the composer whether to run, resolves any defaults between startDefaults and endDefaults, emits
 * content, and attaches a restart block holding the resolved arguments. showEpisodeProgress
 * composes showWatchProgress, showTypeSelector, showCountPair and showRangeIndicator inside one
 * column.
 */
package unnamed;

import android.content.Context;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.HandwritingGesture;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Holds static members only; no method reads or writes instance state, so each result depends only
 * on the arguments and the objects they reach.
 */
public abstract class ComposeUtils4 {

    public static final int FLAG_ZERO_A = 0;
    public static final int FLAG_ZERO_B = 0;
    public static final int FLAG_ZERO_C = 0;
    public static final int FLAG_ZERO_D = 0;


    /**
     * Checks the name before a DatabaseBuilder is constructed. A null or empty name and the
     * reserved ":memory:" name both go to Preconditions2.throwIllegalArgument, so only an ordinary
     * name such as "app.db" reaches the builder. The null returns after those calls are reached
     * only if that helper returns normally.
     */
    public static final DatabaseBuilder buildDatabase(Context context, Class klass, String name) {
        if (StringUtils2.isNullOrEmpty(name)) {
            Preconditions2.throwIllegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        } else if (!name.equals(":memory:")) {
            return new DatabaseBuilder(context, klass, name);
        } else {
            Preconditions2.throwIllegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
    }

    /**
     * Commits the gesture's fallback text as ordinary input. With no fallback text nothing is sent
     * and 3 is returned. Otherwise one TextCommitOp goes to commandSink and 5 is returned, so
     * callers can tell the two outcomes apart by these result codes.
     */
    public static int handleFallbackGesture(HandwritingGesture gesture, ComposeUtils2Helper commandSink) {
        String fallbackText = gesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        commandSink.accept(new TextCommitOp(fallbackText, 1));
        return 5;
    }

    /**
     * Returns the shape's own measure result for the given context, direction and sample, minus
     * offset. Example: a measure of 40.0 with offset 8.0 yields 32.0.
     */
    public static final float measureWithOffset(ComposeUtils2Shape shape, ComposeUtils2Shape2 context, ComposeUtils2Shape3 direction, FrameSample sample, float value, float offset) {
        // Calling getClass on each argument works as a null check: a null argument raises
        // NullPointerException here, before measure is reached. The same idiom opens many methods
        // below.
        shape.getClass();
        context.getClass();
        direction.getClass();
        sample.getClass();
        if (shape instanceof ComposeUtils2Shape) {
            return ((ComposeUtils2Shape) shape).measure(context, direction, sample, value) - offset;
        }
        Preconditions2.throwIllegalState();
        return 0.0f;
    }

    /**
     * Resolves the property through SdkHelpers2.toPropertyImpl and returns the Field held in its
     * javaField value. When the property cannot be resolved the result is null, which
     * isCallableAccessible treats as nothing to check.
     */
    public static final Field getBackingField(StateScope property) {
        property.getClass();
        MutableStateHolder impl = SdkHelpers2.toPropertyImpl(property);
        if (impl != null) {
            return (Field) impl.javaField.getValue();
        }
        return null;
    }

    /**
     * Walks from the function to its callable info, then to its caller, then to that caller's
     * member, and stops with null at the first missing link. Only a Method member is returned; a
     * Constructor or any other Member also yields null, which is why isCallableAccessible looks up
     * constructors separately.
     */
    public static final Method getJavaMethod(AppRestarter function) {
        function.getClass();
        ReflectionInfo info = SdkHelpers2.toCallableImpl(function);
        ReflectionMember caller;
        Member member;
        if (info == null || (caller = info.getCaller()) == null) {
            member = null;
        } else {
            member = caller.getMember();
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Returns the last value that a progression from start towards end with the given step
     * actually reaches, so end itself comes back only when it lies on the progression. Both
     * remainders are normalised into [0, step) before subtracting, because Java's % keeps the sign
     * of the dividend. Example: start 0, end 10, step 3 gives endRem 1, startRem 0, diff 1, result
     * 9. Start -1, end 5, step 3 gives endRem 2, startRem 2, diff 0, result 5.
     */
    public static final int alignToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = ((endRem - (startMod < 0 ? startMod + step : startMod)) % step);
                return end - (diff < 0 ? diff + step : diff);
            }
            // An empty ascending progression (start >= end) returns end unchanged.
            return end;
        } else if (step < 0) {
            // The descending case mirrors the ascending one using the positive step -step, and the
            // remainder difference is added to end. Example: start 10, end 0, step -3 gives
            // startRem 1, endRem 0, diff 1 and result 1, the last of 10, 7, 4, 1. When start <=
            // end the progression is empty and end is returned.
            if (start > end) {
                int negStep = -step;
                int startMod = start % negStep;
                int startRem = startMod < 0 ? startMod + negStep : startMod;
                int endMod = end % negStep;
                int diff = ((startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep);
                return (diff < 0 ? diff + negStep : diff) + end;
            }
            return end;
        } else {
            // A zero step cannot describe a progression, so this case goes to
            // Preconditions2.throwIllegalArgument and computes nothing.
            Preconditions2.throwIllegalArgument("Step is zero.");
            return 0;
        }
    }

    /**
     * Builds a MaxOfIntrinsics from the primaryInsets and secondaryInsets of the holder resolved
     * for this composer. The holder is looked up once for each field.
     */
    public static final MaxOfIntrinsics createSizePair(ComposeContext composer) {
        WeakHashMap instances = ComposeLocals.instances;
        InsetsValue primary = SamsungHelper.current(composer).primaryInsets;
        WeakHashMap cachedInstances = ComposeLocals.instances;
        InsetsValue secondary = SamsungHelper.current(composer).secondaryInsets;
        return new MaxOfIntrinsics(primary, secondary);
    }

    /**
     * Reports whether every reflective member behind a callable is accessible. A member that
     * cannot be resolved (null) counts as accessible, so false comes back only for a resolved
     * member whose isAccessible is false. The runtime type decides which members are checked. Any
     * type outside the handled kinds raises UnsupportedOperationException naming the callable and
     * its class.
     */
    public static final boolean isCallableAccessible(ValueParameter callable) {
        // This branch is tested before the StateScope one. Because the code casts every
        // ReflectionCallable to StateScope, moving it later would route such callables to the
        // branch that never checks the setter.
        if (callable instanceof ReflectionCallable) {
            StateScope property = (StateScope) callable;
            AccessibleObject field = getBackingField(property);
            // The ternary yields false for a null field, so a property without a backing field
            // passes this check; only a resolved, inaccessible field ends the scan with false. The
            // same pattern guards every member check below.
            if (field != null ? !field.isAccessible() : false) {
                return false;
            }
            // The getter is resolved through getJavaMethod, so a getter whose caller member is not
            // a Method is treated as absent and passes.
            AccessibleObject getter = getJavaMethod(property.getGetter());
            if (getter != null ? !getter.isAccessible() : false) {
                return false;
            }
            AccessibleObject setter = getJavaMethod(((ReflectionCallable) callable).getSetter());
            if (setter != null ? !setter.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof StateScope) {
            StateScope property = (StateScope) callable;
            AccessibleObject field = getBackingField(property);
            if (field != null ? !field.isAccessible() : false) {
                return false;
            }
            AccessibleObject getter = getJavaMethod(property.getGetter());
            if (getter != null ? !getter.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof ReflectionCallable2) {
            AccessibleObject field = getBackingField(((ReflectionCallable2) callable).getProperty());
            if (field != null ? !field.isAccessible() : false) {
                return false;
            }
            AccessibleObject method = getJavaMethod((AppRestarter) callable);
            if (method != null ? !method.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof ReflectionCallable3) {
            AccessibleObject field = getBackingField(((ReflectionCallable3) callable).getProperty());
            if (field != null ? !field.isAccessible() : false) {
                return false;
            }
            AccessibleObject method = getJavaMethod((AppRestarter) callable);
            if (method != null ? !method.isAccessible() : false) {
                return false;
            }
        } else {
            // Anything that is not an AppRestarter at this point matches none of the handled kinds
            // and is rejected with an exception that includes its string form and class.
            if (!(callable instanceof AppRestarter)) {
                throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + String.valueOf(callable.getClass())
                        + ")");
            }
            AppRestarter function = (AppRestarter) callable;
            AccessibleObject method = getJavaMethod(function);
            if (method != null ? !method.isAccessible() : false) {
                return false;
            }
            // Beyond its main method, a function is checked through its default caller's member,
            // when present and an AccessibleObject. It is checked last through its caller's member
            // when that member is a Constructor, which covers functions backed by constructors.
            ReflectionInfo info = SdkHelpers2.toCallableImpl(callable);
            AccessibleObject constructor = null;
            ReflectionMember defaultCaller;
            Member defaultMember;
            if (info != null && (defaultCaller = info.getDefaultCaller()) != null) {
                defaultMember = defaultCaller.getMember();
            } else {
                defaultMember = null;
            }
            AccessibleObject defaultObject;
            if (defaultMember instanceof AccessibleObject) {
                defaultObject = (AccessibleObject) defaultMember;
            } else {
                defaultObject = null;
            }
            if (defaultObject != null ? !defaultObject.isAccessible() : false) {
                return false;
            }
            ReflectionInfo functionInfo = SdkHelpers2.toCallableImpl(function);
            ReflectionMember caller;
            Member member;
            if (functionInfo != null && (caller = functionInfo.getCaller()) != null) {
                member = caller.getMember();
            } else {
                member = null;
            }
            if (member instanceof Constructor) {
                constructor = (Constructor) member;
            }
            if (constructor != null ? !constructor.isAccessible() : false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves the group at index, with all its descendants and their slot values, from source into
     * target at target.currentGroup, and by default removes it from source. Each group record
     * spans 5 ints: offset 1 holds flag and node-count bits, offset 2 the parent index and offset
     * 4 the data anchor. Anchors inside the moved range travel with it and are returned.
     * updateParent picks how source is trimmed, moveCurrent advances target past the inserted
     * range, and removeSource false leaves source's groups in place.
     */
    public static List moveRangeWithAnchors(SlotEditor source, int index, SlotEditor target, boolean updateParent, boolean moveCurrent, boolean removeSource) {
        // groupSize counts the group and its descendants, so [index, endIndex) covers the whole
        // subtree, and the data indexes of index and endIndex bound its slots.
        int groupCount = source.groupSize(index);
        int endIndex = index + groupCount;
        int slotStart = source.dataIndex(index);
        int slotEnd = source.dataIndex(endIndex);
        int slotCount = slotEnd - slotStart;
        // hasMarks records, before anything moves, whether the moved root carries either mark bit
        // (0xc000000) in its flag word; a negative index is treated as unmarked without reading
        // the array.
        int hasMarks = index >= 0 && (source.groups[source.groupAddress(index) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        // Space is opened in target first so the copies below have room at currentGroup and
        // currentSlot.
        target.insertGroups(groupCount);
        target.insertSlots(slotCount, target.currentGroup);
        // The source gaps are moved past the range so the groups and slots being copied sit
        // contiguously; otherwise the copy could pick up gap cells.
        if (source.groupGapStart < endIndex) {
            source.moveGroupGapTo(endIndex);
        }
        if (source.slotsGapStart < slotEnd) {
            source.moveSlotGapTo(slotEnd, endIndex);
        }
        int[] groups = target.groups;
        int current = target.currentGroup;
        int[] sourceGroups = source.groups;
        int address = current * 5;
        // Copies 5 ints per group, (endIndex - index) * 5 values in all, into the target records
        // starting at current * 5.
        ArrayUtils.copyInto(address, index * 5, endIndex * 5, sourceGroups, groups);
        Object[] slots = target.slots;
        int currentSlot = target.currentSlot;
        System.arraycopy(source.slots, slotStart, slots, currentSlot, slotCount);
        int parent = target.parent;
        // The moved root is reparented to target's current parent; descendants keep their
        // structure by shifting their absolute parent indexes in the loop below.
        groups[address + 2] = parent;
        // parentDelta converts source group indexes into target ones. Example: moving index 4 with
        // 3 groups to current 10 gives parentDelta 6, so a child whose parent was 4 now points to
        // 10.
        int parentDelta = current - index;
        int moveEnd = current + groupCount;
        // dataDelta is the distance between where the slots were copied and where the copied
        // root's record says its data starts; it is applied to every moved group.
        int dataDelta = currentSlot - target.dataIndexIn(groups, current);
        int gapOwner = target.slotsGapOwner;
        int gapLength = target.slotsGapLen;
        int capacity = slots.length;
        // Each moved group's data anchor is rebuilt for its new slot position. Groups after the
        // slots gap owner use gap start 0, and the others use slotsGapStart. gapOwner is bumped
        // each time the loop passes it, so afterwards it lies past the inserted groups and is
        // stored back into target.
        for (int group = current; group < moveEnd; group++) {
            // The root already received its new parent, so only descendants get the delta.
            if (group != current) {
                groups[group * 5 + 2] += parentDelta;
            }
            int dataIndex = target.dataIndexIn(groups, group) + dataDelta;
            int gapStart;
            if (gapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = target.slotsGapStart;
            }
            groups[group * 5 + 4] = SlotEditor.dataAnchor(dataIndex, gapStart, gapLength, capacity);
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        target.slotsGapOwner = gapOwner;
        // The two binary searches over the anchor list find the run of anchors whose positions
        // fall in [index, endIndex).
        int startAnchor = SlotTableUtils.binarySearchInsertionPoint(source.anchors, index, source.effectiveSize());
        int endAnchor = SlotTableUtils.binarySearchInsertionPoint(source.anchors, endIndex, source.effectiveSize());
        List list;
        if (startAnchor < endAnchor) {
            ArrayList anchors = source.anchors;
            ArrayList moved = new ArrayList<>(endAnchor - startAnchor);
            list = moved;
            // Each moved anchor is shifted by parentDelta so it names the group's new index in
            // target. The same objects are then inserted at target's sorted position and cut out
            // of source, so each anchor ends up in exactly one table.
            for (int position = startAnchor; position < endAnchor; position++) {
                SourceInfo anchor = (SourceInfo) anchors.get(position);
                anchor.location += parentDelta;
                moved.add(anchor);
            }
            int insertAt = SlotTableUtils.binarySearchInsertionPoint(target.anchors, target.currentGroup, target.effectiveSize());
            target.anchors.addAll(insertAt, list);
            anchors.subList(startAnchor, endAnchor).clear();
        } else {
            // With no anchors in range the shared empty list is returned, and the
            // source-information step below is skipped.
            list = CollectionIdList.EMPTY;
        }
        if (!list.isEmpty()) {
            HashMap sourceInformation = source.sourceInformation;
            HashMap targetInformation = target.sourceInformation;
            if (sourceInformation != null && targetInformation != null) {
                int size = list.size();
                for (int position = 0; position < size; position++) {
                    GroupSourceInfo info = (GroupSourceInfo) sourceInformation.get((SourceInfo) list.get(position));
                }
            }
        }
        int previousParent = target.parent;
        // fixParentMarks gets the parent captured before the move, the one the moved root was
        // attached to.
        target.fixParentMarks(parent);
        // The source parent is captured before removal, because removing the group changes
        // source's structure.
        int sourceParent = source.parentOf(source.groups, index);
        boolean anchorsRemoved;
        if (!removeSource) {
            anchorsRemoved = false;
        } else if (updateParent) {
            int hasParent;
            if (sourceParent >= 0) {
                hasParent = 1;
            } else {
                hasParent = 0;
            }
            if (hasParent != 0) {
                source.startGroup();
                source.advanceBy(sourceParent - source.currentGroup);
                source.startGroup();
            }
            source.advanceBy(index - source.currentGroup);
            anchorsRemoved = source.removeGroup();
            if (hasParent != 0) {
                source.skipToGroupEnd();
                source.endGroup();
                source.skipToGroupEnd();
                source.endGroup();
            }
        } else {
            // Without updateParent the groups and slots are cut directly, with the slot removal
            // tied to group index - 1, the group just before the removed range.
            anchorsRemoved = source.removeGroups(index, groupCount);
            source.removeSlots(slotStart, slotCount, index - 1);
        }
        // The removal calls report whether they dropped any anchors; since the in-range anchors
        // were already moved out, a true result is reported as an error.
        if (anchorsRemoved) {
            ComposerErrors.reportError("Unexpectedly removed anchors");
        }
        int nodeCount = target.nodeCount;
        int groupInfo = groups[address + 1];
        // The target node count grows by 1 when the moved root is itself a node (bit 0x40000000),
        // otherwise by the node count in its low 26 bits. Example: a non-node group holding 3
        // nodes adds 3.
        target.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // moveCurrent places target's cursor just after the inserted groups and slots, so a
        // following insert lands after them.
        if (moveCurrent) {
            target.currentGroup = moveEnd;
            target.currentSlot = currentSlot + slotCount;
        }
        // Mark containment is passed up to the new parent only when the root carried a mark.
        if (hasMarks != 0) {
            target.updateContainsMark(parent);
        }
        return list;
    }

    /**
     * Deletes the text in range, with start packed in the high 32 bits and end in the low 32 bits.
     * It sends one EditBatch: a collapsed selection at the end offset, then a delete of
     * range-length characters before it. With adjustRange the range first grows over adjoining
     * non-newline spaces, so no double space or space before punctuation is left behind.
     */
    public static void selectWordAt(long range, AnnotatedText text, boolean adjustRange, ComposeUtils2Helper commandSink) {
        if (adjustRange) {
            int defaultRange = PackedRange.defaultRange;
            int start = (int) (range >> 32);
            int end = (int) (range & 0xffffffffL);
            // A missing neighbour at either end of the text is treated as code point 10 (a line
            // feed), which the whitespace-except-newline test rejects, so no widening happens past
            // the text's ends.
            int after = 10;
            int before;
            if (start > 0) {
                before = Character.codePointBefore(text, start);
            } else {
                before = 10;
            }
            if (end < text.content.length()) {
                after = Character.codePointAt(text, end);
            }
            // Widening to the left applies when a non-newline space precedes the range and
            // whitespace or punctuation follows it. Example: in "hi there." with range [3, 8)
            // covering "there", before is a space and after is '.', so start walks back to 2. The
            // deletion then removes " there", leaving "hi.".
            if (ComposeUtils4Helper.isWhitespaceExceptNewline(before) && (ComposeUtils4Helper.isWhitespace(after) || ComposeUtils4Helper.isPunctuation(after))) {
                do {
                    // Character.charCount keeps supplementary characters whole. The loop stops at
                    // offset 0, so codePointBefore is never asked for a position before the text.
                    start -= Character.charCount(before);
                    if (start == 0) {
                        break;
                    }
                    before = Character.codePointBefore(text, start);
                } while (ComposeUtils4Helper.isWhitespaceExceptNewline(before));
                range = ChangedUtils.packRange(start, end);
            } else if (ComposeUtils4Helper.isWhitespaceExceptNewline(after) && (ComposeUtils4Helper.isWhitespace(before) || ComposeUtils4Helper.isPunctuation(before))) {
                while (true) {
                    end += Character.charCount(after);
                    if (end != text.content.length()) {
                        after = Character.codePointAt(text, end);
                        if (ComposeUtils4Helper.isWhitespaceExceptNewline(after)) {
                            continue;
                        }
                    }
                    range = ChangedUtils.packRange(start, end);
                    break;
                }
            }
        }
        int cursor;
        // The cursor goes to the end offset because the delete that follows removes characters
        // before the cursor. Both operations are sent in one EditBatch.
        SetSelectionOp selection = new SetSelectionOp(cursor = (int) (0xffffffffL & range), cursor);
        // rangeLength is the span between the two packed offsets; in the "hi there." example it is
        // 6.
        int length = PackedRange.rangeLength(range);
        EditOperation[] operations = {selection, new DeleteSurroundingOp(length, 0)};
        commandSink.accept(new EditBatch(operations));
    }

    /**
     * Returns how far the pointer moved since the previous event, restricted to one axis when axis
     * is non-null. The current and previous positions are projected by the same rules: delta.axis
     * 1 takes x, 2 takes y, and anything else keeps the full position. Horizontal stores the
     * component in x, and any other non-null axis stores it in y. A consumed change yields 0
     * unless includeConsumed is set.
     */
    public static final long computeRelativeOffset(PointerState change, LayoutAxis axis, DragDelta delta, boolean includeConsumed) {
        long previous = change.previousPosition;
        // The labelled block lets an unrecognised delta.axis leave previous unprojected, matching
        // getPosition, which also returns the raw position in that case.
        adjust: {
            if (axis != null) {
                int axisIndex = delta.axis;
                float component;
                if (axisIndex == 1) {
                    component = Float.intBitsToFloat((int) (previous >> 32));
                } else {
                    if (axisIndex != 2) {
                        break adjust;
                    }
                    component = Float.intBitsToFloat((int) (previous & 0xffffffffL));
                }
                long low;
                long high;
                if (axis == LayoutAxis.Horizontal) {
                    long bits = Float.floatToRawIntBits(component);
                    low = Float.floatToRawIntBits(0.0F);
                    high = bits << 32;
                } else {
                    long bits = Float.floatToRawIntBits(0.0F);
                    low = Float.floatToRawIntBits(component);
                    high = bits << 32;
                }
                // Packed offsets hold x's float bits in the high 32 bits and y's in the low 32;
                // masking low stops its sign extension from spilling into the x half.
                previous = high | low & 0xffffffffL;
            }
        }
        long offset = OffsetValue.minus(getPosition(change, axis, delta), previous);
        // The offset is computed first and discarded here when the change is consumed;
        // includeConsumed lets callers see consumed movement too.
        if (!includeConsumed && change.consumed) {
            return 0L;
        }
        return offset;
    }

    /**
     * Closes groups in writer until index lies inside the current parent group (strictly after
     * parent and before currentGroupEnd) or both are at root 0. Each closed group that is a node
     * also moves the applier up one level, keeping the applier's current node in step with the
     * writer's parent. The loop has no other exit, so index must be reachable by closing groups.
     */
    public static final void removeNodesBefore(SlotEditor writer, NodeApplier applier, int index) {
        while (true) {
            int parent = writer.parent;
            if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
                return;
            }
            // skipToGroupEnd moves the writer to the end of the group before endGroup closes it.
            writer.skipToGroupEnd();
            if (writer.isNode(writer.parent)) {
                applier.moveUp();
            }
            writer.endGroup();
        }
    }

    /**
     * Projects change.position onto one axis. Example: position (3.0, 7.0) with delta.axis 2 gives
     * component 7.0, so axis Horizontal yields (7.0, 0.0) and any other non-null axis yields (0.0,
     * 7.0). A null axis, or a delta.axis other than 1 or 2, returns the position untouched.
     */
    public static final long getPosition(PointerState change, LayoutAxis axis, DragDelta delta) {
        if (axis == null) {
            return change.position;
        }
        int axisIndex = delta.axis;
        float component;
        if (axisIndex == 1) {
            component = Float.intBitsToFloat((int) (change.position >> 32));
        } else {
            if (axisIndex != 2) {
                return change.position;
            }
            component = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        }
        long low;
        long high;
        if (axis == LayoutAxis.Horizontal) {
            long bits = Float.floatToRawIntBits(component);
            low = Float.floatToRawIntBits(0.0F);
            high = bits << 32;
        } else {
            long bits = Float.floatToRawIntBits(0.0F);
            low = Float.floatToRawIntBits(component);
            high = bits << 32;
        }
        return high | 0xffffffffL & low;
    }

    /**
     * Returns type unchanged when there are no new arguments and attributes is the same object as
     * the current one (reference comparison); with no arguments only the attributes are swapped. A
     * SimpleKotlinType is otherwise rebuilt from its own constructor, scope, kind and nullability,
     * with the new arguments and a copied formatParams array. Every other type goes through
     * GroupWidgets.createSimpleType with its constructor and nullability.
     */
    public static final SimpleTypeNode replaceArguments(SimpleTypeNode type, List arguments, TypeAttrs attributes) {
        type.getClass();
        arguments.getClass();
        attributes.getClass();
        if (arguments.isEmpty() && attributes == type.getAttributes()) {
            return type;
        }
        if (arguments.isEmpty()) {
            return type.replaceAttributes(attributes);
        }
        if (type instanceof SimpleKotlinType) {
            SimpleKotlinType errorType = (SimpleKotlinType) type;
            String[] formatParams;
            return new SimpleKotlinType(errorType.typeConstructor, errorType.memberScope, errorType.kind, arguments, errorType.markedNullable, Arrays.copyOf(formatParams = errorType.formatParams, formatParams.length));
        }
        return GroupWidgets.createSimpleType(attributes, type.getConstructor(), arguments, type.isMarkedNullable());
    }

    /**
     * Mask bit 2 means "keep the type's own annotations" and overrides the passed annotations. The
     * type is rebuilt only when a non-empty argument list differs by reference from the current
     * one, or when the annotations object differs. Otherwise the same instance comes back.
     */
    public static TypeNode replaceTypeArguments(TypeNode type, List arguments, AnnotationSet annotations, int mask) {
        if ((mask & 2) != 0) {
            annotations = type.getAnnotations();
        }
        type.getClass();
        if (!arguments.isEmpty() && arguments != type.getArguments() || annotations != type.getAnnotations()) {
            // An empty FilteredCollection of annotations is replaced by
            // Constants4.EMPTY_ANNOTATIONS before the new attributes are built.
            TypeAttrs attributes = AttributeFactory.withAnnotations(type.getAttributes(), annotations instanceof FilteredCollection && ((FilteredCollection) annotations).isEmpty() ? Constants4.EMPTY_ANNOTATIONS : annotations);
            StyleBuilder unwrapped = type.unwrap();
            // Flexible types get both bounds rewritten with the same arguments and attributes;
            // simple types go through replaceArguments, and any other unwrapped form goes to
            // Preconditions2.throwIllegalState.
            if (unwrapped instanceof FlexibleTypeNode) {
                FlexibleTypeNode flexible = (FlexibleTypeNode) unwrapped;
                return GroupWidgets.createTypeWithScope(replaceArguments(flexible.lowerBound, arguments, attributes), replaceArguments(flexible.upperBound, arguments, attributes));
            }
            if (unwrapped instanceof SimpleTypeNode) {
                return replaceArguments((SimpleTypeNode) unwrapped, arguments, attributes);
            }
            Preconditions2.throwIllegalState();
            return null;
        }
        return type;
    }

    /**
     * Mask bit 1 keeps the type's current arguments and bit 2 its current attributes, in place of
     * the passed ones. Example: mask 2 applies the given arguments but keeps the current
     * attributes.
     */
    public static SimpleTypeNode replaceArgumentsWithDefaults(SimpleTypeNode type, List arguments, TypeAttrs attributes, int mask) {
        return replaceArguments(type, (mask & 1) != 0 ? type.getArguments() : arguments, (mask & 2) != 0 ? type.getAttributes() : attributes);
    }

    /**
     * Only a TintableBackground takes the elevation; any other drawable, or no background, leaves
     * the view unchanged.
     */
    public static void setShadowElevation(ViewGroup viewGroup, float elevation) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof TintableBackground) {
            ((TintableBackground) background).setElevation(elevation);
        }
    }

    /**
     * Sums the elevation of every View ancestor and stores it as the drawable's parentElevation,
     * but only when the shape appearance exists and is enabled. updateZ is called only when the
     * sum differs from the stored value, so repeated calls on an unchanged hierarchy skip it.
     * Example: ancestors with elevations 2 and 4 below a non-View root give 6.
     */
    public static void applyShadowElevation(View view, TintableBackground background) {
        ShapeAppearance overlay = background.drawableState.appearance;
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0f;
            // The walk stops at the first parent that is not a View, such as the root of the
            // hierarchy.
            for (; parent instanceof View; parent = parent.getParent()) {
                elevation += ((View) parent).getElevation();
            }
            ShapeDrawableState state = background.drawableState;
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                background.updateZ();
            }
        }
    }

    /**
     * Applies the ancestor elevation to the view group's own background when that background is a
     * TintableBackground.
     */
    public static void refreshShadowElevation(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof TintableBackground) {
            applyShadowElevation(viewGroup, (TintableBackground) background);
        }
    }

    /**
     * Composable wrapper around DelegateUtilsKt.contentPanel. Each parameter owns a 3-bit slot
     * starting at bit 1 (masks 0xe, 0x70, 0x380, and so on). A compared parameter contributes 4 <<
     * 3i when different and 2 << 3i when same, while 6 << 3i marks a slot set without comparing.
     * Here the modifier, enabled and shape slots are set without comparing, and only onClick and
     * value are compared.
     */
    public static final void showContentPanel(Modifier2 modifier, ComposeAction onClick, boolean enabled, int value, DrawData shape, ComposeContext composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(-1856676546);
        int dirty = changed | 6;
        // onClick and value are compared only when the caller left their slot at zero; a slot the
        // caller already filled is kept as given.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changedInt(value) ? 2048 : 1024;
        }
        int dirty2 = dirty1 | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 = 0x16000 | dirty1;
        }
        Modifier2 currentModifier;
        DrawData currentShape;
        // The body is skipped only when bit 0 is clear and each slot in the 0x12493 mask has its
        // low bit set, meaning every tracked parameter reads as unchanged. One different or
        // undetermined parameter makes it run.
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and the composer reports defaults still valid, the
            // defaults group is skipped and the passed values are kept; otherwise the defaults
            // below replace them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty2 & ~0x70000;
                currentModifier = modifier;
                currentShape = shape;
            } else {
                int mode = ChartRangeUtil.defaultMode;
                currentShape = CornerShapeDefaults.shapeFor(ShapeKeys.medium, composer);
                flags = dirty2 & ~0x70000;
                currentModifier = ModifierCompanion.instance;
                enabled = true;
            }
            composer.endDefaults();
            // flags is re-packed into the callee's slot order. Bits 4-6 move down to 1-3, bits 1-3
            // move up to 4-6, bits 7-9 stay, and 0x180000 fills a further slot as not compared.
            DelegateUtilsKt.contentPanel(flags >> 3 & 0xe | 0x180000 | flags << 3 & 0x70 | flags & 0x380, ComposeLambdaFactory.composableLambda(-1003386338, new ModalContent(value, 8), composer), onClick, composer,
                    null, currentModifier, currentShape, enabled);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentShape = shape;
        }
        // When endRestartGroup returns a scope, its block is set to a lambda that calls back with
        // the resolved modifier and shape. A later rerun therefore starts from the values chosen
        // on this pass. Every composable below ends the same way.
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentPanelLambda(currentModifier, onClick, enabled, value, currentShape, changed);
        }
    }

    /**
     * Same flow as showContentPanel, except that defaults bit 1 decides whether the modifier is
     * replaced, and the modifier is compared when the caller left its slot at zero. onClick and
     * value are compared on every pass, whatever the caller reported, and the enabled and shape
     * slots are set without comparing.
     */
    public static final void showActionPanel(Modifier2 modifier, ComposeAction onClick, boolean enabled, int value, DrawData shape, ComposeContext composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-1210452868);
        int defaultModifier = defaults & 1;
        int dirty = (defaultModifier != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180
                | (composer.changedInt(value) ? 2048 : 1024) | 0x16000;
        Modifier2 currentModifier;
        DrawData currentShape;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x70000;
                currentShape = shape;
            } else {
                // A caller-supplied modifier survives when defaults bit 1 is clear; shape and
                // enabled are still replaced whenever the defaults run.
                if (defaultModifier != 0) {
                    modifier = ModifierCompanion.instance;
                }
                int mode = ChartRangeUtil.defaultMode;
                currentShape = CornerShapeDefaults.shapeFor(ShapeKeys.medium, composer);
                flags = dirty & ~0x70000;
                enabled = true;
            }
            currentModifier = modifier;
            composer.endDefaults();
            DelegateUtilsKt.actionPanel(flags >> 3 & 0xe | 0x180000 | flags << 3 & 0x70 | 0x180, ComposeLambdaFactory.composableLambda(-613158094, new ModalContent(value, 7), composer), onClick, composer, null,
                    currentModifier, currentShape, enabled);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentShape = shape;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionPanelLambda(currentModifier, onClick, enabled, value, currentShape, changed, defaults);
        }
    }

    /**
     * Labeled item whose defaults mask picks which arguments are replaced. Bit 1 selects the
     * modifier, bit 4 the color (the theme's onSurfaceVariant), bit 8 enabled (true) and 0x20 the
     * label (null). A parameter with its default bit set gets a fixed slot value instead of a
     * comparison.
     */
    public static final void showLabeledItem(int value, int changed, int defaults, long color, ComposeAction onClick, ComposeContext composer, Modifier2 modifier, String label, boolean enabled) {
        onClick.getClass();
        composer.startRestartGroup(-1454046352);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int colorBits;
            // A defaulted color is never compared and is recorded as unchanged (128); only an
            // explicit color goes through changedLong.
            if ((defaults & 4) == 0 && composer.changedLong(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        int defaultEnabled = defaults & 8;
        if (defaultEnabled != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(value) ? 16384 : 8192;
        }
        int defaultLabel = defaults & 0x20;
        String currentLabel;
        if (defaultLabel != 0) {
            dirty |= 0x30000;
            currentLabel = label;
        } else if ((0x30000 & changed) == 0) {
            currentLabel = label;
            dirty |= composer.changed(label) ? 131072 : 65536;
        } else {
            currentLabel = label;
        }
        Modifier2 currentModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                currentModifier = modifier;
            } else {
                if (defaultModifier != 0) {
                    currentModifier = ModifierCompanion.instance;
                } else {
                    currentModifier = modifier;
                }
                // The color slot (0x380) is cleared whenever the color is defaulted, on both
                // paths, so the forwarded bits carry no comparison result for the theme color.
                if ((defaults & 4) != 0) {
                    color = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onSurfaceVariant;
                    dirty &= ~0x380;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultLabel != 0) {
                    currentLabel = null;
                }
            }
            composer.endDefaults();
            int mode = ChartRangeUtil.defaultMode;
            // shifted realigns the slots for labeledItem. The label and value are not forwarded as
            // parameters but captured by the ComposeLambda2 content.
            int shifted = dirty >> 3;
            DelegateUtilsKt.labeledItem(onClick, currentModifier, enabled, ChartRangeUtil.colorsFor(color, composer), null, ComposeLambdaFactory.composableLambda(-2036831598, new ComposeLambda2(currentLabel, value, 1), composer), composer,
                    dirty << 3 & 0x70 | (shifted & 0xe | 0x180000) | shifted & 0x380, 48);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledItemLambda(currentModifier, onClick, color, enabled, value, currentLabel, changed, defaults);
        }
    }

    /**
     * Draws a 32-unit circular clickable container with a 20-unit icon centred in it. Both colors
     * switch between the normal and disabled entries of the colors object according to enabled.
     * Defaults bit 1 replaces the modifier. Whenever the defaults run, colors are derived from
     * color through ChartRangeUtil.colorsFor and enabled becomes true.
     */
    public static final void showProgressIndicator(Modifier2 modifier, ComposeAction onClick, long color, ChapterData colors, boolean enabled, int value, ComposeContext composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(220777412);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier2 currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        // The colors slot is always recorded as same (0x400) and the enabled slot is set without
        // comparing (0x6000); only the modifier, onClick, color and value are really compared.
        int dirty1 = ((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x6000;
        int dirty2 = ((0x30000 & changed) == 0 ? dirty1 | (composer.changedInt(value) ? 131072 : 65536) : dirty1) | 0x180000;
        ChapterData currentColors;
        // The wider mask 0x92493 adds the slot at bit 19, so seven slots must read unchanged
        // before the body can be skipped.
        if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            composer.startDefaults();
            ModifierCompanion companion = ModifierCompanion.instance;
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty2 & ~0x1c00;
                currentColors = colors;
            } else {
                if (defaultModifier != 0) {
                    currentModifier = companion;
                }
                int mode = ChartRangeUtil.defaultMode;
                currentColors = ChartRangeUtil.colorsFor(color, composer);
                flags = dirty2 & ~0x1c00;
                enabled = true;
            }
            composer.endDefaults();
            // Modifiers apply in order: size, clip to a circle, background in the enabled or
            // disabled container color, then clickable, which is attached to the already sized and
            // clipped node.
            Modifier2 clickModifier = ClickableSupport.clickable(BackgroundSupport.background(ClipSupport.clip(SizeModifiers.size(currentModifier, 32.0F), RoundShapes.circle), enabled ? currentColors.containerColor : currentColors.disabledContainerColor, MotionSpecs.rectangle), enabled, null, new ArrowIcon(0), onClick,
                    10);
            LayoutPolicy policy = BoxSupport.boxPolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValue locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierSupport.materialize(composer, clickModifier);
            NodeFactories.companion.getClass();
            NodeFactory factory = ComposeSlots.constructor;
            // Emits a layout node by hand. startReusableNode comes first, then createNode on first
            // insertion or useNode to reuse the existing node. The measure policy, composition
            // locals, key hash, applyUpdate step and materialized modifier are written through
            // ChangedUtils, and endGroup(true) closes the node. The other composables here repeat
            // this sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ChangedUtils.set(ComposeSlots.setMeasurePolicy, composer, policy);
            ChangedUtils.set(ComposeSlots.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ChangedUtils.set(ComposeSlots.setKeyHash, composer, keyHash);
            ChangedUtils.update(composer, ComposeSlots.applyUpdate);
            ChangedUtils.set(ComposeSlots.setModifier, composer, materialized);
            IconSupport.icon(value, SizeModifiers.size(companion, 20.0F), null, enabled ? currentColors.contentColor : currentColors.disabledContentColor, composer, flags >> 15 & 0xe | 0x30 | flags >> 12 & 0x380, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            currentColors = colors;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block uses the LabeledItemLambda type through a constructor that also
            // carries the colors object.
            scope.block = new LabeledItemLambda(currentModifier, onClick, color, currentColors, enabled, value, changed, defaults);
        }
    }

    /**
     * Progress editor laid out as one column: the progress header, the type selector, the watched
     * and total fields, an Episode-only title row, a slider and a toggle row. The range shown is
     * episodeRange or durationRange depending on feed. The watched, total and slider callbacks are
     * wrapped in EpisodeCallback objects that also hold that range.
     */
    public static final void showEpisodeProgress(EpisodeFeed feed, OptionSet episodeRange, OptionSet durationRange, String title, int progress, boolean markCurrent,
            Modifier2 modifier, Callback1 onTitleClick, Callback2 onWatchedChange, Callback2 onTotalChange, Callback1 onMarkChange, Callback1 onFeedChange,
            ComposeAction onAction, ComposeContext composer, int changed) {
        feed.getClass();
        onTitleClick.getClass();
        onWatchedChange.getClass();
        onTotalChange.getClass();
        onMarkChange.getClass();
        onFeedChange.getClass();
        onAction.getClass();
        composer.startRestartGroup(794148861);
        // feed is compared by ordinal, so the same constant always reads as same.
        int dirty = changed | (composer.changedInt(feed.ordinal()) ? 4 : 2);
        OptionSet episodes = episodeRange;
        int dirty1 = dirty | (composer.changed(episodeRange) ? 32 : 16);
        OptionSet durations = durationRange;
        int dirty2 = dirty1 | (composer.changed(durationRange) ? 256 : 128) | (composer.changed(title) ? 2048 : 1024) | (composer.changedInt(progress) ? 16384 : 8192)
                | (composer.changedBoolean(markCurrent) ? 131072 : 65536) | 0x180000 | (composer.changedInstance(onTitleClick) ? 8388608 : 4194304) | (composer.changedInstance(onWatchedChange) ? 67108864 : 33554432)
                | (composer.changedInstance(onTotalChange) ? 536870912 : 268435456);
        // dirty3 holds the slots for onMarkChange and onFeedChange, which do not fit in the first
        // word; onAction's slot is set to 0x180 without comparing.
        int dirty3 = 0x180 | (composer.changedInstance(onMarkChange) ? 4 : 2) | (composer.changedInstance(onFeedChange) ? 32 : 16);
        Modifier2 currentModifier;
        // The body is skipped only when both words report all their tracked slots unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146)) {
            int feedBits;
            // The remembered range is recomputed on first composition, or when feed (slot value
            // 4), episodeRange (32) or durationRange (256) read as different. feedBits is kept for
            // forwarding to showTypeSelector.
            int invalid = ((dirty2 & 0x70) != 32 ? 0 : 1) | ((feedBits = dirty2 & 0xe) == 4 ? 1 : 0) | ((dirty2 & 0x380) != 256 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = NAComposableDefaults.EMPTY;
            if (invalid != 0 || remembered == empty) {
                // Only the two known feeds select a range; any other constant goes to
                // Preconditions2.throwIllegalState.
                switch (feed) {
                    case Episode:
                        remembered = episodes;
                        break;
                    case Duration:
                        remembered = durations;
                        break;
                    default:
                        Preconditions2.throwIllegalState();
                        return;
                }
                composer.updateRememberedValue(remembered);
            }
            OptionSet range = (OptionSet) remembered;
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier2 columnModifier = ModifierPadding.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
            Alignment2 policy = AlignmentProvider.columnPolicy(ArrangementsHolder.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValue locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierSupport.materialize(composer, columnModifier);
            NodeFactories.companion.getClass();
            NodeFactory factory = ComposeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ChangedUtils.set(ComposeSlots.setMeasurePolicy, composer, policy);
            ChangedUtils.set(ComposeSlots.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ChangedUtils.set(ComposeSlots.setKeyHash, composer, keyHash);
            ChangedUtils.update(composer, ComposeSlots.applyUpdate);
            ChangedUtils.set(ComposeSlots.setModifier, composer, materialized);
            // dirty2 >> 12 & 0xe moves the progress slot (bits 13-15) down to slot 0 for
            // showWatchProgress.
            showWatchProgress(progress, dirty2 >> 12 & 0xe, composer);
            // onFeedChange's slot from dirty3 (bits 4-6) already matches the callee's second
            // parameter.
            showTypeSelector(feed, onFeedChange, onAction, composer, feedBits | dirty3 & 0x70 | 0x180);
            int current = range.current;
            int total = range.total;
            int watchedBits = dirty2 & 0xe000000;
            // The watched callback is rebuilt when onWatchedChange read as different (67108864) or
            // range is a new instance; the slider callback uses the same test. The
            // non-short-circuit | keeps changedInstance(range) running on every pass.
            boolean watchedChanged = watchedBits == 67108864 | composer.changedInstance(range);
            Object watchedCallback = composer.rememberedValue();
            if (watchedChanged || watchedCallback == empty) {
                watchedCallback = new EpisodeCallback(onWatchedChange, range, 0);
                composer.updateRememberedValue(watchedCallback);
            }
            Callback1 onWatched = (Callback1) watchedCallback;
            boolean totalChanged = (dirty2 & 0x70000000) == 536870912 | composer.changedInstance(range);
            Object totalCallback = composer.rememberedValue();
            if (totalChanged || totalCallback == empty) {
                totalCallback = new EpisodeCallback(onTotalChange, range, 1);
                composer.updateRememberedValue(totalCallback);
            }
            showCountPair(current, total, onWatched, (Callback1) totalCallback, composer, 0);
            // The title row is shown only for the Episode feed; it receives onTitleClick and title
            // through its content lambda.
            boolean isEpisode = feed == EpisodeFeed.Episode;
            Modifier2 titleModifier = ModifierPadding.paddingEdges(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            LambdaBlock titleContent = ComposeLambdaFactory.composableLambda(1211423819, new ComposeLambda3(1, onTitleClick, title), composer);
            Arrangement2 columnScope = Arrangement2.INSTANCE;
            currentModifier = companion;
            AnimatedContentSupport.animatedVisibility(columnScope, isEpisode, titleModifier, null, null, null, titleContent, composer, 1573254, 28);
            SpacerSupport.spacer(composer, SizeModifiers.height(currentModifier, 12.0F));
            // The slider works on floats taken from the same range's current and total, so its
            // maximum follows total.
            float sliderValue = range.current;
            float sliderMax = range.total;
            Modifier2 sliderModifier = ModifierPadding.padding(SizeModifiers.fillMaxWidth(currentModifier, 1.0F), 4.0F, 0.0F, 2);
            boolean sliderChanged = watchedBits == 67108864 | composer.changedInstance(range);
            Object sliderCallback = composer.rememberedValue();
            if (sliderChanged || sliderCallback == empty) {
                sliderCallback = new EpisodeCallback(onWatchedChange, range, 2);
                composer.updateRememberedValue(sliderCallback);
            }
            showRangeIndicator(sliderValue, sliderMax, sliderModifier, (Callback1) sliderCallback, composer, 384);
            SpacerSupport.spacer(composer, SizeModifiers.height(currentModifier, 16.0F));
            // The toggle row takes markCurrent and onMarkChange with the string literal as its
            // text. markCurrent's slot (bits 16-18) moves down to slot 0, and onMarkChange's slot
            // moves from dirty3 into bits 10-12.
            SelectionHost.toggleRow(markCurrent, null, "\u5c06\u6b64\u8bb0\u5f55\u4f5c\u4e3a\u672c\u5f71\u7247\u7684\u5f53\u524d\u8fdb\u5ea6", onMarkChange,
                    composer, dirty2 >> 15 & 0xe | 0x180 | dirty3 << 9 & 0x1c00, 2);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original episodeRange and durationRange rather than the
            // remembered range, so the choice is made again on rerun.
            scope.block = new EpisodeProgressLambda(feed, episodeRange, durationRange, title, progress, markCurrent, currentModifier, onTitleClick, onWatchedChange, onTotalChange, onMarkChange, onFeedChange, onAction, changed);
        }
    }

    /**
     * Row with a fixed label at the start and the rating at the end (spaceBetween). When the body
     * runs, the modifier in use is always ModifierCompanion.instance, and that is what the restart
     * block receives. The passed modifier is kept only on skipped passes.
     */
    public static final void showRatingScore(Modifier2 modifier, RatingValue rating, ComposeContext composer, int changed) {
        rating.getClass();
        composer.startRestartGroup(-650097033);
        int dirty = changed | 6 | (composer.changed(rating) ? 32 : 16);
        Modifier2 currentModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            currentModifier = ModifierCompanion.instance;
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(currentModifier, 1.0F);
            VerticalAlign alignment = Alignments.centerVertically;
            BoxMeasurePolicy policy = BoxMeasure.rowPolicy(ArrangementsHolder.spaceBetween, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValue locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierSupport.materialize(composer, rowModifier);
            NodeFactories.companion.getClass();
            NodeFactory factory = ComposeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ChangedUtils.set(ComposeSlots.setMeasurePolicy, composer, policy);
            ChangedUtils.set(ComposeSlots.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ChangedUtils.set(ComposeSlots.setKeyHash, composer, keyHash);
            ChangedUtils.update(composer, ComposeSlots.applyUpdate);
            ChangedUtils.set(ComposeSlots.setModifier, composer, materialized);
            ScoreCardWidget.label("评分", null, null, 0L, composer, 6, 30);
            // A single score is shown when start and end are equal as floats; otherwise both ends
            // are shown, joined by the suffix and a tilde. Example: 7.5..7.5 prints one formatted
            // 7.5 with the suffix; 6.0..8.0 prints formatted 6.0, the suffix and a tilde, then
            // formatted 8.0 and the suffix.
            ScoreCardWidget.label(((Number) rating.getStart()).floatValue() == ((Number) rating.getEndInclusive()).floatValue()
                    ? ModifierFactory.concat(ModifierPadding.formatScore(((Number) rating.getStart()).floatValue()), "分")
                    : ModifierPadding.formatScore(((Number) rating.getStart()).floatValue()) + "分~" + ModifierPadding.formatScore(((Number) rating.getEndInclusive()).floatValue())
                    + "分", null, null, 0L, composer, 0, 30);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RatingScoreLambda(currentModifier, rating, changed, 18);
        }
    }

    /**
     * Header row with a fixed label and, when progress is above zero, a pill-shaped surface in the
     * theme's primaryContainer colors showing the progress. Only progress is tracked in the
     * changed bits.
     */
    public static final void showWatchProgress(int progress, int changed, ComposeContext composer) {
        composer.startRestartGroup(-576676176);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0F);
            BoxMeasurePolicy policy = BoxMeasure.rowPolicy(ArrangementsHolder.spaceBetween, Alignments.centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValue locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierSupport.materialize(composer, rowModifier);
            NodeFactories.companion.getClass();
            NodeFactory factory = ComposeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ChangedUtils.set(ComposeSlots.setMeasurePolicy, composer, policy);
            ChangedUtils.set(ComposeSlots.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ChangedUtils.set(ComposeSlots.setKeyHash, composer, keyHash);
            ChangedUtils.update(composer, ComposeSlots.applyUpdate);
            ChangedUtils.set(ComposeSlots.setModifier, composer, materialized);
            ScoreCardWidget.label("进度追踪", null, null, 0L, composer, 6, 30);
            // The two branches use distinct replace-group keys, so switching between zero and
            // positive progress swaps the pill in or out instead of reusing its slots. Example:
            // progress 0 emits the empty group, progress 3 emits the pill.
            if (progress > 0) {
                composer.startReplaceGroup(-165209454);
                ShapeKey pillShape = ShapeSet.pill;
                ThemeKey themeKey = ThemeLocals.LOCAL_THEME;
                SurfaceFactory.surface(null, pillShape, ((AppTheme) composer.consume(themeKey)).colors.primaryContainer, ((AppTheme) composer.consume(themeKey)).colors.onPrimaryContainer, 0.0F, 0.0F, null,
                        ComposeLambdaFactory.composableLambda(-198914986, new ModalContent(progress, 6), composer), composer, 12582912, 113);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-164744330);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WatchProgressLambda(progress, changed, 1);
        }
    }

    /**
     * Animated bar chart. It checks the data, then remembers a coroutine scope, an offset state, a
     * bars state, a bounds list and a PathSegmenter across recompositions. It launches one effect
     * keyed by list that rebuilds the bars and one keyed by the bars value that runs the
     * animations. It then draws an optional legend and a canvas whose input handler and drawing
     * lambda share the bounds, offset and bars state.
     */
    public static final void showHistogram(Modifier2 modifier, List list, float width, Callback1 onSelect, float delay, float interval, AnimationTarget firstSpec, AnimationTarget secondSpec, AnimationTarget thirdSpec, AnimationTarget fourthSpec,
            AnimationTarget fifthSpec, AnimationTarget sixthSpec, LegendConfig legend, float legendSpacing, SelectionHost selection, ComposeContext composer, int changed) {
        list.getClass();
        composer.startRestartGroup(-1916222692);
        // Most slots are filled by the constant 0x36d86180 and its counterpart in dirty1; only
        // list, legend and selection are really compared.
        int dirty = changed | (composer.changedInstance(list) ? 32 : 16) | 0x36d86180;
        int dirty1 = (composer.changed(legend) ? 2048 : 1024) | 0x6092 | (composer.changed(selection) ? 131072 : 65536);
        Callback1 currentOnSelect;
        AnimationTarget currentFirst;
        AnimationTarget currentSecond;
        AnimationTarget currentThird;
        AnimationTarget currentFourth;
        AnimationTarget currentFifth;
        AnimationTarget currentSixth;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (0x12493 & dirty1) != 74898)) {
            composer.startDefaults();
            EmptyMarker empty = NAComposableDefaults.EMPTY;
            AnimationTarget firstDefault;
            AnimationTarget thirdDefault;
            AnimationTarget fourthDefault;
            AnimationTarget fifthDefault;
            AnimationTarget sixthDefault;
            int flags;
            AnimationTarget secondDefault;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentOnSelect = onSelect;
                firstDefault = firstSpec;
                thirdDefault = thirdSpec;
                fourthDefault = fourthSpec;
                fifthDefault = fifthSpec;
                sixthDefault = sixthSpec;
                flags = dirty1 & ~0x3fe;
                secondDefault = secondSpec;
            } else {
                // The default onSelect is a Pair2 remembered once, so it keeps its identity across
                // recompositions.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new Pair2(1);
                    composer.updateRememberedValue(remembered);
                }
                currentOnSelect = (Callback1) remembered;
                // Three tween(500, 6, null) specs fill six slots: first and fourth share one,
                // second and fifth another, third and sixth the last. Interval becomes 5 and
                // legendSpacing 26.
                firstDefault = MotionSpecs.tween(500, 6, null);
                TweenTarget tween = MotionSpecs.tween(500, 6, null);
                thirdDefault = MotionSpecs.tween(500, 6, null);
                flags = dirty1 & ~0x3fe;
                sixthDefault = thirdDefault;
                interval = 5.0F;
                fourthDefault = firstDefault;
                fifthDefault = tween;
                legendSpacing = 26.0F;
                secondDefault = fifthDefault;
            }
            composer.endDefaults();
            // Any item with a negative value is rejected before any state is remembered; an empty
            // list passes.
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (((Item) iterator.next()).value < 0.0) {
                        Preconditions2.throwIllegalArgument("Data must be at least 0");
                        return;
                    }
                }
            }
            // selectState wraps currentOnSelect; the input handler receives this state instead of
            // the callback itself.
            StateCell selectState = ComposeUtils2.updated(currentOnSelect, composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectSupport.createScope(CoroutineContexts.EMPTY, composer);
                composer.updateRememberedValue(scopeValue);
            }
            ScopeHandle coroutineScope = (ScopeHandle) scopeValue;
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = ComposeUtils2.stateOf(new OffsetValue(0L));
                composer.updateRememberedValue(offsetValue);
            }
            StateCell offsetState = (StateCell) offsetValue;
            Object barsValue = composer.rememberedValue();
            if (barsValue == empty) {
                barsValue = ComposeUtils2.stateOf(CollectionIdList.EMPTY);
                composer.updateRememberedValue(barsValue);
            }
            StateCell barsState = (StateCell) barsValue;
            Object boundsValue = composer.rememberedValue();
            if (boundsValue == empty) {
                boundsValue = new ArrayList<>();
                composer.updateRememberedValue(boundsValue);
            }
            List boundsList = (List) boundsValue;
            Object segmenterValue = composer.rememberedValue();
            if (segmenterValue == empty) {
                segmenterValue = new PathSegmenter(new PathMeasure());
                composer.updateRememberedValue(segmenterValue);
            }
            PathSegmenter segmenter = (PathSegmenter) segmenterValue;
            // The rebuild effect is recreated when list or the bounds list changes instance, and
            // it is launched with list as its key.
            boolean listChanged = composer.changedInstance(list) | composer.changedInstance(boundsList);
            Object listEffect = composer.rememberedValue();
            List bounds;
            if (!listChanged && listEffect != empty) {
                bounds = boundsList;
            } else {
                listEffect = new HistogramLambda(list, bounds = boundsList, barsState, null, 14);
                composer.updateRememberedValue(listEffect);
            }
            EffectSupport.launchedEffect((Callback2) listEffect, composer, list);
            List value = (List) barsState.getValue();
            // The animation effect is recreated whenever the scope or any of the six spec objects
            // changes identity, and it is launched with the current bars value as its key.
            boolean specsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(firstDefault) | composer.changedInstance(secondDefault) | composer.changedInstance(thirdDefault) | composer.changedInstance(fourthDefault) | composer.changedInstance(fifthDefault) | composer.changedInstance(sixthDefault);
            Object animationEffect = composer.rememberedValue();
            if (!specsChanged && animationEffect != empty) {
                currentSecond = secondDefault;
                currentFourth = fourthDefault;
                currentSixth = sixthDefault;
                currentThird = thirdDefault;
                currentFifth = fifthDefault;
                currentFirst = firstDefault;
            } else {
                animationEffect = new HistogramEffect(barsState, coroutineScope, currentFirst = firstDefault, delay, currentSecond = secondDefault, interval, currentThird = thirdDefault, currentFourth = fourthDefault, currentFifth = fifthDefault, currentSixth = sixthDefault,
                        null);
                composer.updateRememberedValue(animationEffect);
            }
            EffectSupport.launchedEffect((Callback2) animationEffect, composer, value);
            HorizontalAlign alignment = Alignments.centerHorizontally;
            Alignment2 policy = AlignmentProvider.columnPolicy(ArrangementsHolder.top, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValue locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierSupport.materialize(composer, modifier);
            NodeFactories.companion.getClass();
            NodeFactory factory = ComposeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ChangedUtils.set(ComposeSlots.setMeasurePolicy, composer, policy);
            ChangedUtils.set(ComposeSlots.setLocals, composer, locals);
            ChangedUtils.setHash(composer, hashCode, ComposeSlots.setKeyHash);
            ChangedUtils.update(composer, ComposeSlots.applyUpdate);
            ChangedUtils.set(ComposeSlots.setModifier, composer, materialized);
            // Legend entries are built only for items with a label. When none has one, the list is
            // set to null and an empty group is emitted, so neither legend nor spacer is drawn.
            if (legend.showLegend) {
                composer.startReplaceGroup(1136244567);
                ArrayList entries = new ArrayList<>();
                for (Item item : (List<Item>) list) {
                    String label = item.label;
                    LegendEntry entry;
                    if (label != null) {
                        FlatColor fill = new FlatColor(item.color);
                        entry = new LegendEntry(label, fill);
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
                if (entries.isEmpty()) {
                    entries = null;
                }
                if (entries == null) {
                    composer.startReplaceGroup(863843210);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(863843211);
                    ScoreCardWidget.legend(entries, legend, composer, flags >> 6 & 0x70);
                    ModifierFactory.verticalSpacer(ModifierCompanion.instance, legendSpacing, composer, false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(864023228);
                composer.endGroup(false);
            }
            // The pointer-input keys are the bounds count, a constant 0 and list, so a new list or
            // a different number of bounds yields a new key set.
            Object[] keys = {bounds.size(), 0.0F, list};
            boolean boundsChanged = composer.changedInstance(bounds);
            int selectionBits = flags & 0x70000;
            // The input handler is rebuilt when the bounds list, the selection slot (131072) or
            // selectState changes. It shares the offset and bars state with the drawing lambda
            // built below.
            boolean handlerChanged = boundsChanged | selectionBits == 131072 | composer.changed(selectState);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                StateCell offsetCell;
                handlerValue = new HistogramInputHandler(bounds, offsetCell = offsetState, selection, barsState, selectState);
                offsetState = offsetCell;
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            PointerKeys emptyKey = PointerInputSupport.EMPTY_KEY;
            Modifier2 pointerModifier = modifier.then(new PointerInputElement(null, null, keys, handler, 3));
            // The drawing lambda captures width, list and segmenter along with the shared state.
            // It is rebuilt when the selection slot reads different or bounds, list or segmenter
            // change identity.
            boolean drawChanged = selectionBits == 131072 | composer.changedInstance(bounds) | composer.changedInstance(list) | composer.changedInstance(segmenter);
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == empty) {
                HistogramInputHandler2 drawer = new HistogramInputHandler2(selection, offsetState, barsState, bounds, list, width, segmenter, 0);
                composer.updateRememberedValue(drawer);
                drawValue = drawer;
            }
            CanvasSupport.canvas(pointerModifier, (Callback1) drawValue, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            currentOnSelect = onSelect;
            currentFirst = firstSpec;
            currentSecond = secondSpec;
            currentThird = thirdSpec;
            currentFourth = fourthSpec;
            currentFifth = fifthSpec;
            currentSixth = sixthSpec;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HistogramLambda2(modifier, list, width, currentOnSelect, delay, interval, currentFirst, currentSecond, currentThird, currentFourth, currentFifth, currentSixth, legend, legendSpacing, selection, changed);
        }
    }

    /**
     * Small surface showing a score, or a fixed placeholder literal when the score counts as
     * unrated. The defaults mask selects: 2 modifier, 8 container color (base color at alpha 0.7),
     * 0x10 score color (palette accent), 0x20 content color (clear) and 0x80 border (none).
     * Whenever the defaults run, the shape becomes the compact shape whatever was passed.
     */
    public static final void showRatingLabel(String score, Modifier2 modifier, DrawData shape, long containerColor, long scoreColor, long contentColor, BorderSpec border, ComposeContext composer, int changed, int defaults) {
        String text = score;
        score.getClass();
        composer.startRestartGroup(-1641840188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(score) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        Modifier2 currentModifier;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // The shape slot is recorded as same (0x80) whenever the caller left it at zero; the shape
        // is never compared.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        int defaultContainer = defaults & 8;
        if (defaultContainer != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(containerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int scoreBits;
            if ((defaults & 0x10) == 0 && composer.changedLong(scoreColor)) {
                scoreBits = 16384;
            } else {
                scoreBits = 8192;
            }
            dirty |= scoreBits;
        }
        int defaultContent = defaults & 0x20;
        if (defaultContent != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedLong(contentColor) ? 131072 : 65536;
        }
        int dirty1 = dirty | 0x180000;
        int defaultBorder = defaults & 0x80;
        if (defaultBorder != 0) {
            dirty1 = dirty | 0xd80000;
        } else if ((changed & 0xc00000) == 0) {
            dirty1 |= composer.changed(border) ? 8388608 : 4194304;
        }
        boolean unrated = false;
        DrawData currentShape;
        BorderSpec currentBorder;
        long currentScoreColor;
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x492493) != 4793490)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentShape = shape;
                // When the score color is defaulted, its slot (0xe000) is cleared along with the
                // shape slot.
                flags = (defaults & 0x10) != 0 ? dirty1 & ~0xe380 : dirty1 & ~0x380;
                currentBorder = border;
            } else {
                if (defaultModifier != 0) {
                    currentModifier = ModifierCompanion.instance;
                }
                ShapeKey compactShape = ShapeSet.compact;
                flags = dirty1 & ~0x380;
                if (defaultContainer != 0) {
                    containerColor = Color3.withAlpha(0.7F, Color3.baseColor);
                }
                if ((defaults & 0x10) != 0) {
                    scoreColor = ((PaddingHolder) composer.consume(ThemeKeys.LOCAL_PALETTE)).palette.accent;
                    flags = dirty1 & ~0xe380;
                }
                if (defaultContent != 0) {
                    contentColor = Color3.clearColor;
                }
                if (defaultBorder != 0) {
                    currentShape = compactShape;
                    currentBorder = null;
                } else {
                    currentShape = compactShape;
                    currentBorder = border;
                }
            }
            composer.endDefaults();
            // scoreChanged is set only when the score slot reads 4, i.e. it was compared and found
            // different.
            int scoreChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object unratedValue = composer.rememberedValue();
            EmptyMarker empty = NAComposableDefaults.EMPTY;
            if (scoreChanged != 0 || unratedValue == empty) {
                // A score counts as unrated when StringUtils2.isNullOrEmpty accepts it or it is
                // exactly "0.0". The flag is remembered and recomputed only when the score
                // changes. Example: "0.0" is unrated, while "8.5" is rated and shown as is.
                unratedValue = StringUtils2.isNullOrEmpty(score) || score.equals("0.0") ? true : unrated;
                composer.updateRememberedValue(unratedValue);
            }
            boolean isUnrated = (Boolean) unratedValue;
            boolean flagChanged = composer.changedBoolean(isUnrated) | scoreChanged != 0;
            Object textValue = composer.rememberedValue();
            // The display text is recomputed when the unrated flag or the score changes; the
            // non-short-circuit | keeps changedBoolean running on every pass.
            if (flagChanged || textValue == empty) {
                if (isUnrated) {
                    textValue = "\u672a\u8bc4";
                } else {
                    textValue = text;
                }
                composer.updateRememberedValue(textValue);
            }
            String displayText = (String) textValue;
            LambdaBlock content = ComposeLambdaFactory.composableLambda(-1618792929, new RatingLabelLambda(isUnrated, contentColor, currentScoreColor = scoreColor, displayText), composer);
            int shifted = flags >> 3;
            // The surface receives the modifier, shape, colors and border through remapped slots;
            // the score color reaches only the content lambda.
            SurfaceFactory.surface(currentModifier, currentShape, containerColor, contentColor, 0.0F, 0.0F, currentBorder, content, composer,
                    shifted & 0xe | 0xc00000 | shifted & 0x380 | flags >> 6 & 0x1c00 | 0x70000 & shifted | shifted & 0x380000, 16);
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentScoreColor = scoreColor;
            currentBorder = border;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RatingLabelWrapper(score, currentModifier, currentShape, containerColor, currentScoreColor, contentColor, currentBorder, changed, defaults);
        }
    }

    /**
     * Screen entry point. When defaults run it obtains its ViewModelState from the current store
     * owner, or goes to Preconditions2.throwIllegalStateMessage when there is none. It then
     * collects the uiState, refreshing and dialogState flows as state, observes messages, collects
     * events into onEvent, and passes these to the content lambda.
     */
    public static final void showViewModelContent(ViewModelState viewModel, ComposeAction onBack, Callback1 onEvent, ComposeContext composer, int changed) {
        onBack.getClass();
        onEvent.getClass();
        composer.startRestartGroup(643156675);
        // viewModel's slot is set to 2 without comparing; onBack and onEvent are compared by
        // instance.
        int dirty = changed | 2 | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onEvent) ? 256 : 128);
        int matched = 1;
        ViewModelState currentViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0xe;
                currentViewModel = viewModel;
            } else {
                StoreOwner owner = OwnerLocals.current(composer);
                if (owner == null) {
                    Preconditions2.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasBundle extras = ViewModelHostHelper.defaultExtras(owner);
                currentViewModel = (ViewModelState) ViewModelFactory.get(KClassFactory.INSTANCE.getOrCreate(ViewModelState.class), owner, null, extras, composer);
                flags = dirty & ~0xe;
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = NAComposableDefaults.EMPTY;
            // The coroutine scope is the remembered value when one exists; otherwise it comes from
            // CoroutineScopeFactory.remember.
            ScopeRef coroutineScope = (ScopeRef) (remembered == empty ? CoroutineScopeFactory.remember(composer) : remembered);
            StateCell uiState = StateProvider.collectAsState(currentViewModel.uiState, composer, 0);
            StateCell refreshing = StateProvider.collectAsState(currentViewModel.refreshing, composer, 0);
            StateCell dialogState = StateProvider.collectAsState(currentViewModel.dialogState, composer, 0);
            ComposeUtils4Helper.observeMessages(coroutineScope, currentViewModel.messages, composer, 6);
            EventStream events = currentViewModel.events;
            // The event collector is rebuilt only when onEvent's slot reads 256 (different) or
            // nothing was remembered, so the events flow keeps one collector while onEvent stays
            // the same.
            int eventChanged = (flags & 0x380) != 256 ? 0 : matched;
            Object collector = composer.rememberedValue();
            if (eventChanged != 0 || collector == empty) {
                collector = new EventCollector(onEvent, null, 12);
                composer.updateRememberedValue(collector);
            }
            EffectRunner.collectEvents(events, null, (Callback2) collector, composer, 0);
            EffectRunner.wrap(null, ComposeLambdaFactory.composableLambda(-2036051770, new ComposeLambda6(currentViewModel, coroutineScope, uiState, refreshing, dialogState, onBack, 21), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewModelContentLambda(currentViewModel, onBack, onEvent, changed, 13);
        }
    }

    /**
     * Clickable card built on SurfaceFactory.clickableSurface with the card shape. The defaults
     * mask selects: 2 container color (theme surface), 4 content color (theme onSurface), 0x10
     * padding (RoundedCorners of 24 on each side) and 0x40 onClick (a remembered DefaultClick).
     * Whenever the defaults run, elevation is set to 3 whether or not the caller passed one.
     */
    public static final void showAnimatedCard(Modifier2 modifier, long containerColor, long contentColor, ShapeSpecHolder contentPadding, float elevation, ComposeAction onClick, LambdaBlock content, ComposeContext composer, int changed, int defaults) {
        composer.startRestartGroup(1724868487);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int containerBits;
            if ((defaults & 2) == 0 && composer.changedLong(containerColor)) {
                containerBits = 32;
            } else {
                containerBits = 16;
            }
            dirty |= containerBits;
        }
        if ((changed & 0x180) == 0) {
            int contentBits;
            if ((defaults & 4) == 0 && composer.changedLong(contentColor)) {
                contentBits = 256;
            } else {
                contentBits = 128;
            }
            dirty |= contentBits;
        }
        int dirty1 = dirty | 0xc00;
        int defaultPadding = defaults & 0x10;
        ShapeSpecHolder currentPadding;
        if (defaultPadding != 0) {
            dirty1 = dirty | 0x6c00;
            currentPadding = contentPadding;
        } else if ((changed & 0x6000) == 0) {
            currentPadding = contentPadding;
            dirty1 |= composer.changed(contentPadding) ? 16384 : 8192;
        } else {
            currentPadding = contentPadding;
        }
        // The elevation slot is recorded as same whenever the caller left it at zero, and it is
        // cleared (0x70000) from flags before forwarding.
        if ((0x30000 & changed) == 0) {
            dirty1 |= 0x10000;
        }
        int defaultClick = defaults & 0x40;
        ComposeAction currentOnClick;
        if (defaultClick != 0) {
            dirty1 |= 0x180000;
            currentOnClick = onClick;
        } else if ((0x180000 & changed) == 0) {
            currentOnClick = onClick;
            dirty1 |= composer.changedInstance(onClick) ? 1048576 : 524288;
        } else {
            currentOnClick = onClick;
        }
        if ((0xc00000 & changed) == 0) {
            dirty1 |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty1 & 1, (0x492493 & dirty1) != 4793490)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty1 &= ~0x70;
                }
                flags = ((defaults & 4) != 0 ? dirty1 & ~0x380 : dirty1) & ~0x70000;
            } else {
                if ((defaults & 2) != 0) {
                    containerColor = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surface;
                    dirty1 &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    contentColor = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onSurface;
                    dirty1 &= ~0x380;
                }
                if (defaultPadding != 0) {
                    currentPadding = new RoundedCorners(24.0F, 24.0F, 24.0F, 24.0F);
                }
                flags = dirty1 & ~0x70000;
                if (defaultClick != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == NAComposableDefaults.EMPTY) {
                        remembered = new DefaultClick(20);
                        composer.updateRememberedValue(remembered);
                    }
                    currentOnClick = (ComposeAction) remembered;
                    elevation = 3.0F;
                } else {
                    elevation = 3.0F;
                }
            }
            composer.endDefaults();
            ShapeKey cardShape = ShapeSet.card;
            // The padding and the caller's content are captured in the card's content lambda
            // rather than forwarded as surface parameters.
            LambdaBlock cardContent = ComposeLambdaFactory.composableLambda(-1796071022, new AnimatedCardLambda(currentPadding, content, 0), composer);
            int shifted = flags << 9;
            SurfaceFactory.clickableSurface(currentOnClick, modifier, false, cardShape, containerColor, contentColor, 0.0F, elevation, null, null, cardContent, composer,
                    flags >> 18 & 0xe | flags << 3 & 0x70 | 0xe000 & shifted | shifted & 0x70000 | flags << 15 & 0xe000000, 580);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedCardWrapper(modifier, containerColor, contentColor, currentPadding, elevation, currentOnClick, content, changed, defaults);
        }
    }

    /**
     * Sheet holding a text input row. The defaults mask selects 0x10 initial text (empty string)
     * and 0x40 extra action (null). Whenever the defaults run, the sheet state comes from
     * rememberSheetState and options become InputOptions(1, 7, 115), whatever was passed. The text
     * lives in a remembered state that is replaced only when initialText's slot reads different.
     */
    public static final void showSearchField(String title, String placeholder, ComposeAction onDismiss, Callback1 onConfirm, String initialText, SearchState sheetState, Callback2 extraAction, InputOptions options, ComposeContext composer, int changed, int defaults) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(-2123979652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(placeholder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        int defaultText = defaults & 0x10;
        String currentText;
        if (defaultText != 0) {
            dirty |= 0x6000;
            currentText = initialText;
        } else if ((changed & 0x6000) == 0) {
            currentText = initialText;
            dirty |= composer.changed(initialText) ? 16384 : 8192;
        } else {
            currentText = initialText;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        int defaultAction = defaults & 0x40;
        Callback2 currentAction;
        if (defaultAction != 0) {
            dirty |= 0x180000;
            currentAction = extraAction;
        } else if ((changed & 0x180000) == 0) {
            currentAction = extraAction;
            dirty |= composer.changedInstance(extraAction) ? 1048576 : 524288;
        } else {
            currentAction = extraAction;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= 0x400000;
        }
        int matched = 1;
        SearchState currentState;
        InputOptions currentOptions;
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The mask clears the sheetState slot (0x70000) and the options slot (0x1c00000)
                // before the bits are forwarded.
                flags = dirty & 0xfe38ffff;
                currentState = sheetState;
                currentOptions = options;
            } else {
                if (defaultText != 0) {
                    currentText = "";
                }
                currentState = ComposeUtils4Helper.rememberSheetState(null, composer, 6, 2);
                if (defaultAction != 0) {
                    currentAction = null;
                }
                currentOptions = new InputOptions(1, 7, 115);
                flags = dirty & 0xfe38ffff;
            }
            composer.endDefaults();
            int textChanged = (0xe000 & flags) != 16384 ? 0 : matched;
            Object remembered = composer.rememberedValue();
            // Example: on first composition the state starts with the resolved text; on later
            // passes the same state instance keeps its current contents until the caller passes a
            // different initialText.
            if (textChanged != 0 || remembered == NAComposableDefaults.EMPTY) {
                remembered = ComposeUtils2.stateOf(currentText);
                composer.updateRememberedValue(remembered);
            }
            StateCell textState = (StateCell) remembered;
            SheetSupport.sheet(onDismiss, null, title, currentState, 0.0F, null, ComposeLambdaFactory.composableLambda(-459027244, new RowLambda(onConfirm, textState, placeholder, currentAction, currentOptions), composer), composer,
                    flags >> 6 & 0xe | 0x180000 | flags << 6 & 0x380, 50);
        } else {
            composer.skipToGroupEnd();
            currentOptions = options;
            currentState = sheetState;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchFieldLambda(title, placeholder, onDismiss, onConfirm, currentText, currentState, currentAction, currentOptions, changed, defaults);
        }
    }

    /**
     * Top bar whose title, background and icon colors fade with a boolean derived from navigation
     * through ConditionLambda. That boolean drives two alpha animations (title and background, 0
     * to 1) and an icon color animation (theme onSurfaceVariant when true, clear when false). The
     * bar colors are copies of the defaults with those values. A remembered boolean state starting
     * at false goes to the actions lambda with the three action callbacks.
     */
    public static final void showCrossfadeHeader(NavigationState navigation, String title, ComposeAction onBack, ComposeAction firstAction, ComposeAction secondAction, ComposeAction thirdAction, ComposeContext composer, int changed) {
        navigation.getClass();
        title.getClass();
        onBack.getClass();
        firstAction.getClass();
        secondAction.getClass();
        thirdAction.getClass();
        composer.startRestartGroup(-1554499627);
        int dirty = changed | (composer.changed(navigation) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(firstAction) ? 2048 : 1024)
                | (composer.changedInstance(secondAction) ? 16384 : 8192) | (composer.changedInstance(thirdAction) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = NAComposableDefaults.EMPTY;
            if (remembered == empty) {
                remembered = ComposeUtils2.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateCell menuExpanded = (StateCell) remembered;
            Object scrolledValue = composer.rememberedValue();
            if (scrolledValue == empty) {
                scrolledValue = ComposeUtils2.derived(new ConditionLambda(navigation, 5));
                composer.updateRememberedValue(scrolledValue);
            }
            ComposeState scrolled = (ComposeState) scrolledValue;
            ComposeState titleAlpha = FloatAnimations.animateFloat(((Boolean) scrolled.getValue()).booleanValue() ? 1.0F : 0.0F, null, "animatedTitleAlpha", composer, 3072,
                    22);
            ComposeState backgroundAlpha = FloatAnimations.animateFloat(((Boolean) scrolled.getValue()).booleanValue() ? 1.0F : 0.0F, null, "animatedBgAlpha", composer, 3072, 22);
            long iconColor;
            // The two branches use distinct replace-group keys; only the true branch reads the
            // theme.
            if ((Boolean) scrolled.getValue()) {
                composer.startReplaceGroup(774502629);
                iconColor = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onSurfaceVariant;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(774503514);
                composer.endGroup(false);
                iconColor = Color3.clearColor;
            }
            ComposeState animatedIconColor = ColorAnimations.animateColor(iconColor, null, "animatedIconColor", composer, 384, 10);
            LambdaBlock titleContent = ComposeLambdaFactory.composableLambda(-1311182695, new ArrowIconLambda(title, 6, (byte) 0), composer);
            LambdaBlock navigationIcon = ComposeLambdaFactory.composableLambda(-643800805, new ComposeLambda7(12, onBack), composer);
            LambdaBlock actions = ComposeLambdaFactory.composableLambda(-1970536700, new ComposeLambda8(menuExpanded, firstAction, secondAction, thirdAction), composer);
            BarColors barColors = BarColorDefaults.defaults(composer);
            ThemeKey themeKey = ThemeLocals.LOCAL_THEME;
            long surface = ((AppTheme) composer.consume(themeKey)).colors.surface;
            long containerColor = Color3.withAlpha(((Number) backgroundAlpha.getValue()).floatValue(), surface);
            long onSurface = ((AppTheme) composer.consume(themeKey)).colors.onSurface;
            long titleColor = Color3.withAlpha(((Number) titleAlpha.getValue()).floatValue(), onSurface);
            long actionColor = ((Color3) animatedIconColor.getValue()).packed;
            TopBarSupport.topBar(titleContent, null, navigationIcon, actions, 0.0F, null, BarColors.copy(barColors, containerColor, ((Color3) animatedIconColor.getValue()).packed, titleColor, actionColor, 34), null, composer, 3462, 434);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda6(navigation, title, onBack, firstAction, secondAction, thirdAction, changed, 27);
        }
    }

    /**
     * Row of filter chips, one per EpisodeFeed constant in entriesList order, with the chip equal
     * to feed marked selected. Only the Episode chip gets a trailing element, built from a lambda
     * that holds onAction.
     */
    public static final void showTypeSelector(EpisodeFeed feed, Callback1 onFeedChange, ComposeAction onAction, ComposeContext composer, int changed) {
        composer.startRestartGroup(-766350279);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInt(feed.ordinal()) ? 4 : 2) : changed) | (composer.changedInstance(onFeedChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BoxMeasurePolicy policy = BoxMeasure.rowPolicy(new ShadowValue(8.0F, true, new Preconditions2(4)), Alignments.top, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValue locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierSupport.materialize(composer, ModifierCompanion.instance);
            NodeFactories.companion.getClass();
            NodeFactory factory = ComposeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ChangedUtils.set(ComposeSlots.setMeasurePolicy, composer, policy);
            ChangedUtils.set(ComposeSlots.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ChangedUtils.set(ComposeSlots.setKeyHash, composer, keyHash);
            ChangedUtils.update(composer, ComposeSlots.applyUpdate);
            ChangedUtils.set(ComposeSlots.setModifier, composer, materialized);
            composer.startReplaceGroup(-1690464538);
            for (EpisodeFeed option : (Iterable<EpisodeFeed>) EpisodeFeed.entriesList()) {
                boolean selected = option == feed;
                LambdaBlock trailing;
                if (option == EpisodeFeed.Episode) {
                    composer.startReplaceGroup(58504675);
                    trailing = ComposeLambdaFactory.composableLambda(-1501940468, new ComposeLambda9(7, onAction), composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(58772142);
                    composer.endGroup(false);
                    trailing = null;
                }
                // Each chip's click handler is remembered at its loop position. It is rebuilt when
                // onFeedChange read as different or the option's ordinal changes at that position.
                boolean optionChanged = (dirty & 0x70) == 32 | composer.changedInt(option.ordinal());
                Object remembered = composer.rememberedValue();
                if (optionChanged || remembered == NAComposableDefaults.EMPTY) {
                    remembered = new TypeSelectorLambda(11, onFeedChange, option);
                    composer.updateRememberedValue(remembered);
                }
                ChipSupport.filterChip(selected, (ComposeAction) remembered, ComposeLambdaFactory.composableLambda(-809038078, new ComposeLambda10(29, option), composer), null, false, null, trailing, null, null, null, null,
                        null, null, composer, 384, 16312);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TypeSelectorWrapper(feed, onFeedChange, onAction, changed, 15);
        }
    }

    /**
     * Row of two number fields of equal weight, the watched count and the total, separated by an
     * 8-unit spacer. Each field's change callback is wrapped in a CountCallback that is rebuilt
     * only when its handler's slot reads different.
     */
    public static final void showCountPair(int watched, int total, Callback1 onWatchedChange, Callback1 onTotalChange, ComposeContext composer, int changed) {
        composer.startRestartGroup(623936980);
        int dirty = changed | (composer.changedInt(watched) ? 4 : 2) | (composer.changedInt(total) ? 32 : 16) | (composer.changedInstance(onWatchedChange) ? 256 : 128) | (composer.changedInstance(onTotalChange) ? 2048 : 1024);
        int unmatched = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            VerticalAlign alignment = Alignments.centerVertically;
            BoxMeasurePolicy policy = BoxMeasure.rowPolicy(ArrangementsHolder.start, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValue locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierSupport.materialize(composer, rowModifier);
            NodeFactories.companion.getClass();
            NodeFactory factory = ComposeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ChangedUtils.set(ComposeSlots.setMeasurePolicy, composer, policy);
            ChangedUtils.set(ComposeSlots.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ChangedUtils.set(ComposeSlots.setKeyHash, composer, keyHash);
            ChangedUtils.update(composer, ComposeSlots.applyUpdate);
            ChangedUtils.set(ComposeSlots.setModifier, composer, materialized);
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            WeightModifier watchedWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            InputOptions watchedOptions = new InputOptions(3, 6, 115);
            int watchedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object watchedCallback = composer.rememberedValue();
            EmptyMarker empty = NAComposableDefaults.EMPTY;
            if (watchedChanged != 0 || watchedCallback == empty) {
                watchedCallback = new CountCallback(onWatchedChange, 24);
                composer.updateRememberedValue(watchedCallback);
            }
            // The watched slot moves from bits 1-3 to 4-6 to match the field's second parameter;
            // the total field below reads its slot from bits 4-6 where it already sits.
            ChipWidgets.numberField("已看", watched, watchedWeight, false, false, watchedOptions, null, 0, (Callback1) watchedCallback, composer, dirty << 3 & 0x70 | 0xc00006);
            SpacerSupport.spacer(composer, SizeModifiers.width(companion, 8.0F));
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            WeightModifier totalWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            InputOptions totalOptions = new InputOptions(3, 6, 115);
            int totalChanged = (dirty & 0x1c00) == 2048 ? 1 : unmatched;
            Object totalCallback = composer.rememberedValue();
            if (totalChanged != 0 || totalCallback == empty) {
                totalCallback = new CountCallback(onTotalChange, 25);
                composer.updateRememberedValue(totalCallback);
            }
            ChipWidgets.numberField("总量", total, totalWeight, false, false, totalOptions, null, 0, (Callback1) totalCallback, composer, dirty & 0x70 | 0xc00006);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CountPairLambda(watched, total, onWatchedChange, onTotalChange, changed);
        }
    }

    /**
     * Slider over the range 0 to max showing value; value changes go straight to onValueChange.
     */
    public static final void showRangeIndicator(float value, float max, Modifier2 modifier, Callback1 onValueChange, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1563089578);
        int dirty = changed | (composer.changedFloat(value) ? 4 : 2) | (composer.changedFloat(max) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SliderSupport.slider(value, onValueChange, modifier, false, new RangeSpec(0.0F, max), 0, null, null, composer, dirty >> 6 & 0x70 | dirty & 0xe | 0x180, 488);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RangeIndicatorLambda(value, max, modifier, onValueChange, changed);
        }
    }

    /**
     * Forwards the state and the six callbacks into a TabLambda run through EffectRunner.wrap. The
     * content lambda receives the handlers in a different order from the parameter list, while the
     * restart block passes them in declared order.
     */
    public static final void showTabRow(TabState state, ComposeAction onBack, Callback1 firstHandler, Callback1 secondHandler, Callback1 thirdHandler, Callback1 fourthHandler, Callback1 fifthHandler, ComposeContext composer, int changed) {
        state.getClass();
        onBack.getClass();
        firstHandler.getClass();
        secondHandler.getClass();
        thirdHandler.getClass();
        fourthHandler.getClass();
        fifthHandler.getClass();
        composer.startRestartGroup(1279283129);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(firstHandler) ? 256 : 128) | (composer.changedInstance(secondHandler) ? 2048 : 1024)
                | (composer.changedInstance(thirdHandler) ? 16384 : 8192) | (composer.changedInstance(fourthHandler) ? 131072 : 65536) | (composer.changedInstance(fifthHandler) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            EffectRunner.wrap(null, ComposeLambdaFactory.composableLambda(-1921928490, new TabLambda(state, thirdHandler, fourthHandler, secondHandler, firstHandler, onBack, fifthHandler), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabLambda(state, onBack, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, changed);
        }
    }

    /**
     * Feeds a velocity tracker with smoothed pointer positions. A new press clears the sample
     * buffer. While the pointer is neither just pressed nor just released, the change joins a ring
     * of at most 3 samples, and the position used is the average of the samples held. That
     * position is projected like getPosition, shifted by offset, and added to dragState.tracker
     * with the event's uptime.
     */
    public static final void trackDragMovement(DragState dragState, PointerState change, LayoutAxis axis, DragDelta delta, SampleBuffer buffer, long offset) {
        SampleVector samples = (SampleVector) buffer.samples;
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        boolean newlyDown = isNewlyDown(change);
        int index = 0;
        if (newlyDown) {
            buffer.index = 0;
            samples.clear();
        }
        // Press and release events use their raw position, so the first sample after a press is
        // not averaged with stale ones.
        if (!isSettled(change) && !isNewlyDown(change)) {
            // Once 3 samples exist, buffer.index marks the oldest slot to overwrite, cycling 0, 1,
            // 2; before that, samples simply grow.
            if (samples.size == 3) {
                samples.set(buffer.index++, change);
            } else {
                samples.add(change);
            }
            if (buffer.index == 3) {
                buffer.index = 0;
            }
            Object[] content = samples.content;
            int count = samples.size;
            float sumX = 0.0F;
            // Example: samples at x 10, 12 and 17 give x = 13; y is averaged the same way over the
            // same samples.
            for (int i = 0; i < count; i++) {
                sumX += Float.intBitsToFloat((int) (((PointerState) content[i]).position >> 32));
            }
            int size = samples.size;
            x = sumX / size;
            Object[] contentY = samples.content;
            float sumY = 0.0F;
            for (; index < size; index++) {
                sumY += Float.intBitsToFloat((int) (((PointerState) contentY[index]).position & 0xffffffffL));
            }
            y = sumY / samples.size;
        }
        long packed = (long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL;
        if (axis != null) {
            int axisIndex = delta.axis;
            float component;
            if (axisIndex == 1) {
                component = Float.intBitsToFloat((int) (packed >> 32));
            } else {
                // An unknown delta.axis keeps both components, mirroring getPosition, and records
                // the averaged position directly.
                if (axisIndex != 2) {
                    long uptime = change.uptimeMillis;
                    long position = OffsetValue.plus(packed, offset);
                    dragState.tracker.addPosition(uptime, position);
                    return;
                }
                component = Float.intBitsToFloat((int) (packed & 0xffffffffL));
            }
            if (axis == LayoutAxis.Horizontal) {
                packed = (long) Float.floatToRawIntBits(component) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            } else {
                packed = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(component) & 0xffffffffL;
            }
        }
        long uptime = change.uptimeMillis;
        long position = OffsetValue.plus(packed, offset);
        dragState.tracker.addPosition(uptime, position);
    }

    /**
     * True only for the event where the pointer goes from pressed to released.
     */
    public static final boolean isSettled(PointerState change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * Unwraps type and returns it only when it is a SimpleTypeNode; anything else goes to
     * Preconditions2.throwIllegalStateFor with the type.
     */
    public static final SimpleTypeNode asSimpleType(TypeNode type) {
        type.getClass();
        StyleBuilder unwrapped = type.unwrap();
        SimpleTypeNode simple = null;
        if (unwrapped instanceof SimpleTypeNode) {
            simple = (SimpleTypeNode) unwrapped;
        }
        if (simple != null) {
            return simple;
        }
        Preconditions2.throwIllegalStateFor("This is should be simple type: ", type);
        return null;
    }

    /**
     * True only for the event where the pointer goes from released to pressed.
     */
    public static final boolean isNewlyDown(PointerState change) {
        return !change.previousPressed && change.pressed;
    }

    /**
     * Accepts 0 <= index < size, the range of existing elements. Example: with size 5, index 4
     * passes and 5 is rejected with a message listing both values.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            IndexErrors.throwIndexOutOfBounds(MessageBuilder.twoValues(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Like checkIndex, but also allows index == size, the position just past the last element.
     * Example: size 5 accepts 5 and rejects 6.
     */
    public static final void checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            IndexErrors.throwIndexOutOfBounds(MessageBuilder.twoValues(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Checks bounds before order. fromIndex < 0 or toIndex > size goes to
     * RangeErrors.throwOutOfRange with all three values, and only an in-bounds range with
     * fromIndex > toIndex goes to throwIllegalArgument. Example: with size 5, (-1, 3) hits the
     * first case, (2, 1) the second, and an empty range such as (3, 3) passes.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            RangeErrors.throwOutOfRange(size, MessageBuilder.threeValues(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "));
        } else if (fromIndex > toIndex) {
            Preconditions2.throwIllegalArgument(MessageBuilder.twoValues(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Builds an abstract, public descriptor for a function class. Each leading type parameter with
     * IN variance becomes a value parameter, and the last type parameter's default type becomes
     * the return type. Parameter names are derived from the type parameter names.
     */
    public static FunctionInvokeDescriptor buildSyntheticConstructor(FunctionClassData functionClass, boolean isSuspend) {
        functionClass.getClass();
        List typeParameters = functionClass.typeParameters;
        FunctionInvokeDescriptor descriptor = new FunctionInvokeDescriptor(functionClass, null, MemberKind.DECLARATION, isSuspend);
        ReceiverParam receiver = functionClass.getReceiverParameter();
        ArrayList leading = new ArrayList<>();
        Iterator iterator = typeParameters.iterator();
        // Collection stops at the first parameter whose variance is not IN, so later IN parameters
        // are left out. Example: P1 (in), P2 (in), R (out) gives two value parameters and return
        // type R.
        while (iterator.hasNext()) {
            Object next;
            Object item = next = iterator.next();
            if (((TypeParameterRef) next).getVariance() != VarianceKind.IN_VARIANCE) {
                break;
            }
            leading.add(item);
        }
        IndexedIterable indexed = ListUtil.indexed(leading);
        ArrayList parameters = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(indexed, 10));
        Iterator indexedIterator = indexed.iterator();
        while (true) {
            IndexedIterator cursor = (IndexedIterator) indexedIterator;
            if (!cursor.source.hasNext()) {
                break;
            }
            IndexedItem entry = (IndexedItem) cursor.next();
            int index = entry.index;
            TypeParameterRef parameter = (TypeParameterRef) entry.value;
            String name = parameter.getName().asString();
            name.getClass();
            String parameterName;
            // T and E get the fixed names "instance" and "receiver"; any other name is lower-cased
            // with Locale.ROOT so the result does not depend on the default locale. Example: P1
            // becomes "p1".
            if (name.equals("T")) {
                parameterName = "instance";
            } else if (name.equals("E")) {
                parameterName = "receiver";
            } else {
                parameterName = name.toLowerCase(Locale.ROOT);
                parameterName.getClass();
            }
            parameters.add(new ValueParamDescriptor(descriptor, null, index, Constants4.EMPTY_ANNOTATIONS, NameFactory.identifier(parameterName), Objects.requireNonNull(parameter.getDefaultType()), false, false, false, null,
                    SourceElements.NO_SOURCE));
        }
        // The return type is the default type of the last type parameter, whatever its variance.
        SimpleTypeNode returnType = ((TypeParameterRef) ListUtil.last(typeParameters)).getDefaultType();
        ModalityKind modality = ModalityKind.ABSTRACT;
        VisibilityValue visibility = Visibilities.PUBLIC;
        CollectionIdList empty;
        descriptor.initialize(null, receiver, empty = CollectionIdList.EMPTY, empty, parameters, returnType, modality, visibility);
        descriptor.hasSynthesizedNames = true;
        return descriptor;
    }

    /**
     * Type 1 gives an ArcPainter; 0 and every other value give a new SetHolder2.
     */
    public static ModifierSupport createSpecForType(int type) {
        switch (type) {
            case 0:
                return new SetHolder2();
            case 1:
                return new ArcPainter();
            default:
                return new SetHolder2();
        }
    }
}
