/*
 * Value holder for a LayoutScope centroid. equals, hashCode and toString all come from that single
 * field, which is declared after the methods.
 */
package unnamed;

public final class ZoomAroundCentroid {

    public ZoomAroundCentroid(LayoutScope layoutscope) {
        centroid = layoutscope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ZoomAroundCentroid)) {
            return false;
        }

        ZoomAroundCentroid other = (ZoomAroundCentroid)obj;
        // Two instances are equal when their centroids compare equal through
        // ComposeUtils.safeEquals.
        if (!ComposeUtils.safeEquals(centroid, other.centroid)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = centroid.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces ZoomAroundCentroid(centroid=...), using the centroid's own text.
        sb.append("ZoomAroundCentroid(centroid=");
        sb.append(centroid);
        sb.append(")");
        String s = sb.toString();
        return s;
    }

    public final LayoutScope centroid;
}
