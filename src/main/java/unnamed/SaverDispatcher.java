/*
 * A single two-argument function whose type picks the behaviour. Most types take a SaverContext
 * and a value and return a saveable form: a raw field, a packed array, or nested parts saved
 * through SaveableKeys with a per-kind key. Types 0 to 5 compare a ValueHolder's value with the
 * other argument. Type 9 increments an int. Type 10 writes a hash-table snapshot into a map. Type
 * 8 renders rich paragraphs to HTML and joins it with the selection bounds. Any type without its
 * own case goes to the default, which encodes an SpValue's flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SaverDispatcher implements BinaryFunction {
    /**
     * Fixed at construction. Negative values and values above 28 fall to the default case.
     */
    public final int type;

    public SaverDispatcher(final int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.type) {
            case 28: {
                final SaverContext saveScope = (SaverContext) o;
                final ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) o2;
                // The tag is stored as is, and the link style is saved under fontKey.
                return DashboardLayout.packArray(clickableLinkAnnotation.tag, SaveableKeys.saveValue(clickableLinkAnnotation.style, SaveableKeys.fontKey, saveScope));
            }
            case 27: {
                final SaverContext saveScope2 = (SaverContext) o;
                final LineHeight lineHeight = (LineHeight) o2;
                // A null or UNSET line height yields Boolean.FALSE instead of an array.
                final boolean b = lineHeight == null || LineHeight.equalsRaw(lineHeight.value, LineHeight.UNSET);
                Object equals = Boolean.FALSE;
                if (!b) {
                    final long value = lineHeight.value;
                    // The unit and the number are both taken from the packed long. The number is
                    // rewrapped as an SpValue and saved under unitKey.
                    equals = DashboardLayout.packArray(LineHeight.unitOf(value), SaveableKeys.saveValue(new SpValue(LineHeight.extractValue(value)), SaveableKeys.unitKey, saveScope2));
                }
                return equals;
            }
            case 26: {
                final SaverContext saveScope3 = (SaverContext) o;
                // Cases 26 to 22, 18, 16 and 13 each return the wrapped field unchanged, with no
                // nested saving.
                return ((LetterSpacingHolder) o2).value;
            }
            case 25: {
                final SaverContext saveScope4 = (SaverContext) o;
                return ((BaselineHolder) o2).value;
            }
            case 24: {
                final SaverContext saveScope5 = (SaverContext) o;
                return ((ShadowHolder) o2).value;
            }
            case 23: {
                final SaverContext saveScope6 = (SaverContext) o;
                return ((SpanHolder) o2).value;
            }
            case 22: {
                final SaverContext saveScope7 = (SaverContext) o;
                return ((TextHolder) o2).value;
            }
            case 21: {
                final SaverContext saveScope8 = (SaverContext) o;
                final ShadowSpec shadow = (ShadowSpec) o2;
                // Color and offset are saved through their own keys, while the blur radius is
                // stored raw as the third element.
                return DashboardLayout.packArray(SaveableKeys.saveValue(new Color2(shadow.color), SaveableKeys.colorKey, saveScope8), SaveableKeys.saveValue(new MediaId(shadow.offset), SaveableKeys.offsetKey, saveScope8), shadow.blurRadius);
            }
            case 20: {
                final SaverContext saveScope9 = (SaverContext) o;
                final PackedRange packedRange = (PackedRange) o2;
                // Splits the 64-bit value into its high and low 32 bits. For example,
                // 0x0000000500000009 gives [5, 9].
                return DashboardLayout.packArray(Integer.valueOf((int)(packedRange.packedValue >> 32)), Integer.valueOf((int)(packedRange.packedValue & 0xFFFFFFFFL)));
            }
            case 19: {
                final SaverContext saveScope10 = (SaverContext) o;
                final List list = (List) o2;
                // The output list is presized, and each entry is saved under listKey in the same
                // order.
                final ArrayList list2 = new ArrayList(list.size());
                for (int size = list.size(), i = 0; i < size; ++i) {
                    list2.add(SaveableKeys.saveValue((RangeEntry) list.get(i), SaveableKeys.listKey, saveScope10));
                }
                return list2;
            }
            case 18: {
                final SaverContext saveScope11 = (SaverContext) o;
                return ((ColorHolder) o2).value;
            }
            case 17: {
                final SaverContext saveScope12 = (SaverContext) o;
                final FontSpec fontSpec = (FontSpec) o2;
                // The font value is stored raw, and its weight is saved under fontKey.
                return DashboardLayout.packArray(fontSpec.value, SaveableKeys.saveValue(fontSpec.weight, SaveableKeys.fontKey, saveScope12));
            }
            case 16: {
                final SaverContext saveScope13 = (SaverContext) o;
                return ((FontHolder) o2).value;
            }
            case 15: {
                final SaverContext saveScope14 = (SaverContext) o;
                final TextIndentHolder textIndentHolder = (TextIndentHolder) o2;
                // Both the first-line value and the rest are wrapped as LineHeight and saved under
                // lineHeightKey.
                return DashboardLayout.packArray(SaveableKeys.saveValue(new LineHeight(textIndentHolder.value), SaveableKeys.lineHeightKey, saveScope14), SaveableKeys.saveValue(new LineHeight(textIndentHolder.rest), SaveableKeys.lineHeightKey, saveScope14));
            }
            case 14: {
                final SaverContext saveScope15 = (SaverContext) o;
                final FloatRange floatRange = (FloatRange) o2;
                return DashboardLayout.packArray(floatRange.start, floatRange.end);
            }
            case 13: {
                final SaverContext saveScope16 = (SaverContext) o;
                return ((ValueWrapper) o2).value;
            }
            case 12: {
                final SaverContext saveScope17 = (SaverContext) o;
                final AnnotatedText annotatedText = (AnnotatedText) o2;
                return DashboardLayout.packArray(annotatedText.text, SaveableKeys.saveValue(annotatedText.annotations, SaveableKeys.annotatedKey, saveScope17));
            }
            case 11: {
                final SaverContext saveScope18 = (SaverContext) o;
                // Case 11 is an identity: the value itself is its saved form.
                return o2;
            }
            case 10: {
                final SaverContext saveScope19 = (SaverContext) o;
                final MapSnapshot mapSnapshot = (MapSnapshot) o2;
                final Map map = mapSnapshot.map;
                final MapStorage storage = mapSnapshot.storage;
                final Object[] keys = storage.keys;
                final Object[] values = storage.values;
                final long[] control = storage.control;
                // n is the index of the last control word scanned, so the final word of control is
                // never read as a group. With 3 words, n is 1 and only words 0 and 1 are scanned.
                // With fewer than 2 words, nothing is scanned and the map is returned unchanged,
                // or null if it is empty.
                final int n = control.length - 2;
                // Walks the control bytes eight slots at a time; a byte below 0x80 marks a filled slot
                scan: {
                    if (n >= 0) {
                        int n2 = 0;
                        while (true) {
                            long n3 = control[n2];
                            group: {
                                // The mask keeps 0x80 in each byte whose high bit is set and whose
                                // lowest bit is clear. A group where all 8 bytes match has no
                                // filled slot and is skipped.
                                if ((~n3 << 7 & n3 & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Gives 8 for every group before the last and 7 for the last
                                    // one. While n2 < n, n2 - n is negative, its complement is
                                    // non-negative, and the shift gives 0. When n2 == n, ~0 is -1
                                    // and >>> 31 gives 1.
                                    final int n4 = 8 - (~(n2 - n) >>> 31);
                                    for (int j = 0; j < n4; ++j) {
                                        if ((n3 & 0xFFL) < 128L) {
                                            // The slot index is group * 8 + byte. For example,
                                            // group 2, byte 3 gives 19, used for both keys and
                                            // values.
                                            final int n5 = (n2 << 3) + j;
                                            final Object o3 = keys[n5];
                                            final Map map2 = ((MapValue) values[n5]).toMap();
                                            // The map is updated in place, and an empty nested map
                                            // removes its key rather than being stored.
                                            if (map2.isEmpty()) {
                                                map.remove(o3);
                                            }
                                            else {
                                                map.put(o3, map2);
                                            }
                                        }
                                        n3 >>= 8;
                                    }
                                    // Only the last group has n4 below 8, so leaving the loop here
                                    // ends the walk after that group.
                                    if (n4 == 8) {
                                        break group;
                                    }
                                    break scan;
                                }
                            }
                            if (n2 == n) {
                                break;
                            }
                            ++n2;
                        }
                    }
                }
                // Returns null rather than an empty map.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            }
            case 9: {
                final int intValue = (int)o;
                final IntMarker intMarker = (IntMarker) o2;
                // The marker is not read. o must be an Integer, and the result is that value plus
                // one, so 4 gives 5.
                return intValue + 1;
            }
            case 8: {
                final SaverContext saveScope20 = (SaverContext) o;
                final Playback playback = (Playback) o2;
                final HtmlConfig htmlConfig = HtmlRenderer.config;
                final ParagraphList paragraphs = playback.paragraphs;
                String html;
                // An empty list, or a single blank paragraph, renders as "<p></p>".
                if (paragraphs.isEmpty() || paragraphs.size() == 1 && RichParagraph.isBlank((RichParagraph) ListAccess.first(paragraphs))) {
                    html = "<p></p>";
                } else {
                    final StringBuilder builder = new StringBuilder();
                    // Stack of the <ol>/<ul> elements that are still open
                    final ArrayList openLists = new ArrayList();
                    final int count = paragraphs.size();
                    // Used to drop the trailing <br> when the last paragraph follows another blank
                    // one.
                    boolean previousBlank = false;
                    // The list depth at which an <li> was left open for a deeper list. It decides
                    // whether newly opened lists count as inside an item.
                    int itemLevel = 0;
                    // Tag kept open for the continuation paragraphs that follow it
                    String openTag = null;
                    int next;
                    for (int index = 0; index < count; index = next) {
                        final RichParagraph paragraph = (RichParagraph) paragraphs.get(index);
                        final ParagraphType type = paragraph.type;
                        final List spans = paragraph.spans;
                        final boolean blank = RichParagraph.isBlank(paragraph);
                        String tag = HtmlRenderer.tagFor(paragraph);
                        final boolean isList = tag.equals("ol") || tag.equals("ul");
                        int level;
                        if (type instanceof ListType) {
                            level = ((ListType) type).level();
                        } else {
                            level = 0;
                        }
                        final TextStyleKind styleKind = paragraph.styleKind;
                        next = index + 1;
                        final RichParagraph nextParagraph = (RichParagraph) ListAccess.getOrNull(next, paragraphs);
                        // True when the next paragraph is a non-blank continuation. The current
                        // element then stays open so that paragraph can join it.
                        final boolean nextContinues = nextParagraph != null && nextParagraph.continuesPrevious && !RichParagraph.isBlank(nextParagraph);
                        final DefaultSpanStyle spanStyle = DefaultSpanStyle.INSTANCE;
                        // A continuation joins the element still open, after a <br>, instead of
                        // starting its own block.
                        if (paragraph.continuesPrevious && openTag != null) {
                            builder.append("<br>");
                            final FlagHolder flag = new FlagHolder(true);
                            final int spanCount = spans.size();
                            for (int k = 0; k < spanCount; k++) {
                                builder.append(HtmlRenderer.renderSpan((RichSpan) spans.get(k), spanStyle, styleKind, flag));
                            }
                            if (!nextContinues) {
                                final String nextTag = nextParagraph != null ? HtmlRenderer.tagFor(nextParagraph) : null;
                                final ParagraphType nextType = nextParagraph != null ? nextParagraph.type : null;
                                final ListType nextList = nextType instanceof ListType ? (ListType) nextType : null;
                                final int nextLevel = nextList != null ? nextList.level() : 0;
                                // If an <li> is open and the next paragraph is a list deeper than
                                // the open-list stack, the item is left open so the nested list
                                // lands inside it. Otherwise the element is closed.
                                if (openTag.equals("li") && (ComposeUtils.safeEquals(nextTag, "ol") || ComposeUtils.safeEquals(nextTag, "ul")) && nextLevel > openLists.size()) {
                                    itemLevel = openLists.size();
                                } else {
                                    builder.append("</" + openTag + ">");
                                }
                                openTag = null;
                            }
                        } else {
                            if (isList) {
                                // Trims the open-list stack by level before the size checks below.
                                HtmlRenderer.closeListsTo(openLists, builder, level);
                                Boolean inherited = null;
                                // At the same depth, a list of the other tag (ol against ul)
                                // closes the innermost list. The new list inherits that list's
                                // insideItem flag.
                                if (openLists.size() == level && !openLists.isEmpty() && !((OpenList) ListAccess.last(openLists)).tag.equals(tag)) {
                                    final OpenList closed = (OpenList) openLists.remove(openLists.size() - 1);
                                    builder.append("</" + closed.tag + ">");
                                    inherited = closed.insideItem;
                                }
                                // Opens one list per missing depth. For example, an empty stack
                                // and level 2 emit two opening tags.
                                while (openLists.size() < level) {
                                    final boolean insideItem = inherited != null ? inherited.booleanValue()
                                            : itemLevel > 0 && openLists.size() == itemLevel;
                                    final int depth = openLists.size() + 1;
                                    int start;
                                    // The start attribute goes only on the innermost new list, and
                                    // only when the start is above 1. For example, start 3 at
                                    // level 2 from an empty stack emits "<ol><ol start=\"3\">".
                                    if (tag.equals("ol") && type instanceof OrderedListType && (start = ((OrderedListType) type).startNumber) > 1
                                            && depth == level) {
                                        builder.append("<ol start=\"" + start + "\">");
                                    } else {
                                        builder.append("<" + tag + ">");
                                    }
                                    openLists.add(new OpenList(tag, insideItem));
                                    inherited = null;
                                }
                            } else {
                                // A paragraph that is not a list closes every open list.
                                HtmlRenderer.closeListsTo(openLists, builder, 0);
                            }
                            if (blank && !isList) {
                                // A blank paragraph becomes <br>. The only exception is the last
                                // paragraph when the one before it was also blank.
                                if (!previousBlank || index != paragraphs.size() - 1) {
                                    builder.append("<br>");
                                }
                                // Makes itemLevel 0 after a blank line.
                                level = 0;
                            } else {
                                if (isList) {
                                    // List paragraphs are written as items inside the list opened
                                    // above.
                                    tag = "li";
                                }
                                BlockStyle style = paragraph.blockStyle;
                                if (styleKind != TextStyleKind.Normal) {
                                    // Keeps only the values that differ from the style kind's defaults
                                    final BlockStyle base = styleKind.paragraphStyle();
                                    // Each value equal to the style kind's default is cleared. A
                                    // cleared alignment of 0 then produces no text-align entry
                                    // below.
                                    style = new BlockStyle(style.textAlign == base.textAlign ? 0 : style.textAlign,
                                            style.textDirection == base.textDirection ? 0 : style.textDirection,
                                            LineHeight.equalsRaw(style.lineHeight, base.lineHeight) ? LineHeight.UNSET : style.lineHeight,
                                            !ComposeUtils.safeEquals(style.textIndent, base.textIndent) ? style.textIndent : null,
                                            !ComposeUtils.safeEquals(style.platformStyle, base.platformStyle) ? style.platformStyle : null,
                                            !ComposeUtils.safeEquals(style.lineHeightStyle, base.lineHeightStyle) ? style.lineHeightStyle : null,
                                            style.lineBreak == base.lineBreak ? 0 : style.lineBreak,
                                            style.hyphens == base.hyphens ? 0 : style.hyphens, 256);
                                }
                                final LinkedHashMap css = new LinkedHashMap();
                                final int align = style.textAlign;
                                final int direction = style.textDirection;
                                // Alignment 1 maps to left, 2 to right, 3 to center and 4 to
                                // justify. Alignment 5 gives right under direction 2 and left
                                // otherwise. Alignment 6 gives left under direction 2 and right
                                // otherwise. Any other value, including 0, adds nothing.
                                String textAlign = "left";
                                if (align != 1) {
                                    if (align == 3) {
                                        textAlign = "center";
                                    } else if (align != 2) {
                                        if (align == 4) {
                                            textAlign = "justify";
                                        } else if (align == 5) {
                                            if (direction == 2) {
                                                textAlign = "right";
                                            }
                                        } else if (align != 6) {
                                            textAlign = null;
                                        } else if (direction != 2) {
                                            textAlign = "right";
                                        }
                                    } else {
                                        textAlign = "right";
                                    }
                                }
                                if (textAlign != null) {
                                    css.put("text-align", textAlign);
                                }
                                String textDirection;
                                // Direction 1 gives ltr and 2 gives rtl. Other values add no
                                // direction entry.
                                if (direction == 1) {
                                    textDirection = "ltr";
                                } else if (direction == 2) {
                                    textDirection = "rtl";
                                } else {
                                    textDirection = null;
                                }
                                if (textDirection != null) {
                                    css.put("direction", textDirection);
                                }
                                // A null result from CssFormat.length leaves line-height out.
                                final String lineHeight = CssFormat.length(new LineHeight(style.lineHeight));
                                if (lineHeight != null) {
                                    css.put("line-height", lineHeight);
                                }
                                final TextIndentHolder indent = style.textIndent;
                                LineHeight indentLength;
                                // Only the indent's first value is used for text-indent, and its
                                // rest is ignored.
                                if (indent != null) {
                                    indentLength = new LineHeight(indent.value);
                                } else {
                                    indentLength = null;
                                }
                                final String textIndent = CssFormat.length(indentLength);
                                if (textIndent != null) {
                                    css.put("text-indent", textIndent);
                                }
                                // The LinkedHashMap keeps insertion order, so declarations appear
                                // as text-align, direction, line-height, text-indent.
                                final String styleText = CssFormat.declarations(css);
                                builder.append("<".concat(tag));
                                // The style attribute is left out when there are no declarations.
                                if (!TextChecks.isBlank(styleText)) {
                                    builder.append(" style=\"" + styleText + "\"");
                                }
                                builder.append(">");
                                // A fresh flag is created per paragraph and shared by all of that
                                // paragraph's spans.
                                final FlagHolder flag = new FlagHolder(true);
                                final int spanCount = spans.size();
                                for (int k = 0; k < spanCount; k++) {
                                    builder.append(HtmlRenderer.renderSpan((RichSpan) spans.get(k), spanStyle, styleKind, flag));
                                }
                                final String nextTag = nextParagraph != null ? HtmlRenderer.tagFor(nextParagraph) : null;
                                final ParagraphType nextType = nextParagraph != null ? nextParagraph.type : null;
                                final ListType nextList = nextType instanceof ListType ? (ListType) nextType : null;
                                final int nextLevel = nextList != null ? nextList.level() : 0;
                                // A list item whose next paragraph is a deeper list keeps its <li>
                                // open, and level survives so that itemLevel records it.
                                final boolean nestsNext = isList && (ComposeUtils.safeEquals(nextTag, "ol") || ComposeUtils.safeEquals(nextTag, "ul")) && nextLevel > level;
                                if (nextContinues) {
                                    // The element stays open for the continuation, and level is
                                    // set to 0 so itemLevel does not treat it as a list item.
                                    openTag = tag;
                                    level = 0;
                                } else if (!nestsNext) {
                                    builder.append("</" + tag + ">");
                                    level = 0;
                                }
                            }
                            // Only a list item left open for nesting carries its level forward
                            // here. Closed or continued elements have already reset level to 0.
                            itemLevel = level;
                        }
                        previousBlank = blank;
                    }
                    // Any lists still open after the last paragraph are closed.
                    HtmlRenderer.closeListsTo(openLists, builder, 0);
                    html = builder.toString();
                }
                final long selection = playback.getRange().packed;
                final int defaultFlag = PackedRange.DEFAULT_FLAG;
                // Joins the HTML with the selection's high 32 bits and low 32 bits as decimal
                // strings.
                return DashboardLayout.joinParts(html, String.valueOf((int)(selection >> 32)), String.valueOf((int)(playback.getRange().packed & 0xFFFFFFFFL)));
            }
            case 7: {
                final SaverContext saveScope21 = (SaverContext) o;
                final ObservableState state = (ObservableState) o2;
                // Only SnapshotState is supported. Its value goes through the auto saver and its
                // policy is kept. A null saved value makes the whole result null.
                if (state instanceof SnapshotState) {
                    final SnapshotState snapshotState = (SnapshotState) state;
                    final Object saveValue = SaverRegistry.autoSaver.save.invoke(saveScope21, snapshotState.getValue());
                    if (saveValue != null) {
                        return new MutableValueHolder(saveValue, snapshotState.getPolicy());
                    }
                    return null;
                }
                else {
                    // Any other state type reaches fail, and null is returned after it.
                    Preconditions2.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                    return null;
                }
            }
            case 6: {
                final SaverContext saveScope22 = (SaverContext) o;
                // Returns the store's current Float.
                return (Float) ((SharedDefaults3) o2).store.get();
            }
            case 5: {
                final ValueHolder valueHolder = (ValueHolder) o;
                // Cases 5, 4, 1 and 0 compare the holder's value with the raw second argument.
                // Cases 3 and 2 compare two holders' values.
                return ComposeUtils.safeEquals(valueHolder.value, o2);
            }
            case 4: {
                final ValueHolder valueHolder = (ValueHolder) o;
                return ComposeUtils.safeEquals(valueHolder.value, o2);
            }
            case 3: {
                final ValueHolder valueHolder = (ValueHolder) o;
                final ValueHolder valueHolder2 = (ValueHolder) o2;
                return ComposeUtils.safeEquals(valueHolder.value, valueHolder2.value);
            }
            case 2: {
                final ValueHolder valueHolder = (ValueHolder) o;
                final ValueHolder valueHolder2 = (ValueHolder) o2;
                return ComposeUtils.safeEquals(valueHolder.value, valueHolder2.value);
            }
            case 1: {
                final ValueHolder valueHolder = (ValueHolder) o;
                return ComposeUtils.safeEquals(valueHolder.value, o2);
            }
            case 0: {
                final ValueHolder valueHolder = (ValueHolder) o;
                return ComposeUtils.safeEquals(valueHolder.value, o2);
            }
            default: {
                final SaverContext saveScope29 = (SaverContext) o;
                final long packed = ((SpValue) o2).value;
                Object value2;
                // The mask 8589934592 (2^33) is tested first and gives 0. Next, 4294967296 (2^32)
                // gives 1. If neither flag is reported, the result is Boolean.FALSE, and a value
                // with both flags gives 0.
                if (SpValue.hasFlag(packed, 8589934592L)) {
                    value2 = 0;
                }
                else {
                    if (SpValue.hasFlag(packed, 4294967296L)) {
                        value2 = 1;
                    }
                    else {
                        value2 = Boolean.FALSE;
                    }
                }
                return value2;
            }
        }
    }
}
