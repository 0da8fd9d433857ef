/*
 * Implements m44 with eight behaviours chosen by a kind code: each constructor sets kind and fills
 * all nine captured fields, and g passes its arguments and those captures to the matching private
 * method, casting them to the types that branch expects. Kinds 0 to 6 build UI content through the
 * $composer argument. They emit layout nodes, keep callback objects across calls, and pick child
 * content from state values. Any other kind, which the parse-state constructor sets to 7, takes a
 * tag name and attribute map and updates caller-owned lists, maps and sets that describe blocks,
 * spans and list nesting. Every branch returns nra.a, except the review-list paths when their mode
 * switch falls to its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What each captured field holds depends on kind, and the same slot can have a different type from
 * one branch to another. A new constructor must store values matching the casts in the branch its
 * kind selects.
 */
public final class ContentRenderer2 implements m44 {
    /**
     * Fixed by each constructor and read only by g. The review-list constructor takes it from its
     * caller; 3 and 4 are the values whose branches read the captures as that constructor stores
     * them.
     */
    public final int kind;
    /**
     * Typed Object so each kind can store its own value in the slot; each branch method casts the
     * slot back to the type its constructor stored.
     */
    public final Object capturedF;
    public final Object capturedG;
    public final Object capturedB;
    public final Object capturedE;
    public final Object capturedH;
    public final Object capturedI;
    public final Object capturedJ;
    public final Object capturedC;
    public final Object capturedD;

    /**
     * Sets kind 5 for invokeRefreshableContent. firstState, secondState and thirdState arrive as
     * mm6 but are cast to ig9 there, so each must also be an ig9.
     */
    public ContentRenderer2(jy3 controller, mdb model, mm6 refreshingState, mm6 firstState, mm6 secondState, nr5 listState, mm6 thirdState, h44 onAction, mm6 extraState) {
        this.kind = 5;
        this.capturedF = controller;
        this.capturedG = model;
        this.capturedB = refreshingState;
        this.capturedH = firstState;
        this.capturedI = secondState;
        this.capturedJ = listState;
        this.capturedD = thirdState;
        this.capturedC = onAction;
        this.capturedE = extraState;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        // For cases 0 to 6, o is the scope, o1 the composer and o2 the int flags; a null o2 fails
        // when it is unboxed. Any other kind goes to the tag handler, which uses o and o1 and
        // ignores o2.
        switch (this.kind) {
            case 0:
                return invokeMediaPanes((r27) o, (x54) o1, (Integer) o2);
            case 1:
                return invokeListScreen((r27) o, (x54) o1, (Integer) o2);
            case 2:
                return invokeItemScreen((r27) o, (x54) o1, (Integer) o2);
            case 3:
                return invokeReviewList((v71) o, (x54) o1, (Integer) o2);
            case 4:
                return invokeReviewListAlternate((v71) o, (x54) o1, (Integer) o2);
            case 5:
                return invokeRefreshableContent((r27) o, (x54) o1, (Integer) o2);
            case 6:
                return invokeTitledSection((s52) o, (x54) o1, (Integer) o2);
            default:
                return invokeOpenTag((String) o, (Map) o1);
        }
    }

