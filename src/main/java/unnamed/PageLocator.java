/*
 * Immutable record of a label, count, start and end. The constructor without an end leaves end at
 * -1.
 */
package unnamed;

public final class PageLocator {
    public final String label;
    public final int count;
    public final int start;
    public final int end;

    public PageLocator(String label, int count, int start) {
        this.label = label;
        this.count = count;
        this.start = start;
        this.end = -1;
    }

    public PageLocator(int count, int start, int end, String label) {
        this.label = label;
        this.count = count;
        this.start = start;
        this.end = end;
    }
}
