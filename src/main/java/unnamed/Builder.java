/*
 * Builder for MessageRecord messages. Each setter calls copyOnWrite first, then writes one field
 * of instance through MessageRecord's static setter: count, timestamp, enabled flag, offset or
 * limit.
 */
package unnamed;

public final class Builder extends MessageBuilder {
    public Builder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setCount(long value) {
        // Any new setter should keep copyOnWrite ahead of its write, as every setter here does.
        copyOnWrite();
        MessageRecord.setCount((MessageRecord) this.instance, value);
    }

    public final void setTimestamp(long value) {
        copyOnWrite();
        MessageRecord.setTimestamp((MessageRecord) this.instance, value);
    }

    public final void setEnabled(boolean value) {
        copyOnWrite();
        MessageRecord.setEnabled((MessageRecord) this.instance, value);
    }

    public final void setOffset(long value) {
        copyOnWrite();
        MessageRecord.setOffset((MessageRecord) this.instance, value);
    }

    public final void setLimit(long value) {
        copyOnWrite();
        MessageRecord.setLimit((MessageRecord) this.instance, value);
    }
}
