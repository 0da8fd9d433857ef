/*
 * A leaf segment that collects child segments in a list. In arrangeChildren it sorts them with
 * SortComparator(26), writes the middle segment's offset into data, and links them into a chain
 * around that middle. The constructor marks the start and end points with 1, and every height is
 * stored scaled by 64.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class SortedSegmentChain extends SegmentBase {
    public final ArrayList children;
    public final HashSet visited;

    public SortedSegmentChain(String name) {
        this.children = new ArrayList<>();
        this.visited = new HashSet<>();
        this.initialize(name);
        this.setHeight(0);
        SegmentPoint point = this.start;
        byte[] data = this.data;
        // Start and end both get value 1 and a 1 written at their own index in data;
        // writeValue(data, 0) runs between the two marks.
        point.value = 1;
        data[point.index] = 1;
        CallbackDispatcher.writeValue(data, 0);
        point = this.end;
        point.value = 1;
        data[point.index] = 1;
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }

    @Override
    public final void arrangeChildren() {
        ArrayList children = this.children;
        if (children.size() > 0) {
            SegmentBase[] segments = (SegmentBase[]) children.toArray(new SegmentBase[0]);
            Arrays.sort(segments, new SortComparator(26));
            // For 5 sorted segments, middle is 2, and the links are: 0 none; 1 previous 0; 2
            // previous 1 and next 3; 3 next 4; 4 none. Segments left of the middle point back
            // toward the start, segments right of it point forward toward the end, and only the
            // middle links both ways.
            int middle = segments.length / 2;
            int offset = segments[middle].offset;
            ByteSegmentWriter.writeOffset(this.data, offset);
            segments[0].setPrevious(null);
            segments[0].setNext(null);
            for (int i = 1; i < middle; ++i) {
                segments[i].setPrevious(segments[i - 1]);
                segments[i].setNext(null);
            }

            // With one segment, middle is 0, so this is skipped and the later else branch clears
            // its next link.
            if (middle != 0) {
                segments[middle].setPrevious(segments[middle - 1]);
            }

            if (middle != segments.length - 1) {
                segments[middle].setNext(segments[middle + 1]);

                for (int i = middle + 1; i < segments.length - 1; ++i) {
                    segments[i].setPrevious(null);
                    segments[i].setNext(segments[i + 1]);
                }

                // The last segment is cleared only when it is not the middle, since the middle's
                // links were set above.
                segments[segments.length - 1].setPrevious(null);
                segments[segments.length - 1].setNext(null);
            } else {
                segments[middle].setNext(null);
            }

        }
    }

    @Override
    public final void setHeight(int height) {
        // Heights are multiplied by 64 before storage, so 3 is stored as 192. Inputs above
        // Integer.MAX_VALUE / 64 wrap under int arithmetic.
        super.setHeight(height * 64);
    }
}
