/*
 * Takes three roles through shared untyped fields, decided by the constructor used. As a
 * length-prefixed record writer over a BufferWriter, it counts bytes until terminate. As a wrapper
 * it maps portable style values onto an Android Paint. As a type-parameter resolver it serves a
 * class declaration. Each method casts the fields to what its constructor stored, so calling a
 * method from another role throws ClassCastException.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PaintRecordWriter implements TypeResolver, ByteSink {
    public final Object target;
    /**
     * In record mode this is the byte count written; in paint mode it is the current blend mode,
     * starting at 3; in resolver mode it is the value given at construction.
     */
    public int index;
    public Object slot;
    public Object data;
    public Object delegate;

    /**
     * Writes the short header i and reserves a slot for the length, which terminate fills in. A
     * non-null delegate marks the record as open.
     */
    public PaintRecordWriter(BufferWriter bufferWriter, int i) {
        this.target = bufferWriter;
        bufferWriter.writeShort(i);
        this.slot = bufferWriter.reserveSlot();
        this.data = null;
        this.delegate = bufferWriter;
    }

    public final int remaining() {
        if (((ByteSink) this.delegate) != null) {
            // For example, after 24 bytes have been written this returns 8200.
            return 8224 - this.index;
        }
        Preconditions2.throwIllegalState("Record already terminated");
        return 0;
    }

    public final int getStrokeCap() {
        Paint.Cap strokeCap = ((Paint) this.target).getStrokeCap();
        // Uses ordinal plus one: BUTT gives 1 and then 0, ROUND gives 2 and then 1, SQUARE gives 3
        // and then 2, and a null cap gives -1 and then 0, matching the ordinals setStrokeCap
        // accepts.
        int i = strokeCap == null ? -1 : strokeCap.ordinal() + 1;
        if (i != 1) {
            if (i == 2) {
                return 1;
            }
            if (i == 3) {
                return 2;
            }
        }
        return 0;
    }

    public final int getStrokeJoin() {
        Paint.Join strokeJoin = ((Paint) this.target).getStrokeJoin();
        // Case 2 of the switch map yields 2, case 3 yields 1, and case 1, a null join or any other
        // case yields 0.
        int i = strokeJoin == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        if (i != 1) {
            if (i == 2) {
                return 2;
            }
            if (i == 3) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public final void write(byte[] bArr, int i) {
        ((ByteSink) this.delegate).write(bArr, i);
        // Each write adds to index, which terminate stores as the record length.
        this.index += i;
    }

    public final void setAlpha(float f) {
        ((Paint) this.target).setAlpha((int) ((float) Math.rint(f * 255.0f)));
    }

    public final void setBlendMode(int i) {
        int i2 = this.index;
        // index caches the last mode, so repeating it does nothing; with the initial 3, a first
        // request for mode 3 also leaves the Paint untouched.
        if (i2 == i) {
            return;
        }
        this.index = i;
        Paint paint = (Paint) this.target;
        // API 29 and later take a BlendMode; older versions get the matching PorterDuff transfer
        // mode.
        if (Build.VERSION.SDK_INT >= 29) {
            paint.setBlendMode(ModifierUtils.toBlendMode(i));
        } else {
            paint.setXfermode(new PorterDuffXfermode(ModifierUtils.toPorterDuffMode(i)));
        }
    }

    @Override
    public final TypeParameterRef resolve(TypeKey key) {
        // Checks this class's memoized table first and otherwise defers to the parent container's
        // resolver.
        ResolvedType resolved = (ResolvedType) ((TypeMap) this.delegate).lookup(key);
        if (resolved != null) {
            return resolved;
        }
        return ((TypeResolver) ((TypeContainer) this.target).parent).resolve(key);
    }

    public final void setColor(long j) {
        ((Paint) this.target).setColor(ColorConversions.toArgb(j));
    }

    public final void setColorFilter(GradientParams cf) {
        // Keeps the wrapper in data and applies its inner color filter, or clears the filter when
        // given null.
        this.data = cf;
        ((Paint) this.target).setColorFilter(cf != null ? cf.colorFilter : null);
    }

    public final void setFilterQuality(int i) {
        ((Paint) this.target).setFilterBitmap(i != 0);
    }

    public final void setPathEffect(PathEffectWrapper pathEffectWrapper) {
        ((Paint) this.target).setPathEffect(pathEffectWrapper != null ? pathEffectWrapper.pathEffect : null);
        // Keeps the wrapper in delegate and applies its inner path effect, or clears the effect
        // when given null.
        this.delegate = pathEffectWrapper;
    }

    public final void setShader(Shader shader) {
        // Keeps the shader in slot as well as applying it to the Paint.
        this.slot = shader;
        ((Paint) this.target).setShader(shader);
    }

    public final void setStrokeCap(int i) {
        ((Paint) this.target).setStrokeCap(i == Paint.Cap.SQUARE.ordinal() ? Paint.Cap.SQUARE : i == Paint.Cap.ROUND.ordinal() ? Paint.Cap.ROUND : i == Paint.Cap.BUTT.ordinal() ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    public final void setStrokeJoin(int i) {
        ((Paint) this.target).setStrokeJoin(i == Paint.Join.MITER.ordinal() ? Paint.Join.MITER : i == Paint.Join.ROUND.ordinal() ? Paint.Join.ROUND : i == Paint.Join.BEVEL.ordinal() ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    public final void setStrokeWidth(float f) {
        ((Paint) this.target).setStrokeWidth(f);
    }

    public final void setStyle(int i) {
        ((Paint) this.target).setStyle(i == Paint.Style.STROKE.ordinal() ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public final void terminate() {
        // A second terminate throws, as do remaining() and later writes, because delegate is null
        // by then.
        if (((ByteSink) this.delegate) == null) {
            Preconditions2.throwIllegalState("Record already terminated");
            return;
        }
        ((ByteSink) this.slot).writeShort(this.index);
        byte[] bytes = (byte[]) this.data;
        if (bytes != null) {
            ((ByteSink) this.target).write(bytes, this.index);
            this.delegate = null;
            return;
        }
        this.delegate = null;
    }

    @Override
    public final void writeByte(int i) {
        ((ByteSink) this.delegate).writeByte(i);
        // writeByte adds 1, writeShort 2 and writeInt 4, so index always equals the bytes passed
        // through.
        this.index++;
    }

    @Override
    public final void writeInt(int i) {
        ((ByteSink) this.delegate).writeInt(i);
        this.index += 4;
    }

    @Override
    public final void writeShort(int i) {
        ((ByteSink) this.delegate).writeShort(i);
        this.index += 2;
    }

    /**
     * Numbers the declaration's type parameters in order, the first getting 0, and builds a
     * memoized lookup over this writer for resolve to use.
     */
    public PaintRecordWriter(TypeContainer container, ClassInfo classInfo, ClassDeclaration declaration, int i) {
        this.target = container;
        this.slot = classInfo;
        this.index = i;
        ArrayList typeParameters = declaration.getTypeParameters();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i2 = 0;
        for (Object obj : typeParameters) {
            linkedHashMap.put(obj, Integer.valueOf(i2));
            i2++;
        }
        this.data = linkedHashMap;
        this.delegate = ((ClassContext) ((TypeContainer) this.target).context).storage.createMemoizedFunction(new ClassEntryFactory(8, this));
    }

    public PaintRecordWriter(Paint paint) {
        this.target = paint;
        // Starts the blend mode cache at 3, so setBlendMode(3) is skipped until another mode has
        // been set.
        this.index = 3;
    }
}
