/*
 * Holds one line of chunk items and places them. The constructor stores the largest mainAxisSize
 * among the chunks and sets totalSize to that largest size plus spacing, with negative sums
 * clamped to zero. layoutChunks places each chunk at a cross-axis start read from
 * policy.secondInts and moves the start on by that chunk's span.
 */
package unnamed;

import java.util.List;

public final class ChunkLayout {
    public final ChunkItem[] chunks;
    public final int index;
    public final IntArrayPair policy;
    public final int spacing;
    public final List spans;
    public final int maxChunkSize;
    public final int totalSize;

    public ChunkLayout(int index, ChunkItem[] chunks, IntArrayPair policy, List spans, int spacing) {
        this.index = index;
        this.chunks = chunks;
        this.policy = policy;
        this.spans = spans;
        this.spacing = spacing;
        int zero = 0;
        int max = 0;
        for (ChunkItem chunk : chunks) {
            // With no chunks the maximum stays 0.
            max = Math.max(max, chunk.mainAxisSize);
        }
        maxChunkSize = max;
        int total = maxChunkSize + this.spacing;
        // Example: a largest chunk of 40 with spacing -50 gives -10, which is stored as 0.
        totalSize = total >= 0 ? total : zero;
    }

    public final ChunkItem[] layoutChunks(int offset, int layoutWidth, int layoutHeight) {
        ChunkItem[] chunks = this.chunks;
        int spanIndex = 0;
        int start = 0;
        // Each chunk starts where the spans of the previous chunks end
        for (ChunkItem chunk : chunks) {
            // spans is read by position, so it needs at least one entry per chunk, or List.get
            // throws. The long packedValue is cast to int.
            int span = (int) ((GridSpan) spans.get(spanIndex)).packedValue;
            // Example: spans of 2 then 1 place the chunks with start 0 and then start 2, reading
            // secondInts[0] and then secondInts[2].
            chunk.place(offset, policy.secondInts[start], layoutWidth, layoutHeight, index, start);
            start += span;
            spanIndex++;
        }
        return chunks;
    }
}
