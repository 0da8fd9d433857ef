/*
 * Output options with defaults of html escaping, Charsets.DEFAULT, pretty printing on, indent 1,
 * padding cap 30 and base syntax; clone copies them field by field.
 */
package unnamed;

import java.nio.charset.Charset;

public final class OutputSettings implements Cloneable {
    public final EscapeMode escapeMode;
    public boolean prettyPrint;
    public final int indentAmount;
    public final int maxPaddingWidth;
    public Charset charset;
    public Syntax syntax;

    public OutputSettings() {
        this.escapeMode = EscapeMode.html;
        this.charset = Charsets.DEFAULT;
        this.prettyPrint = true;
        this.indentAmount = 1;
        this.maxPaddingWidth = 30;
        this.syntax = Syntax.base;
    }

    @Override
    public final OutputSettings clone() {
        try {
            OutputSettings outputSettings = (OutputSettings) super.clone();
            // The copy re-resolves charset by its name and syntax by its enum name; a
            // CloneNotSupportedException is logged and yields null.
            outputSettings.charset = Charset.forName(this.charset.name());
            outputSettings.syntax = Syntax.valueOf(this.syntax.name());
            return outputSettings;
        } catch (CloneNotSupportedException e) {
            LogUtils.handleException(e);
            return null;
        }
    }
}
