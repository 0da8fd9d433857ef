/*
 * Singleton scope whose getScheme always returns the shared empty coroutine context instance.
 */
package unnamed;

public final class DefaultSchemeProvider implements CoroutineScope3 {
    public static final DefaultSchemeProvider INSTANCE = new DefaultSchemeProvider();

    @Override // unnamed.CoroutineScope3
    public final ContentOperator getScheme() {
        return EmptyCoroutineContext2.INSTANCE;
    }
}
