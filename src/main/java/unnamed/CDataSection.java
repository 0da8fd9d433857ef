/*
 * CDATA text node: every copy method returns the result of copyNode cast to this type, nodeName is
 * "#cdata", and the outer HTML is the node's text between <![CDATA[ and ]]>.
 */
package unnamed;

public final class CDataSection extends TextNodeBase {
    @Override
    public final TextNodeBase copyNode() {
        return (CDataSection) super.copyNode();
    }

    @Override
    public final Object clone() {
        return (CDataSection) super.copyNode();
    }

    @Override
    public final MarkupNode copyDeep() {
        return (CDataSection) super.copyNode();
    }

    @Override
    public final String nodeName() {
        return "#cdata";
    }

    @Override
    public final void writeOuterHtml(TextAppender writer, OutputOptions out) {
        writer.appendString("<![CDATA[").appendString(text()).appendString("]]>");
    }

    public CDataSection(String text) {
        super(text);
    }
}
