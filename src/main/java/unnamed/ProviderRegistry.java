/*
 * Builds once, at class load, a list of service providers holding a single DefaultServiceProvider.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        }
        catch (Throwable throwable) {
            // A failure while creating the provider becomes a ServiceConfigurationError, which
            // fails class initialisation.
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
        providers = SequenceUtils.toList(SequenceUtils.asSequence(iterator));
    }
}
