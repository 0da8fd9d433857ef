/*
 * Schema variant that passes its node and field readers unchanged to SchemaBase.
 */
package unnamed;

public final class FieldSchema extends SchemaBase {

    public FieldSchema(SchemaNode schema, FieldReader[] fieldReaders) {
        super(schema, fieldReaders);
    }
}
