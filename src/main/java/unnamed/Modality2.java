/*
 * Four modality constants with one shared ModalityCompanion instance.
 */
package unnamed;

public enum Modality2 {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final ModalityCompanion Companion = new ModalityCompanion();

    private Modality2() {
    }
}
