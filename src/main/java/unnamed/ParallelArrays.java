/*
 * Accumulates four independent lists of paired values, each with its own count, in public arrays
 * that the caller must allocate before the first add. A zero-length array stays zero-length when
 * doubled, so each array needs a starting length of at least one.
 */
package unnamed;

import java.util.Arrays;

// Four pairs of parallel arrays; each add doubles both arrays of its pair when they are full.
public final class ParallelArrays {
    public int[] starts, ends;
    /**
     * Number of filled slots in starts and ends, and the index the next addRange writes to.
     */
    public int count;
    public int[] indexes;
    public float[] scores;
    public int scoreCount;
    public int[] ids;
    public String[] labels;
    public int labelCount;
    public int[] ticks;
    public boolean[] flags;
    public int flagCount;

    public final void addScore(int index, float score) {
        // Only indexes is checked, so scores must have the same length or the write below can
        // overflow it.
        if (scoreCount >= indexes.length) {
            indexes = Arrays.copyOf(indexes, indexes.length * 2);
            scores = Arrays.copyOf(scores, scores.length * 2);
        }
        indexes[scoreCount] = index;
        // The post-increment writes the slot first and then advances the count, keeping both
        // arrays filled to the same length.
        scores[scoreCount++] = score;
    }

    public final void addRange(int start, int end) {
        if (count >= starts.length) {
            starts = Arrays.copyOf(starts, starts.length * 2);
            ends = Arrays.copyOf(ends, ends.length * 2);
        }
        starts[count] = start;
        ends[count++] = end;
    }

    public final void addLabel(int id, String label) {
        if (labelCount >= ids.length) {
            ids = Arrays.copyOf(ids, ids.length * 2);
            labels = Arrays.copyOf(labels, labels.length * 2);
        }
        ids[labelCount] = id;
        labels[labelCount++] = label;
    }

    public final void addFlag(int tick, boolean flag) {
        if (flagCount >= ticks.length) {
            ticks = Arrays.copyOf(ticks, ticks.length * 2);
            flags = Arrays.copyOf(flags, flags.length * 2);
        }
        ticks[flagCount] = tick;
        flags[flagCount++] = flag;
    }
}
