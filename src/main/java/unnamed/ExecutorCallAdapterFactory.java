/*
 * Produces a converter only for return types whose raw class is CancelableCall, pairing the call's
 * response type with the executor that callbacks should use.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends TypeConverterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final ObjectConverter createConverter(
            Type returnType, Annotation[] annotations) {
        Class<?> rawType = CoroutineScopeFactory.getRawType(returnType);
        // Any other raw type yields null.
        if (rawType != CancelableCall.class) return null;
        if (!(returnType instanceof ParameterizedType)) {
            Preconditions2.argumentError(
                    "Call return type must be parameterized as "
                            + "Call<Foo> or Call<? extends Foo>");
            return null;
        }
        // Upper bound of the first type argument, so Call<? extends Foo> gives Foo.
        final Type responseType = CoroutineScopeFactory.getParameterUpperBound(0, (ParameterizedType) returnType);
        // The executor is null when SkipExecutorMarker is among the annotations; otherwise it is
        // the stored callbackExecutor.
        final Executor executor =
                CoroutineScopeFactory.isAnnotationPresent(annotations, SkipExecutorMarker.class)
                        ? null : callbackExecutor;

        return new StateHolder2(11, responseType, executor);
    }
}
