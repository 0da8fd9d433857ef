/*
 * Four modalities whose getIndex returns a fixed value equal to their declaration position: FINAL
 * 0, OPEN 1, ABSTRACT 2, SEALED 3.
 */
package unnamed;

public enum Modality
        implements
            IndexProvider {


    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    private final int value;

    private static EnumValueMap internalValueMap =
            new HuaweiHelper(2);

    Modality(int value) {
        this.value = value;
    }

    @Override
    public final int getIndex() {
        return value;
    }
}
