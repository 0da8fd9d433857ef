/*
 * Configures an ImageDecoder once the image header is known. It derives the destination size from
 * the request's options, sets a target size when resizing applies, records in the shared flag
 * whether the image is scaled down, and then applies allocator, memory policy, colour space and
 * premultiplication settings.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class HeaderDecodeListener implements ImageDecoder.OnHeaderDecodedListener {

    public final BitmapDecodeFetcher request;

    /**
     * Set to true only when the computed multiplier is below 1.
     */
    public final BooleanFlag state;

    public HeaderDecodeListener(BitmapDecodeFetcher request, BooleanFlag state) {
        this.request = request;
        this.state = state;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        ColorSpace colorSpace;
        Size size = imageInfo.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        BitmapDecodeFetcher decodeRequest = this.request;
        // The result packs the destination width in the high 32 bits and the height in the low 32.
        long packedSize = BitPacking.computeDstSize(width, height, decodeRequest.options.size, decodeRequest.options.scale, (ScaleSpec) Checks.option(decodeRequest.options, ScaleKeys.MAX_SIZE));
        int dstWidth = (int) (packedSize >> 32);
        int dstHeight = (int) (packedSize & 4294967295L);
        // Resizing is considered only for positive source sizes that differ from the destination.
        if (width > 0 && height > 0 && !(width == dstWidth && height == dstHeight)) {
            DecodeOptions options = decodeRequest.options;
            double multiplier = BitPacking.computeSizeMultiplier(width, height, dstWidth, dstHeight, options.scale, (ScaleSpec) Checks.option(options, ScaleKeys.MAX_SIZE));
            this.state.value = multiplier < 1.0d;
            // Downscaling always sets a target size; upscaling does so only for EXACT precision.
            // For example, 4000 by 3000 with a multiplier of 0.25 becomes 1000 by 750.
            if (multiplier < 1.0d || decodeRequest.options.precision == MatchMode.EXACT) {
                imageDecoder.setTargetSize(ModifierPadding.roundToInt(((double) width) * multiplier), ModifierPadding.roundToInt(multiplier * ((double) height)));
            }
        }
        imageDecoder.setOnPartialImageListener(new PartialImageListener());
        DecodeOptions options2 = decodeRequest.options;
        int allocator = 1;
        // Allocator 3 is ImageDecoder.ALLOCATOR_HARDWARE, and 1 is ALLOCATOR_SOFTWARE.
        if (ImageDefaults.bitmapConfig(options2) == Bitmap.Config.HARDWARE) {
            allocator = 3;
        }
        imageDecoder.setAllocator(allocator);
        // LOW_MEMORY maps to policy 0, MEMORY_POLICY_LOW_RAM; otherwise 1, the default policy.
        imageDecoder.setMemorySizePolicy(!((Boolean) Checks.option(options2, ImageDefaults.LOW_MEMORY)).booleanValue() ? 1 : 0);
        DataKey colorSpaceKey = ImageDefaults.COLOR_SPACE;
        if ((colorSpace = (ColorSpace) Checks.option(options2, colorSpaceKey)) != null) {
            imageDecoder.setTargetColorSpace(colorSpace);
        }
        // Unpremultiplied output is required when the PREMULTIPLIED option is false.
        imageDecoder.setUnpremultipliedRequired(!((Boolean) Checks.option(options2, ImageDefaults.PREMULTIPLIED)).booleanValue());
    }
}
