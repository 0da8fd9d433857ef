/*
 * CancellableRequest for a route that is already connected. getResult returns the stored route and
 * isCancelled reports true. getParent, cancel and both state accessors throw
 * IllegalStateException, so callers must not use them.
 */
package unnamed;

public final class RouteRequest implements CancellableRequest {
    public final RouteConnection route;

    public RouteRequest(RouteConnection route) {
        // A null route throws NullPointerException here.
        route.getClass();
        this.route = route;

    }

    @Override
    public final CancellableRequest getParent() {
        throw new IllegalStateException("unexpected retry");

    }

    @Override
    public final RouteConnection getResult() {
        return this.route;

    }

    @Override
    public final boolean isCancelled() {
        return true;

    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");

    }

    @Override
    public final ConnectStep getFirstState() {
        throw new IllegalStateException("already connected");

    }

    @Override
    public final ConnectStep getLastState() {
        throw new IllegalStateException("already connected");

    }
}
