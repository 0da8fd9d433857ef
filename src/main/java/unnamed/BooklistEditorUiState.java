/*
 * Immutable editor state made of a bar title, a title and an intro, an error flag for each of the
 * two texts, and a public flag. One constructor fills defaults from a bitmask. copy builds a
 * changed instance, and any field whose mask bit is set keeps its old value. equals, hashCode and
 * toString each cover all six fields.
 */
package unnamed;

public final class BooklistEditorUiState {
    public final String barTitle;
    public final String intro;
    public final boolean isPublic;
    public final boolean introError;
    public final String title;
    public final boolean titleError;

    /**
     * Each set bit of i2 swaps in a default. Bit 1 uses a fixed bar title, bit 2 empties the
     * title, bit 8 empties the intro, and bit 0x20 forces isPublic false. Both error flags always
     * start false. Example: i2 = 9 keeps title and z but takes the default bar title and an empty
     * intro.
     */
    public BooklistEditorUiState(String barTitle, String title, String intro, boolean z, int i2) {
        this((i2 & 1) != 0 ? "新建书单" : barTitle, (i2 & 2) != 0 ? "" : title, false, (i2 & 8) != 0 ? "" : intro, false, (i2 & 0x20) != 0 ? false : z);
    }

    /**
     * Each set bit of i2 discards the matching argument and keeps the original's value: 2 title, 4
     * titleError, 8 intro, 16 introError, 0x20 isPublic. barTitle is always copied from the
     * original. Example: i2 = 0x3C with str "x" yields the original except that title becomes "x".
     */
    public static BooklistEditorUiState copy(BooklistEditorUiState booklistEditorUiState, String str, boolean z, String str2, boolean z2, boolean z3, int i2) {
        String str3 = booklistEditorUiState.barTitle;
        if ((i2 & 2) != 0) {
            str = booklistEditorUiState.title;
        }
        String str4 = str;
        if ((i2 & 4) != 0) {
            z = booklistEditorUiState.titleError;
        }
        boolean z4 = z;
        if ((i2 & 8) != 0) {
            str2 = booklistEditorUiState.intro;
        }
        String str5 = str2;
        if ((i2 & 16) != 0) {
            z2 = booklistEditorUiState.introError;
        }
        boolean z5 = z2;
        if ((i2 & 0x20) != 0) {
            z3 = booklistEditorUiState.isPublic;
        }
        // These calls throw NullPointerException if the source state or any of the three strings
        // is null, before the new instance is built.
        booklistEditorUiState.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        return new BooklistEditorUiState(str3, str4, z4, str5, z5, z3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooklistEditorUiState)) {
            return false;
        }
        BooklistEditorUiState booklistEditorUiState = (BooklistEditorUiState) obj;
        return Intrinsics.areEqual(this.barTitle, booklistEditorUiState.barTitle) && Intrinsics.areEqual(this.title, booklistEditorUiState.title) && this.titleError == booklistEditorUiState.titleError && Intrinsics.areEqual(this.intro, booklistEditorUiState.intro) && this.introError == booklistEditorUiState.introError && this.isPublic == booklistEditorUiState.isPublic;
    }

    public final int hashCode() {
        // Folds barTitle, title, titleError, intro and introError through the HashUtil helpers
        // with multiplier 31, then adds the hash of isPublic last. This stays consistent with
        // equals because both use the same six fields.
        return Boolean.hashCode(this.isPublic) + HashUtil.combineBoolean(HashUtil.combineString(this.intro, HashUtil.combineBoolean(HashUtil.combineString(this.title, this.barTitle.hashCode() * 31, 31), 31, this.titleError), 31), 31, this.introError);
    }

    public final String toString() {
        return "BooklistEditorUiState(barTitle=" + this.barTitle + ", title=" + this.title + ", titleError=" + this.titleError + ", intro=" + this.intro + ", introError=" + this.introError + ", public=" + this.isPublic + ")";
    }

    /**
     * The argument order differs from the bitmask constructor: titleError comes between title and
     * intro, and introError comes before isPublic. All three strings go to HashUtil.checkNotNull
     * before any field is assigned.
     */
    public BooklistEditorUiState(String barTitle, String title, boolean z, String intro, boolean z2, boolean z3) {
        HashUtil.checkNotNull(barTitle, title, intro);
        this.barTitle = barTitle;
        this.title = title;
        this.titleError = z;
        this.intro = intro;
        this.introError = z2;
        this.isPublic = z3;
    }
}
