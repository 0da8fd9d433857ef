/*
 * Turns in-memory data into a decode result chosen by variant: 0 expects a byte array, 1 a
 * ByteBuffer and any other value a Drawable. The two byte forms become an ImageStream over
 * options.fileSystem inside a StreamResult, while the drawable form becomes an ImageResult
 * directly. Every branch reports DataOrigin.MEMORY.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

public final class ResultFactory implements ImageSource2 {
    public final int variant;
    public final Object data;
    public final RequestOptions options;

    public ResultFactory(Object obj, RequestOptions requestOptions, int i) {
        this.variant = i;
        this.data = obj;
        this.options = requestOptions;
    }

    @Override
    public final Object decode(ResumableStateMachine resumableStateMachine) {
        switch (this.variant) {
            case 0: {
                MemoryBuffer buffer = new MemoryBuffer();
                byte[] bArr = (byte[]) data;
                bArr.getClass();
                // The whole array is written into a fresh MemoryBuffer; unlike the ByteBuffer
                // case, no metadata is attached.
                buffer.write(bArr, bArr.length);
                FileStore fileSystem = options.fileSystem;
                ImageStream stream = new ImageStream(buffer, fileSystem, null);
                DataOrigin origin = DataOrigin.MEMORY;
                return new StreamResult(stream, null, origin);
            }
            case 1: {
                ByteBuffer byteBuffer = (ByteBuffer) data;
                ByteBufferSource source = new ByteBufferSource(byteBuffer);
                BufferedSourceWrapper wrapped = new BufferedSourceWrapper(source);
                FileStore fileSystem = this.options.fileSystem;
                // The same ByteBuffer is both read through the wrapper and kept as
                // ByteBufferMetadata on the stream.
                ByteBufferMetadata metadata = new ByteBufferMetadata(byteBuffer);
                ImageStream stream = new ImageStream(wrapped, fileSystem, metadata);
                DataOrigin origin = DataOrigin.MEMORY;
                return new StreamResult(stream, null, origin);
            }
            default: {
                Drawable drawable = (Drawable) this.data;
                boolean z = false;
                Bitmap.Config[] configArr = DrawableUtils.validConfigs;
                // Vector drawables, whether platform or compat, are rasterized. toBitmap gets the
                // config from the options, the size, the scale, the maximum bitmap size and
                // whether precision is INEXACT, and the result is wrapped in a BitmapDrawable with
                // the context's resources.
                if ((drawable instanceof VectorDrawable) || (drawable instanceof CompatVectorDrawable)) {
                    z = true;
                }
                if (z) {
                    Bitmap bitmap = ComposableFactory.toBitmap(drawable, ImageDefaults.configOf(this.options), this.options.size, this.options.scale, (ScaleSpec) Checks.optionValue(this.options, ExtraKeys.maxBitmapSize), this.options.precision == MatchMode.INEXACT);
                    Resources resources = this.options.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                Paintable image = Checks.imageOf(drawable);
                DataOrigin origin = DataOrigin.MEMORY;
                // The second argument is true only when the drawable was rasterized here.
                return new ImageResult(image, z, origin);
            }
        }
    }
}
