/*
 * Immutable value record for one support site, with structural equality, hashing and a readable
 * string form. toSupportSite copies every field into a SupportSite, so an instance can be compared
 * as a cached snapshot and rebuilt on demand. equals, hashCode, toString and the conversion each
 * walk the same twelve fields, so a field added here must be added to all four.
 */
package unnamed;

public final class CachedSupportSite {
    public final long siteId;
    public final String name;
    public final String url;
    public final String desc;
    public final String category;
    public final String searchUrl;
    public final String searchUrlParams;
    /**
     * searchType and parseType are compared by reference in equals and dereferenced in hashCode,
     * so both must be non-null before a site is hashed.
     */
    public final ApiTarget searchType;
    public final OptionalIntProvider parseType;
    public final boolean pcMode;
    public final String keywords;
    public final int idx;

    public CachedSupportSite(
        int idx,
        long siteId,
        OptionalIntProvider parseType,
        ApiTarget searchType,
        String name,
        String url,
        String desc,
        String category,
        String parseSearchUrl,
        String searchUrlParams,
        String keywords,
        boolean pcMode
    ) {
        this.siteId = siteId;
        this.name = name;
        this.url = url;
        this.desc = desc;
        this.category = category;
        // The parseSearchUrl argument is stored as searchUrl; no other field is renamed.
        this.searchUrl = parseSearchUrl;
        this.searchUrlParams = searchUrlParams;
        this.searchType = searchType;
        this.parseType = parseType;
        this.pcMode = pcMode;
        this.keywords = keywords;
        this.idx = idx;
    }

    public final SupportSite toSupportSite() {
        // Arguments go out with category before desc, the reverse of this class's constructor
        // order, so any reordering of parameters must be checked against this call.
        return new SupportSite(this.idx, this.siteId, this.parseType, this.searchType, this.name, this.url, this.category, this.desc, this.searchUrl, this.searchUrlParams, this.keywords, this.pcMode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedSupportSite)) {
            return false;
        }

        CachedSupportSite other = (CachedSupportSite) obj;
        if (this.siteId != other.siteId) {
            return false;
        }

        // String fields are compared through ComposeUtils.safeEquals, while the primitive fields
        // and the two object-typed fields use != directly.
        if (!ComposeUtils.safeEquals(this.name, other.name)) {
            return false;
        }

        if (!ComposeUtils.safeEquals(this.url, other.url)) {
            return false;
        }

        if (!ComposeUtils.safeEquals(this.desc, other.desc)) {
            return false;
        }

        if (!ComposeUtils.safeEquals(this.category, other.category)) {
            return false;
        }

        if (!ComposeUtils.safeEquals(this.searchUrl, other.searchUrl)) {
            return false;
        }

        if (!ComposeUtils.safeEquals(this.searchUrlParams, other.searchUrlParams)) {
            return false;
        }

        if (this.searchType != other.searchType) {
            return false;
        }
        if (this.parseType != other.parseType) {
            return false;
        }
        if (this.pcMode != other.pcMode) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.keywords, other.keywords)) {
            return false;
        }
        if (this.idx != other.idx) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields inside-out with multiplier 31: siteId first, then name, url, desc,
        // category, searchUrl and searchUrlParams through HashUtil.combine, then the searchType
        // and parseType hash codes are added, pcMode goes through combineFlag, keywords through
        // combine, and idx is added last without multiplying.
        return Integer.hashCode(this.idx) + HashUtil.combine(this.keywords, HashUtil.combineFlag((this.parseType.hashCode() + ((this.searchType.hashCode() + HashUtil.combine(this.searchUrlParams, HashUtil.combine(this.searchUrl, HashUtil.combine(this.category, HashUtil.combine(this.desc, HashUtil.combine(this.url, HashUtil.combine(this.name, Long.hashCode(this.siteId) * 31, 31), 31), 31), 31), 31), 31)) * 31)) * 31, 31, this.pcMode), 31);
    }

    @Override
    public final String toString() {
        // Appends each field as label=value in the order siteId, name, url, desc, category,
        // searchUrl, searchUrlParams, searchType, parseType, pcMode, keywords, idx, then closes
        // the parenthesis.
        StringBuilder b = IntHashUtil.startBuilder(this.siteId, "CachedSupportSite(siteId=", ", name=", this.name);
        TextAppender.appendTwo(b, ", url=", this.url, ", desc=", this.desc);
        TextAppender.appendTwo(b, ", category=", this.category, ", searchUrl=", this.searchUrl);
        b.append(", searchUrlParams=");
        b.append(this.searchUrlParams);
        b.append(", searchType=");
        b.append(this.searchType);
        b.append(", parseType=");
        b.append(this.parseType);
        b.append(", pcMode=");
        b.append(this.pcMode);
        SdkHelpers.appendStringInt(b, ", keywords=", this.keywords, ", idx=", this.idx);
        b.append(")");
        return b.toString();
    }
}
