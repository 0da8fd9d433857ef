/*
 * Finds text boundaries around an offset by delegating to TextLayoutUtils with the held text, the
 * paint and the full text length.
 */
package unnamed;

import android.text.TextPaint;

public final class TextLineBreaker extends TextComposeUtils {
    public final CharSequence text;
    public final TextPaint paint;

    public TextLineBreaker(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int findPreviousIndex(int offset) {
        CharSequence text = this.text;
        // The search end is the text's full length, so the whole text is considered whatever the
        // offset.
        return TextLayoutUtils.previousBoundary(this.paint, text, text.length(), offset);
    }

    @Override
    public final int findNextIndex(int offset) {
        CharSequence text = this.text;
        return TextLayoutUtils.nextBoundary(this.paint, text, text.length(), offset);
    }
}
