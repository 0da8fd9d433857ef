/*
 * A text span that, on each draw-state update, applies alpha through fac.N and sets the paint's
 * shader. The shader is read from a co3.t state built from an am8 bound to this span; a separate
 * size state is created with co3.C.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final h29 brush;
    public final float alpha;
    public final sz2 shader;
    public final w57 size;

    public GradientTextSpan(final h29 brush, final float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.size = co3.C(new k69(9205357640488583168L));
        this.shader = co3.t(new am8(6, this));
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        fac.N(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
