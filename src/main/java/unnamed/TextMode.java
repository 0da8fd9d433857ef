/*
 * Two text modes, with an entries list built from values().
 */
package unnamed;

public enum TextMode {
    EditableText,
    StaticText;

    private static final xj3 $ENTRIES = new zj3(values());
}
