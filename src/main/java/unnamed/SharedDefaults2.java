/*
 * Holds one KeyedProvider of kind 12, built at class load from ProviderLambdas of kind 23.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final KeyedProvider defaultConfig;

    static {
        ProviderLambdas lambdas = new ProviderLambdas(23);
        defaultConfig = new KeyedProvider(12, lambdas);
    }
}
