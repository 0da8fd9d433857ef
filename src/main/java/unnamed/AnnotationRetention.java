/*
 * Lists three retention levels: runtime, binary and source.
 */
package unnamed;

public enum AnnotationRetention {
    RUNTIME,
    BINARY,
    SOURCE
}
