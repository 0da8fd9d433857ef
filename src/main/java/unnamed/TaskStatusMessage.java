/*
 * Message type with four fields: name (1), finishedTimestamp (2), status (3) and message (4),
 * built on MessageBase. A default instance is created and registered when the class loads.
 * Builders, the parser and the schema description all come from dynamicMethod, and newBuilder asks
 * it on that default instance. Setters are static and write the fields directly.
 */
package unnamed;

public final class TaskStatusMessage extends MessageBase {
    public static final int FINISHED_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final TaskStatusMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 3;
    private long finishedTimestamp_;
    private String name_ = "";
    private int status_;
    private String message_ = "";

    static {
        TaskStatusMessage taskStatusMessage = new TaskStatusMessage();
        DEFAULT_INSTANCE = taskStatusMessage;
        MessageBase.registerDefaultInstance(TaskStatusMessage.class, taskStatusMessage);
    }

    public static void setMessage(TaskStatusMessage taskStatusMessage, String str) {
        // getClass null-checks both arguments, so a null string throws NullPointerException
        // instead of being stored.
        taskStatusMessage.getClass();
        str.getClass();
        taskStatusMessage.message_ = str;
    }

    public static void setName(TaskStatusMessage taskStatusMessage, String str) {
        taskStatusMessage.getClass();
        str.getClass();
        taskStatusMessage.name_ = str;
    }

    public static void setStatus(TaskStatusMessage taskStatusMessage, int status) {
        taskStatusMessage.status_ = status;
    }

    public static TaskStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TaskStatusBuilder newBuilder() {
        return (TaskStatusBuilder) ((BaseAdapter) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER));
    }

    @Override // unnamed.MessageBase
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskStatusMessage();
            case NEW_BUILDER:
                return new TaskStatusBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, name through message.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"name_", "finishedTimestamp_", "status_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Double-checked locking on the volatile PARSER creates the parser once, even when
                // first calls arrive concurrently.
                if (parser == null) {
                    synchronized (TaskStatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 for every instance, reporting it initialized.
                return (byte) 1;
            default:
                // throw null raises a NullPointerException for any other request.
                throw null;
        }
    }

    public final String getMessage() {
        return this.message_;
    }

    public final String getName() {
        return this.name_;
    }

    public final int getStatus() {
        return this.status_;
    }
}
