/*
 * Value holder for a series id and a name, with equality, hashing and a readable string form; a
 * null name is rejected at construction.
 */
package unnamed;

public final class SearchDialogArgs implements ArgsBase {
    public final long seriesId;
    public final String seriesName;

    public SearchDialogArgs(String str, long j) {
        // Throws NullPointerException for a null name before any field is set.
        str.getClass();
        this.seriesId = j;
        this.seriesName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchDialogArgs)) {
            return false;
        }
        SearchDialogArgs searchDialogArgs = (SearchDialogArgs) obj;
        if (this.seriesId != searchDialogArgs.seriesId) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.seriesName, searchDialogArgs.seriesName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the name's hash plus 31 times the id's hash. For example, name "a" (97)
        // with id 2 gives 97 + 62 = 159. Equal objects get equal hashes because equals compares
        // the same two fields.
        return this.seriesName.hashCode() + (Long.hashCode(this.seriesId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = IntHashUtil.startBuilder(this.seriesId, "ShowSearchDialog(seriesId=", ", seriesName=", this.seriesName);
        sb.append(")");
        return sb.toString();
    }
}
