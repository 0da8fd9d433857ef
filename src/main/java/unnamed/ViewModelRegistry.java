/*
 * Builds one ViewModelCreator when the class loads, registers a single initializer for
 * AppViewModel, and exposes it as the shared factory.
 */
package unnamed;

public abstract class ViewModelRegistry {

    public static final ViewModelCreator factory;

    static {
        ViewModelBuilder viewModelBuilder = new ViewModelBuilder(1, (byte) 0);
        ViewModelInitializer initializer = new ViewModelInitializer(20);
        viewModelBuilder.addInitializer(ClassLookup.INSTANCE.classOf(AppViewModel.class), initializer);
        factory = viewModelBuilder.build();
    }
}
