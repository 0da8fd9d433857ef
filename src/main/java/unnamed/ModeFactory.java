/*
 * Builds a store for a book according to its mode. Mode 0 goes through IdentifierSdkBridge.create
 * with a variant 0 producer. Any other mode builds a paging pipeline from a variant 1 producer and
 * returns it wrapped in a reader and two PagingStoreWrapper layers. SINGLE and PAGED are shared
 * instances for modes 0 and 1.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ModeFactory {
   public final int mode;
   public static final ModeFactory SINGLE = new ModeFactory(0);
   public static final ModeFactory PAGED = new ModeFactory(1);

   public ModeFactory(int mode) {
      super();
      this.mode = mode;
   }

   // Mode 0 builds a single store, any other mode a paged store.
   public final Object create(Context context, String bookUid) {
      Object result;
      switch (this.mode) {
         case 0:
            result = IdentifierSdkBridge.create(ProtoSerializer.INSTANCE, null, new ModeFactoryProducer(0, context, bookUid), 14);
            break;
         default:
            ModeFactoryProducer pagingSourceFactory = new ModeFactoryProducer(1, context, bookUid);
            IoScheduler ioDispatcher = IoDispatcher.DEFAULT;
            MainDispatcher mainDispatcher = MainDispatcher.INSTANCE;
            ParentJob appContext = EffectRunner.createJob();
            // The scope combines the main dispatcher with the job from createJob and is handed to
            // ContentResolverReader.
            TaskScope globalScope = CoroutineScopeFactory.createScope(ComposeUtils.plusContext(mainDispatcher, appContext));
            PagingPipeline pagingSource = new PagingPipeline(PagingDefaults.CONFIG, new FactoryWrapper(23, pagingSourceFactory));
            ApiModelMapper mapper = new ApiModelMapper(28);
            CollectionsHolder errorHandler = CollectionsHolder.INSTANCE;
            List middlewares = DashboardLayout.listOf(new SuspendWorker(errorHandler, null, 6));
            ContentResolverReader pagingStore = new ContentResolverReader(pagingSource, middlewares, mapper, globalScope);
            PagingStoreWrapper mutablePagingStore = new PagingStoreWrapper(pagingStore);
            // The result is a PagingStoreWrapper around another PagingStoreWrapper around the
            // reader.
            result = new PagingStoreWrapper(mutablePagingStore);
      }

      return result;
   }
}
