/*
 * Three encoding modes, with ordinals in declaration order: ascii 0, utf 1, fallback 2.
 */
package unnamed;

public enum EncodingMode {

    ascii, utf, fallback;
}
