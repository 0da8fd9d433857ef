/*
 * Immutable book record holding identity, descriptive strings, counts, lists of chapters, links
 * and ratings, a BookType and two flags. Both the constructor and the static copy reject nulls for
 * the string fields and for type. copy can replace only the id and the owner flag, and every other
 * field carries over. buildInfoLine joins selected fields into a slash-separated line, and
 * buildSummary puts the type label in front of it. equals, hashCode and toString cover every field
 * in declaration order.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class TermConfig {

    /**
     * bookId is the first equality check and the seed of hashCode. copy replaces it unless mask
     * bit 1 is set.
     */
    public final long bookId;
    public final String title;
    public final String subtitle;
    public final String avatar;
    public final String authorsName;
    public final String country;
    public final String publisher;
    public final String publishTime;
    /**
     * pages, wordCount and chapterCount have no range check. buildInfoLine shows wordCount only
     * when it is above zero.
     */
    public final int pages;
    public final int wordCount;
    public final String desc;
    public final int chapterCount;
    /**
     * chapters, links and platformRatingList are not null-checked by the constructor. equals and
     * hashCode call methods on them, so a null list throws NullPointerException there.
     */
    public final List chapters;
    public final List links;
    public final String sourceName;
    public final String sourceUrl;
    public final String originalName;
    public final String alias;
    public final String presenter;
    public final String price;
    public final String paperback;
    public final String series;
    public final String isbn;
    public final List platformRatingList;
    public final BookType type;
    /**
     * When true, buildInfoLine appends a fixed marker string as its last term.
     */
    public final boolean isReleasing;
    /**
     * Besides bookId, this is the only field copy can change; it is taken from isFollowed when
     * mask bit 1<<26 is clear.
     */
    public final boolean isOwner;

    public TermConfig(long bookId, String title, String subtitle, String avatar, String authorsName, String country, String publisher, String publishTime, int pages, int wordCount, String desc, int chapterCount, List chapters, List links, String sourceName, String sourceUrl, String originalName, String alias, String presenter, String price, String paperback, String series, String isbn, List platformRatingList, BookType type, boolean isReleasing, boolean isOwner) {
        // Fifteen strings go through requireNonNulls in three groups of five. series, isbn and
        // type are checked one by one, and a null among those three throws NullPointerException
        // from getClass.
        BundleFactory2.requireNonNulls(title, subtitle, avatar, authorsName, country);
        BundleFactory2.requireNonNulls(publisher, publishTime, desc, sourceName, sourceUrl);
        BundleFactory2.requireNonNulls(originalName, alias, presenter, price, paperback);
        if (series == null) {
            series.getClass();
        }
        if (isbn == null) {
            isbn.getClass();
        }
        if (type == null) {
            type.getClass();
        }
        this.bookId = bookId;
        this.title = title;
        this.subtitle = subtitle;
        this.avatar = avatar;
        this.authorsName = authorsName;
        this.country = country;
        this.publisher = publisher;
        this.publishTime = publishTime;
        this.pages = pages;
        this.wordCount = wordCount;
        this.desc = desc;
        this.chapterCount = chapterCount;
        this.chapters = chapters;
        this.links = links;
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
        this.originalName = originalName;
        this.alias = alias;
        this.presenter = presenter;
        this.price = price;
        this.paperback = paperback;
        this.series = series;
        this.isbn = isbn;
        this.platformRatingList = platformRatingList;
        this.type = type;
        this.isReleasing = isReleasing;
        this.isOwner = isOwner;
    }

    /**
     * Bit 1 of mask keeps self.bookId, and otherwise newId is used. Bit 1<<26 keeps self.isOwner,
     * and otherwise isFollowed is used. Mask 1 gives the same id with isOwner set to isFollowed,
     * and mask 1 | 1<<26 gives a field-for-field copy.
     */
    public static TermConfig copy(TermConfig self, long newId, boolean isFollowed, int mask) {
        // Example: with self.bookId 7 and newId 9, mask 0 yields 9 and mask 1 yields 7.
        long effectiveId = (mask & 1) != 0 ? self.bookId : newId;
        String title = self.title;
        String subtitle = self.subtitle;
        String avatar = self.avatar;
        String authorsName = self.authorsName;
        String country = self.country;
        String publisher = self.publisher;
        String publishText = self.publishTime;
        int pages = self.pages;
        int wordCount = self.wordCount;
        String desc = self.desc;
        int chapterCount = self.chapterCount;
        List chapters = self.chapters;
        List links = self.links;
        String sourceName = self.sourceName;
        String sourceUrl = self.sourceUrl;
        String originalName = self.originalName;
        String alias = self.alias;
        String presenter = self.presenter;
        String price = self.price;
        String paperback = self.paperback;
        String series = self.series;
        String isbn = self.isbn;
        List platformRatingList = self.platformRatingList;
        BookType type = self.type;
        boolean isReleasing = self.isReleasing;
        // Only these two bits of mask are ever tested, so setting other bits changes nothing, and
        // no other field can be overridden through copy.
        boolean isOwner = (mask & (1 << 26)) != 0 ? self.isOwner : isFollowed;
        // The constructor's null checks run here on the copied values, before the new instance is
        // built.
        BundleFactory2.requireNonNulls(title, subtitle, avatar, authorsName, country);
        BundleFactory2.requireNonNulls(publisher, publishText, desc, sourceName, sourceUrl);
        BundleFactory2.requireNonNulls(originalName, alias, presenter, price, paperback);
        if (series == null) {
            series.getClass();
        }
        if (isbn == null) {
            isbn.getClass();
        }
        if (type == null) {
            type.getClass();
        }
        return new TermConfig(effectiveId, title, subtitle, avatar, authorsName, country, publisher,
                publishText, pages, wordCount, desc, chapterCount,
                chapters, links, sourceName, sourceUrl,
                originalName, alias, presenter, price,
                paperback, series, isbn, platformRatingList,
                type, isReleasing, isOwner);
    }

    /**
     * Terms are collected in a fixed order: authors, publish time, publisher, word count,
     * releasing marker. Empty strings and a non-positive wordCount are skipped.
     */
    public final String buildInfoLine() {
        ArrayList terms = new ArrayList();

        String theAuthorsName = this.authorsName;
        if (theAuthorsName.length() > 0) {
            // Every comma in authorsName becomes a space, so "A,B" is shown as "A B".
            theAuthorsName = StringReplacer.replace(theAuthorsName, ",", " ", false);
            terms.add(theAuthorsName);
        }
        String aPublishTime = this.publishTime;
        if (aPublishTime.length() > 0) {
            terms.add(aPublishTime);
        }
        String aPublisher = this.publisher;
        if (aPublisher.length() > 0) {
            terms.add(aPublisher);
        }
        int aWordCount = this.wordCount;
        if (aWordCount > 0) {
            String wordCountText;
            // The cutoff of 10000 selects both the suffix and the formatting. Below it, the raw
            // count goes to intWithUnit; at or above it, the count is divided by 10000.
            if (aWordCount < 10000) {
                wordCountText = "字";
            } else {
                wordCountText = "万字";
            }

            String wordCountLabel;
            if (aWordCount < 10000) {
                wordCountLabel = HashUtil.intWithUnit(aWordCount, wordCountText);
            } else {
                // DecimalFormat("#.##") keeps at most two decimals and drops trailing zeros:
                // 123456 gives 12.3456 and prints 12.35, 15000 prints 1.5, and 10000 prints 1. The
                // decimal separator follows the default locale.
                double resultInDouble = (double) aWordCount / (double) 10000;
                wordCountLabel = IntHashUtil.concatStrings(new DecimalFormat("#.##").format(resultInDouble), wordCountText);
            }
            terms.add(wordCountLabel);
        }
        // The releasing marker is a fixed string, and it always comes after the word count when
        // both appear.
        if (isReleasing) {
            terms.add("连载中");
        }
        // Terms are joined with " / ". Authors "A,B", publisher P and 15000 words give A B / P /
        // 1.5 followed by the second suffix.
        theAuthorsName = ListUtil.joinToString(terms, " / ", null, null, null, 62);
        return theAuthorsName;
    }

    public final String buildSummary() {
        // The BookType label comes first, then " / ", then the complete info line, so the summary
        // contains every term buildInfoLine produces.
        return StringUtils.concatThreeStrings(type.getLabel(), " / ", buildInfoLine());
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. type is
     * compared by reference, and the three lists use their own equals.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof TermConfig)) {
            return false;
        }
        else {
            TermConfig otherBook = (TermConfig)other;
            if (bookId != otherBook.bookId) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(title, otherBook.title)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(subtitle, otherBook.subtitle)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(avatar, otherBook.avatar)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(authorsName, otherBook.authorsName)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(country, otherBook.country)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(publisher, otherBook.publisher)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(publishTime, otherBook.publishTime)) {
                return false;
            }
            else if (pages != otherBook.pages) {
                return false;
            }
            else if (wordCount != otherBook.wordCount) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(desc, otherBook.desc)) {
                return false;
            }
            else if (chapterCount != otherBook.chapterCount) {
                return false;
            }
            else if (!chapters.equals(otherBook.chapters)) {
                return false;
            }
            else if (!links.equals(otherBook.links)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(sourceName, otherBook.sourceName)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(sourceUrl, otherBook.sourceUrl)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(originalName, otherBook.originalName)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(alias, otherBook.alias)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(presenter, otherBook.presenter)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(price, otherBook.price)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(paperback, otherBook.paperback)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(series, otherBook.series)) {
                return false;
            }
            else if (!ObjectsUtil.safeEquals(isbn, otherBook.isbn)) {
                return false;
            }
            else if (!platformRatingList.equals(otherBook.platformRatingList)) {
                return false;
            }
            else if (type != otherBook.type) {
                return false;
            }
            else if (isReleasing != otherBook.isReleasing) {
                return false;
            }
            else if (isOwner != otherBook.isOwner) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Starts from Long.hashCode(bookId) and folds each of the remaining 26 fields with
        // multiplier 31, in declaration order, matching the fields that equals compares. Ints are
        // added directly, and booleans go through Boolean.hashCode.
        int result = Long.hashCode(bookId);
        result = result * 31 + title.hashCode();
        result = result * 31 + subtitle.hashCode();
        result = result * 31 + avatar.hashCode();
        result = result * 31 + authorsName.hashCode();
        result = result * 31 + country.hashCode();
        result = result * 31 + publisher.hashCode();
        result = result * 31 + publishTime.hashCode();
        result = result * 31 + pages;
        result = result * 31 + wordCount;
        result = result * 31 + desc.hashCode();
        result = result * 31 + chapterCount;
        result = result * 31 + chapters.hashCode();
        result = result * 31 + links.hashCode();
        result = result * 31 + sourceName.hashCode();
        result = result * 31 + sourceUrl.hashCode();
        result = result * 31 + originalName.hashCode();
        result = result * 31 + alias.hashCode();
        result = result * 31 + presenter.hashCode();
        result = result * 31 + price.hashCode();
        result = result * 31 + paperback.hashCode();
        result = result * 31 + series.hashCode();
        result = result * 31 + isbn.hashCode();
        result = result * 31 + platformRatingList.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + Boolean.hashCode(isReleasing);
        result = result * 31 + Boolean.hashCode(isOwner);
        return result;
    }

    public final String toString() {
        // Output starts with Book(id= and then lists the fields in declaration order. The helper
        // calls append them two at a time, each with its label.
        StringBuilder builder =
                IntHashUtil.newLongFieldsBuilder(bookId,
                        "Book(id=",
                        ", title=",
                        title);
        StringUtils.appendFourStrings(builder,
                ", subtitle=",
                subtitle,
                ", avatar=",
                avatar);
        StringUtils.appendFourStrings(builder,
                ", authorsName=",
                authorsName,
                ", country=",
                country);
        StringUtils.appendFourStrings(builder,
                ", publisher=",
                publisher,
                ", publishTime=",
                publishTime);
        StringUtils.appendStringIntPair(builder,
                ", pages=",
                pages,
                ", wordCount=",
                wordCount);
        BundleFactory2.appendStringsThenInt(builder,
                ", desc=",
                desc,
                ", chapterCount=",
                chapterCount);
        StringUtils.appendStringsAndLists(builder,
                ", chapters=",
                chapters,
                ", links=",
                links);
        StringUtils.appendFourStrings(builder,
                ", sourceName=",
                sourceName,
                ", sourceUrl=",
                sourceUrl);
        StringUtils.appendFourStrings(builder,
                ", originalName=",
                originalName,
                ", alias=",
                alias);
        StringUtils.appendFourStrings(builder,
                ", presenter=",
                presenter,
                ", price=",
                price);
        StringUtils.appendFourStrings(builder,
                ", paperback=",
                paperback,
                ", series=",
                series);
        // isbn through isReleasing are appended directly on the builder. The final helper adds
        // isOwner and the closing parenthesis.
        builder.append(", isbn=").append(isbn).append(", platformRatingList=").append(platformRatingList).append(", type=").append(type).append(", isReleasing=").append(isReleasing);
        return StringUtils.appendBooleanToString(builder,
                ", isOwner=",
                isOwner,
                ")");
    }
}
