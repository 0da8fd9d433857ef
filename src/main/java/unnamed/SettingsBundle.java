/*
 * Bundle of settings collaborators assembled in one constructor. colorScheme, theme, shape,
 * fallbackTheme and analytics are fixed to defaults whatever the arguments are. Bits of
 * defaultsMask can swap in a default scheduler or item list. The constructor null-checks
 * dispatcher, cache, flags, policy and the resolved scheduler, and ends by creating a
 * SettingsListener over the bundle.
 */
package unnamed;

import java.util.List;

public final class SettingsBundle {
    public final Repository repository;
    public final TypeContext dispatcher;
    public final BookUtils colorScheme;
    public final Logger logger;
    public final RequestHandler clock;
    public final ItemMatcher store;
    public final AppUtils theme;
    public final NetworkClient network;
    public final AppHelpers shape;
    public final Codec codec;
    public final Iterable entries;
    public final BookLoader2 resources;
    public final TextLayoutHelper analytics;
    public final Cache cache;
    public final Flags flags;
    public final Policy policy;
    public final Scheduler scheduler;
    public final AppUtils fallbackTheme;
    public final List items;
    public final SettingsListener listener;

    public SettingsBundle(Repository repository, TypeContext dispatcher, Logger logger,
                          RequestHandler clock, ItemMatcher store, NetworkClient network,
                          Codec codec, Iterable entries, BookLoader2 resources,
                          Cache cache, Flags flags, Policy policy, Scheduler scheduler,
                          LocalProvider localProvider, List items, int defaultsMask) {
        BookUtils colorScheme = BookUtils.DEFAULT;
        AppUtils theme = AppUtils.DEFAULT;
        AppHelpers shape = AppHelpers.DEFAULT;
        Scheduler resolvedScheduler;
        // Bit 0x10000 replaces the scheduler argument with DefaultScheduler.DEFAULT; the argument
        // is then ignored and may be null.
        if ((defaultsMask & 0x10000) != 0) {
            Scheduler.Companion.getClass();
            resolvedScheduler = DefaultScheduler.DEFAULT;
        } else {
            resolvedScheduler = scheduler;
        }
        AppUtils fallbackTheme = AppUtils.FALLBACK;
        // Bit 0x80000 replaces items with a one-element list of Defaults.INSTANCE. For example,
        // mask 0x90000 applies both defaults.
        List items2 = (defaultsMask & 0x80000) != 0 ? DashboardLayout.listOf(Defaults.INSTANCE) : items;

        dispatcher.getClass();
        cache.getClass();
        flags.getClass();
        policy.getClass();
        // Checked after resolution, so a null scheduler passes when its default bit is set.
        resolvedScheduler.getClass();

        this.repository = repository;
        this.dispatcher = dispatcher;
        this.colorScheme = colorScheme;
        this.logger = logger;
        this.clock = clock;
        this.store = store;
        this.theme = theme;
        this.network = network;
        this.shape = shape;
        this.codec = codec;
        this.entries = entries;
        this.resources = resources;
        this.analytics = NoopAnalytics.INSTANCE;
        this.cache = cache;
        this.flags = flags;
        this.policy = policy;
        this.scheduler = resolvedScheduler;
        this.fallbackTheme = fallbackTheme;
        this.items = items2;
        // Created after every field is assigned, so the listener receives a fully populated
        // bundle.
        this.listener = new SettingsListener(this);
    }
}
