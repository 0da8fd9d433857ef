/*
 * Network feedback UI state whose only constructor sets both the name and the URL to "". As a
 * result, every instance equals every other and they all share one hash.
 */
package unnamed;

public final class NetworkFeedbackState {
   public final String networkName;
   public final String networkUrl;


   public NetworkFeedbackState() {
      this.networkName = "";
      this.networkUrl = "";
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(obj instanceof NetworkFeedbackState) {
            NetworkFeedbackState other = (NetworkFeedbackState)obj;
            if(this.networkName.equals(other.networkName) && this.networkUrl.equals(other.networkUrl)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode(false) is 1237, so the seed is 1237 * 961 = 1188757 before the name and
      // URL are mixed in.
      int seed = Boolean.hashCode(false) * 961;
      int mixed = HashUtil.mixHash(this.networkName, seed, 31);
      return this.networkUrl.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      // The text form also prints the fixed values actionLoading=false and snackbarState=null.
      return HashUtil.concat("NetworkFeedbackUiState(actionLoading=false, snackbarState=null, networkName=", this.networkName, ", networkUrl=", this.networkUrl, ")");
   }
}
