/*
 * Message type holding a float alpha, an int type and an int initial value, with field numbers 1,
 * 2 and 3. The static setters write straight into the fields of the instance they are given. The
 * overridden e method dispatches on MessageOperation to return a new instance, a builder, schema
 * info, the shared default instance, or a parser that is created lazily. The static initializer
 * builds DEFAULT_INSTANCE and passes it to MessageBase.o before any of these paths can return it.
 */
package unnamed;

public final class AlphaConfig extends MessageBase {
    public static final int ALPHA_FIELD_NUMBER = 1;
    public static final int INITIAL_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int initial_;
    private float alpha_;
    private int type_;

    public static void setAlpha(AlphaConfig config, float alpha) {
        config.alpha_ = alpha;
    }

    /**
     * Takes no value and always stores 1, so getInitial reads 1 after this call and 0 on a fresh
     * instance before it.
     */
    public static void setInitial(AlphaConfig config) {
        config.initial_ = 1;
    }

    public static void setType(AlphaConfig config, int type) {
        config.type_ = type;
    }

    public static AlphaConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AlphaConfigBuilder newBuilder() {
        // Goes through e with NEW_BUILDER on the default instance, so the builder is seeded with
        // DEFAULT_INSTANCE.
        return (AlphaConfigBuilder) (MessageBuilderBase) DEFAULT_INSTANCE.e(MessageOperation.NEW_BUILDER);
    }

    @Override
    public final Object e(MessageOperation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new AlphaConfig();
            case NEW_BUILDER:
                return new AlphaConfigBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // The names are listed alpha, type, initial, which follows field numbers 1, 2, 3
                // rather than declaration order. They are passed with an empty string as the
                // second argument.
                Object[] fieldNames = new Object[]{"alpha_", "type_", "initial_"};
                AlphaConfig instance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(instance, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: PARSER is read once without a lock, then read again
                // under the class lock, so concurrent first calls create only one
                // DefaultMessageParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser created;
                    synchronized (AlphaConfig.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 as a byte whatever the field values are.
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final float getAlpha() {
        return this.alpha_;
    }

    public final int getInitial() {
        return this.initial_;
    }

    public final int getType() {
        return this.type_;
    }

    /**
     * Volatile, so a parser published inside the synchronized block in e is visible to the
     * unlocked read that comes before it.
     */
    private static volatile MessageParser PARSER;
    private static final AlphaConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AlphaConfig();
        MessageBase.o(AlphaConfig.class, DEFAULT_INSTANCE);
    }
}
