/*
 * Turns a packed pair of size values into text sizes, caps the font size at maxFontSize while
 * scaling the line height by the same ratio, and writes any change into the TextSizeState, its
 * shared cache and the playback's entries. invoke builds a fresh job through create with the given
 * continuation, then runs invokeSuspend once directly and returns unit without suspending. Nothing
 * happens when size equals the sentinel checked first, or when both target values already match
 * the state.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundsAnimationJob extends SuspendBlock implements BinaryFunction {
    public final long size;
    public final PixelDensity density;
    public final long maxFontSize;
    public final TextSizeState textState;
    public final Playback playback;

    public BoundsAnimationJob(long size, PixelDensity density, long maxFontSize, TextSizeState textState, Playback playback, Resumable continuation) {
        super(2, continuation);
        this.size = size;
        this.density = density;
        this.maxFontSize = maxFontSize;
        this.textState = textState;
        this.playback = playback;
    }

    @Override // unnamed.SuspendBlock
    public final Resumable create(Resumable continuation, Object obj) {
        TextSizeState textState = this.textState;
        Playback playback = this.playback;
        return new BoundsAnimationJob(this.size, this.density, this.maxFontSize, textState, playback, continuation);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        BoundsAnimationJob job = (BoundsAnimationJob) create((Resumable) obj2, scope);
        UnitValue unitValue = UnitValue.INSTANCE;
        job.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ValuePair pair;
        // Rethrows first if the resumed value carries a failure.
        ComposeUtils2.throwIfFailure(obj);
        long packedSize = this.size;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (packedSize != 9205357640488583168L) {
            // The high 32 bits of size are read as the font size float and the low 32 bits as the
            // line-height float; negative values are clamped to 0 before conversion with toSp.
            float fontSizeDp = Float.intBitsToFloat((int) (packedSize >> 32));
            if (fontSizeDp < 0.0f) {
                fontSizeDp = 0.0f;
            }
            long fontSize = this.density.toSp(fontSizeDp);
            float lineHeightDp = Float.intBitsToFloat((int) (packedSize & 4294967295L));
            if (lineHeightDp < 0.0f) {
                lineHeightDp = 0.0f;
            }
            long lineHeight = this.density.toSp(lineHeightDp);
            LinkedHashMap linkedHashMap = TextSizeState.cache;
            SizeType[] types = TextSize.TYPES;
            long maxSize = this.maxFontSize;
            // No cap applies when maxFontSize's masked field is zero or its value is not positive,
            // or when the font size's masked field is zero or its value is already within the
            // maximum.
            if ((maxSize & 1095216660480L) == 0 || TextSize.getValue(maxSize) <= 0.0f) {
                pair = new ValuePair(new TextSize(fontSize), new TextSize(lineHeight));
            } else if ((fontSize & 1095216660480L) == 0 || TextSize.getValue(fontSize) <= TextSize.getValue(maxSize)) {
                pair = new ValuePair(new TextSize(fontSize), new TextSize(lineHeight));
            } else {
                // Scale the line height down by the same ratio as the capped font size
                float scale = TextSize.getValue(maxSize) / TextSize.getValue(fontSize);
                // Example: max 20 and font 40 give a scale of 0.5, so a line height of 48 becomes
                // 24; a line height whose masked field is zero is kept as is.
                if ((lineHeight & 1095216660480L) != 0) {
                    lineHeight = TextUnits.pack(TextSize.getValue(lineHeight) * scale, 4294967296L);
                }
                pair = new ValuePair(new TextSize(maxSize), new TextSize(lineHeight));
            }
            long targetFontSize = ((TextSize) pair.first).packed;
            long targetLineHeight = ((TextSize) pair.second).packed;
            TextSizeState state = this.textState;
            // A value counts as changed when the stored one has a zero masked field, is not
            // positive, or differs from the target, so unset or zero values are always rewritten.
            boolean fontSizeChanged = (state.fontSize() & 1095216660480L) == 0 || TextSize.getValue(state.fontSize()) <= 0.0f || !TextSize.isEqual(state.fontSize(), targetFontSize);
            boolean lineHeightChanged = (state.lineHeight() & 1095216660480L) == 0 || TextSize.getValue(state.lineHeight()) <= 0.0f || !TextSize.isEqual(state.lineHeight(), targetLineHeight);
            if (fontSizeChanged || lineHeightChanged) {
                if (fontSizeChanged) {
                    state.fontSizeState.setValue(new TextSize(targetFontSize));
                }
                if (lineHeightChanged) {
                    state.lineHeightState.setValue(new TextSize(targetLineHeight));
                }
                // The cache entry under state.key is built from state.fontSize() and lineHeight()
                // read after the updates above.
                Map map = TextSizeState.cache;
                String str = state.key;
                TextSize currentFontSize = new TextSize(state.fontSize());
                TextSize currentLineHeight = new TextSize(state.lineHeight());
                map.put(str, new ValuePair(currentFontSize, currentLineHeight));
                Playback playback = this.playback;
                // The playback entry under state.id is replaced with a fresh one built by toEntry.
                playback.entries.put(state.id, state.toEntry(playback));
                return unitValue;
            }
        }
        return unitValue;
    }
}
