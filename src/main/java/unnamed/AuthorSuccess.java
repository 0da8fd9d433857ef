/*
 * Successful AuthorResult that carries one author id. Two instances are equal exactly when their
 * ids match, the hash is Long.hashCode of the id, and toString wraps the id in "Success(authorId="
 * and ")".
 */
package unnamed;

public final class AuthorSuccess implements AuthorResult {
    public final long authorId;

    public AuthorSuccess(long authorId) {
        this.authorId = authorId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AuthorSuccess) && this.authorId == ((AuthorSuccess) obj).authorId;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.authorId);
    }

    public final String toString() {
        return HashUtil.wrapLong(this.authorId, "Success(authorId=", ")");
    }
}
