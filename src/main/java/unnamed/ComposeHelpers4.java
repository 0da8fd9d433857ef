/*
 * Holds three unrelated static helpers. One ties a ComposeView's disposal to a lifecycle, one
 * deletes a directory tree depth-first, and one composable remembers a PaintProvider and pushes
 * the current zoom spec, holder config, layout direction and density into it on every call. The
 * four flag constants are all zero.
 */
package unnamed;

import java.io.File;

public abstract class ComposeHelpers4 {
   public static final int flagOne = 0;
   public static final int flagTwo = 0;
   public static final int flagThree = 0;
   public static final int flagFour = 0;

   /**
    * Registers an observer only while the lifecycle's state compares greater than DESTROYED, and
    * returns a ViewModelCreationExtras holding the lifecycle and that observer. Otherwise it hands
    * a message to Errors.k and, if that call returns, yields null.
    */
   public static final ViewModelCreationExtras setupDisposeComposition(ComposeView view, LifecycleHost lifecycle) {
      ViewModelCreationExtras disposer = null;
      if (lifecycle.i.compareTo(LifecycleState.DESTROYED) > 0) {
         DispatchingObserver observer = new DispatchingObserver(4, view);
         lifecycle.a(observer);
         disposer = new ViewModelCreationExtras(19, lifecycle, observer);
      } else {
         Errors.k("Cannot configure ", view, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle, "is already destroyed");
      }

      return disposer;
   }

   /**
    * Acts only on an existing directory; a missing path or a plain file is left untouched.
    * Children are removed first, so each directory is already empty when its own delete runs. If
    * listFiles returns null, the children are skipped and the final delete fails on the non-empty
    * directory. No delete result is checked, so failures stay silent.
    */
   public static void deleteRecursively(String path) {
      File directory = new File(path);
      if (directory.exists() && directory.isDirectory()) {
         File[] children = directory.listFiles();
         if (children != null) {
            File[] entries = children;
            int count = children.length;

            for(int index = 0; index < count; ++index) {
               File child = entries[index];
               if (child.isDirectory()) {
                  deleteRecursively(child.getAbsolutePath());
               } else {
                  child.delete();
               }
            }
         }

         directory.delete();
      }

   }

   /**
    * The bits of defaults pick fallbacks. Bit 1 swaps in ZoomSpec(6, 2.0F); bit 2 makes enabled
    * true, and enabled is false otherwise since it has no parameter of its own; bit 4 swaps in
    * HolderConfig(3). For defaults 5, both objects are replaced and enabled stays false.
    */
   public static final PaintProvider rememberStateHolder(ZoomSpec zoomSpec, HolderConfig config, Composer composer, int changed, int defaults) {
      composer.Y(1456098696);
      ZoomSpec spec = zoomSpec;
      if ((defaults & 1) != 0) {
         spec = new ZoomSpec(6, 2.0F);
      }

      boolean enabled;
      if ((defaults & 2) != 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      HolderConfig holderConfig = config;
      if ((defaults & 4) != 0) {
         holderConfig = new HolderConfig(3);
      }

      RecommendedZoomSpec recommendedSpec = new RecommendedZoomSpec(spec);
      composer.Y(163194889);
      Object[] inputs = new Object[0];
      hm8 saver = PaintProvider.t;
      composer.Y(655565057);
      boolean invalid;
      // & binds tighter than ^, so the first test is ((changed & 112) ^ 48) > 32. With changed 0
      // this gives 48 and the result depends on composer.g(enabled). With changed 32 this test
      // fails but the next one passes. With changed 16 this gives 32, and invalid ends false.
      if ((changed & 112 ^ 48) > 32 && composer.g(enabled)) {
         invalid = true;
      } else if ((changed & 48) == 32) {
         invalid = true;
      } else {
         invalid = false;
      }

      Object remembered = composer.L();
      // A new ZoomCallback replaces the remembered one only when invalid is true or the slot still
      // holds the ComposeDefaults2.a sentinel.
      if (invalid || remembered == ComposeDefaults2.a) {
         remembered = new ZoomCallback(enabled);
         composer.i0(remembered);
      }

      ActionCallback2 factory = (ActionCallback2)remembered;
      composer.p(false);
      PaintProvider holder = (PaintProvider)DerivedStateCreator.H(inputs, saver, factory, composer, 0, 4);
      holder.getClass();
      // Setting these on every call keeps a remembered holder in step with the latest spec,
      // config, layout direction and density.
      holder.n.setValue(recommendedSpec);
      holderConfig.getClass();
      holder.i.setValue(holderConfig);
      LayoutDirection layoutDirection = (LayoutDirection)composer.j(CompositionLocals.n);
      layoutDirection.getClass();
      holder.j.setValue(layoutDirection);
      Density density = (Density)composer.j(CompositionLocals.h);
      holder.k.setValue(density);
      composer.p(false);
      composer.p(false);
      return holder;
   }
}
