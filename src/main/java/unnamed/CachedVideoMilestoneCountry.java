/*
 * Cached pairing of a country name with a video id, compared and hashed on both values. The
 * constructor takes the name before the id, the reverse of the field order.
 */
package unnamed;

public final class CachedVideoMilestoneCountry {
  public final long videoId;
  public final String name;

  public CachedVideoMilestoneCountry(String name, long videoId) {
    this.videoId = videoId;
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CachedVideoMilestoneCountry)) return false;
    CachedVideoMilestoneCountry that = (CachedVideoMilestoneCountry) o;
    if (this.videoId != that.videoId) return false;
    // The name is compared with its own equals, so this object's name must be non-null whenever
    // this line is reached.
    if (!this.name.equals(that.name)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + Long.hashCode(this.videoId);
    result = 31 * result + this.name.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("CachedVideoMilestoneCountry(");
    sb.append("videoId").append("=").append(this.videoId).append(", ");
    sb.append("name").append("=").append(this.name).append(")");
    return sb.toString();
  }
}
