/*
 * Handler with one hook for a request and one for its response.
 */
package unnamed;

public interface BaseHandler extends BaseHandlerParent {
    Object handleRequest(RequestData requestData, ProtoContext protoContext, TypeBase typeBase);

    Object handleResponse(RequestData requestData, ProtoContext protoContext, TypeBase typeBase);
}
