/*
 * Writes clip data delivered to a TextView into its Editable, logging the payload first when debug
 * logging is enabled for the tag. Payloads whose source is 2 are returned unchanged, and all
 * others are processed and answered with null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentHelper {

    // Inserts every item of the clip into the text view: the first one replaces the
    // current selection, the following ones are appended on new lines.
    public static CachedVideoWrapper onReceive(View view,
            CachedVideoWrapper cachedVideoWrapper) {
        // Log level 3 is Log.DEBUG, so the payload is formatted only when debug logging is on for
        // this tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + cachedVideoWrapper);
        }
        ContentInfoWrapper contentInfoWrapper = cachedVideoWrapper.value;
        if (contentInfoWrapper.getSource() == 2) {
            // Content from this source is handed back unhandled.
            return cachedVideoWrapper;
        }
        ClipData clipData = contentInfoWrapper.getClip();
        int flags = contentInfoWrapper.getFlags();
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item itemAt = clipData.getItemAt(i);
            CharSequence charSequence;
            if ((flags & 1) != 0) {
                // Flag bit 1 asks for plain text without styling.
                charSequence = itemAt.coerceToText(context);
                if (charSequence instanceof Spanned) {
                    charSequence = charSequence.toString();
                }
            } else {
                charSequence = itemAt.coerceToStyledText(context);
            }
            // Items that give no text are skipped and do not count as inserted, so the next item
            // that does give text still replaces the selection.
            if (charSequence != null) {
                if (!inserted) {
                    int start = Selection.getSelectionStart(text);
                    int end = Selection.getSelectionEnd(text);
                    // Clamping to 0 covers a missing selection, where both ends are -1, so the
                    // text goes in at position 0; a reversed selection such as start 7, end 3
                    // still replaces the range 3 to 7.
                    int min = Math.max(0, Math.min(start, end));
                    start = Math.max(0, Math.max(start, end));
                    // Moving the cursor to the end of the range before replacing lets later items
                    // be placed after this one through getSelectionEnd.
                    Selection.setSelection(text, start);
                    text.replace(min, start, charSequence);
                    inserted = true;
                } else {
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), charSequence);
                }
            }
        }
        // Returns null after processing, even when no item produced text.
        return null;
    }
}
