/*
 * Value holding a label, a value, a url and an item type. The value, url and type must not be
 * null, but the label may be null. equals and hashCode cover all four fields. The five-argument
 * constructor fills defaults for url and type from bits of its last argument.
 */
package unnamed;

public final class UiMetadataItem {
    public final String label;
    public final String value;
    public final String url;
    public final ItemType type;

    public UiMetadataItem(String label, String value, String url, ItemType type) {
        // Each getClass() call throws NullPointerException for a null argument; the label is not
        // checked.
        value.getClass();
        url.getClass();
        type.getClass();
        this.label = label;
        this.value = value;
        this.url = url;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiMetadataItem)) {
            return false;
        }
        UiMetadataItem metadataItem = (UiMetadataItem) o;
        return ObjectsUtil.safeEquals(this.label, metadataItem.label)
                && ObjectsUtil.safeEquals(this.value, metadataItem.value)
                && ObjectsUtil.safeEquals(this.url, metadataItem.url)
                && this.type == metadataItem.type;
    }

    @Override
    public final int hashCode() {
        // Like equals, this accepts a null label, which hashes as zero.
        int labelHash = (this.label == null ? 0 : this.label.hashCode()) * 31;
        // The value, then the url, are folded in with multiplier 31, and the type hash is added
        // last.
        int valueHash = DataClassSupport.hashString(this.value, labelHash, 31);
        int urlHash = DataClassSupport.hashString(this.url, valueHash, 31);
        return this.type.hashCode() + urlHash;
    }

    @Override
    public final String toString() {
        return StringUtils.builderOf("UiMetadataItem(label=", this.label, ", value=", this.value, ", url=")
                .append(this.url).append(", type=").append(this.type).append(")").toString();
    }

    /**
     * Bit 4 replaces url with "" and bit 8 replaces type with ItemType.Text: 12 sets both
     * defaults, 4 sets only the url, and 0 keeps the given values.
     */
    public UiMetadataItem(String str, String str2, String str3, ItemType itemType, int i) {
        this(str, str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? ItemType.Text : itemType);
    }
}
