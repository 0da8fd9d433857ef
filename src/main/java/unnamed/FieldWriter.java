/*
 * Field writer that converts an int mask to an InsetsType and writes the insets value into the
 * inherited builder.
 */
package unnamed;

public class FieldWriter extends FieldWriterBase {
    public FieldWriter() {
    }

    @Override
    public void setInsets(int i, InsetsValue insetsValue) {
        ProtoWriter.write(this.builder, InsetsType.fromMask(i), insetsValue.getValue());
    }

    public FieldWriter(InsetsHolder insetsHolder) {
        super(insetsHolder);
    }
}
