/*
 * Builder-style adapter whose submit calls copyOnWrite first and then writes the token into the
 * inherited UserInfo instance.
 */
package unnamed;

public final class SubmitController extends BaseAdapter {
   public final void submit(String token) {
      this.copyOnWrite();
      UserInfo.setToken((UserInfo) instance, token);
   }

   public SubmitController(ProtoMessage defaultInstance) {
      super(defaultInstance);
   }
}
