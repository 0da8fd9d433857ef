/*
 * Immutable record of a video path, optional query parameters and a video id, with equality, hash
 * and text built from those three fields; the path must be non-null.
 */
package unnamed;

public final class VideoPathEntity {
	public final String path;
	public final String queryParams;
	public final long videoId;

	public VideoPathEntity(long videoId, String path, String queryParams) {
		// getClass() acts as the null check, throwing NullPointerException for a null path.
		path.getClass();
		this.path = path;
		this.queryParams = queryParams;
		this.videoId = videoId;
	}

	@Override
	public final boolean equals(Object object) {
		if (this != object) {
			if (object instanceof VideoPathEntity) {
				VideoPathEntity other = (VideoPathEntity) object;
				if (ComposeUtils.safeEquals(this.path, other.path) && ComposeUtils.safeEquals(this.queryParams, other.queryParams) && this.videoId == other.videoId) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode(0) * 31 is 0, so the hash depends only on path, queryParams and
		// videoId.
		int result = Integer.hashCode(0) * 31;
		int withPath = DataClassHelpers.hashField(this.path, result, 31);
		int withQuery = DataClassHelpers.hashField(this.queryParams, withPath, 31);
		return Long.hashCode(this.videoId) + withQuery;
	}

	@Override
	public final String toString() {
		// The text always shows videoPathId=0, which is a literal rather than a field of this
		// class.
		StringBuilder builder = StringUtils.concatToBuilder("CachedVideoPath(videoPathId=0, path=", this.path, ", queryParams=", this.queryParams, ", videoId=");
		return DataClassHelpers.appendLastField(this.videoId, ")", builder);
	}
}