    private Object invokeRefreshableContent(r27 scope, x54 $composer, int $changed) {
        // Works on a copy of $changed. When neither bit 2 nor bit 4 is set, one of them is added
        // from $composer.f(scope): 4 when it returns true, 2 otherwise.
        int flags = $changed;
        if ((flags & 6) == 0) {
            flags |= $composer.f(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 read exactly as 2 and 16. For
        // example, $changed 0 with f(scope) false gives flags 2, and 2 & 19 = 2, so true is
        // passed; flags 18 gives 18 and false.
        boolean shouldCompose = $composer.O(flags & 1, (flags & 19) != 18);
        // The captures are cast before the branch, but only the compose path uses them.
        jy3 controller = (jy3) this.capturedF;
        mdb model = (mdb) this.capturedG;
        mm6 refreshingState = (mm6) this.capturedB;
        ig9 firstState = (ig9) this.capturedH;
        ig9 secondState = (ig9) this.capturedI;
        nr5 listState = (nr5) this.capturedJ;
        ig9 thirdState = (ig9) this.capturedD;
        h44 onAction = (h44) this.capturedC;
        mm6 extraState = (mm6) this.capturedE;
        if (shouldCompose) {
            dg6 modifier = b76.N(u69.c, scope);
            // The refreshing flag is read from its state on every run, so z85.h always gets the
            // current value.
            boolean refreshing = (Boolean) refreshingState.getValue();
            // Both h checks are joined with the non-short-circuit |, so both always run. The gt4
            // callback is rebuilt and stored with i0 when either returns true or the read-back
            // value is the na2.a sentinel; otherwise the stored object is reused.
            boolean changed = $composer.h(controller) | $composer.h(model);
            Object refreshValue = $composer.L();
            if (changed || refreshValue == na2.a) {
                refreshValue = new gt4(controller, model, refreshingState, 24);
                $composer.i0(refreshValue);
            }
            h44 onRefresh = (h44) refreshValue;
            // This callback depends only on controller, so a true result for model alone keeps the
            // stored z00.
            boolean controllerChanged = $composer.h(controller);
            Object stateChangeValue = $composer.L();
            if (controllerChanged || stateChangeValue == na2.a) {
                stateChangeValue = new z00(controller, refreshingState, 20);
                $composer.i0(stateChangeValue);
            }
            // The body is yua variant 1 wrapped by y9c.A under a fixed key. It gets every capture
            // except controller and refreshingState, which only the two callbacks above use.
            z85.h(null, modifier, refreshing, onRefresh, (w34) stateChangeValue,
                    y9c.A(103272599, new yua(model, firstState, secondState, listState, thirdState, onAction, extraState, 1), $composer),
                    $composer, 196608);
        } else {
            // When O returns false, only R is called; no callbacks or content are built.
            $composer.R();
        }
        return nra.a;
    }

    /**
     * Same steps as invokeReviewList, but the model capture is cast to ez7 and the tba body is
     * built as variant 1.
     */
    private Object invokeReviewListAlternate(v71 scope, x54 $composer, int $changed) {
        ez7 model = (ez7) this.capturedE;
        mm6 sharedState = (mm6) this.capturedB;
        w34 onItemClick = (w34) this.capturedF;
        h44 onFirstAction = (h44) this.capturedC;
        h44 onSecondAction = (h44) this.capturedD;
        h44 onThirdAction = (h44) this.capturedH;
        l44 itemContent = (l44) this.capturedG;
        ig9 extraState = (ig9) this.capturedI;
        String title = (String) this.capturedJ;
        // This branch uses $changed directly, without folding in the scope. The compose path is
        // skipped only when bits 1 and 16 read exactly 16: 16 gives false, while 0 or 17 give
        // true.
        if ($composer.O($changed & 1, ($changed & 17) != 16)) {
            // Four model values are read through rn3.v on each run. state holds the ReviewMode
            // that picks the hint; all four are passed on to the tba body.
            mm6 state = rn3.v(model.q, $composer, 0);
            mm6 state2 = rn3.v(model.k, $composer, 0);
            mm6 state3 = rn3.v(model.g, $composer, 0);
            mm6 state4 = rn3.v(model.i, $composer, 0);
            // The hint is keyed on the mode's ordinal. It is recomputed only when d returns true
            // or the stored value is still na2.a.
            boolean modeChanged = $composer.d(((ReviewMode) state.getValue()).ordinal());
            Object hint = $composer.L();
            if (modeChanged || hint == na2.a) {
                ReviewMode mode = (ReviewMode) state.getValue();
                // RECALL and ON_THIS_DAY each map to a fixed hint string. Any other mode calls
                // gm3.o and returns null instead of nra.a, and no list is emitted.
                switch (mode) {
                    case RECALL:
                        hint = "\u518d\u8bfb\u4e00\u6b21\uff0c\u4e5f\u8bb8\u4f1a\u6709\u4e0d\u540c\u7684\u611f\u53d7";
                        break;
                    case ON_THIS_DAY:
                        hint = "\u6cbf\u7740\u5e74\u4efd\uff0c\u770b\u770b\u8fc7\u53bb\u7684\u4eca\u5929\u7559\u4e0b\u4e86\u4ec0\u4e48";
                        break;
                    default:
                        gm3.o();
                        return null;
                }
                $composer.i0(hint);
            }
            String str = (String) hint;
            ut3 modifier = u69.c;
            // b76.r(2, 16.0f) becomes the contentPadding argument of wi3.c, not a modifier.
            v27 contentPadding = b76.r(2, 16.0f);
            // Thirteen checks are joined with |, so every one runs on each pass. A true result
            // from any of them, or an na2.a slot, rebuilds the tba body with the current values.
            boolean changed = $composer.f(str) | $composer.f(state4) | $composer.f(state) | $composer.h(model)
                    | $composer.f(sharedState) | $composer.f(state2) | $composer.f(onItemClick) | $composer.f(state3)
                    | $composer.f(onFirstAction) | $composer.f(onSecondAction) | $composer.f(onThirdAction)
                    | $composer.f(itemContent) | $composer.f(extraState);
            Object content = $composer.L();
            if (changed || content == na2.a) {
                tba listContent = new tba(title, str, state4, model, state, sharedState, state2, onItemClick, state3,
                        onFirstAction, onSecondAction, onThirdAction, itemContent, extraState, 1);
                $composer.i0(listContent);
                content = listContent;
            }
            // wi3.c gets the u69.c modifier, no list state, the padding and the cached body; 390
            // and 506 are fixed flag arguments.
            wi3.c(modifier, null, contentPadding, null, null, null, false, null, (h44) content, $composer, 390, 506);
        } else {
            $composer.R();
        }
        return nra.a;
    }

    /**
     * Emits one column node containing the title, a gh3.e spacer built from a 12.0f u69.e
     * modifier, a body, and the footer. The final p(true) closes that node.
     */
    private Object invokeTitledSection(s52 scope, x54 $composer, int $changed) {
        String title = (String) this.capturedB;
        l44 customContent = (l44) this.capturedG;
        String str = (String) this.capturedE;
        String str2 = (String) this.capturedF;
        String str3 = (String) this.capturedH;
        MediaType mediaType = (MediaType) this.capturedI;
        x46 detail = (x46) this.capturedJ;
        w34 onSelect = (w34) this.capturedC;
        v82 footer = (v82) this.capturedD;
        if ($composer.O($changed & 1, ($changed & 17) != 16)) {
            ag6 modifierBase = ag6.b;
            dg6 columnModifier = b76.Q(modifierBase, 0.0f, 16.0f, 1);
            r52 measurePolicy = p52.a(vv.c, hs7.m, $composer, 0);
            // Node emission runs in a set order. It takes the hash of $composer.T, reads l and the
            // materialized modifier, then calls c0. If S is true it calls k(nodeFactory),
            // otherwise l0. The ch3 calls then write policy, locals, hash, the h updater and the
            // modifier. Each such sequence in this class is matched by a p(true) after its
            // children.
            int keyHash = Long.hashCode($composer.T);
            p87 localMap = $composer.l();
            dg6 materialized = mu2.q($composer, columnModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            ch3.W(ga2.f, $composer, measurePolicy);
            ch3.W(ga2.e, $composer, localMap);
            Integer keyHashValue = keyHash;
            ch3.W(ga2.g, $composer, keyHashValue);
            ch3.V($composer, ga2.h);
            ch3.W(ga2.d, $composer, materialized);
            gh9 themeLocal = a76.a;
            // Both the title style and the colour come from the y66 value that $composer.j returns
            // for the a76.a local.
            h1a titleStyle = ((y66) $composer.j(themeLocal)).b.o;
            long titleColor = ((y66) $composer.j(themeLocal)).a.s;
            g0a.b(title, b76.Q(modifierBase, 16.0f, 0.0f, 2), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 48, 0, 131064);
            gh3.e($composer, u69.e(modifierBase, 12.0f));
            // customContent takes priority. Only when it is null are the three strings, media
            // type, detail and onSelect passed to pm3.m. Each branch opens a group through Y with
            // its own key and ends with p(false).
            if (customContent != null) {
                $composer.Y(1250639535);
                customContent.o($composer, 0);
                $composer.p(false);
            } else {
                $composer.Y(1250704511);
                dg6 modifier = b76.Q(modifierBase, 16.0f, 0.0f, 2);
                pm3.m(str, str2, str3, mediaType, detail, onSelect, modifier, $composer, 1572864);
                $composer.p(false);
            }
            // The footer is called with u52.a and flags 6 after whichever body ran, and before the
            // column closes.
            Integer footerFlags = 6;
            footer.g(u52.a, $composer, footerFlags);
            $composer.p(true);
        } else {
            $composer.R();
        }
        return nra.a;
    }

    // Handles an opening HTML tag: updates the block, list and span state for the parsed document.
    private Object invokeOpenTag(String tagName, Map attributes) {
        // These captures are parse state owned by the caller and changed in place across calls.
        // They cover the tag stack of (tag, attributes) pairs, the ce8 blocks, nesting depth in
        // listLevel.a, start numbers per depth, blocks marked closed, and block indices around
        // line breaks.
        ArrayList tagStack = (ArrayList) this.capturedB;
        ArrayList blocks = (ArrayList) this.capturedE;
        k18 listLevel = (k18) this.capturedF;
        LinkedHashMap listStartIndices = (LinkedHashMap) this.capturedG;
        LinkedHashMap explicitStarts = (LinkedHashMap) this.capturedH;
        StringBuilder text = (StringBuilder) this.capturedI;
        m18 currentSpan = (m18) this.capturedJ;
        Set closedLists = (LinkedHashSet) this.capturedC;
        Set lineBreakIndices = (LinkedHashSet) this.capturedD;
        q38 parserState = af8.a;
        // The parent is read before the push below, so it is the enclosing tag. It is null at top
        // level, or whenever r32.E0 returns null.
        k47 lastEntry = (k47) r32.E0(tagStack);
        String parentTag;
        if (lastEntry != null) {
            parentTag = (String) lastEntry.a;
        } else {
            parentTag = null;
        }
        // The push happens before every branch, including the early return, so every opened tag is
        // on the stack.
        tagStack.add(new k47(tagName, attributes));
        // Tags in gp4.b stop here: they stay on the stack but change no block, list or span.
        if (gp4.b.contains(tagName)) {
            return nra.a;
        }
        // ul and ol skip all block and span work; they only adjust list state in the final else
        // branch.
        if (!tagName.equals("ul") && !tagName.equals("ol")) {
            // body resets the document. It clears the text buffer, all blocks and the current
            // span, then leaves one fresh ce8 for later content to attach to.
            if (tagName.equals("body")) {
                text.setLength(0);
                blocks.clear();
                blocks.add(new ce8(null, null, 63));
                currentSpan.a = null;
            }
            // The style attribute is parsed with nn2.c, falling back to xh3.a when it is absent,
            // then turned into a span style. bf8.a and bf8.b give the tag's own span and block
            // defaults, and either lookup may be null.
            String styleText = (String) attributes.get("style");
            Map mStyles = styleText == null ? xh3.a : nn2.c(styleText);
            md9 spanStyle = nn2.e(mStyles);
            md9 tagSpanStyle = (md9) bf8.a.get(tagName);
            b57 tagBlockStyle = (b57) bf8.b.get(tagName);
            ce8 lastBlock = (ce8) r32.E0(blocks);
            // isOpen is true only when a last block exists, ce8.e accepts it, and a later ul or ol
            // has not marked it closed. An open block is extended instead of starting a new one.
            boolean isOpen = false;
            if (lastBlock != null) {
                if (ce8.e(lastBlock)) {
                    isOpen = !closedLists.contains(lastBlock);
                }
            }
            Set set = gp4.a;
            boolean isSpecialSubTag = set.contains(tagName);
            boolean inSpecialSubTagContext = r32.o0((Iterable) set, parentTag);
            // An li whose parent is ol and whose value attribute zj9.o0 parses sets the start
            // number for the current depth. If the attribute is missing or cannot be parsed, the
            // map is left as it was.
            if (tagName.equals("li") && a95.y(parentTag, "ol")) {
                String valueText = (String) attributes.get("value");
                Integer valueInt = valueText == null ? null : zj9.o0(valueText);
                if (valueInt != null) {
                    listStartIndices.put(listLevel.a, valueInt);
                }
            }
            // Every condition must hold: a parent tag exists, the tag is in gp4.a, r32.o0 accepts
            // the parent against gp4.a, the tag is li, and the last block is open with an ow2 list
            // style. If so, that block's list style is recomputed with af8.d and the li's
            // attribute style is merged into its block style.
            boolean continuesList = parentTag != null && isSpecialSubTag && inSpecialSubTagContext && tagName.equals("li")
                    && lastBlock != null && (lastBlock.c instanceof ow2) && isOpen;
            if (continuesList) {
                parentTag.getClass();
                d57 listStyle2 = af8.d(parentTag, listLevel.a, listStartIndices, explicitStarts);
                lastBlock.getClass();
                lastBlock.c = listStyle2;
                b57 newBlockStyle = nn2.d(mStyles, attributes);
                b57 blockStyle = lastBlock.b.a(newBlockStyle);
                blockStyle.getClass();
                lastBlock.b = blockStyle;
            }
            ce8 ce8Var;
            // Tags in gp4.a either extend the open block or create a new ce8.
            if (isSpecialSubTag) {
                if (isOpen) {
                    ce8Var = lastBlock;
                } else {
                    ce8Var = new ce8(null, null, 63);
                }
                // The list style is chosen in this order: the style just set on a continued block,
                // af8.d for any other li with a parent, otherwise a fresh ow2.
                d57 listStyle;
                if (continuesList) {
                    listStyle = lastBlock.c;
                } else if (tagName.equals("li") && parentTag != null) {
                    listStyle = af8.d(parentTag, listLevel.a, listStartIndices, explicitStarts);
                } else {
                    listStyle = new ow2();
                }
                // Block styles merge in sequence: the block's current style, then the attribute
                // style, then the tag default if one exists.
                b57 newBlockStyle2 = nn2.d(mStyles, attributes);
                b57 blockStyle2 = ce8Var.b.a(newBlockStyle2);
                blockStyle2.getClass();
                ce8Var.b = blockStyle2;
                if (tagBlockStyle != null) {
                    b57 blockStyle3 = blockStyle2.a(tagBlockStyle);
                    blockStyle3.getClass();
                    ce8Var.b = blockStyle3;
                }
                listStyle.getClass();
                ce8Var.c = listStyle;
                // For tags listed by df4.a(), the heading is the df4 entry whose e() equals the
                // tag; if no entry matches, Normal is used.
                if (df4.a().contains(tagName)) {
                    df4 headingType = null;
                    Iterator iterator = df4.d().iterator();
                    while (iterator.hasNext()) {
                        df4 candidate = (df4) iterator.next();
                        if (a95.y(candidate.e(), tagName)) {
                            headingType = candidate;
                            break;
                        }
                    }
                    if (headingType == null) {
                        headingType = df4.Normal;
                    }
                    ce8Var.e = headingType;
                }
                // A reused block loses its d flag for any tag except li.
                if (isOpen && ce8Var.d && !tagName.equals("li")) {
                    ce8Var.d = false;
                }
                // A new block is separated from earlier text by one space and appended to blocks;
                // a reused block is already in the list.
                if (!isOpen) {
                    text.append(' ');
                    blocks.add(ce8Var);
                }
                // The span joins the block only if its merged style differs from an md9 built with
                // all default arguments. Otherwise currentSpan is cleared, so following inline
                // tags attach directly to the block.
                je8 span = new je8(null, ce8Var, null, null, 0L, null, null, 251);
                md9 mergedSpanStyle = qh3.l(spanStyle, tagSpanStyle);
                span.f = mergedSpanStyle;
                md9 empty = new md9(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                if (!a95.y(mergedSpanStyle, empty)) {
                    currentSpan.a = span;
                    ce8Var.a.add(span);
                } else {
                    currentSpan.a = null;
                }
            } else if (tagName.equals("br")) {
                text.append(' ');
                if (blocks.isEmpty()) {
                    ce8Var = new ce8(null, null, 47);
                } else {
                    ce8Var = new ce8(((ce8) r32.C0(blocks)).b, null, 43);
                }
                blocks.add(ce8Var);
                // Both the block before the break and the new one are recorded. With 3 blocks
                // after the add, indices 1 and 2 are added; with only 1 block, just 0.
                if (blocks.size() - 1 > 0) {
                    lineBreakIndices.add(blocks.size() - 2);
                }
                lineBreakIndices.add(blocks.size() - 1);
                // Runs only when a span was active and the stack is not empty. currentSpan is
                // cleared first so the rebuilt chain starts at the new block, and every stack
                // entry, from first pushed to last, gets one span.
                if (currentSpan.a != null && !tagStack.isEmpty()) {
                    currentSpan.a = null;
                    // Re-open the spans of all enclosing tags on the new line.
                    Iterator it = tagStack.iterator();
                    while (it.hasNext()) {
                        k47 rootStyle = (k47) it.next();
                        String stringTag = (String) rootStyle.a;
                        Map attrStylesMap = (Map) rootStyle.b;
                        String attrStyleText = (String) attrStylesMap.get("style");
                        md9 spansStyle = qh3.l(nn2.e(attrStyleText != null ? nn2.c(attrStyleText) : xh3.a), (md9) bf8.a.get(stringTag));
                        re8 extraSpan = af8.e(stringTag, attrStylesMap);
                        // Each span's style combines its entry's style attribute with the bf8.a
                        // default, plus the af8.e result. The first span is added to the block's
                        // list, each later one to the previous span's a list when that list is not
                        // null, and the last becomes current.
                        je8 span2 = new je8(new ArrayList<>(), ce8Var, (je8) currentSpan.a, "", x0a.b, spansStyle, extraSpan, 1);
                        Object parentSpan = currentSpan.a;
                        if (parentSpan == null) {
                            ce8Var.a.add(span2);
                        } else {
                            List spanList = ((je8) parentSpan).a;
                            if (spanList != null) {
                                spanList.add(span2);
                            }
                        }
                        currentSpan.a = span2;
                    }
                }
            } else {
                // Any other tag becomes an inline span on r32.C0(blocks). Its style comes from
                // attributes and the tag default, and g holds the af8.e result; an oe8 result also
                // sets d to U+FFFD.
                re8 extraSpan2 = af8.e(tagName, attributes);
                ce8 lastBlock2 = (ce8) r32.C0(blocks);
                je8 span3 = new je8(null, lastBlock2, null, null, 0L, null, null, 251);
                span3.f = qh3.l(spanStyle, tagSpanStyle);
                span3.g = extraSpan2;
                if (extraSpan2 instanceof oe8) {
                    span3.d = "\ufffd";
                }
                // The span nests under the current span, setting c to it and joining its a list
                // when that list exists; otherwise it goes straight into the block. Either way it
                // becomes current, so later tags nest inside it.
                Object parentSpan = currentSpan.a;
                if (parentSpan != null) {
                    je8 je8Var = (je8) parentSpan;
                    span3.c = je8Var;
                    List spanList2 = je8Var.a;
                    if (spanList2 != null) {
                        spanList2.add(span3);
                    }
                } else {
                    lastBlock2.a.add(span3);
                }
                currentSpan.a = span3;
            }
        } else {
            // Before a nested list starts, a last block that ce8.e accepts and that has a qb2 list
            // style is marked closed. The next li then starts a new block instead of extending it.
            ce8 lastBlock3 = (ce8) r32.E0(blocks);
            if (lastBlock3 != null && ce8.e(lastBlock3) && (lastBlock3.c instanceof qb2)) {
                closedLists.add(lastBlock3);
            }
            // Depth rises for both ul and ol, but only ol records a start number.
            listLevel.a++;
            if (tagName.equals("ol")) {
                String startText = (String) attributes.get("start");
                Integer startInt;
                int startVal;
                // A missing or unparsable start gives 1, and explicitStarts only keeps starts
                // other than 1. For example, <ol start="3"> at depth 0 stores 3 for level 1 in
                // both maps, while a plain <ol> stores 1 in listStartIndices only.
                if (startText != null && (startInt = zj9.o0(startText)) != null) {
                    startVal = startInt;
                } else {
                    startVal = 1;
                }
                listStartIndices.put(listLevel.a, startVal);
                if (startVal != 1) {
                    explicitStarts.put(listLevel.a, startVal);
                }
            }
        }
        return nra.a;
    }

    /**
     * Emits one box node containing two bma.d blocks over the same slots and actions. The first
     * gets true when the media type is BOOK and the second when it is VIDEO, so for a single value
     * at most one is true.
     */
    private Object invokeMediaPanes(r27 scope, x54 $composer, int $changed) {
        int flags = $changed;
        if ((flags & 6) == 0) {
            flags |= $composer.f(scope) ? 4 : 2;
        }
        boolean shouldCompose = $composer.O(flags & 1, (flags & 19) != 18);
        ig9 mediaTypeState = (mm6) this.capturedB;
        rp2 host = (rp2) this.capturedF;
        l44 firstSlot = (l44) this.capturedG;
        l44 secondSlot = (l44) this.capturedH;
        l44 thirdSlot = (l44) this.capturedI;
        l44 fourthSlot = (l44) this.capturedJ;
        h44 onFirstAction = (h44) this.capturedC;
        h44 onSecondAction = (h44) this.capturedD;
        mm6 extraState = (mm6) this.capturedE;
        if (shouldCompose) {
            dg6 boxModifier = b76.N(u69.c, scope);
            k76 boxPolicy = s71.d(hs7.a, false);
            int keyHash = Long.hashCode($composer.T);
            p87 localMap = $composer.l();
            dg6 materialized = mu2.q($composer, boxModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            ch3.W(ga2.f, $composer, boxPolicy);
            ch3.W(ga2.e, $composer, localMap);
            Integer keyHashValue = keyHash;
            ch3.W(ga2.g, $composer, keyHashValue);
            ch3.V($composer, ga2.h);
            ch3.W(ga2.d, $composer, materialized);
            // The two op2 objects differ only in their last argument, 0 or 1. Each is wrapped by
            // y9c.A under its own fixed key and gets the same gj3.d and gj3.e values.
            bma.d(((MediaType) mediaTypeState.getValue()) == MediaType.BOOK, null, gj3.d(null, 3), gj3.e(null, 3), null,
                    y9c.A(1896808484, new op2(host, firstSlot, secondSlot, thirdSlot, fourthSlot, onFirstAction, onSecondAction, extraState, 0), $composer),
                    $composer, 200064, 18);
            bma.d(((MediaType) mediaTypeState.getValue()) == MediaType.VIDEO, null, gj3.d(null, 3), gj3.e(null, 3), null,
                    y9c.A(-101881139, new op2(host, firstSlot, secondSlot, thirdSlot, fourthSlot, onFirstAction, onSecondAction, extraState, 1), $composer),
                    $composer, 200064, 18);
            $composer.p(true);
        } else {
            $composer.R();
        }
        return nra.a;
    }

    private Object invokeItemScreen(r27 scope, x54 $composer, int $changed) {
        int flags = $changed;
        if ((flags & 6) == 0) {
            flags |= $composer.f(scope) ? 4 : 2;
        }
        cd9 viewModel = (cd9) this.capturedF;
        ig9 itemState = (ig9) this.capturedG;
        mm6 firstState = (mm6) this.capturedB;
        mm6 secondState = (mm6) this.capturedE;
        mm6 thirdState = (mm6) this.capturedH;
        mm6 loadingState = (mm6) this.capturedI;
        mm6 panelState = (mm6) this.capturedJ;
        ig9 overlayState = (ig9) this.capturedC;
        mm6 fifthState = (mm6) this.capturedD;
        // Flags are folded the same way as in invokeRefreshableContent, but O is called directly
        // inside the if.
        if ($composer.O(flags & 1, (flags & 19) != 18)) {
            ut3 m = u69.c;
            dg6 boxModifier = b76.N(m, scope);
            k76 boxPolicy = s71.d(hs7.a, false);
            int keyHash = Long.hashCode($composer.T);
            p87 localMap = $composer.l();
            dg6 materialized = mu2.q($composer, boxModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            ch3.W(ga2.f, $composer, boxPolicy);
            ch3.W(ga2.e, $composer, localMap);
            Integer keyHashValue = keyHash;
            ch3.W(ga2.g, $composer, keyHashValue);
            ch3.V($composer, ga2.h);
            ch3.W(ga2.d, $composer, materialized);
            // The a and b fields of the current uwb value go to mu2.b along with the callbacks
            // built below.
            String objUrl = ((uwb) itemState.getValue()).a;
            boolean objOpenInApp = ((uwb) itemState.getValue()).b;
            // yn1 over three states and the two wb9 callbacks are guarded only by the na2.a check,
            // so each is created once and then reused. The three vb9 callbacks, variants 1, 2 and
            // 0, are rebuilt whenever h(viewModel) returns true.
            Object itemActionValue = $composer.L();
            if (itemActionValue == na2.a) {
                itemActionValue = new yn1(firstState, secondState, thirdState, 3);
                $composer.i0(itemActionValue);
            }
            m44 verticalTag = (m44) itemActionValue;
            boolean z = $composer.h(viewModel);
            Object longClickValue = $composer.L();
            if (z || longClickValue == na2.a) {
                longClickValue = new vb9(viewModel, 1);
                $composer.i0(longClickValue);
            }
            h44 onLongClick = (h44) longClickValue;
            boolean z2 = $composer.h(viewModel);
            Object checkClickValue = $composer.L();
            if (z2 || checkClickValue == na2.a) {
                checkClickValue = new vb9(viewModel, 2);
                $composer.i0(checkClickValue);
            }
            h44 onCheckClick = (h44) checkClickValue;
            boolean z3 = $composer.h(viewModel);
            Object clickValue = $composer.L();
            if (z3 || clickValue == na2.a) {
                clickValue = new vb9(viewModel, 0);
                $composer.i0(clickValue);
            }
            h44 onClick = (h44) clickValue;
            Object bookmarkClickValue = $composer.L();
            if (bookmarkClickValue == na2.a) {
                bookmarkClickValue = new wb9(loadingState, 0);
                $composer.i0(bookmarkClickValue);
            }
            h44 onBookmarkClick = (h44) bookmarkClickValue;
            Object panelToggleValue = $composer.L();
            if (panelToggleValue == na2.a) {
                panelToggleValue = new wb9(panelState, 1);
                $composer.i0(panelToggleValue);
            }
            mu2.b(m, objUrl, objOpenInApp, verticalTag, onLongClick, onCheckClick, onClick, onBookmarkClick, (h44) panelToggleValue, $composer, 113249286);
            // While loadingState holds true, vh7.c is emitted with a uz6.g modifier. Both branches
            // end with p(false); the false branch first calls Y with its own key.
            boolean loading = (Boolean) loadingState.getValue();
            ag6 modifierBase = ag6.b;
            if (loading) {
                vh7.c(uz6.g($composer, 784167081, modifierBase, 1.0f, 2.0f), 0L, 0L, 0, 0.0f, $composer, 6);
                $composer.p(false);
            } else {
                $composer.Y(784272791);
                $composer.p(false);
            }
            // yj3.b is placed in the box with the hs7.h alignment. Its two lambdas read itemState,
            // panelState and overlayState, and viewModel, fifthState and overlayState.
            ud0 alignment = hs7.h;
            yj3.b(w71.a.a(modifierBase, alignment), y9c.A(-17108282, new tp7(itemState, panelState, overlayState), $composer),
                    y9c.A(-386243921, new un1(23, viewModel, fifthState, overlayState, false), $composer), $composer, 432, 0);
            $composer.p(true);
        } else {
            $composer.R();
        }
        return nra.a;
    }

    /**
     * The model capture is cast to dz7 and the tba body is built as variant 0; the hint, checks
     * and list call follow the steps described for the ez7 variant.
     */
    private Object invokeReviewList(v71 scope, x54 $composer, int $changed) {
        dz7 model = (dz7) this.capturedE;
        mm6 sharedState = (mm6) this.capturedB;
        w34 onItemClick = (w34) this.capturedF;
        h44 onFirstAction = (h44) this.capturedC;
        h44 onSecondAction = (h44) this.capturedD;
        h44 onThirdAction = (h44) this.capturedH;
        l44 itemContent = (l44) this.capturedG;
        ig9 extraState = (ig9) this.capturedI;
        String title = (String) this.capturedJ;
        if ($composer.O($changed & 1, ($changed & 17) != 16)) {
            mm6 state = rn3.v(model.q, $composer, 0);
            mm6 state2 = rn3.v(model.k, $composer, 0);
            mm6 state3 = rn3.v(model.g, $composer, 0);
            mm6 state4 = rn3.v(model.i, $composer, 0);
            boolean modeChanged = $composer.d(((ReviewMode) state.getValue()).ordinal());
            Object hint = $composer.L();
            if (modeChanged || hint == na2.a) {
                ReviewMode mode = (ReviewMode) state.getValue();
                switch (mode) {
                    case RECALL:
                        hint = "\u518d\u8bfb\u4e00\u6b21\uff0c\u4e5f\u8bb8\u4f1a\u6709\u4e0d\u540c\u7684\u611f\u53d7";
                        break;
                    case ON_THIS_DAY:
                        hint = "\u6cbf\u7740\u5e74\u4efd\uff0c\u770b\u770b\u8fc7\u53bb\u7684\u4eca\u5929\u7559\u4e0b\u4e86\u4ec0\u4e48";
                        break;
                    default:
                        gm3.o();
                        return null;
                }
                $composer.i0(hint);
            }
            String str = (String) hint;
            ut3 m = u69.c;
            v27 contentPadding = b76.r(2, 16.0f);
            boolean changed = $composer.f(str) | $composer.f(state4) | $composer.f(state) | $composer.h(model)
                    | $composer.f(sharedState) | $composer.f(state2) | $composer.f(onItemClick) | $composer.f(state3)
                    | $composer.f(onFirstAction) | $composer.f(onSecondAction) | $composer.f(onThirdAction)
                    | $composer.f(itemContent) | $composer.f(extraState);
            Object content = $composer.L();
            if (changed || content == na2.a) {
                content = new tba(title, str, state4, model, state, sharedState, state2, onItemClick, state3,
                        onFirstAction, onSecondAction, onThirdAction, itemContent, extraState, 0);
                $composer.i0(content);
            }
            wi3.c(m, null, contentPadding, null, null, null, false, null, (h44) content, $composer, 390, 506);
        } else {
            $composer.R();
        }
        return nra.a;
    }

    private Object invokeListScreen(r27 scope, x54 $composer, int $changed) {
        int flags = $changed;
        if ((flags & 6) == 0) {
            flags |= $composer.f(scope) ? 4 : 2;
        }
        boolean shouldCompose = $composer.O(flags & 1, (flags & 19) != 18);
        jy3 controller = (jy3) this.capturedF;
        u1 items = (u1) this.capturedH;
        nr5 listState = (nr5) this.capturedG;
        f47 loadState = (f47) this.capturedE;
        mm6 textState = (mm6) this.capturedB;
        w34 onSelect = (w34) this.capturedI;
        h44 onItem = (h44) this.capturedD;
        h44 onAction = (h44) this.capturedC;
        String title = (String) this.capturedJ;
        // Builds a box containing a column (the qm3.e bar, then the wi3.c list) followed by an
        // optional vh7.c indicator. The first p(true) closes the column and the second closes the
        // box.
        if (shouldCompose) {
            dg6 boxModifier = b76.N(u69.c, scope);
            k76 boxPolicy = s71.d(hs7.a, false);
            int keyHash = Long.hashCode($composer.T);
            p87 localMap = $composer.l();
            dg6 materialized = mu2.q($composer, boxModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            c0 measurePolicySetter = ga2.f;
            ch3.W(measurePolicySetter, $composer, boxPolicy);
            c0 localMapSetter = ga2.e;
            ch3.W(localMapSetter, $composer, localMap);
            Integer keyHashValue = keyHash;
            c0 keyHashSetter = ga2.g;
            ch3.W(keyHashSetter, $composer, keyHashValue);
            aa2 nodeUpdater = ga2.h;
            ch3.V($composer, nodeUpdater);
            c0 modifierSetter = ga2.d;
            ch3.W(modifierSetter, $composer, materialized);
            r52 columnPolicy = p52.a(vv.c, hs7.m, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.T);
            p87 columnLocalMap = $composer.l();
            ag6 modifierBase = ag6.b;
            dg6 columnModifier = mu2.q($composer, modifierBase);
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            ch3.W(measurePolicySetter, $composer, columnPolicy);
            ch3.W(localMapSetter, $composer, columnLocalMap);
            // The column's key hash and the h updater are written through oo0.r, using the same
            // setters as the box.
            oo0.r(columnKeyHash, $composer, keyHashSetter, $composer, nodeUpdater);
            ch3.W(modifierSetter, $composer, columnModifier);
            dg6 topBarModifier = b76.Q(u69.d(modifierBase, 1.0f), 16.0f, 0.0f, 2);
            v82 titleContent = y9c.A(1676183992, new jr2(title, 23), $composer);
            // The text comes from textState on each run. he7 is rebuilt when f(textState) returns
            // true; sw4 is rebuilt when the controller, onAction or textState checks return true.
            String text = (String) textState.getValue();
            boolean z = $composer.f(textState);
            Object objL = $composer.L();
            if (z || objL == na2.a) {
                objL = new he7(textState, 16);
                $composer.i0(objL);
            }
            h44 textAction = (h44) objL;
            boolean z2 = $composer.h(controller) | $composer.f(onAction) | $composer.f(textState);
            Object objL2 = $composer.L();
            if (z2 || objL2 == na2.a) {
                objL2 = new sw4(controller, onAction, textState, 1);
                $composer.i0(objL2);
            }
            qm3.e(topBarModifier, titleContent, text, textAction, (w34) objL2, $composer, 54);
            // The list uses an mm5(1.0f, true) modifier passed through u69.d. Its t16 body is
            // rebuilt when the items, onItem, loadState or onSelect checks return true, and
            // listState is passed to wi3.c.
            dg6 listModifier = u69.d(new mm5(1.0f, true), 1.0f);
            boolean z3 = $composer.h(items) | $composer.f(onItem) | $composer.f(loadState) | $composer.f(onSelect);
            Object listContent = $composer.L();
            if (z3 || listContent == na2.a) {
                t16 content = new t16(items, loadState, onItem, onSelect, 3);
                $composer.i0(content);
                listContent = content;
            }
            wi3.c(listModifier, listState, null, null, null, null, false, null, (h44) listContent, $composer, 0, 508);
            $composer.p(true);
            // This is emitted after the column is closed, so the indicator is a second child of
            // the box. It appears only while loadState.d() returns true.
            if (loadState.d()) {
                vh7.c(uz6.g($composer, 920402587, modifierBase, 1.0f, 1.0f), 0L, 0L, 0, 0.0f, $composer, 6);
                $composer.p(false);
            } else {
                $composer.Y(920500609);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.R();
        }
        return nra.a;
    }

    /**
     * Sets kind 0. mediaTypeState must hold a MediaType, because invokeMediaPanes casts its value
     * for both comparisons.
     */
    public ContentRenderer2(mm6 mediaTypeState, rp2 host, l44 firstSlot, l44 secondSlot, l44 thirdSlot, l44 fourthSlot, h44 onFirstAction, h44 onSecondAction, mm6 extraState) {
        this.kind = 0;
        this.capturedB = mediaTypeState;
        this.capturedF = host;
        this.capturedG = firstSlot;
        this.capturedH = secondSlot;
        this.capturedI = thirdSlot;
        this.capturedJ = fourthSlot;
        this.capturedC = onFirstAction;
        this.capturedD = onSecondAction;
        this.capturedE = extraState;
    }

    /**
     * Sets kind 1. listState goes to capturedG and items to capturedH, the same slots
     * invokeListScreen reads them from.
     */
    public ContentRenderer2(f47 loadState, mm6 textState, jy3 controller, h44 onAction, nr5 listState, u1 items, h44 onItem, w34 onSelect, String title) {
        this.kind = 1;
        this.capturedE = loadState;
        this.capturedB = textState;
        this.capturedF = controller;
        this.capturedC = onAction;
        this.capturedG = listState;
        this.capturedH = items;
        this.capturedD = onItem;
        this.capturedI = onSelect;
        this.capturedJ = title;
    }

    /**
     * Sets kind 7, which reaches the default case of g. Every collection is stored by reference,
     * so each call changes the caller's parse state in place.
     */
    public ContentRenderer2(k18 listLevel, m18 currentSpan, StringBuilder text, ArrayList tagStack, ArrayList blocks, LinkedHashMap listStartIndices,
            LinkedHashMap explicitStarts, LinkedHashSet closedLists, LinkedHashSet lineBreakIndices) {
        this.kind = 7;
        this.capturedB = tagStack;
        this.capturedE = blocks;
        this.capturedF = listLevel;
        this.capturedG = listStartIndices;
        this.capturedH = explicitStarts;
        this.capturedI = text;
        this.capturedJ = currentSpan;
        this.capturedC = closedLists;
        this.capturedD = lineBreakIndices;
    }

    /**
     * Sets kind 2. overlayState is stored as mm6 but read as ig9 by invokeItemScreen, so it must
     * be both.
     */
    public ContentRenderer2(cd9 viewModel, mm6 itemState, mm6 firstState, mm6 secondState, mm6 thirdState, mm6 loadingState, mm6 panelState, mm6 overlayState, mm6 fifthState) {
        this.kind = 2;
        this.capturedF = viewModel;
        this.capturedG = itemState;
        this.capturedB = firstState;
        this.capturedE = secondState;
        this.capturedH = thirdState;
        this.capturedI = loadingState;
        this.capturedJ = panelState;
        this.capturedC = overlayState;
        this.capturedD = fifthState;
    }

    /**
     * model is stored as jrb and cast to dz7 for kind 3 or ez7 for kind 4, so it must be of the
     * type the chosen kind reads.
     */
    public ContentRenderer2(jrb model, mm6 sharedState, w34 onItemClick, h44 onFirstAction, h44 onSecondAction, h44 onThirdAction, l44 itemContent, mm6 extraState, String title, int kind) {
        this.kind = kind;
        this.capturedE = model;
        this.capturedB = sharedState;
        this.capturedF = onItemClick;
        this.capturedC = onFirstAction;
        this.capturedD = onSecondAction;
        this.capturedH = onThirdAction;
        this.capturedG = itemContent;
        this.capturedI = extraState;
        this.capturedJ = title;
    }

    /**
     * Sets kind 6. customContent may be null; then first, second, third, mediaType, detail and
     * onSelect feed pm3.m. When it is set, those values are stored but not read by
     * invokeTitledSection.
     */
    public ContentRenderer2(String title, l44 customContent, String first, String second, String third, MediaType mediaType, x46 detail, w34 onSelect, v82 footer) {
        this.kind = 6;
        this.capturedB = title;
        this.capturedG = customContent;
        this.capturedE = first;
        this.capturedF = second;
        this.capturedH = third;
        this.capturedI = mediaType;
        this.capturedJ = detail;
        this.capturedC = onSelect;
        this.capturedD = footer;
    }
}
