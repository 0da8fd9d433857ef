/*
 * Immutable filter choices for a list: book type, month range, genre id, country, tag, sort,
 * rating, publisher and author. create and the copy helper both pass through the same null checks
 * as the constructor. equals and hashCode cover all nine fields, so instances can act as state
 * keys.
 */
package unnamed;

public final class FilterSettings {

	public final BookType bookType;
	public final MonthRange monthRange;
	public final Long genreId;
	public final String country;
	public final String tag;
	public final VideoSort currentSort;
	public final Rating rating;
	public final String publisher;
	public final String author;

	public FilterSettings(BookType bookType, MonthRange monthRange, Long l, String country, String tag, VideoSort currentSort, Rating rating, String publisher, String author) {
		// bookType, monthRange and genreId may be null; the six other arguments must not be, or
		// getClass throws a NullPointerException.
		country.getClass();
		tag.getClass();
		currentSort.getClass();
		rating.getClass();
		publisher.getClass();
		author.getClass();
		this.bookType = bookType;
		this.monthRange = monthRange;
		this.genreId = l;
		this.country = country;
		this.tag = tag;
		this.currentSort = currentSort;
		this.rating = rating;
		this.publisher = publisher;
		this.author = author;
	}

	public static FilterSettings create(BookType bookType, MonthRange monthRange, Long l, String country, String tag, VideoSort currentSort, Rating rating, String publisher, String author) {
		country.getClass();
		tag.getClass();
		currentSort.getClass();
		rating.getClass();
		publisher.getClass();
		author.getClass();
		return new FilterSettings(bookType, monthRange, l, country, tag, currentSort, rating, publisher, author);
	}

	/**
	 * Each set bit of i keeps the existing field instead of the argument: 1 bookType, 2
	 * monthRange, 4 genreId, 8 country, 16 tag, 32 currentSort, 64 rating, 128 publisher, 256
	 * author. For example, i = 503 (all nine bits except 8) copies everything but the country.
	 */
	public static FilterSettings copy$default(FilterSettings filterSettings, BookType bookType, MonthRange monthRange, Long l, String str, String str2, VideoSort videoSort, Rating rating, String str3, String str4, int i) {
		BookType bookType2 = (i & 1) != 0 ? filterSettings.bookType : bookType;
		MonthRange monthRange2 = (i & 2) != 0 ? filterSettings.monthRange : monthRange;
		Long l2 = (i & 4) != 0 ? filterSettings.genreId : l;
		String country = (i & 8) != 0 ? filterSettings.country : str;
		String tag = (i & 16) != 0 ? filterSettings.tag : str2;
		VideoSort currentSort = (i & 32) != 0 ? filterSettings.currentSort : videoSort;
		Rating rating2 = (i & 64) != 0 ? filterSettings.rating : rating;
		String publisher = (i & 128) != 0 ? filterSettings.publisher : str3;
		String author = (i & 256) != 0 ? filterSettings.author : str4;
		// Runs only after the existing fields have been read, so a null filterSettings fails on
		// the first read rather than here.
		filterSettings.getClass();
		return create(bookType2, monthRange2, l2, country, tag, currentSort, rating2, publisher, author);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof FilterSettings)) return false;
		FilterSettings settings = (FilterSettings) other;
		// bookType, monthRange and currentSort are compared by reference, while the other fields
		// use safeEquals.
		if (this.bookType != settings.bookType) return false;
		if (this.monthRange != settings.monthRange) return false;
		if (!ComposeUtils.safeEquals(this.genreId, settings.genreId)) return false;
		if (!ComposeUtils.safeEquals(this.country, settings.country)) return false;
		if (!ComposeUtils.safeEquals(this.tag, settings.tag)) return false;
		if (this.currentSort != settings.currentSort) return false;
		if (!ComposeUtils.safeEquals(this.rating, settings.rating)) return false;
		if (!ComposeUtils.safeEquals(this.publisher, settings.publisher)) return false;
		if (!ComposeUtils.safeEquals(this.author, settings.author)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		BookType bookType = this.bookType;
		// Nullable fields add 0 before each multiply by 31; the non-null sort and rating add their
		// hashCodes directly.
		int result = (bookType == null ? 0 : bookType.hashCode()) * 31;
		MonthRange monthRange = this.monthRange;
		result = (result + (monthRange == null ? 0 : monthRange.hashCode())) * 31;
		Long l = this.genreId;
		int result2 = (result + (l != null ? l.hashCode() : 0)) * 31;
		result = HashUtil.combineHash(this.country, result2, 31);
		result = HashUtil.combineHash(this.tag, result, 31);
		result = (result + this.currentSort.hashCode()) * 31;
		result = (result + this.rating.hashCode()) * 31;
		result = HashUtil.combineHash(this.publisher, result, 31);
		// The author hash is added last without a further multiply.
		return this.author.hashCode() + result;
	}

	@Override
	public final String toString() {
		// The printed text starts with BookFilterUiState(currentBookType= rather than this class's
		// name.
		StringBuilder sb = new StringBuilder("BookFilterUiState(currentBookType=");
		sb.append(this.bookType);
		sb.append(", monthRange=");
		sb.append(this.monthRange);
		sb.append(", genreId=");
		sb.append(this.genreId);
		sb.append(", country=");
		sb.append(this.country);
		sb.append(", tag=");
		sb.append(this.tag);
		sb.append(", currentSort=");
		sb.append(this.currentSort);
		sb.append(", rating=");
		sb.append(this.rating);
		sb.append(", publisher=");
		sb.append(this.publisher);
		sb.append(", author=");
		return StringUtils.appendTwoToString(sb, this.author, ")");
	}
}
