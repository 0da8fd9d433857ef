/*
 * Reads and writes a TagSetMessage through the FileReader contract: parseFrom decodes a stream,
 * getDefaultInstance supplies the shared default message, and writeTo encodes through the schema
 * looked up for the message class into a buffered output over the sink.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.logging.Logger;

public final class ProtoSerializer implements FileReader {
    public static final ProtoSerializer INSTANCE = new ProtoSerializer();
    public static final TagSetMessage DEFAULT_INSTANCE = TagSetMessage.createDefault();

    @Override // unnamed.FileReader
    public final Object getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.FileReader
    public final Object parseFrom(FileInputStream inputStream) {
        try {
            return TagSetMessage.parseFrom(inputStream);
        } catch (Exception e) {
            // A parse failure is rethrown unchecked, wrapped in ProtoRuntimeException; any other
            // exception propagates unchanged.
            if (e instanceof ProtoParseException) {
                throw sneakyThrow(new ProtoRuntimeException("Cannot read proto.", (ProtoParseException) e));
            }
            throw e;
        }
    }

    @Override // unnamed.FileReader
    public final void writeTo(Object obj, OutputSink outputSink) {
        TagSetMessage tagSetMessage = (TagSetMessage) obj;
        int serializedSize = tagSetMessage.getSerializedSize(null);
        Logger logger = ProtoOutputBuffer.logger;
        // The buffer is sized to the message but capped at 4096 bytes, so a 100-byte message gets
        // a 100-byte buffer and a 10000-byte one gets 4096.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        ProtoOutputBuffer protoOutputBuffer = new ProtoOutputBuffer(outputSink, bufferSize);
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        Class<?> cls = tagSetMessage.getClass();
        Schema schemaFor = schemaRegistry.schemaFor(cls);
        ProtoBuffer protoBuffer = protoOutputBuffer.buffer;
        if (protoBuffer == null) {
            protoBuffer = new ProtoBuffer(protoOutputBuffer);
        }
        schemaFor.writeTo(protoBuffer, tagSetMessage);
        // Flush only when bytes remain buffered, so the last partial buffer reaches the sink.
        if (protoOutputBuffer.count > 0) {
            protoOutputBuffer.flush();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
