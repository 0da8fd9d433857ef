/*
 * Abstract record that reads four values from a RecordInput when constructed. It reports type code
 * 9 and prints as its class name followed by describe() in brackets.
 */
package unnamed;

public abstract class SerializedElement extends RecordBase {
    public SerializedElement(RecordInput input) {
        // Fields are filled in the order second, first, third, fourth, one readNext each, so
        // reordering these lines changes which value lands in which field.
        this.second = input.readNext();
        this.first = input.readNext();
        this.third = input.readNext();
        this.fourth = input.readNext();
    }

    @Override
    public final int getTypeCode() {
        return 9;
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getClass().getName());
        stringBuffer.append(" [");
        stringBuffer.append(describe());
        stringBuffer.append("]");
        return stringBuffer.toString();
    }
}
