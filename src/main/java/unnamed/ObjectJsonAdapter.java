/*
 * Moshi adapter for values of declared type Object. Reading picks a delegate adapter from the next
 * JSON token, and writing picks one from the value's runtime class. The List, Map, String, Double
 * and Boolean adapters are looked up once here, while toJson looks up its adapter on every call.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectJsonAdapter extends JsonAdapter {
    public final Moshi moshi;
    public final JsonAdapter listAdapter;
    public final JsonAdapter mapAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter booleanAdapter;

    public ObjectJsonAdapter(Moshi moshi) {
        this.moshi = moshi;
        Set emptySet = EmptySet2.EMPTY;
        this.listAdapter = moshi.adapter(List.class, emptySet, null);
        this.mapAdapter = moshi.adapter(Map.class, emptySet, null);
        this.stringAdapter = moshi.adapter(String.class, emptySet, null);
        this.doubleAdapter = moshi.adapter(Double.class, emptySet, null);
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, null);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        switch (jsonReader.peek()) {
            case BEGIN_ARRAY:
                return this.listAdapter.fromJson(jsonReader);
            case BEGIN_OBJECT:
                return this.mapAdapter.fromJson(jsonReader);
            case STRING:
                return this.stringAdapter.fromJson(jsonReader);
            // Every JSON number comes back as a Double, whether or not it has a fraction.
            case NUMBER:
                return this.doubleAdapter.fromJson(jsonReader);
            case BOOLEAN:
                return this.booleanAdapter.fromJson(jsonReader);
            // JSON null is consumed so the reader advances past it, and Java null is returned.
            case NULL:
                jsonReader.nextNull();
                return null;
            // Any other token, such as an end of array or object, a property name or end of
            // document, raises IllegalStateException with the reader's path.
            default:
                throw new IllegalStateException("Expected a value but was " + jsonReader.peek() + " at path " + jsonReader.getPath());
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Object)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        // obj must be non-null, since its class is read first.
        Class cls = obj.getClass();
        // A bare Object instance is written as an empty JSON object.
        if (cls == Object.class) {
            jsonWriter.beginObject();
            jsonWriter.endObject();
            return;
        }
        // Any Map or Collection subclass is widened to its interface, so Moshi's collection
        // adapters serialise it instead of a lookup on the concrete class such as ArrayList.
        if (Map.class.isAssignableFrom(cls)) {
            cls = Map.class;
        } else if (Collection.class.isAssignableFrom(cls)) {
            cls = Collection.class;
        }
        Set emptySet = EmptySet2.EMPTY;
        this.moshi.adapter(cls, emptySet, null).toJson(jsonWriter, obj);
    }
}
