/*
 * Turns an object into a JSON request body: the adapter writes it through oc5 into a w81 buffer,
 * and the buffer's bytes become an e78 typed application/json; charset=UTF-8.
 */
package unnamed;

public final class JsonRequestBodyConverter implements gh2 {
    public static final d86 JSON_MEDIA_TYPE;
    public final jc5 adapter;

    static {
        q38 pattern = d86.e;
        JSON_MEDIA_TYPE = co3.z("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(jc5 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object r(Object obj) {
        w81 buffer = new w81();
        oc5 jsonWriter = new oc5(buffer);
        this.adapter.f(jsonWriter, obj);
        rb1 content = buffer.l(buffer.b_3);
        int ignored = g78.a;
        return new e78(JSON_MEDIA_TYPE, content);
    }
}
