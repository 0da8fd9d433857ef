/*
 * Holds one book as flat, immutable values and rebuilds the richer TermConfig from them through
 * toBook. Chapters, links and platform ratings are kept as strings that ImageUrls decodes only
 * when toBook runs. The book type is kept as an int that BookTypeCompanion.fromValue maps back.
 * equals, hashCode and toString all cover the same twenty-six fields, so two instances with
 * identical values behave as the same key in maps and sets.
 */
package unnamed;

/**
 * 缓存的书籍数据
 */
public final class CachedBook {
    public final long bookId;
    public final String title;
    public final String subtitle;
    public final String author;
    public final String avatar;
    public final String country;
    public final String publisher;
    public final String originalName;
    public final String alias;
    public final String presenter;
    public final String publishTime;
    public final int pages;
    public final int wordCount;
    public final String price;
    public final String paperback;
    public final String series;
    public final String isbn;
    public final String desc;
    /**
     * Kept in serialized form; it is decoded only when toBook passes it to
     * ImageUrls.parseChapters.
     */
    public final String chapters;
    public final int chapterCount;
    public final String sourceUrl;
    public final String sourceName;
    /**
     * Serialized links, decoded only in toBook through ImageUrls.parseLinks.
     */
    public final String links;
    /**
     * Serialized ratings, decoded only in toBook through ImageUrls.parseRatings.
     */
    public final String platformRating;
    /**
     * Raw numeric type: toBook converts it with BookTypeCompanion.fromValue, while equals and
     * hashCode compare the int itself.
     */
    public final int type;
    public final boolean releasing;

    /**
     * Stores every argument as given, with no checks, so null strings are accepted here but make
     * hashCode fail later.
     */
    public CachedBook(
            long bookId,
            String title,
            String subtitle,
            String author,
            String avatar,
            String country,
            String publisher,
            String originalName,
            String alias,
            String presenter,
            String publishTime,
            int pages,
            int wordCount,
            String price,
            String paperback,
            String series,
            String isbn,
            String desc,
            String chapters,
            int chapterCount,
            String sourceUrl,
            String sourceName,
            String links,
            String platformRating,
            int type,
            boolean releasing) {
        this.bookId = bookId;
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.avatar = avatar;
        this.country = country;
        this.publisher = publisher;
        this.originalName = originalName;
        this.alias = alias;
        this.presenter = presenter;
        this.publishTime = publishTime;
        this.pages = pages;
        this.wordCount = wordCount;
        this.price = price;
        this.paperback = paperback;
        this.series = series;
        this.isbn = isbn;
        this.desc = desc;
        this.chapters = chapters;
        this.chapterCount = chapterCount;
        this.sourceUrl = sourceUrl;
        this.sourceName = sourceName;
        this.links = links;
        this.platformRating = platformRating;
        this.type = type;
        this.releasing = releasing;
    }

