/*
 * Pairs an ImageLoadTarget with a channel created at construction. close offers UnitValue.INSTANCE
 * into that channel instead of closing it.
 */
package unnamed;

public final class BufferedCollector implements Closeable2 {

    public final ImageLoadTarget source;

    public final ChannelSender buffer;

    public BufferedCollector(ImageLoadTarget source) {
        this.source = source;
        this.buffer = ChannelFactory.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        buffer.offer(UnitValue.INSTANCE);
    }

}
