/*
 * Declares two entry points, one indexed and one scoped, that null-check their arguments and
 * forward to matching variants. Both variant defaults throw UnsupportedCallError, so an
 * implementation must override the variant reached by whichever entry point it is called through.
 */
package unnamed;

public interface MeasureHandler {

    public default BorderStrokeResult applyIndexed(Object obj, int i, ResultCallback2 callback) {
        // obj is only null-checked here; it is not passed on to applyIndexedScoped.
        obj.getClass();
        callback.getClass();
        return applyIndexedScoped(i, callback);
    }

    public default BorderStrokeResult applyTo(MeasureScope scope, ResultCallback2 callback) {
        callback.getClass();
        return applyToScope(scope, callback);
    }

    public default BorderStrokeResult applyToScope(MeasureScope scope, ResultCallback2 callback) {
        callback.getClass();
        throw new UnsupportedCallError(0);
    }

    public default BorderStrokeResult applyIndexedScoped(int i, ResultCallback2 callback) {
        callback.getClass();
        throw new UnsupportedCallError(0);
    }
}
