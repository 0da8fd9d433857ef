/*
 * Immutable description of one supported site: ids, display text, search URL pieces, a parse type,
 * a search target and a PC-mode flag. The constructor null-checks every reference argument.
 * equals, hashCode and toString each cover all twelve fields, so a new field needs all four
 * updated.
 */
package unnamed;

public final class SupportSite {
    public final String category;
    public final String desc;
    public final long id;
    public final int idx;
    public final String keywords;
    public final String name;
    public final boolean pcMode;
    public final OptionalIntProvider parseType;
    public final ApiTarget searchType;
    public final String searchUrl;
    public final String searchUrlParams;
    public final String url;

    /**
     * Argument order differs from field order: i becomes idx and j becomes id, with pcMode last.
     */
    public SupportSite(int i, long j, OptionalIntProvider optionalIntProvider, ApiTarget apiTarget, String name, String url, String category, String desc, String searchUrl, String searchUrlParams, String keywords, boolean pcMode) {
        // The five leading strings go to requireNonNulls; each remaining reference is checked with
        // getClass, which throws NullPointerException on null.
        BundleFactory2.requireNonNulls(name, url, category, desc, searchUrl);
        searchUrlParams.getClass();
        optionalIntProvider.getClass();
        apiTarget.getClass();
        keywords.getClass();
        this.id = j;
        this.name = name;
        this.url = url;
        this.category = category;
        this.desc = desc;
        this.searchUrl = searchUrl;
        this.searchUrlParams = searchUrlParams;
        this.parseType = optionalIntProvider;
        this.searchType = apiTarget;
        this.pcMode = pcMode;
        this.keywords = keywords;
        this.idx = i;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportSite)) {
            return false;
        }
        SupportSite pagerPayload = (SupportSite) other;
        // Strings are compared through ObjectsUtil.safeEquals, parseType and searchType by
        // reference, and id, pcMode and idx by value.
        if (this.id != pagerPayload.id || !ObjectsUtil.safeEquals(this.name, pagerPayload.name) || !ObjectsUtil.safeEquals(this.url, pagerPayload.url) || !ObjectsUtil.safeEquals(this.category, pagerPayload.category) || !ObjectsUtil.safeEquals(this.desc, pagerPayload.desc) || !ObjectsUtil.safeEquals(this.searchUrl, pagerPayload.searchUrl) || !ObjectsUtil.safeEquals(this.searchUrlParams, pagerPayload.searchUrlParams) || this.parseType != pagerPayload.parseType || this.searchType != pagerPayload.searchType || this.pcMode != pagerPayload.pcMode || !ObjectsUtil.safeEquals(this.keywords, pagerPayload.keywords) || this.idx != pagerPayload.idx) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with Long.hashCode(id) times 31, e.g. id 5 gives 155; name, url, category and desc
        // are then folded in that order.
        int iHashCode = Long.hashCode(this.id) * 31;
        String str = this.name;
        int iCombineDesc = HashUtil.combineString(this.desc, HashUtil.combineString(this.category, HashUtil.combineString(this.url, HashUtil.combineString(str, iHashCode, 31), 31), 31), 31);
        String str2 = this.searchUrl;
        String str3 = this.searchUrlParams;
        // Folds in searchUrl and searchUrlParams, then adds parseType and searchType, each
        // followed by a multiply by 31. It then folds pcMode and keywords and finally adds idx
        // unchanged, since Integer.hashCode returns its argument.
        return Integer.hashCode(this.idx) + HashUtil.combineString(this.keywords, HashUtil.combineBoolean((this.searchType.hashCode() + ((this.parseType.hashCode() + HashUtil.combineString(str3, HashUtil.combineString(str2, iCombineDesc, 31), 31)) * 31)) * 31, 31, this.pcMode), 31);
    }

    public final String toString() {
        // The header helper starts the text with id and name; the rest follows field declaration
        // order through idx to a closing parenthesis.
        StringBuilder next = StringBuilderUtil.buildHeader(this.id, "SupportSite(id=", ", name=", this.name);
        BundleFactory.appendFourStrings(next, ", url=", this.url, ", category=", this.category);
        BundleFactory.appendFourStrings(next, ", desc=", this.desc, ", searchUrl=", this.searchUrl);
        next.append(", searchUrlParams=");
        next.append(this.searchUrlParams);
        next.append(", parseType=");
        next.append(this.parseType);
        next.append(", searchType=");
        next.append(this.searchType);
        next.append(", pcMode=");
        next.append(this.pcMode);
        BundleFactory2.appendStringsThenInt(next, ", keywords=", this.keywords, ", idx=", this.idx);
        next.append(")");
        return next.toString();
    }
}
