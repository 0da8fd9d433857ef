/*
 * Start-tag token whose reset also clears the attribute list. Its text form renders the tag name,
 * any attributes and the closing marker.
 */
package unnamed;

public final class StartTagToken extends TagToken {
    public StartTagToken(ParserContext parserContext) {
        super(TokenKind.StartTag, parserContext);
    }

    @Override // unnamed.TagToken
    public final void clear() {
        // clear delegates to reset, so both clear the attributes.
        reset();
    }

    @Override // unnamed.TagToken
    public final TagToken reset() {
        super.reset();
        this.attributes = null;
        return this;
    }

    public final String toString() {
        String closing = this.selfClosing ? "/>" : ">";
        AttributeList attributeList = this.attributes;
        // A null or empty attribute list renders only the name, so a self-closing br gives <br/>.
        if (attributeList == null || attributeList.size() <= 0) {
            return "<" + tagName() + closing;
        }
        return "<" + tagName() + " " + this.attributes.toString() + closing;
    }
}
