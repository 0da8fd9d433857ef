/*
 * CURRENT_MODE is fixed at ONLINE, so isSandboxMode returns false; only PRE_SANDBOX or SANDBOX
 * would return true.
 */
package unnamed;

public abstract class SandboxState {
   public static final SandboxMode CURRENT_MODE = SandboxMode.ONLINE;

   public static boolean isSandboxMode() {
      SandboxMode mode = CURRENT_MODE;
      if (mode != SandboxMode.PRE_SANDBOX && mode != SandboxMode.SANDBOX) {
         return false;
      } else {
         return true;
      }
   }
}
