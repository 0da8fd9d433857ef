/*
 * Wraps a list of column results: both lookup methods fetch the element at an index through
 * getOrNull and cast it, and equality, hash and text form depend only on the list.
 */
package unnamed;

import java.util.ArrayList;

public final class Series implements MeasureHandler {
    public final ArrayList columns;

    public Series(ArrayList columns) {
        this.columns = columns;
    }

    /**
     * The getClass calls throw NullPointerException on null arguments before the lookup runs.
     */
    @Override
    public final BorderStrokeResult applyIndexed(Object key, int position, ResultCallback2 resultCallback) {
        key.getClass();
        resultCallback.getClass();
        return (BorderStrokeResult) CoroutineScopeFactory.getOrNull(position, this.columns);
    }

    @Override
    public final BorderStrokeResult applyTo(ColumnPosition columnPosition, ResultCallback2 resultCallback) {
        resultCallback.getClass();
        return (BorderStrokeResult) CoroutineScopeFactory.getOrNull(columnPosition.index, this.columns);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Series) {
                Series series = (Series) other;
                if (this.columns.equals(series.columns)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return this.columns.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Series(columns=");
        builder.append(this.columns);
        builder.append(')');
        return builder.toString();
    }
}
