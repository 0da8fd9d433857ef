/*
 * Plain enum of three constants, with no fields or behaviour beyond name and ordinal.
 */
package unnamed;

public enum ConflictMode {
    CONFLICTS_ONLY,
    SUCCESS_ONLY,
    BOTH;

    ConflictMode() {
    }
}
