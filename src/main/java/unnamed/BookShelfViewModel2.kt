package unnamed

/**
 * Builds the book shelf's flows from two inputs: selection, which starts as k47(MediaType.BOOK,
 * 0L), and searchQuery, which starts empty. BookShelfFlowLambda kinds 0 to 2 are applied to
 * selection through bo3.c0. Kind 3 is applied to searchQuery, then FilteredFlow and
 * MappedResultFlow. booksState is the only one of these results kept in a field.
 */
class BookShelfViewModel2(
    ctx: AppSettings,
    val repository: SubjectRepository,
    val preferences: z32,
    val syncRepository: SyncRepository,
    val bookSource: SyncUseCase,
    val savedState: BitmapCache,
) : jrb() {
    val messages = tbc.i(0, 7, null)

    val booksState: jg9

    val searchQuery: lg9

    init {
        bo3.W(messages)
        mg9.a(false)
        val selection = mg9.a(k47(MediaType.BOOK, 0L))
        booksState = bo3.a0(bo3.c0(selection, BookShelfFlowLambda(0, null, this)), mrb.a(this), y39.a(5000L), BookListState())
        // ctx must be an AppSettingsImpl. Any other AppSettings makes this cast throw.
        val profileFlow = (ctx as AppSettingsImpl).profileFlow
        bo3.a0(TransformedFlow(profileFlow, 12), mrb.a(this), y39.a(5000L), ProfileInfo("", ""))
        bo3.a0(bo3.c0(selection, BookShelfFlowLambda(1, null, this)), mrb.a(this), y39.a(5000L), FilterState())
        bo3.a0(bo3.c0(selection, BookShelfFlowLambda(2, null, this)), mrb.a(this), y39.a(5000L), wh3.a)
        searchQuery = mg9.a("")
        val results = bo3.c0(searchQuery, BookShelfFlowLambda(3, null, this))
        val filtered = FilteredFlow(results, 17)
        bo3.a0(MappedResultFlow(filtered, 7), mrb.a(this), y39.a(5000L), SearchState())
        // This runs last, after booksState and searchQuery are assigned, so PresetsInitLambda can
        // read both.
        o91.F(mrb.a(this), null, null, PresetsInitLambda(this, null, 20), 3)
    }
}
