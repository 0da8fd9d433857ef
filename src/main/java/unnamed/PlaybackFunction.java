/*
 * Backs two different functions over one Playback, chosen by kind. Kind 0 takes a MediaId and
 * answers whether the node at that media's layout offset, or one of its ancestors, is rendered by
 * a TimelineItem. Any other kind takes a PaintScope, merges the player's nodes into runs, and
 * draws each run with its renderer. Both paths read the player's current state, and each treats a
 * null state as nothing to do.
 */
package unnamed;

import java.util.ArrayList;

public final class PlaybackFunction implements ObjectFunction {
    /**
     * Zero selects the MediaId lookup, and every other value selects drawing.
     */
    public final int kind;
    public final Playback player;

    public PlaybackFunction(Playback player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object call(Object value) {
        int i = this.kind;
        Playback player = this.player;
        switch (i) {
            case 0:
                long mediaId = ((MediaId) value).value;
                PlayerState playerState = (PlayerState) player.currentState.getValue();
                // With no current state, there is no layout to map the id through, so the walk is
                // skipped and the result is false.
                PlaybackNode next = playerState != null ? player.findNode(playerState.layout.offsetFor(mediaId), true) : null;
                // Walk up until a node rendered by a TimelineItem is found.
                while (next != null && !(next.renderer instanceof TimelineItem)) {
                    next = next.parent;
                }
                return Boolean.valueOf(next != null);
            default:
                PaintScope drawScope = (PaintScope) value;
                // Each entry pairs a renderer with the PackedRange it covers, and the entries stay
                // in node order.
                ArrayList<ObjectPair> runs = new ArrayList<>();
                NodeList nodes = player.nodes;
                int size = nodes.size();
                for (int index = 0; index < size; index++) {
                    PlaybackNode node = (PlaybackNode) nodes.get(index);
                    ObjectPair last = (ObjectPair) ListUtil.lastOrNull(runs);
                    // A node with a tail takes its end from the tail's range, so the run reaches
                    // past the node's own range.
                    PlaybackNode tail = node.tail();
                    long end = tail != null ? tail.range : node.range;
                    int empty = PackedRange.EMPTY;
                    // Packed ranges keep the start in the high 32 bits and the end in the low 32 bits.
                    int endIndex = (int) (end & 0xffffffffL);
                    if (last != null) {
                        Object first = last.first;
                        Object second = last.second;
                        // Extend the previous run when the renderer type matches and the ranges touch.
                        if (first.getClass() == node.renderer.getClass()) {
                            PackedRange lastRange = (PackedRange) second;
                            // The run's end is compared with the node's own start, not the tail's.
                            // Example: a run (0,5) and a next node of the same renderer class
                            // starting at 5 with end 9 become one run (0,9), while a start of 6
                            // opens a new run.
                            if ((int) (lastRange.packedValue & 0xffffffffL) == (int) (node.range >> 32)) {
                                int lastIndex = runs.size() - 1;
                                // The first node's start is kept and only the end moves forward.
                                runs.set(lastIndex, new ObjectPair(first, new PackedRange(BitPacking.pack((int) (lastRange.packedValue >> 32), endIndex))));
                                continue;
                            }
                        }
                    }
                    Renderer renderer = node.renderer;
                    runs.add(new ObjectPair(renderer, new PackedRange(BitPacking.pack((int) (node.range >> 32), endIndex))));
                }
                int runCount = runs.size();
                for (int index = 0; index < runCount; index++) {
                    ObjectPair pair = runs.get(index);
                    Renderer runRenderer = (Renderer) pair.first;
                    long packedRange = ((PackedRange) pair.second).packedValue;
                    PlayerState currentState = (PlayerState) player.currentState.getValue();
                    // The state is read again for every run. A run is drawn only when the player's
                    // annotated text has the same length as the text in the state's layout, so
                    // packed offsets are not applied to text of a different length.
                    if (currentState != null && player.annotatedText().string.length() == ((AnnotatedText) currentState.layout.input.text).string.length()) {
                        runRenderer.draw(drawScope, currentState, packedRange, player.drawOptions);
                    }
                }
                // Drawing has no result, so the unit value is returned even when nothing was
                // drawn.
                return UnitValue.INSTANCE;
        }
    }
}
