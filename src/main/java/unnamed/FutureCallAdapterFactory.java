/*
 * Builds converters only for CompletableFuture return types and returns null for every other raw
 * type. A future without a type argument is logged as an error and gets null. Otherwise the single
 * type argument picks the converter mode.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class FutureCallAdapterFactory extends TypeConverterFactory {
   @Override
   public final ObjectConverter createConverter(Type type, Annotation[] annotations) {
       if (CoroutineScopeFactory.getRawType(type) != CompletableFuture.class) {
            return null;
       } else if (!(type instanceof ParameterizedType)) {
            Preconditions2.logError("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
       } else {
            Type valueType = CoroutineScopeFactory.getTypeArgument(0, (ParameterizedType) type);
            if (CoroutineScopeFactory.getRawType(valueType) != ResponseEnvelope.class) {
                // Mode 0 covers a plain body: CompletableFuture<Book> yields a converter carrying
                // Book.
                return new CompletableFutureBodyConverter(0, valueType);
            } else if (!(valueType instanceof ParameterizedType)) {
                Preconditions2.logError("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
                return null;
            } else {
                Type responseType = CoroutineScopeFactory.getTypeArgument(0, (ParameterizedType) valueType);

                // Mode 1 unwraps one more level: CompletableFuture<ResponseEnvelope<Book>> yields
                // a converter carrying Book.
                return new CompletableFutureBodyConverter(1, responseType);
            }
        }
    }
}
