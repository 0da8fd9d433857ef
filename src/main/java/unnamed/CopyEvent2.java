/*
 * An immutable value holding copied text, whose equality, hash and string form depend only on that
 * content.
 */
package unnamed;

public final class CopyEvent2 {
    public final String content;

    public CopyEvent2(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CopyEvent2) {
                CopyEvent2 copyEvent2 = (CopyEvent2)other;
                // content is dereferenced without a check, so a null content throws
                // NullPointerException here and in hashCode.
                if (this.content.equals(copyEvent2.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concatThreeWithBuilder("CopyEvent(content=", this.content, ")");
    }
}
