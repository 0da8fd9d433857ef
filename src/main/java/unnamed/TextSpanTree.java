/*
 * Holds a list of PlaybackNode children along with a style, a node factory and a wrap flag. It
 * walks that list to check child state, find a text leaf, resolve an offset, and carry a running
 * character position through the children. The position methods take a start and step past the
 * factory's node text. They make sure at least one child exists, then pass the running end to each
 * child in order, and each child returns its new end. Some lookups also reshape the list,
 * shrinking it to a single node when no child has text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TextSpanTree {
    public ParagraphDirection layoutDirection;
    /**
     * Declared raw but used as a list of PlaybackNode. Every method shares it, and the lookups and
     * position methods change it in place.
     */
    public final List children = new ArrayList<Object>();
    public static final TextStyle EMPTY_STYLE = new TextStyle(0, 0, 0L, null, null, null, 0, 0, 511);
    public NodeFactory factory;
    public TextStyle style;
    public boolean wrapEnabled;

    /**
     * i is a flag mask. Bit 4 picks EMPTY_STYLE over style, bit 8 picks a new DefaultNodeFactory
     * over factory, and bit 16 turns wrapEnabled off. Example: i = 12 ignores both passed values
     * and leaves wrapping on. layoutDirection always starts as Normal.
     */
    public TextSpanTree(TextStyle style, NodeFactory factory, int i) {
        TextStyle style2 = (i & 4) != 0 ? EMPTY_STYLE : style;
        factory = (i & 8) != 0 ? new DefaultNodeFactory() : factory;
        ParagraphDirection layoutDirection = ParagraphDirection.Normal;
        // These getClass calls throw NullPointerException for a null style or factory that was not
        // replaced by a default.
        style2.getClass();
        factory.getClass();
        layoutDirection.getClass();
        boolean z = (i & 16) == 0;
        this.style = style2;
        this.factory = factory;
        this.wrapEnabled = z;
        this.layoutDirection = layoutDirection;
    }

    /**
     * True for an empty list; otherwise false at the first child that is not measured.
     */
    public static final boolean allMeasured(TextSpanTree tree) {
        List<PlaybackNode> children = tree.children;
        if (!children.isEmpty()) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                PlaybackNode playbackNode = children.get(i);
                if (!playbackNode.isMeasured()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same as allMeasured, but checks isLaidOut.
     */
    public static final boolean allLaidOut(TextSpanTree tree) {
        List<PlaybackNode> children = tree.children;
        if (!children.isEmpty()) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                PlaybackNode playbackNode = children.get(i);
                if (!playbackNode.isLaidOut()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Depth-first search: the first child with non-empty text is returned; otherwise that child's
     * subtree is searched before the next child. When index is not -1, the found child's range
     * becomes index up to index plus its text length. For example, index 4 with text of length 3
     * gives 4 to 7.
     */
    public final PlaybackNode findLeafAt(int index) {
        List<PlaybackNode> children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            PlaybackNode child = children.get(i);
            if (child.text.length() > 0) {
                if (index != -1) {
                    child.range = ComposeLocalsKt.range(index, child.text.length() + index);
                }
                return child;
            }
            PlaybackNode result = child.findLeafAt(index);
            if (result != null) {
                return result;
            }
        }
        // No leaf with text: keep only the last child, emptied.
        PlaybackNode lastChild = (PlaybackNode) ListUtil.lastOrNull(children);
        // With an empty list, lastChild is null, the list stays empty, and null is returned.
        children.clear();
        if (lastChild != null) {
            lastChild.children.clear();
            if (index != -1) {
                lastChild.range = ComposeLocalsKt.range(index, lastChild.text.length() + index);
            }
            children.add(lastChild);
        }
        return lastChild;
    }

    /**
     * InheritFromText uses the offset of the first child with text, or else the first non-null
     * result of measuring a child against a default Offset. If neither is found, the deepest last
     * descendant is finalized, made the only child, and its offset is used. The chosen offset is
     * returned as a copy built with Color2.UNSPECIFIED. An empty list returns
     * EmptyRenderer.INSTANCE, as AlwaysDefault always does.
     */
    public final Offset resolveTextStyle(ResolveMode mode) {
        mode.getClass();
        switch (mode) {
            case InheritFromText:
                List<PlaybackNode> children = this.children;
                int i = 0;
                int size = children.size();
                Offset current = null;
                while (true) {
                    if (i >= size) {
                        PlaybackNode lastChild = (PlaybackNode) ListUtil.lastOrNull(children);
                        if (lastChild != null) {
                            PlaybackNode result = lastChild;
                            List<PlaybackNode> children2 = result.children;
                            while (true) {
                                if (children2.isEmpty()) {
                                    break;
                                }
                                PlaybackNode child = (PlaybackNode) ListUtil.lastOrNull(children2);
                                PlaybackNode playbackNode = child;
                                if (playbackNode == null) {
                                    break;
                                }
                                result = playbackNode;
                                children2 = result.children;
                            }
                            // The deepest node gets its computed size and a fresh renderer, then
                            // drops its children and pending child before it replaces the whole
                            // list.
                            result.setSize(result.computeSize());
                            Renderer createRenderer = result.createRenderer();
                            createRenderer.getClass();
                            result.renderer = createRenderer;
                            result.children.clear();
                            result.pendingChild = null;
                            children.clear();
                            children.add(result);
                            current = result.offset;
                        }
                        break;
                    } else {
                        PlaybackNode playbackNode2 = children.get(i);
                        if (playbackNode2.text.length() > 0) {
                            current = playbackNode2.offset;
                            break;
                        }
                        Offset defaultOffset = new Offset(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        Offset rendered = playbackNode2.measure(defaultOffset);
                        if (rendered != null) {
                            current = rendered;
                            break;
                        }
                        i++;
                    }
                }
                if (current != null) {
                    return Offset.copy(current, Color2.UNSPECIFIED, null, 50431);
                }
                Renderer.INSTANCE.getClass();
                return EmptyRenderer.INSTANCE;
            case AlwaysDefault:
                Renderer.INSTANCE.getClass();
                return EmptyRenderer.INSTANCE;
            // Any other mode calls Preconditions2.fail; the null return is reached only if that
            // call returns.
            default:
                Preconditions2.fail();
                return null;
        }
    }

    /**
     * start is accumulatorDelta, plus one when requirement is positive, and end is start plus the
     * length of the factory node's text. If end passes bound, the break falls here. Example:
     * accumulatorDelta 10, requirement 1 and text length 3 give end 14; with bound 12 the result
     * is (14, findLeafAt(14)), and with bound 9 (below 10) it is (14, null). Otherwise the
     * children are scanned in order, with end passed along, and the first child that reports a
     * node wins.
     */
    public final Pair findBreakIndex(int requirement, int bound, int accumulatorDelta, boolean className) {
        int start = accumulatorDelta;
        if (requirement > 0) {
            start++;
        }
        PlaybackNode node = this.factory.createNode();
        node.getClass();
        node.parent = this;
        PlaybackNode node2 = this.factory.createNode();
        NodeFactory nodeFactory = this.factory;
        nodeFactory.getClass();
        node2.range = ComposeLocalsKt.range(start, nodeFactory.createNode().text.length() + start);
        this.factory.getClass();
        int end = this.factory.createNode().text.length() + start;
        List<PlaybackNode> children = this.children;
        // An empty list gets a child with the empty range end to end, so the loop and findLeafAt
        // always have at least one child to visit.
        if (children.isEmpty()) {
            List<PlaybackNode> children2 = children;
            PlaybackNode childNode = new PlaybackNode(null, this, null, null, ComposeLocalsKt.range(end, end), null, null, 219);
            children2.add(childNode);
        }
        if (end > bound) {
            if (bound < accumulatorDelta) {
                return new Pair(Integer.valueOf(end), null);
            }
            PlaybackNode leaf = findLeafAt(end);
            return new Pair(Integer.valueOf(end), leaf);
        }
        int size = children.size();
        for (int i = 0; i < size; i++) {
            PlaybackNode child = children.get(i);
            Pair result = child.findBreakIndex(bound, end, className);
            Object second = result.second;
            if (second != null) {
                return result;
            }
            end = ((Number) result.first).intValue();
        }
        return new Pair(Integer.valueOf(end), null);
    }

    /**
     * Uses the same start and end rule as findBreakIndex. It then joins every child's segments in
     * order, feeding each child the end returned by the one before. The returned pair holds the
     * final end and the combined list.
     */
    public final Pair collectSegments(int charDelta, int position, long paintResolution) {
        if (charDelta > 0) {
            position++;
        }
        PlaybackNode node = this.factory.createNode();
        node.getClass();
        node.parent = this;
        PlaybackNode node2 = this.factory.createNode();
        NodeFactory nodeFactory = this.factory;
        nodeFactory.getClass();
        node2.range = ComposeLocalsKt.range(position, nodeFactory.createNode().text.length() + position);
        this.factory.getClass();
        int end = this.factory.createNode().text.length() + position;
        List<PlaybackNode> children = this.children;
        if (children.isEmpty()) {
            List<PlaybackNode> children2 = children;
            PlaybackNode childNode = new PlaybackNode(null, this, null, null, ComposeLocalsKt.range(end, end), null, null, 219);
            children2.add(childNode);
        }
        List resultList = new ArrayList<Object>();
        int i = 0;
        int size = children.size();
        while (true) {
            if (i < size) {
                PlaybackNode child = children.get(i);
                Pair result = child.collectSegments(end, paintResolution);
                Collection segments = (Collection) result.second;
                resultList.addAll(segments);
                end = ((Number) result.first).intValue();
                i++;
            } else {
                return new Pair(Integer.valueOf(end), resultList);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        NodeFactory nodeFactory = this.factory;
        sb.append(" - Start Text: " + nodeFactory.createNode());
        sb.append('\n');
        List children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            PlaybackNode child = (PlaybackNode) children.get(i);
            ComposeHelpers3.appendTreeText(sb, i, child, " -");
        }
        return sb.toString();
    }
}
