/*
 * Immutable value holder for a book's published details: an id, eight text fields, page and word
 * counts, a releasing flag, a type and two lists. The constructor stores each argument as given.
 * equals, hashCode and toString walk the fields in the same order, so a new field has to be added
 * to all three. Without that, equal books may hash differently or print incompletely. Equality is
 * structural: strings and lists are compared with equals, and type is compared by reference.
 */
package unnamed;

import java.util.List;

public final class BookPublicData {
    public final List author;
    public final String avatar;
    public final String country;
    public final String desc;
    public final List genre;
    public final long id;
    public final int pages;
    public final String publishTime;
    public final String publisher;
    public final boolean releasing;
    public final String subtitle;
    public final String title;
    public final String alias;
    public final BookType type;
    public final int wordCount;

    public BookPublicData(long j, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i, int i2, boolean z, BookType bookType, List list, List list2) {
        // Calling getClass on bookType throws NullPointerException when it is null, so a book
        // cannot be built without a type; no other argument is checked here.
        bookType.getClass();
        this.id = j;
        this.title = str;
        this.subtitle = str2;
        this.alias = str3;
        this.avatar = str4;
        this.country = str5;
        this.publishTime = str6;
        this.publisher = str7;
        this.desc = str8;
        this.pages = i;
        this.wordCount = i2;
        this.releasing = z;
        this.type = bookType;
        this.genre = list;
        this.author = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookPublicData) {
                BookPublicData bookPublicData = (BookPublicData) obj;
                // Strings and lists are compared by calling equals on this object's fields, so a
                // null text field or list here throws NullPointerException instead of returning
                // false. Numbers and the flag use ==, and type is compared by identity.
                if (this.id == bookPublicData.id && this.title.equals(bookPublicData.title) && this.subtitle.equals(bookPublicData.subtitle) && this.alias.equals(bookPublicData.alias) && this.avatar.equals(bookPublicData.avatar) && this.country.equals(bookPublicData.country) && this.publishTime.equals(bookPublicData.publishTime) && this.publisher.equals(bookPublicData.publisher) && this.desc.equals(bookPublicData.desc) && this.pages == bookPublicData.pages && this.wordCount == bookPublicData.wordCount && this.releasing == bookPublicData.releasing && this.type == bookPublicData.type && this.genre.equals(bookPublicData.genre) && this.author.equals(bookPublicData.author)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the id times 31, then passes the running value and the multiplier 31
        // to a helper for each field, in the same field order that equals checks.
        int i = Long.hashCode(this.id) * 31;
        int h1 = HashUtil.combineString(this.title, i, 31);
        int h2 = HashUtil.combineString(this.subtitle, h1, 31);
        int h3 = HashUtil.combineString(this.alias, h2, 31);
        int h4 = HashUtil.combineString(this.avatar, h3, 31);
        int h5 = HashUtil.combineString(this.country, h4, 31);
        int h6 = HashUtil.combineString(this.publishTime, h5, 31);
        int h7 = HashUtil.combineString(this.publisher, h6, 31);
        int h8 = HashUtil.combineString(this.desc, h7, 31);
        int h9 = IntHashUtil.combineInt(this.pages, h8, 31);
        int h10 = HashUtil.combineBoolean(IntHashUtil.combineInt(this.wordCount, h9, 31), 31, this.releasing);
        // type and author are folded in with their own hashCode, so both must be non-null here
        // too; author is added last without a further multiply.
        int h11 = (this.type.hashCode() + h10) * 31;
        int h12 = HashUtil.combineList(this.genre, h11, 31);
        return this.author.hashCode() + h12;
    }

    @Override
    public final String toString() {
        long j = this.id;
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.alias;
        String str4 = this.avatar;
        String str5 = this.country;
        String str6 = this.publishTime;
        String str7 = this.publisher;
        String str8 = this.desc;
        int i = this.pages;
        int i2 = this.wordCount;
        boolean z = this.releasing;
        BookType bookType = this.type;
        List list = this.genre;
        List list2 = this.author;
        // Produces text of the form BookPublicData(id=…, title=…, …, author=…), listing fields in
        // constructor order. The helpers write the leading pairs, and the later fields are
        // appended one by one.
        StringBuilder sbStartBuilder = IntHashUtil.startBuilder(j, "BookPublicData(id=", ", title=", str);
        StringUtils.appendFourStrings(sbStartBuilder, ", subtitle=", str2, ", alias=", str3);
        StringUtils.appendFourStrings(sbStartBuilder, ", avatar=", str4, ", country=", str5);
        StringUtils.appendFourStrings(sbStartBuilder, ", publishTime=", str6, ", publisher=", str7);
        SdkHelpers.appendStringsThenInt(sbStartBuilder, ", desc=", str8, ", pages=", i);
        sbStartBuilder.append(", wordCount=");
        sbStartBuilder.append(i2);
        sbStartBuilder.append(", releasing=");
        sbStartBuilder.append(z);
        sbStartBuilder.append(", type=");
        sbStartBuilder.append(bookType);
        sbStartBuilder.append(", genre=");
        sbStartBuilder.append(list);
        sbStartBuilder.append(", author=");
        sbStartBuilder.append(list2);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
