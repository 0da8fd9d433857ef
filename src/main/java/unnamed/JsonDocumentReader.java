/*
 * Converts a response body to an object with a JSON adapter, and requires the whole body to be one
 * JSON document.
 */
package unnamed;

public final class JsonDocumentReader implements ResponseConverter {
    public static final ByteString prefix;
    public final JsonAdapter adapter;

    static {
        ByteString empty = ByteString.EMPTY;
        prefix = ModelMapper.decodeHex("EFBBBF");
    }

    public JsonDocumentReader(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object obj) {
        ResponseBody body = (ResponseBody) obj;
        BufferedSource source = body.source();
        Object result;
        try {
            ByteString byteString = prefix;
            // rangeEquals checks the fixed prefix without consuming anything; only on a match is
            // the prefix length skipped.
            if (source.rangeEquals(0L, byteString)) {
                source.skip(byteString.data.length);
            }
            SourceJsonReader jsonReader = new SourceJsonReader(source);
            result = this.adapter.fromJson(jsonReader);
            // Content left after the value throws JsonDataException; the finally block closes the
            // body on success and on any exception.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }
}
