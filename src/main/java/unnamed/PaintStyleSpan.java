/*
 * Character span that applies a TextDrawStyle to the paint used to draw text. FillStyle switches
 * the paint to fill. A StrokeStyle sets stroke mode, width, miter, join, cap and path effect. Any
 * other style reaches Preconditions2.unreachable.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final TextDrawStyle style;

    public PaintStyleSpan(TextDrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A null paint is ignored.
        if (tp != null) {
            FillStyle fill = FillStyle.INSTANCE;
            if (ComposeUtils.safeEquals(this.style, fill)) {
                tp.setStyle(Paint.Style.FILL);
            } else if (this.style instanceof StrokeStyle) {
                tp.setStyle(Paint.Style.STROKE);
                StrokeStyle stroke = (StrokeStyle) this.style;
                tp.setStrokeWidth(stroke.width);
                tp.setStrokeMiter(stroke.miter);
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls
                // back to MITER; cap codes likewise map to BUTT, ROUND and SQUARE, with BUTT as
                // the fallback.
                Paint.Join join = stroke.join == 0 ? Paint.Join.MITER : (stroke.join == 1 ? Paint.Join.ROUND : (stroke.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER));
                tp.setStrokeJoin(join);
                Paint.Cap cap = stroke.cap == 0 ? Paint.Cap.BUTT : (stroke.cap == 1 ? Paint.Cap.ROUND : (stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT));
                tp.setStrokeCap(cap);
                PathEffectHolder pathEffect = stroke.pathEffect;
                // A null path effect clears any effect left over on the reused paint.
                tp.setPathEffect(pathEffect != null ? pathEffect.effect : null);
            } else {
                Preconditions2.unreachable();
            }

        }
    }
}
