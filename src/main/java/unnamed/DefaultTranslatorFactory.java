/*
 * Factory that builds a BitmapDecodeFetcher for each translation request. Every fetcher it creates
 * shares the same instance holder and translation store.
 */
package unnamed;

public final class DefaultTranslatorFactory implements TranslatorFactory {
    public final InstanceHolder instanceHolder;
    public final TranslationStore translationStore;

    public DefaultTranslatorFactory(InstanceHolder instanceHolder, TranslationStore translationStore) {
        this.instanceHolder = instanceHolder;
        this.translationStore = translationStore;
    }

    @Override
    public final Translator create(TranslationRequest translationRequest, TranslationCallback translationCallback) {
        // Only the request's id is taken from the request. The callback and both stored
        // dependencies go straight into the new fetcher.
        return new BitmapDecodeFetcher(translationRequest.id, translationCallback, this.instanceHolder, translationStore);
    }
}
