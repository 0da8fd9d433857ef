/*
 * Holds one double as a record with type code 515 and name NUMBER, whose reported size of 8
 * matches the single writeDouble in writeTo.
 */
package unnamed;

public final class NumberValue extends ValueRecord {
    public double value;

    @Override
    public final short getType() {
        return (short) 515;
    }

    @Override
    public final String getTypeName() {
        return "NUMBER";
    }

    @Override
    public final int getSize() {
        return 8;
    }

    @Override
    public final void writeTo(RecordOutput output) {
        output.writeDouble(value);
    }

    @Override
    public final void appendValueTo(StringBuilder stringBuilder) {
        stringBuilder.append("  .value= ");
        // Number formatting is delegated to ContextMap.formatNumber rather than Double.toString.
        stringBuilder.append(ContextMap.formatNumber(value));
    }

    @Override
    public final Object clone() {
        // The clone first copies the base record fields with copyFieldsTo and then sets the
        // double, so both layers match the source.
        NumberValue numberValue = new NumberValue(1);
        copyFieldsTo(numberValue);
        numberValue.value = value;
        return numberValue;
    }

    public NumberValue(int i) {
        super(i);
    }
}
