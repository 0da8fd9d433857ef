/*
 * Builds a CursorAnchorInfo for a text field and sends it to the input method.
 * updateCursorAnchorInfo2 reads the text value, offset mapping, text layout, cursor rectangle and
 * view bounds, which must all be set on the fields first. It combines them with a local-to-screen
 * matrix and passes the result to InputMethodManager. The include flags choose the sections:
 * insertion marker, composing-text character bounds, editor bounds on API 33 and later, and
 * visible line bounds on API 34 and later. The builder, the float array and the Matrix are reused
 * across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater
{
    public final Object lock;
    public final ShelfHolder inputSession;
    public final LayoutRoot inputService;
    /**
     * Invoked on each update with a wrapper over matrixValues, before inputService applies its own
     * transform to the same array.
     */
    public Function1 localMatrixProvider;
    public boolean updatePending;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;
    public final Matrix matrix;
    public boolean hasPendingUpdate;
    public TextFieldValue textFieldValue;
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public OffsetMapping offsetMapping;
    public PlayerState textLayout;
    public FrameSample cursorRect;
    public FrameSample viewBounds;

    public CursorAnchorUpdater(LayoutRoot layoutRoot, ShelfHolder shelfHolder)
    {
        inputService = layoutRoot;
        inputSession = shelfHolder;
        lock = new Object();
        localMatrixProvider = TransformLambda.unitArraySecond;
        infoBuilder = new CursorAnchorInfo.Builder();
        matrixValues = MatrixWrapper.identity();
        matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2()
    {
        ShelfHolder shelfHolder = inputSession;
        LazyHolder lazyHolder = (LazyHolder) shelfHolder.managerHolder;
        InputMethodManager inputMethodManager = (InputMethodManager) lazyHolder.getValue();
        View view = (View) shelfHolder.view;
        // Returns before any work when the input method is not active for the view, leaving
        // updatePending unchanged.
        if (!inputMethodManager.isActive(view)) {
            return;
        }
        float[] matrixValues = this.matrixValues;
        MatrixWrapper matrixWrapper = new MatrixWrapper(matrixValues);
        // Order matters: the provider writes into matrixValues first, transformMatrix then works
        // on that same array, and only the final values are copied into the Android Matrix.
        localMatrixProvider.invoke(matrixWrapper);
        inputService.transformMatrix(matrixValues);
        Matrix matrix = this.matrix;
        BooleanStateCheck.copyValues(matrix, matrixValues);
        TextFieldValue textFieldValue = this.textFieldValue;
        // Each getClass call throws NullPointerException if its field was never set.
        textFieldValue.getClass();
        long selectionRange = textFieldValue.selection;
        OffsetMapping offsetMapping = this.offsetMapping;
        offsetMapping.getClass();
        PlayerState textLayoutResult = this.textLayout;
        textLayoutResult.getClass();
        TextLayoutLines textLayoutInput = textLayoutResult.lines;
        FrameSample rect = this.cursorRect;
        rect.getClass();
        float rectBottom = rect.bottom;
        float rectTop = rect.top;
        FrameSample frameSample = viewBounds;
        frameSample.getClass();
        CursorAnchorInfo.Builder infoBuilder = this.infoBuilder;
        // The builder is shared between calls, so reset clears the data from the previous update.
        infoBuilder.reset();
        infoBuilder.setMatrix(matrix);
        PackedRange composition = textFieldValue.composition;
        int selectionStart = PackedRange.start(selectionRange);
        int selectionEnd = PackedRange.end(selectionRange);
        infoBuilder.setSelectionRange(selectionStart, selectionEnd);
        if (includeInsertionMarker && selectionStart >= 0)
        {
            int lineForOffset = offsetMapping.getLineForOffset(selectionStart);
            FrameSample lineBounds = textLayoutResult.getLineBounds(lineForOffset);
            long packedSize = textLayoutResult.size;
            // The upper 32 bits of the packed layout size are the width that the marker's x is
            // clamped to, from 0 to width.
            int widthComponent = (int) (packedSize >> 32);
            float clampedX = LayoutUtilsKt.clampToWidth(lineBounds.left, 0.0f, widthComponent);
            float lineTop = lineBounds.top;
            boolean topContained = SwitchRenderer.containsPoint(rect, clampedX, lineTop);
            float lineBottom = lineBounds.bottom;
            boolean bottomContained = SwitchRenderer.containsPoint(rect, clampedX, lineBottom);
            TextDirection bidiDirection = textLayoutResult.getBidiDirection(lineForOffset);
            boolean isRtl = bidiDirection == TextDirection.Rtl;
            // Flags: 1 = partly visible, 2 = partly hidden, 4 = right-to-left
            int markerFlags = 0;
            // A marker whose top is inside the rectangle but whose bottom is outside gets flags 1
            // | 2 = 3. Right-to-left text then adds 4, giving 7.
            if (topContained || bottomContained) {
                markerFlags = 1;
            }
            if (!topContained || !bottomContained) {
                markerFlags |= 2;
            }
            if (isRtl) {
                markerFlags |= 4;
            }
            infoBuilder.setInsertionMarkerLocation(clampedX, lineTop, lineBottom, lineBottom, markerFlags);
        }
        if (includeComposingText)
        {
            // A null composition gives -1 for both ends. Together with the start-before-end test,
            // this skips both a missing and an empty composition.
            int compStart = composition != null ? PackedRange.start(composition.packed) : -1;
            int compEnd = composition != null ? PackedRange.end(composition.packed) : -1;
            if (compStart >= 0 && compStart < compEnd)
            {
                CharSequence text = textFieldValue.annotatedString.text.subSequence(compStart, compEnd);
                infoBuilder.setComposingText(compStart, text);
                int lineStart = offsetMapping.getLineForOffset(compStart);
                int lineEnd = offsetMapping.getLineForOffset(compEnd);
                float[] bounds = new float[(lineEnd - lineStart) * 4];
                textLayoutInput.fillBounds(ComposeLocalsKt.boundsRange(lineStart, lineEnd), bounds);
                int charIdx = compStart;
                while (charIdx < compEnd)
                {
                    int charLine = offsetMapping.getLineForOffset(charIdx);
                    // Each line takes four floats, left, top, right and bottom, so a character on
                    // line lineStart + 2 reads bounds[8] to bounds[11].
                    int boundsOffset = (charLine - lineStart) * 4;
                    float charLeft = bounds[boundsOffset];
                    float charTop = bounds[boundsOffset + 1];
                    float charRight = bounds[boundsOffset + 2];
                    float charBottom = bounds[boundsOffset + 3];
                    // Flag 1 requires strict overlap with the rectangle on both axes, and the
                    // non-short-circuit & still evaluates every comparison.
                    int charFlags = rect.left < charRight & charLeft < rect.right & rectTop < charBottom & charTop < rectBottom ? 1 : 0;
                    // Flag 2 is set when either the top-left or the bottom-right corner lies
                    // outside the rectangle.
                    boolean pointInRect = SwitchRenderer.containsPoint(rect, charLeft, charTop)
                            && SwitchRenderer.containsPoint(rect, charRight, charBottom);
                    if (!pointInRect) {
                        charFlags |= 2;
                    }
                    TextDirection charDir = textLayoutResult.getBidiDirection(charLine);
                    boolean isRtl = charDir == TextDirection.Rtl;
                    if (isRtl) {
                        charFlags |= 4;
                    }
                    infoBuilder.addCharacterBounds(charIdx, charLeft, charTop, charRight, charBottom, charFlags);
                    charIdx++;
                }
            }
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        // EditorBoundsInfo needs API 33. Both the editor bounds and the handwriting bounds are
        // taken from viewBounds.
        if (sdkVersion >= 33 && includeEditorBounds)
        {
            EditorBoundsInfo.Builder builder = PlatformApiHelper.newEditorBoundsInfoBuilder();
            builder = builder.setEditorBounds(RegionUtils.toRect(frameSample));
            builder = builder.setHandwritingBounds(RegionUtils.toRect(frameSample));
            EditorBoundsInfo editorBoundsInfo = builder.build();
            infoBuilder.setEditorBoundsInfo(editorBoundsInfo);
        }
        if (sdkVersion >= 34)
        {
            boolean hasCharBounds = includeCharacterBounds;
            // Skipped when the cursor rectangle is empty. Otherwise the lines under its top and
            // bottom edges are clamped to the range 0 to count - 1, with maxLine floored at 0 when
            // there are no lines.
            if (hasCharBounds && !rect.isEmpty())
            {
                int maxLine = textLayoutInput.count - 1;
                if (maxLine < 0) {
                    maxLine = 0;
                }
                int startLine = LayoutUtilsKt.clampIndex(textLayoutInput.lineForY(rectTop), 0, maxLine);
                int endLine = LayoutUtilsKt.clampIndex(textLayoutInput.lineForY(rectBottom), 0, maxLine);
                for (int lineIdx = startLine; lineIdx <= endLine; lineIdx++)
                {
                    int offsetInText = textLayoutResult.getLineStartOffset(lineIdx);
                    float lineTop = textLayoutInput.getLineTop(lineIdx);
                    float lineBaseline = textLayoutInput.getLineBaseline(lineIdx);
                    float lineBottom = textLayoutInput.getLineBottom(lineIdx);
                    CursorInfoHelper.addLineBounds(infoBuilder, offsetInText, lineTop, lineBaseline, lineBottom);
                    if (lineIdx == endLine) {
                        break;
                    }
                }
            }
        }
        CursorAnchorInfo anchorInfo = infoBuilder.build();
        // The manager is read from the lazy holder again just before sending.
        inputMethodManager = (InputMethodManager) lazyHolder.getValue();
        inputMethodManager.updateCursorAnchorInfo(view, anchorInfo);
        // Cleared only after a successful send, never on the early return.
        updatePending = false;
    }
}
