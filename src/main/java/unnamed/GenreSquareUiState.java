/*
 * Holds two genre maps, one for books and one for videos, with field-by-field equality, hashing
 * and text form. The constructor points both fields at the same shared EmptyMapImpl instance.
 */
package unnamed;

import java.util.Map;

public final class GenreSquareUiState {

    public final Map bookGenre;

    public final Map videoGenre;

    public GenreSquareUiState() {
        EmptyMapImpl map = EmptyMapImpl.INSTANCE;
        this.bookGenre = map;
        this.videoGenre = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenreSquareUiState)) {
            return false;
        }
        GenreSquareUiState genreSquareUiState = (GenreSquareUiState) obj;
        return this.bookGenre.equals(genreSquareUiState.bookGenre) && this.videoGenre.equals(genreSquareUiState.videoGenre);
    }

    public final int hashCode() {
        // Computes bookGenre's hash times 31 plus videoGenre's hash, so the two fields do not
        // contribute symmetrically.
        return this.videoGenre.hashCode() + (this.bookGenre.hashCode() * 31);
    }

    public final String toString() {
        return "GenreSquareUiState(bookGenre=" + this.bookGenre + ", videoGenre=" + this.videoGenre + ")";
    }
}
