/*
 * Creates image decoders. Requests typed image/svg+xml are accepted outright; other sources are
 * accepted only when their bytes pass a signature check. Accepted requests get a PagerLoader built
 * with this factory's fixed settings and flags.
 */
package unnamed;

public final class ImageDecoderFactory implements DecoderFactory {
    public final boolean cacheEnabled;
    public final DecodeSettings decodeSettings = DecodeSettings.DEFAULT;
    public final boolean usePlaceholder;
    public final Function1 transformation = PagerLoader.ORDERING;

    public ImageDecoderFactory() {
        this.cacheEnabled = true;
        this.usePlaceholder = true;
    }

    @Override
    public final ImageDecodeTask createDecoder(DecodeRequest request, DecodeOptions options) {
        if (!ObjectsUtil.safeEquals(request.mimeType, "image/svg+xml")) {
            BufferedSource source = request.handle.getSource();
            // Returns null, declining the request, when the start of the source does not match the
            // prefix or the marker search reports -1.
            if (!source.rangeEquals(0L, ImageSignatures.SIGNATURE_PREFIX) || source.indexOfByteStringFrom(1024L, ImageSignatures.SIGNATURE_MARKER) == -1) {
                return null;
            }
        }
        return new PagerLoader(request.handle, options, this.decodeSettings, this.transformation, this.cacheEnabled, this.usePlaceholder);
    }
}
