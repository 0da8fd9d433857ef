/*
 * Static pass-throughs to Android text and input-method APIs. They add visible line bounds to a
 * CursorAnchorInfo.Builder, cast an object to SegmentFinder, and create a
 * GraphemeClusterSegmentFinder for a text and paint.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextApiCompat {

    public static void noOp() {
    }

    public static void addVisibleLineBoundsCompat(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static SegmentFinder toSegmentFinder(Object delegateSegmentFinder) {
        // An argument that is not a SegmentFinder throws ClassCastException at this cast.
        return (SegmentFinder) delegateSegmentFinder;
    }

    public static GraphemeClusterSegmentFinder createSegmentFinder(CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }
}
