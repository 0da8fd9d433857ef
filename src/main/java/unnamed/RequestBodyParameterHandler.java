/*
 * Parameter handler that turns one method argument into a request body. A null value fails with a
 * parameter error naming the method and parameter index; otherwise the converter's result becomes
 * the builder's body.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class RequestBodyParameterHandler extends ComposeKeys {
    public final Method method;
    public final int parameterIndex;
    public final BodyConverter converter;

    public RequestBodyParameterHandler(Method method, int parameterIndex, BodyConverter converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        if (value == null) {
            throw CoroutineScopeFactory.parameterError(method, parameterIndex, "Body parameter value must not be null.");
        }
        RequestPayload body;
        try {
            // lets the IOException handler compile although convert() declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            // An IOException from the converter is rethrown as a parameter error that quotes the
            // value and keeps the exception as its cause, and builder.body is then left unchanged.
            body = (RequestPayload) converter.convert(value);
        } catch (IOException e) {
            throw CoroutineScopeFactory.parameterErrorWithCause(
                    method, e, parameterIndex, "Unable to convert " + value + " to RequestBody");
        }
        builder.body = body;
    }
}
