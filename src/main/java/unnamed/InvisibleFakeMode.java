/*
 * Defines one shared fake mode, INVISIBLE_FAKE, named invisible_fake, which passes false for
 * keepTitle.
 */
package unnamed;

public final class InvisibleFakeMode extends FakeModeBase {
   public static final InvisibleFakeMode INVISIBLE_FAKE = new InvisibleFakeMode("invisible_fake", false);

   public InvisibleFakeMode(String name, boolean keepTitle) {
      super(name, keepTitle);
   }
}
