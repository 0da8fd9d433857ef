/*
 * Reads one length-prefixed message from a byte stream and builds the message class chosen by the
 * type code given at construction. parseFrom decodes a varint length and wraps the source stream
 * with it. createParser then constructs the message from a reader over that wrapper. parseFrom
 * finally checks that the reader ended cleanly and that the message is complete. Failures after
 * construction carry the partial message on the MessageParseException, and every throwable leaves
 * through sneakyThrow unchanged.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class MessageParser {
    public final int type;

    static {
        // Reads the registry version once, when this class is initialized. The value is not kept.
        int registryVersion = ParseRegistry.VERSION;
    }

    public MessageParser(int i) {
        this.type = i;
    }

    public final ParsedMessage parseFrom(ByteArrayInputStream byteArrayInputStream, ParseRegistry parseRegistry) {
        try {
            int read;
            try {
                read = byteArrayInputStream.read();
                // An empty stream yields null rather than an exception, so callers must handle a
                // null message.
                if (read == -1) {
                    return null;
                }
                // A first byte below 128 is the whole length; for example, 0x05 means five bytes
                // follow.
                if ((read & 128) != 0) {
                    // Varint length prefix; bytes beyond 32 bits are read and dropped
                    read &= 127;
                    // Example: bytes 0xAC 0x02 give 0x2C = 44 from the first byte. Then 2 << 7 =
                    // 256 is ORed in, for a length of 300.
                    int shift = 7;
                    varint:
                    while (true) {
                        // After five bytes the length already fills 32 bits. Up to five more
                        // continuation bytes are consumed and dropped to reach 64 bits. A tenth
                        // byte that still has its high bit set makes the varint malformed.
                        if (shift >= 32) {
                            for (; shift < 64; shift += 7) {
                                int extra = byteArrayInputStream.read();
                                if (extra == -1) {
                                    throw MessageParseException.truncated();
                                }
                                if ((extra & 128) == 0) {
                                    break varint;
                                }
                            }
                            throw new MessageParseException("CodedInputStream encountered a malformed varint.");
                        }
                        int next = byteArrayInputStream.read();
                        // If the stream ends partway through the length, that is a truncation
                        // error, not an empty message.
                        if (next == -1) {
                            throw MessageParseException.truncated();
                        }
                        read |= (next & 127) << shift;
                        if ((next & 128) == 0) {
                            break;
                        }
                        shift += 7;
                    }
                }
            } catch (IOException e) {
                // IO failures while reading the length are rethrown as parse errors with the same
                // message text.
                throw new MessageParseException(e.getMessage());
            }
            // The decoded length goes into the wrapper around the source stream, and the reader
            // reads only through that wrapper.
            BoundedInputStream boundedStream = new BoundedInputStream(byteArrayInputStream, read);
            MessageInputReader reader = new MessageInputReader(boundedStream);
            ParsedMessage message = (ParsedMessage) createParser(reader, parseRegistry);
            try {
                // Tag 0 is the expected end state. On a mismatch, the message already built is
                // attached to the exception before it is rethrown.
                reader.verifyLastTag(0);
            } catch (MessageParseException e) {
                e.partialMessage = message;
                throw e;
            }
            // A message whose isComplete returns false is reported as an error with the partial
            // message attached. A null message passes through unchecked.
            if (message != null && !message.isComplete()) {
                MessageParseException parseException = new MessageParseException(new InvalidTagException(10).getMessage());
                parseException.partialMessage = message;
                throw parseException;
            }
            return message;
        } catch (Throwable thrown) {
            // Also catches the parse exceptions thrown above and rethrows each throwable as it is,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public final Object createParser(MessageInputReader reader, ParseRegistry parseRegistry) {
        // Codes 0 to 27 each select one message class, and the classes that take the registry
        // receive it. Any other code, negatives included, builds a Fallback.
        switch (this.type) {
            case 0:
                return new CacheRecord(reader);
            case 1:
                return new PlaybackProgress(reader);
            case 2:
                return new RecordList(reader, parseRegistry);
            case 3:
                return new ItemListResponse(reader, parseRegistry);
            case 4:
                return new EmptyRecord(reader);
            case 5:
                return new CountedItemList(reader, parseRegistry);
            case 6:
                return new TypedRecord(reader, parseRegistry);
            case 7:
                return new TypedRecordList(reader, parseRegistry);
            case 8:
                return new Record(reader, parseRegistry);
            case 9:
                return new ExtensibleMessage(reader, parseRegistry);
            case 10:
                return new Session(reader, parseRegistry);
            case 11:
                return new InvocationOptions(reader, parseRegistry);
            case 12:
                return new Profile(reader, parseRegistry);
            case 13:
                return new ProfileList(reader, parseRegistry);
            case 14:
                return new Settings(reader, parseRegistry);
            case 15:
                return new Sync(reader, parseRegistry);
            case 16:
                return new SyncBatch(reader, parseRegistry);
            case 17:
                return new ProtoContext(reader, parseRegistry);
            case 18:
                return new Notice(reader, parseRegistry);
            case 19:
                return new EmptyNotice(reader);
            case 20:
                return new EmptyValue(reader);
            case 21:
                return new Wrapper(reader, parseRegistry);
            case 22:
                return new WrapperList(reader, parseRegistry);
            case 23:
                return new Token(reader, parseRegistry);
            case 24:
                return new TokenList(reader, parseRegistry);
            case 25:
                return new ErrorEntry(reader, parseRegistry);
            case 26:
                return new ErrorList(reader, parseRegistry);
            case 27:
                return new EmptyError(reader);
            default:
                return new Fallback(reader, parseRegistry);
        }
    }

    // Rethrows checked parse exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the throwable keeps its own type. The method
        // never returns; its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