    /**
     * 将缓存的书籍数据转换为书籍对象。
     */
    public final TermConfig toBook() {
        // TermConfig takes its arguments in a different order from this class's fields: avatar
        // comes before author, and sourceName before sourceUrl. Reordering these lines would
        // silently swap same-typed values. The final argument is always false.
        TermConfig book = new TermConfig(
            this.bookId,
            this.title,
            this.subtitle,
            this.avatar,
            this.author,
            this.country,
            this.publisher,
            this.publishTime,
            this.pages,
            this.wordCount,
            this.desc,
            this.chapterCount,
            ImageUrls.parseChapters(this.chapters),
            ImageUrls.parseLinks(this.links),
            this.sourceName,
            this.sourceUrl,
            this.originalName,
            this.alias,
            this.presenter,
            this.price,
            this.paperback,
            this.series,
            this.isbn,
            ImageUrls.parseRatings(this.platformRating),
            BookTypeCompanion.fromValue(this.type),
            this.releasing,
            false
        );
        return book;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test rejects null and other types before the cast.
        if (!(other instanceof CachedBook)) {
            return false;
        }
        CachedBook cachedBook = (CachedBook) other;
        // The id is checked first. The remaining fields follow in declaration order, and the first
        // difference returns false.
        if (this.bookId != cachedBook.bookId) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.title, cachedBook.title)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.subtitle, cachedBook.subtitle)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.author, cachedBook.author)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.avatar, cachedBook.avatar)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.country, cachedBook.country)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.publisher, cachedBook.publisher)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.originalName, cachedBook.originalName)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.alias, cachedBook.alias)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.presenter, cachedBook.presenter)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.publishTime, cachedBook.publishTime)) {
            return false;
        }
        if (this.pages != cachedBook.pages) {
            return false;
        }
        if (this.wordCount != cachedBook.wordCount) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.price, cachedBook.price)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.paperback, cachedBook.paperback)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.series, cachedBook.series)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.isbn, cachedBook.isbn)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.desc, cachedBook.desc)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.chapters, cachedBook.chapters)) {
            return false;
        }
        if (this.chapterCount != cachedBook.chapterCount) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.sourceUrl, cachedBook.sourceUrl)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.sourceName, cachedBook.sourceName)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.links, cachedBook.links)) {
            return false;
        }
        if (!FhirUtilities.safeEquals(this.platformRating, cachedBook.platformRating)) {
            return false;
        }
        if (this.type != cachedBook.type) {
            return false;
        }
        if (!(this.releasing == cachedBook.releasing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold over the same fields that equals checks, so equal
        // objects get equal hashes. Long.hashCode mixes the high and low halves: bookId 5 gives 5,
        // then 5*31 plus the title hash, and so on, with int overflow wrapping. hashCode is called
        // directly on every string field, so a null one throws NullPointerException here.
        int result = Long.hashCode(this.bookId);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.author.hashCode();
        result = result * 31 + this.avatar.hashCode();
        result = result * 31 + this.country.hashCode();
        result = result * 31 + this.publisher.hashCode();
        result = result * 31 + this.originalName.hashCode();
        result = result * 31 + this.alias.hashCode();
        result = result * 31 + this.presenter.hashCode();
        result = result * 31 + this.publishTime.hashCode();
        result = result * 31 + this.pages;
        result = result * 31 + this.wordCount;
        result = result * 31 + this.price.hashCode();
        result = result * 31 + this.paperback.hashCode();
        result = result * 31 + this.series.hashCode();
        result = result * 31 + this.isbn.hashCode();
        result = result * 31 + this.desc.hashCode();
        result = result * 31 + this.chapters.hashCode();
        result = result * 31 + this.chapterCount;
        result = result * 31 + this.sourceUrl.hashCode();
        result = result * 31 + this.sourceName.hashCode();
        result = result * 31 + this.links.hashCode();
        result = result * 31 + this.platformRating.hashCode();
        result = result * 31 + this.type;
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        return result * 31 + Boolean.hashCode(this.releasing);
    }

    @Override
    public final String toString() {
        // Prints every field raw, including the serialized chapters and links strings, so the
        // output can be long.
        return "CachedBook(bookId=" + this.bookId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", author=" + this.author + ", avatar=" + this.avatar + ", country=" + this.country + ", publisher=" + this.publisher + ", originalName=" + this.originalName + ", alias=" + this.alias + ", presenter=" + this.presenter + ", publishTime=" + this.publishTime + ", pages=" + this.pages + ", wordCount=" + this.wordCount + ", price=" + this.price + ", paperback=" + this.paperback + ", series=" + this.series + ", isbn=" + this.isbn + ", desc=" + this.desc + ", chapters=" + this.chapters + ", chapterCount=" + this.chapterCount + ", sourceUrl=" + this.sourceUrl + ", sourceName=" + this.sourceName + ", links=" + this.links + ", platformRating=" + this.platformRating + ", type=" + this.type + ", releasing=" + this.releasing + ")";
    }
}
