/*
 * Describes one markup element by name, local name and namespace, and derives category bits from
 * the namespace and local name when it is built. A separate flags field is filled by callers
 * through addFlag; hasFlag, isSpecial, isSpecialOrScope and getContentModel then read those bits.
 * equals compares name, namespace, local name and flags, while hashCode uses only name and
 * namespace.
 */
package unnamed;

import java.util.Objects;

public final class ElementInfo implements Cloneable {

	public final String localName;
	public String name;
	public final String namespace;
	/**
	 * Bit set computed once by computeFlags; it is not part of equals or hashCode.
	 */
	public int categoryFlags = 0;
	/**
	 * Caller-set bits: 2 means special, 16 scope, 128 Rcdata and 256 Rawtext.
	 */
	public int flags = 0;

	public ElementInfo(String str, String str2, String str3) {
		this.name = str;
		this.localName = str2;
		this.namespace = str3;
		// The namespace must be non-null, or computeFlags throws.
		computeFlags();
	}

	@Override
	public final ElementInfo clone() {
		try {
			return (ElementInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			LogUtils.logException(e);
			return null;
		}
	}

	public final boolean hasCategory(int i) {
		return (this.categoryFlags & i) != 0;
	}

	public final boolean hasFlag(int i) {
		return (this.flags & i) != 0;
	}

	public final boolean isSpecial() {
		return (this.flags & 2) != 0;
	}

	public final boolean isSpecialOrScope() {
		int i = this.flags;
		return (i & 16) != 0 || (i & 2) != 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ElementInfo)) {
			return false;
		}
		ElementInfo elementInfo = (ElementInfo) obj;
		return Objects.equals(this.name, elementInfo.name) && Objects.equals(this.namespace, elementInfo.namespace) && Objects.equals(this.localName, elementInfo.localName) && this.flags == elementInfo.flags;
	}

	public final void addFlag(int i) {
		// Every call also sets bit 1, so addFlag(4) on zero flags leaves 5.
		this.flags = i | this.flags | 1;
	}

	/**
	 * Chooses a case from the XHTML, SVG or MathML namespace URI; any other namespace leaves c at
	 * 65535 and categories at 0.
	 */
	public final void computeFlags() {
		String str = this.namespace;
		str.getClass();
		char c = 65535;
		switch (str) {
			case "http://www.w3.org/1999/xhtml":
				c = 0;
				break;
			case "http://www.w3.org/2000/svg":
				c = 1;
				break;
			case "http://www.w3.org/1998/Math/MathML":
				c = 2;
				break;
		}
		String localName = this.localName;
		int categories = 0;
		switch (c) {
			case 0:
				if (ElementSets.contains(CloseableHelper.HTML_CATEGORY_32, localName)) {
					categories = 32;
				}
				if (ElementSets.contains(CloseableHelper.HTML_CATEGORY_64, localName)) {
					categories |= 64;
				}
				if (ElementSets.contains(CloseableHelper.HTML_CATEGORY_16, localName)) {
					categories |= 16;
				}
				if (ElementSets.contains(CloseableHelper.HTML_CATEGORY_1, localName)) {
					categories |= 1;
				}
				if (ElementSets.contains(CloseableHelper.HTML_CATEGORY_2, localName)) {
					categories |= 2;
				}
				if (ElementSets.contains(CloseableHelper.HTML_CATEGORY_4, localName)) {
					categories |= 4;
				}
				if (ElementSets.contains(CloseableHelper.HTML_CATEGORY_8, localName)) {
					categories |= 8;
				}
				if (ElementSets.contains(CloseableHelper.HTML_CATEGORY_128, localName)) {
					categories |= 128;
				}
				break;
			case 1:
				if (ElementSets.contains(CloseableHelper.SVG_CATEGORY, localName)) {
					// 129 is 128 plus 1, so a listed SVG or MathML element gets both bits.
					categories = 129;
				}
				break;
			case 2:
				if (ElementSets.contains(CloseableHelper.MATHML_CATEGORY, localName)) {
					categories = 129;
				}
				break;
		}

		this.categoryFlags = categories;
	}

	@Override
	public final int hashCode() {
		// Uses only fields that equals also compares, so equal objects hash alike.
		return Objects.hash(this.name, this.namespace);
	}

	/**
	 * Bit 128 takes priority over 256; with neither set the result is null.
	 */
	public final ContentModel getContentModel() {
		if (hasFlag(128)) {
			return ContentModel.Rcdata;
		}
		if (hasFlag(256)) {
			return ContentModel.Rawtext;
		}
		return null;
	}

	@Override
	public final String toString() {
		return this.name;
	}
}
