package unnamed;

/**
 * Holds the LocalViewModelStoreOwner key, built from ProviderDefault(3), and reads its current
 * value through composer.consume, cast to StateObject.
 */
public abstract class ViewModelStoreOwnerLocal {
   public static final LazyWrapperState LocalViewModelStoreOwner;

   static {
       ProviderDefault providerDefaultState = new ProviderDefault(3);
       LocalViewModelStoreOwner = new LazyWrapperState(providerDefaultState);
   }

    public static StateObject getViewModelStoreOwner(Composer composer) {
      return (StateObject) composer.consume(LocalViewModelStoreOwner);
   }
}
