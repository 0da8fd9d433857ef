/*
 * Read-only view of a row's count, index, offset, limit and enabled flag.
 */
package unnamed;

public interface RowInfo {
    int getCount();

    int getIndex();

    int getOffset();

    boolean isEnabled();

    int getLimit();
}
