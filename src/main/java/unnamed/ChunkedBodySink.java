/*
 * Frames an HTTP body in chunked transfer coding on the exchange's connection sink. Each non-empty
 * write places CRLF delimiters around the payload. close writes the final "0\r\n\r\n" chunk,
 * detaches the timeout and sets the exchange state to 3.
 */
package unnamed;

public final class ChunkedBodySink implements d69 {

    public final HttpExchange exchange;
    public final l14 timeout;
    public boolean closed;

    public ChunkedBodySink(HttpExchange exchange) {
        this.exchange = exchange;
        this.timeout = new l14(((cw7) exchange.connection.sink).a.b());
    }

    @Override
    public final void N(w81 source, long bytesCount) {
        if (this.closed) {
            Preconditions2.fail("closed");
            return;
        }
        // A zero-length write is skipped because, under chunked coding, an empty chunk would read
        // as the end of the body.
        if (bytesCount == 0) {
            return;
        }
        cw7 delegate = (cw7) this.exchange.connection.sink;
        if (delegate.c) {
            Preconditions2.fail("closed");
            return;
        }
        delegate.b.n0(bytesCount);
        delegate.g();
        delegate.I("\r\n");
        delegate.N(source, bytesCount);
        delegate.I("\r\n");
    }

    @Override
    public final d9a b() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        // closed is set before anything is written, so a second close returns at once and the
        // terminator is sent only once.
        this.closed = true;
        ((cw7) this.exchange.connection.sink).I("0\r\n\r\n");
        l14 timeout = this.timeout;
        d9a delegate = timeout.e;
        timeout.e = d9a.d;
        delegate.a();
        delegate.b();
        this.exchange.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((cw7) this.exchange.connection.sink).flush();
    }
}
