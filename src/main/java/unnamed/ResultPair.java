/*
 * Immutable pair of a Route and a RegionSpec, with no behaviour of its own.
 */
package unnamed;

public final class ResultPair {
   public final Route route;
   public final RegionSpec policy;

   public ResultPair(Route route, RegionSpec policy) {
      super();
      this.route = route;
      this.policy = policy;
   }
}
