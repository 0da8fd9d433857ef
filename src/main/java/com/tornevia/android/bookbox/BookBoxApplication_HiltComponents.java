/*
 * Declares the dependency-injection component tree that Dagger implements for the app's Hilt
 * setup: SingletonC at the root, ActivityRetainedC and ServiceC beneath it, ActivityC and
 * ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC
 * under FragmentC. Each parent reaches a child through a small builder module that names the child
 * as a subcomponent and binds the child's Builder to Hilt's matching builder type. Hilt's
 * component managers then fetch that builder from the parent through the entry-point interfaces
 * the parent implements. Android classes are attached by having a component implement their
 * _GeneratedInjector interfaces. View models are listed twice: as KeyModule entries in
 * ActivityRetainedC and as BindsModule entries in ViewModelC.
 */
package com.tornevia.android.bookbox;

import com.tornevia.android.bookbox.actionsheet.BookExcerptActionSheet_GeneratedInjector;
import com.tornevia.android.bookbox.actionsheet.UpdateDeleteActionSheet_GeneratedInjector;
import com.tornevia.android.bookbox.addrelevant.AddRelevantDialog_GeneratedInjector;
import com.tornevia.android.bookbox.addrelevant.AddRelevantViewModel_HiltModules;
import com.tornevia.android.bookbox.airdate.AirDateFragment_GeneratedInjector;
import com.tornevia.android.bookbox.airdate.AirDateViewModel_HiltModules;
import com.tornevia.android.bookbox.airdateEditor.AirDateEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.airdateEditor.AirDateEditor_GeneratedInjector;
import com.tornevia.android.bookbox.authorbooks.AuthorBooksFragment_GeneratedInjector;
import com.tornevia.android.bookbox.authorbooks.AuthorBooksViewModel_HiltModules;
import com.tornevia.android.bookbox.authoreditor.AuthorEditorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.authoreditor.AuthorEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.authorselector.AuthorSelectorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.authorselector.AuthorSelectorViewModel_HiltModules;
import com.tornevia.android.bookbox.batchupdatetag.BatchUpdateTagDialog_GeneratedInjector;
import com.tornevia.android.bookbox.batchupdatetag.BatchUpdateTagViewModel_HiltModules;
import com.tornevia.android.bookbox.bindtmdbdialog.BindTmdbVideoDialog_GeneratedInjector;
import com.tornevia.android.bookbox.bindtmdbdialog.BindTmdbVideoViewModel_HiltModules;
import com.tornevia.android.bookbox.bookcellactiondialog.BookCellActionDialog_GeneratedInjector;
import com.tornevia.android.bookbox.bookcellactiondialog.RecentBookCellActionDialog_GeneratedInjector;
import com.tornevia.android.bookbox.bookchaptereditor.BookChapterEditorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.bookchaptereditor.ChapterEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.bookchaptereditor.ChapterInsertEditorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.bookchaptereditor.ChapterInsertEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.bookchapters.ChaptersDialog_GeneratedInjector;
import com.tornevia.android.bookbox.bookchapters.ChaptersViewModel_HiltModules;
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment_GeneratedInjector;
import com.tornevia.android.bookbox.bookdetail.BookDetailViewModel_HiltModules;
import com.tornevia.android.bookbox.bookeditor.BookEditorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.bookeditor.BookEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorActivity_GeneratedInjector;
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor_GeneratedInjector;
import com.tornevia.android.bookbox.bookexcerpteditor.EditorViewModel_HiltModules;
import com.tornevia.android.bookbox.bookexcerptlist.BookExcerptListFragment_GeneratedInjector;
import com.tornevia.android.bookbox.bookexcerptlist.ExcerptViewModel_HiltModules;
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterDialog_GeneratedInjector;
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterViewModel_HiltModules;
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptGroupFragment_GeneratedInjector;
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptGroupViewModel_HiltModules;
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptSquareFragment_GeneratedInjector;
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptSquareViewModel_HiltModules;
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment_GeneratedInjector;
import com.tornevia.android.bookbox.bookhomenew.BookHomeViewModel_HiltModules;
import com.tornevia.android.bookbox.booklistaddbooks.BooklistAddBooksDialog_GeneratedInjector;
import com.tornevia.android.bookbox.booklistaddbooks.BooklistAddBooksViewModel_HiltModules;
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.booklistsquaredialog.BooklistSquareDialog_GeneratedInjector;
import com.tornevia.android.bookbox.booklistsquaredialog.BooklistSquareViewModel_HiltModules;
import com.tornevia.android.bookbox.bookmark.BookMarkDialogViewModel_HiltModules;
import com.tornevia.android.bookbox.bookmark.BookMarkDialog_GeneratedInjector;
import com.tornevia.android.bookbox.bookposter.BookPosterDialog_GeneratedInjector;
import com.tornevia.android.bookbox.bookposter.BookPosterViewModel_HiltModules;
import com.tornevia.android.bookbox.bookpubliceditor.BookPublicEditorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.bookpubliceditor.BookPublicEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.bookreview.BookReviewFragment_GeneratedInjector;
import com.tornevia.android.bookbox.bookreview.BookReviewViewModel_HiltModules;
import com.tornevia.android.bookbox.booksquare.BookSquareFragment_GeneratedInjector;
import com.tornevia.android.bookbox.booksquare.BookSquareViewModel_HiltModules;
import com.tornevia.android.bookbox.collectiondetail.BooklistFragment_GeneratedInjector;
import com.tornevia.android.bookbox.collectiondetail.BooklistViewModel_HiltModules;
import com.tornevia.android.bookbox.collectiondetail.VideolistFragment_GeneratedInjector;
import com.tornevia.android.bookbox.collectiondetail.VideolistViewModel_HiltModules;
import com.tornevia.android.bookbox.collectionsquare.BooklistListFragment_GeneratedInjector;
import com.tornevia.android.bookbox.collectionsquare.BooklistListViewModel_HiltModules;
import com.tornevia.android.bookbox.collectionsquare.VideolistListFragment_GeneratedInjector;
import com.tornevia.android.bookbox.collectionsquare.VideolistListViewModel_HiltModules;
import com.tornevia.android.bookbox.collectionswitcher.BooklistSwitcherDialog_GeneratedInjector;
import com.tornevia.android.bookbox.collectionswitcher.BooklistSwitcherViewModel_HiltModules;
import com.tornevia.android.bookbox.collectionswitcher.VideolistSwitcherDialog_GeneratedInjector;
import com.tornevia.android.bookbox.collectionswitcher.VideolistSwitcherViewModel_HiltModules;
import com.tornevia.android.bookbox.common.data.di.ApiModule;
import com.tornevia.android.bookbox.common.data.di.CacheModule;
import com.tornevia.android.bookbox.common.data.di.CoroutineScopesModule;
import com.tornevia.android.bookbox.common.data.di.DataStoreModule;
import com.tornevia.android.bookbox.common.data.di.DispatchersModule;
import com.tornevia.android.bookbox.common.data.di.PreferencesModule;
import com.tornevia.android.bookbox.common.di.ActivityRetainedModule;
import com.tornevia.android.bookbox.contributelog.ContributeLogFragment_GeneratedInjector;
import com.tornevia.android.bookbox.contributelog.ContributeLogViewModel_HiltModules;
import com.tornevia.android.bookbox.contributor.ContributorFragment_GeneratedInjector;
import com.tornevia.android.bookbox.contributor.ContributorViewModel_HiltModules;
import com.tornevia.android.bookbox.coverselector.CoverSelectorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.coverselector.CoverSelectorViewModel_HiltModules;
import com.tornevia.android.bookbox.creweditor.CrewEditorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.creweditor.CrewEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.crewselector.CrewSelectorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.crewselector.CrewSelectorViewModel_HiltModules;
import com.tornevia.android.bookbox.crewvideos.CrewVideosFragment_GeneratedInjector;
import com.tornevia.android.bookbox.crewvideos.CrewVideosViewModel_HiltModules;
import com.tornevia.android.bookbox.dashboard.DashboardFragment_GeneratedInjector;
import com.tornevia.android.bookbox.dashboard.DashboardViewModel_HiltModules;
import com.tornevia.android.bookbox.dashboarddate.DashboardDateDialog_GeneratedInjector;
import com.tornevia.android.bookbox.dashboarddate.DashboardDateViewModel_HiltModules;
import com.tornevia.android.bookbox.dashboardposter.DashboardCalendarPosterDialog_GeneratedInjector;
import com.tornevia.android.bookbox.dashboardposter.DashboardCalendarPosterViewModel_HiltModules;
import com.tornevia.android.bookbox.dashboardposter.DashboardPosterDialog_GeneratedInjector;
import com.tornevia.android.bookbox.dashboardposter.DashboardPosterViewModel_HiltModules;
import com.tornevia.android.bookbox.deleteaccount.DeleteAccountFragment_GeneratedInjector;
import com.tornevia.android.bookbox.deleteaccount.DeleteAccountViewModel_HiltModules;
import com.tornevia.android.bookbox.discover.DiscoverFragment_GeneratedInjector;
import com.tornevia.android.bookbox.discover.DiscoverViewModel_HiltModules;
import com.tornevia.android.bookbox.doubanrank.DouBanRankBooksFragment_GeneratedInjector;
import com.tornevia.android.bookbox.doubanrank.DouBanRankBooksViewModel_HiltModules;
import com.tornevia.android.bookbox.doubanrank.DouBanRankVideosFragment_GeneratedInjector;
import com.tornevia.android.bookbox.doubanrank.DouBanRankVideosViewModel_HiltModules;
import com.tornevia.android.bookbox.durationcompare.DurationCompareDialog_GeneratedInjector;
import com.tornevia.android.bookbox.durationcompare.DurationCompareViewModel_HiltModules;
import com.tornevia.android.bookbox.editprofile.EditUserProfileFragment_GeneratedInjector;
import com.tornevia.android.bookbox.editprofile.EditUserProfileViewModel_HiltModules;
import com.tornevia.android.bookbox.episodeeditor.EpisodeEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.episodeeditor.EpisodeEditor_GeneratedInjector;
import com.tornevia.android.bookbox.exportdata.ExportDataFragment_GeneratedInjector;
import com.tornevia.android.bookbox.exportdata.ExportDataViewModel_HiltModules;
import com.tornevia.android.bookbox.feedback.FeedbackFragment_GeneratedInjector;
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialog_GeneratedInjector;
import com.tornevia.android.bookbox.feedbackdialog.FeedbackViewModel_HiltModules;
import com.tornevia.android.bookbox.genrebooks.GenreBookListFragment_GeneratedInjector;
import com.tornevia.android.bookbox.genrebooks.GenreBookListViewModel_HiltModules;
import com.tornevia.android.bookbox.genresquare.GenreSquareFragment_GeneratedInjector;
import com.tornevia.android.bookbox.genresquare.GenreSquareViewModel_HiltModules;
import com.tornevia.android.bookbox.genrevideos.GenreVideoListFragment_GeneratedInjector;
import com.tornevia.android.bookbox.genrevideos.GenreVideoListViewModel_HiltModules;
import com.tornevia.android.bookbox.importbookexcerpt.ImportBookExcerptFragment_GeneratedInjector;
import com.tornevia.android.bookbox.importbookexcerpt.ImportBookExcerptViewModel_HiltModules;
import com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt.BatchBookExcerptDialog_GeneratedInjector;
import com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt.BatchBookExcerptViewModel_HiltModules;
import com.tornevia.android.bookbox.importcollection.ImportBookCollectionFragment_GeneratedInjector;
import com.tornevia.android.bookbox.importcollection.ImportBookCollectionViewModel_HiltModules;
import com.tornevia.android.bookbox.importcollection.ImportVideoCollectionFragment_GeneratedInjector;
import com.tornevia.android.bookbox.importcollection.ImportVideoCollectionViewModel_HiltModules;
import com.tornevia.android.bookbox.importlink.ImportBookLinkFragment_GeneratedInjector;
import com.tornevia.android.bookbox.importlink.ImportLinkViewModel_HiltModules;
import com.tornevia.android.bookbox.importlink.ImportVideoLinkFragment_GeneratedInjector;
import com.tornevia.android.bookbox.login.LoginActivityViewModel_HiltModules;
import com.tornevia.android.bookbox.login.LoginActivity_GeneratedInjector;
import com.tornevia.android.bookbox.login.login.LoginFragment_GeneratedInjector;
import com.tornevia.android.bookbox.login.login.LoginViewModel_HiltModules;
import com.tornevia.android.bookbox.login.register.RegisterFragment_GeneratedInjector;
import com.tornevia.android.bookbox.login.register.RegisterViewModel_HiltModules;
import com.tornevia.android.bookbox.login.resetpwd.ResetPasswordFragment_GeneratedInjector;
import com.tornevia.android.bookbox.login.resetpwd.ResetPasswordViewModel_HiltModules;
import com.tornevia.android.bookbox.main.MainActivityViewModel_HiltModules;
import com.tornevia.android.bookbox.main.MainActivity_GeneratedInjector;
import com.tornevia.android.bookbox.milestone.MilestoneFilterDialog_GeneratedInjector;
import com.tornevia.android.bookbox.milestone.MilestoneFilterViewModel_HiltModules;
import com.tornevia.android.bookbox.milestone.MilestoneFragment_GeneratedInjector;
import com.tornevia.android.bookbox.milestone.MilestoneViewModel_HiltModules;
import com.tornevia.android.bookbox.milestoneposter.MilestonePosterDialog_GeneratedInjector;
import com.tornevia.android.bookbox.milestoneposter.MilestonePosterViewModel_HiltModules;
import com.tornevia.android.bookbox.milestonestats.MilestoneStatsFragment_GeneratedInjector;
import com.tornevia.android.bookbox.milestonestats.MilestoneStatsViewModel_HiltModules;
import com.tornevia.android.bookbox.mine.MineFragment_GeneratedInjector;
import com.tornevia.android.bookbox.mine.MineViewModel_HiltModules;
import com.tornevia.android.bookbox.myfollow.MyFollowFragment_GeneratedInjector;
import com.tornevia.android.bookbox.myfollow.MyFollowViewModel_HiltModules;
import com.tornevia.android.bookbox.payment.PaymentFragment_GeneratedInjector;
import com.tornevia.android.bookbox.payment.PaymentViewModel_HiltModules;
import com.tornevia.android.bookbox.publiccollection.PublicBooklistFragment_GeneratedInjector;
import com.tornevia.android.bookbox.publiccollection.PublicBooklistViewModel_HiltModules;
import com.tornevia.android.bookbox.publiccollection.PublicVideolistFragment_GeneratedInjector;
import com.tornevia.android.bookbox.publiccollection.PublicVideolistViewModel_HiltModules;
import com.tornevia.android.bookbox.publisherbooks.PublisherBooksFragment_GeneratedInjector;
import com.tornevia.android.bookbox.publisherbooks.PublisherBooksViewModel_HiltModules;
import com.tornevia.android.bookbox.readingtime.ReadingTimeFragment_GeneratedInjector;
import com.tornevia.android.bookbox.readingtime.ReadingTimeViewModel_HiltModules;
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor_GeneratedInjector;
import com.tornevia.android.bookbox.relevantitemsdialog.RelevantSubjectListDialog_GeneratedInjector;
import com.tornevia.android.bookbox.relevantitemsdialog.RelevantSubjectListViewModel_HiltModules;
import com.tornevia.android.bookbox.resourceconflict.BookConflictDialog_GeneratedInjector;
import com.tornevia.android.bookbox.resourceconflict.BookConflictViewModel_HiltModules;
import com.tornevia.android.bookbox.resourceconflict.VideoConflictDialog_GeneratedInjector;
import com.tornevia.android.bookbox.resourceconflict.VideoConflictViewModel_HiltModules;
import com.tornevia.android.bookbox.resourcefilter.BookHomeFilterDialog_GeneratedInjector;
import com.tornevia.android.bookbox.resourcefilter.BookHomeFilterViewModel_HiltModules;
import com.tornevia.android.bookbox.resourcefilter.ResourceListStyleDialog_GeneratedInjector;
import com.tornevia.android.bookbox.resourcefilter.VideoHomeFilterDialog_GeneratedInjector;
import com.tornevia.android.bookbox.resourcefilter.VideoHomeFilterViewModel_HiltModules;
import com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditor_GeneratedInjector;
import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment_GeneratedInjector;
import com.tornevia.android.bookbox.searchbysource.SearchBooksViewModel_HiltModules;
import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment_GeneratedInjector;
import com.tornevia.android.bookbox.searchbysource.SearchVideosViewModel_HiltModules;
import com.tornevia.android.bookbox.searchmine.SearchMyBookFragment_GeneratedInjector;
import com.tornevia.android.bookbox.searchmine.SearchMyBookViewModel_HiltModules;
import com.tornevia.android.bookbox.searchmine.SearchMyVideoFragment_GeneratedInjector;
import com.tornevia.android.bookbox.searchmine.SearchMyVideoViewModel_HiltModules;
import com.tornevia.android.bookbox.searchvideoseries.SearchSeriesViewModel_HiltModules;
import com.tornevia.android.bookbox.searchvideoseries.SearchVideoSeriesDialog_GeneratedInjector;
import com.tornevia.android.bookbox.selectbookdialog.SelectBookDialog_GeneratedInjector;
import com.tornevia.android.bookbox.selectbookdialog.SelectBookViewModel_HiltModules;
import com.tornevia.android.bookbox.selectvideodialog.SelectVideoDialog_GeneratedInjector;
import com.tornevia.android.bookbox.selectvideodialog.SelectVideoViewModel_HiltModules;
import com.tornevia.android.bookbox.seriesbooks.SeriesBookListFragment_GeneratedInjector;
import com.tornevia.android.bookbox.seriesbooks.SeriesBookListViewModel_HiltModules;
import com.tornevia.android.bookbox.seriesdetail.SeriesDetailFragment_GeneratedInjector;
import com.tornevia.android.bookbox.seriesdetail.SeriesDetailViewModel_HiltModules;
import com.tornevia.android.bookbox.serieseditor.SearchVideoDialog_GeneratedInjector;
import com.tornevia.android.bookbox.serieseditor.SearchVideoViewModel_HiltModules;
import com.tornevia.android.bookbox.serieseditor.SeriesEditorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.serieseditor.SeriesEditorModel_HiltModules;
import com.tornevia.android.bookbox.settings.SettingsFragment_GeneratedInjector;
import com.tornevia.android.bookbox.settings.SettingsViewModel_HiltModules;
import com.tornevia.android.bookbox.supportsitelist.SupportSiteListDialog_GeneratedInjector;
import com.tornevia.android.bookbox.supportsitelist.SupportSiteListViewModel_HiltModules;
import com.tornevia.android.bookbox.timelinebookexcerpt.TimelineBookExcerptDialog_GeneratedInjector;
import com.tornevia.android.bookbox.timelinebookexcerpt.TimelineBookExcerptViewModel_HiltModules;
import com.tornevia.android.bookbox.timelinerichreview.TimelineRichReviewDialog_GeneratedInjector;
import com.tornevia.android.bookbox.timelinerichreview.TimelineRichReviewViewModel_HiltModules;
import com.tornevia.android.bookbox.timelinevideoexcerpt.TimelineVideoExcerptDialog_GeneratedInjector;
import com.tornevia.android.bookbox.timelinevideoexcerpt.TimelineVideoExcerptViewModel_HiltModules;
import com.tornevia.android.bookbox.timer.TimerDialog_GeneratedInjector;
import com.tornevia.android.bookbox.timer.TimerViewModel_HiltModules;
import com.tornevia.android.bookbox.tmdbtv.TmdbTvDetailDialog_GeneratedInjector;
import com.tornevia.android.bookbox.tmdbtv.TmdbTvDetailViewModel_HiltModules;
import com.tornevia.android.bookbox.userfeedback.UserFeedbackFragment_GeneratedInjector;
import com.tornevia.android.bookbox.userfeedback.UserFeedbackViewModel_HiltModules;
import com.tornevia.android.bookbox.userreview.UserBookReviewFragment_GeneratedInjector;
import com.tornevia.android.bookbox.userreview.UserBookReviewsViewModel_HiltModules;
import com.tornevia.android.bookbox.userreview.UserVideoReviewFragment_GeneratedInjector;
import com.tornevia.android.bookbox.userreview.UserVideoReviewsViewModel_HiltModules;
import com.tornevia.android.bookbox.usertagbooks.UserTagBooksFragment_GeneratedInjector;
import com.tornevia.android.bookbox.usertagbooks.UserTagBooksViewModel_HiltModules;
import com.tornevia.android.bookbox.usertagsquare.UserBookTagSquareFragment_GeneratedInjector;
import com.tornevia.android.bookbox.usertagsquare.UserBookTagSquareViewModel_HiltModules;
import com.tornevia.android.bookbox.usertagsquare.UserVideoTagSquareFragment_GeneratedInjector;
import com.tornevia.android.bookbox.usertagsquare.UserVideoTagSquareViewModel_HiltModules;
import com.tornevia.android.bookbox.usertagvideos.UserTagVideosFragment_GeneratedInjector;
import com.tornevia.android.bookbox.usertagvideos.UserTagVideosViewModel_HiltModules;
import com.tornevia.android.bookbox.videocellactiondialog.RecentVideoCellActionDialog_GeneratedInjector;
import com.tornevia.android.bookbox.videocellactiondialog.VideoCellActionDialog_GeneratedInjector;
import com.tornevia.android.bookbox.videodetail.VideoCrewListDialog_GeneratedInjector;
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment_GeneratedInjector;
import com.tornevia.android.bookbox.videodetail.VideoDetailViewModel_HiltModules;
import com.tornevia.android.bookbox.videoedtior.VideoEditorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.videoedtior.VideoEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor_GeneratedInjector;
import com.tornevia.android.bookbox.videoexcerptlist.VideoExcerptListFragment_GeneratedInjector;
import com.tornevia.android.bookbox.videoexcerptlist.VideoExcerptListViewModel_HiltModules;
import com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterDialog_GeneratedInjector;
import com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterViewModel_HiltModules;
import com.tornevia.android.bookbox.videoexcerptsquare.VideoExcerptSquareFragment_GeneratedInjector;
import com.tornevia.android.bookbox.videoexcerptsquare.VideoExcerptSquareViewModel_HiltModules;
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragment_GeneratedInjector;
import com.tornevia.android.bookbox.videohomenew.VideoHomeViewModel_HiltModules;
import com.tornevia.android.bookbox.videolistaddvideos.VideolistAddVideosDialog_GeneratedInjector;
import com.tornevia.android.bookbox.videolistaddvideos.VideolistAddVideosViewModel_HiltModules;
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.videolistsqauredialog.VideolistSquareDialog_GeneratedInjector;
import com.tornevia.android.bookbox.videolistsqauredialog.VideolistSquareViewModel_HiltModules;
import com.tornevia.android.bookbox.videomark.VideoMarkDialog_GeneratedInjector;
import com.tornevia.android.bookbox.videomark.VideoMarkViewModel_HiltModules;
import com.tornevia.android.bookbox.videoposter.VideoPosterDialog_GeneratedInjector;
import com.tornevia.android.bookbox.videoposter.VideoPosterViewModel_HiltModules;
import com.tornevia.android.bookbox.videopubliceditor.VideoPublicEditorDialog_GeneratedInjector;
import com.tornevia.android.bookbox.videopubliceditor.VideoPublicEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.videoreview.VideoReviewFragment_GeneratedInjector;
import com.tornevia.android.bookbox.videoreview.VideoReviewViewModel_HiltModules;
import com.tornevia.android.bookbox.videosquare.VideoSquareFragment_GeneratedInjector;
import com.tornevia.android.bookbox.videosquare.VideoSquareViewModel_HiltModules;
import com.tornevia.android.bookbox.watchingtime.WatchingTimeFragment_GeneratedInjector;
import com.tornevia.android.bookbox.watchingtime.WatchingTimeViewModel_HiltModules;
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorViewModel_HiltModules;
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditor_GeneratedInjector;
import com.tornevia.android.bookbox.welcome.WelcomeActivity_GeneratedInjector;
import com.tornevia.android.bookbox.welcome.WelcomeViewModel_HiltModules;
import com.tornevia.android.bookbox.yearposter.YearPosterDialog_GeneratedInjector;
import com.tornevia.android.bookbox.yearposter.YearPosterViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace. Every module and component Dagger reads is a nested type, so their
 * short names, such as FragmentC or ActivityCBuilderModule, can refer to each other in annotations
 * without qualification.
 */
public final class BookBoxApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated. Nothing here needs an
   * instance, because Dagger reads the annotations on the nested types and builds its own
   * implementations of the abstract components.
   */
  private BookBoxApplication_HiltComponents() {
  }

  /**
   * Only FragmentC installs this module, which makes ViewWithFragmentC a child of FragmentC.
   * Dagger subcomponents inherit every binding of their ancestors, so objects built in
   * ViewWithFragmentC can see fragment, activity, activity-retained and singleton bindings.
   * Installing the module in a second component would give ViewWithFragmentC two parents, which
   * Dagger does not allow for one subcomponent.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the Dagger-written ViewWithFragmentC.Builder to Hilt's
     * ViewWithFragmentComponentBuilder type without creating any extra object. FragmentC
     * implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, and that entry
     * point asks for exactly this type. Without this binding Dagger would find no provider for
     * that request and would fail the graph at build time.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC's module list, so FragmentC is created from an activity's
   * component. Every fragment or dialog injected through FragmentC can therefore receive
   * activity-level bindings, but never bindings from a sibling ViewC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as Hilt's FragmentComponentBuilder. ActivityC implements
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, whose request for this type is
     * met by this alias. That makes the activity's component the place a fragment's component is
     * started from. Removing the module or the binding would leave that entry point unsatisfied,
     * and Dagger would reject the graph.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed only in ActivityC, so ViewC is a sibling of FragmentC rather than its child. A
   * view injected through ViewC can see activity, retained and singleton bindings, but nothing
   * bound in FragmentC. A view that needs fragment bindings goes through ViewWithFragmentC
   * instead, the one reachable from FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder under Hilt's ViewComponentBuilder type. ActivityC satisfies
     * ViewComponentManager.ViewComponentBuilderEntryPoint with it, so the view component manager
     * can open a ViewC from the activity's graph.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not in ActivityC, which places ViewModelC beside ActivityC
   * under the retained component. A view model constructor can therefore depend on retained and
   * singleton bindings only. A request for an activity or fragment binding from inside ViewModelC
   * has no provider in its ancestors, and Dagger reports it as a missing binding.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to Hilt's ViewModelComponentBuilder. The binding lives in
     * ActivityRetainedC, so it is also visible to the child ActivityC, which implements
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint. That lets the view-model factory
     * used by an activity start a fresh ViewModelC under the same retained parent.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created as a child of a retained
   * component. Hilt keeps the retained component across activity recreation, such as a
   * configuration change. A recreated activity gets a new ActivityC while bindings held in the
   * retained parent, and in its ViewModelC children, are kept.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as Hilt's ActivityComponentBuilder. ActivityRetainedC implements
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, and that request is satisfied
     * only because this module is in ActivityRetainedC's module list.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the application component.
   * Every retained, activity, fragment, view and view model component therefore sees the singleton
   * bindings from ApiModule, CacheModule and the other root modules.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder as Hilt's ActivityRetainedComponentBuilder. SingletonC
     * implements
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
     * which asks the application graph for this type. That is how the first component below the
     * application is opened.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed in SingletonC, so ServiceC hangs directly off the application component and not
   * off any activity. A service injected through ServiceC can see singleton bindings only,
   * whatever activities are alive at the time.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as Hilt's ServiceComponentBuilder. SingletonC implements
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, which requests this type when a
     * service's component is created.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          CacheModule.class,
          CoroutineScopesModule.class,
          DataStoreModule.class,
          DispatchersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          PreferencesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BookBoxApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Holds bindings shared by an activity's successive instances and by its view models. Besides
   * ActivityRetainedModule and the builder modules for ActivityC and ViewModelC, it installs
   * Hilt's retained-lifecycle and SavedStateHandle wrapper modules and one KeyModule per Hilt view
   * model. BaseViewModel_HiltModules is named without an import, so it resolves from this same
   * package. Each view model with a KeyModule here has a BindsModule with the same prefix in
   * ViewModelC's list. If either half of a pair is missing, Hilt cannot both recognise and build
   * that view model.
   */
  @Subcomponent(
      modules = {
          ActivityRetainedModule.class,
          AddRelevantViewModel_HiltModules.KeyModule.class,
          AirDateEditorViewModel_HiltModules.KeyModule.class,
          AirDateViewModel_HiltModules.KeyModule.class,
          AuthorBooksViewModel_HiltModules.KeyModule.class,
          AuthorEditorViewModel_HiltModules.KeyModule.class,
          AuthorSelectorViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BatchBookExcerptViewModel_HiltModules.KeyModule.class,
          BatchUpdateTagViewModel_HiltModules.KeyModule.class,
          BindTmdbVideoViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BookConflictViewModel_HiltModules.KeyModule.class,
          BookDetailViewModel_HiltModules.KeyModule.class,
          BookEditorViewModel_HiltModules.KeyModule.class,
          BookExcerptGroupViewModel_HiltModules.KeyModule.class,
          BookExcerptPosterViewModel_HiltModules.KeyModule.class,
          BookExcerptSquareViewModel_HiltModules.KeyModule.class,
          BookHomeFilterViewModel_HiltModules.KeyModule.class,
          BookHomeViewModel_HiltModules.KeyModule.class,
          BookMarkDialogViewModel_HiltModules.KeyModule.class,
          BookPosterViewModel_HiltModules.KeyModule.class,
          BookPublicEditorViewModel_HiltModules.KeyModule.class,
          BookReviewViewModel_HiltModules.KeyModule.class,
          BookSquareViewModel_HiltModules.KeyModule.class,
          BooklistAddBooksViewModel_HiltModules.KeyModule.class,
          BooklistEditorViewModel_HiltModules.KeyModule.class,
          BooklistListViewModel_HiltModules.KeyModule.class,
          BooklistSquareViewModel_HiltModules.KeyModule.class,
          BooklistSwitcherViewModel_HiltModules.KeyModule.class,
          BooklistViewModel_HiltModules.KeyModule.class,
          ChapterEditorViewModel_HiltModules.KeyModule.class,
          ChapterInsertEditorViewModel_HiltModules.KeyModule.class,
          ChaptersViewModel_HiltModules.KeyModule.class,
          ContributeLogViewModel_HiltModules.KeyModule.class,
          ContributorViewModel_HiltModules.KeyModule.class,
          CoverSelectorViewModel_HiltModules.KeyModule.class,
          CrewEditorViewModel_HiltModules.KeyModule.class,
          CrewSelectorViewModel_HiltModules.KeyModule.class,
          CrewVideosViewModel_HiltModules.KeyModule.class,
          DashboardCalendarPosterViewModel_HiltModules.KeyModule.class,
          DashboardDateViewModel_HiltModules.KeyModule.class,
          DashboardPosterViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DiscoverViewModel_HiltModules.KeyModule.class,
          DouBanRankBooksViewModel_HiltModules.KeyModule.class,
          DouBanRankVideosViewModel_HiltModules.KeyModule.class,
          DurationCompareViewModel_HiltModules.KeyModule.class,
          EditUserProfileViewModel_HiltModules.KeyModule.class,
          EditorViewModel_HiltModules.KeyModule.class,
          EpisodeEditorViewModel_HiltModules.KeyModule.class,
          ExcerptViewModel_HiltModules.KeyModule.class,
          ExportDataViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          GenreBookListViewModel_HiltModules.KeyModule.class,
          GenreSquareViewModel_HiltModules.KeyModule.class,
          GenreVideoListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ImportBookCollectionViewModel_HiltModules.KeyModule.class,
          ImportBookExcerptViewModel_HiltModules.KeyModule.class,
          ImportLinkViewModel_HiltModules.KeyModule.class,
          ImportVideoCollectionViewModel_HiltModules.KeyModule.class,
          LoginActivityViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MilestoneFilterViewModel_HiltModules.KeyModule.class,
          MilestonePosterViewModel_HiltModules.KeyModule.class,
          MilestoneStatsViewModel_HiltModules.KeyModule.class,
          MilestoneViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          MyFollowViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PublicBooklistViewModel_HiltModules.KeyModule.class,
          PublicVideolistViewModel_HiltModules.KeyModule.class,
          PublisherBooksViewModel_HiltModules.KeyModule.class,
          ReadingTimeEditorViewModel_HiltModules.KeyModule.class,
          ReadingTimeViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RelevantSubjectListViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          ReviewEditorViewModel_HiltModules.KeyModule.class,
          SearchBooksViewModel_HiltModules.KeyModule.class,
          SearchMyBookViewModel_HiltModules.KeyModule.class,
          SearchMyVideoViewModel_HiltModules.KeyModule.class,
          SearchSeriesViewModel_HiltModules.KeyModule.class,
          SearchVideoViewModel_HiltModules.KeyModule.class,
          SearchVideosViewModel_HiltModules.KeyModule.class,
          SelectBookViewModel_HiltModules.KeyModule.class,
          SelectVideoViewModel_HiltModules.KeyModule.class,
          SeriesBookListViewModel_HiltModules.KeyModule.class,
          SeriesDetailViewModel_HiltModules.KeyModule.class,
          SeriesEditorModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SupportSiteListViewModel_HiltModules.KeyModule.class,
          TimelineBookExcerptViewModel_HiltModules.KeyModule.class,
          TimelineRichReviewViewModel_HiltModules.KeyModule.class,
          TimelineVideoExcerptViewModel_HiltModules.KeyModule.class,
          TimerViewModel_HiltModules.KeyModule.class,
          TmdbTvDetailViewModel_HiltModules.KeyModule.class,
          UserBookReviewsViewModel_HiltModules.KeyModule.class,
          UserBookTagSquareViewModel_HiltModules.KeyModule.class,
          UserFeedbackViewModel_HiltModules.KeyModule.class,
          UserTagBooksViewModel_HiltModules.KeyModule.class,
          UserTagVideosViewModel_HiltModules.KeyModule.class,
          UserVideoReviewsViewModel_HiltModules.KeyModule.class,
          UserVideoTagSquareViewModel_HiltModules.KeyModule.class,
          VideoConflictViewModel_HiltModules.KeyModule.class,
          VideoDetailViewModel_HiltModules.KeyModule.class,
          VideoEditorViewModel_HiltModules.KeyModule.class,
          VideoExcerptEditorViewModel_HiltModules.KeyModule.class,
          VideoExcerptListViewModel_HiltModules.KeyModule.class,
          VideoExcerptPosterViewModel_HiltModules.KeyModule.class,
          VideoExcerptSquareViewModel_HiltModules.KeyModule.class,
          VideoHomeFilterViewModel_HiltModules.KeyModule.class,
          VideoHomeViewModel_HiltModules.KeyModule.class,
          VideoMarkViewModel_HiltModules.KeyModule.class,
          VideoPosterViewModel_HiltModules.KeyModule.class,
          VideoPublicEditorViewModel_HiltModules.KeyModule.class,
          VideoReviewViewModel_HiltModules.KeyModule.class,
          VideoSquareViewModel_HiltModules.KeyModule.class,
          VideolistAddVideosViewModel_HiltModules.KeyModule.class,
          VideolistEditorViewModel_HiltModules.KeyModule.class,
          VideolistListViewModel_HiltModules.KeyModule.class,
          VideolistSquareViewModel_HiltModules.KeyModule.class,
          VideolistSwitcherViewModel_HiltModules.KeyModule.class,
          VideolistViewModel_HiltModules.KeyModule.class,
          WatchingTimeEditorViewModel_HiltModules.KeyModule.class,
          WatchingTimeViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          YearPosterViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to Hilt's ActivityRetainedComponentBuilder. Dagger writes the implementation of
    // the inherited methods, and this interface is the type aliased in
    // ActivityRetainedCBuilderModule. Using the @Subcomponent.Builder annotation is what lets that
    // module list ActivityRetainedC as a subcomponent.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per created activity. It is injected through five interfaces:
   * BaseActivity_GeneratedInjector, resolved from this package with no import, plus the login,
   * main, welcome and book-excerpt-editor activity injectors. Dagger implements each inherited
   * inject method, so an activity type is injectable only if its injector is listed. The two
   * wrapper modules and DefaultViewModelFactories.ActivityEntryPoint give the activity its default
   * view-model factory. The creator entry point reaches ViewModelC's builder from the retained
   * parent. The fragment and view builder entry points are met by FragmentCBuilderModule and
   * ViewCBuilderModule.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      BookExcerptEditorActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this Builder from Hilt's ActivityComponentBuilder and adds no setters of
    // its own. ActivityCBuilderModule binds it, so the builder is visible only inside
    // ActivityRetainedC and its descendants.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created per view model and a child of ActivityRetainedC. It installs
   * HiltWrapper_HiltViewModelFactory_ViewModelModule and one BindsModule per view model, with the
   * same prefixes, in the same order, as the KeyModule list in ActivityRetainedC. ViewModelC
   * implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, which is how Hilt's factory
   * pulls view model providers out of this component once it exists. Bindings here can use
   * retained and singleton objects, but no activity or fragment ones, because those live in
   * sibling branches.
   */
  @Subcomponent(
      modules = {
          AddRelevantViewModel_HiltModules.BindsModule.class,
          AirDateEditorViewModel_HiltModules.BindsModule.class,
          AirDateViewModel_HiltModules.BindsModule.class,
          AuthorBooksViewModel_HiltModules.BindsModule.class,
          AuthorEditorViewModel_HiltModules.BindsModule.class,
          AuthorSelectorViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BatchBookExcerptViewModel_HiltModules.BindsModule.class,
          BatchUpdateTagViewModel_HiltModules.BindsModule.class,
          BindTmdbVideoViewModel_HiltModules.BindsModule.class,
          BookConflictViewModel_HiltModules.BindsModule.class,
          BookDetailViewModel_HiltModules.BindsModule.class,
          BookEditorViewModel_HiltModules.BindsModule.class,
          BookExcerptGroupViewModel_HiltModules.BindsModule.class,
          BookExcerptPosterViewModel_HiltModules.BindsModule.class,
          BookExcerptSquareViewModel_HiltModules.BindsModule.class,
          BookHomeFilterViewModel_HiltModules.BindsModule.class,
          BookHomeViewModel_HiltModules.BindsModule.class,
          BookMarkDialogViewModel_HiltModules.BindsModule.class,
          BookPosterViewModel_HiltModules.BindsModule.class,
          BookPublicEditorViewModel_HiltModules.BindsModule.class,
          BookReviewViewModel_HiltModules.BindsModule.class,
          BookSquareViewModel_HiltModules.BindsModule.class,
          BooklistAddBooksViewModel_HiltModules.BindsModule.class,
          BooklistEditorViewModel_HiltModules.BindsModule.class,
          BooklistListViewModel_HiltModules.BindsModule.class,
          BooklistSquareViewModel_HiltModules.BindsModule.class,
          BooklistSwitcherViewModel_HiltModules.BindsModule.class,
          BooklistViewModel_HiltModules.BindsModule.class,
          ChapterEditorViewModel_HiltModules.BindsModule.class,
          ChapterInsertEditorViewModel_HiltModules.BindsModule.class,
          ChaptersViewModel_HiltModules.BindsModule.class,
          ContributeLogViewModel_HiltModules.BindsModule.class,
          ContributorViewModel_HiltModules.BindsModule.class,
          CoverSelectorViewModel_HiltModules.BindsModule.class,
          CrewEditorViewModel_HiltModules.BindsModule.class,
          CrewSelectorViewModel_HiltModules.BindsModule.class,
          CrewVideosViewModel_HiltModules.BindsModule.class,
          DashboardCalendarPosterViewModel_HiltModules.BindsModule.class,
          DashboardDateViewModel_HiltModules.BindsModule.class,
          DashboardPosterViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DiscoverViewModel_HiltModules.BindsModule.class,
          DouBanRankBooksViewModel_HiltModules.BindsModule.class,
          DouBanRankVideosViewModel_HiltModules.BindsModule.class,
          DurationCompareViewModel_HiltModules.BindsModule.class,
          EditUserProfileViewModel_HiltModules.BindsModule.class,
          EditorViewModel_HiltModules.BindsModule.class,
          EpisodeEditorViewModel_HiltModules.BindsModule.class,
          ExcerptViewModel_HiltModules.BindsModule.class,
          ExportDataViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          GenreBookListViewModel_HiltModules.BindsModule.class,
          GenreSquareViewModel_HiltModules.BindsModule.class,
          GenreVideoListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImportBookCollectionViewModel_HiltModules.BindsModule.class,
          ImportBookExcerptViewModel_HiltModules.BindsModule.class,
          ImportLinkViewModel_HiltModules.BindsModule.class,
          ImportVideoCollectionViewModel_HiltModules.BindsModule.class,
          LoginActivityViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MilestoneFilterViewModel_HiltModules.BindsModule.class,
          MilestonePosterViewModel_HiltModules.BindsModule.class,
          MilestoneStatsViewModel_HiltModules.BindsModule.class,
          MilestoneViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          MyFollowViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PublicBooklistViewModel_HiltModules.BindsModule.class,
          PublicVideolistViewModel_HiltModules.BindsModule.class,
          PublisherBooksViewModel_HiltModules.BindsModule.class,
          ReadingTimeEditorViewModel_HiltModules.BindsModule.class,
          ReadingTimeViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RelevantSubjectListViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          ReviewEditorViewModel_HiltModules.BindsModule.class,
          SearchBooksViewModel_HiltModules.BindsModule.class,
          SearchMyBookViewModel_HiltModules.BindsModule.class,
          SearchMyVideoViewModel_HiltModules.BindsModule.class,
          SearchSeriesViewModel_HiltModules.BindsModule.class,
          SearchVideoViewModel_HiltModules.BindsModule.class,
          SearchVideosViewModel_HiltModules.BindsModule.class,
          SelectBookViewModel_HiltModules.BindsModule.class,
          SelectVideoViewModel_HiltModules.BindsModule.class,
          SeriesBookListViewModel_HiltModules.BindsModule.class,
          SeriesDetailViewModel_HiltModules.BindsModule.class,
          SeriesEditorModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SupportSiteListViewModel_HiltModules.BindsModule.class,
          TimelineBookExcerptViewModel_HiltModules.BindsModule.class,
          TimelineRichReviewViewModel_HiltModules.BindsModule.class,
          TimelineVideoExcerptViewModel_HiltModules.BindsModule.class,
          TimerViewModel_HiltModules.BindsModule.class,
          TmdbTvDetailViewModel_HiltModules.BindsModule.class,
          UserBookReviewsViewModel_HiltModules.BindsModule.class,
          UserBookTagSquareViewModel_HiltModules.BindsModule.class,
          UserFeedbackViewModel_HiltModules.BindsModule.class,
          UserTagBooksViewModel_HiltModules.BindsModule.class,
          UserTagVideosViewModel_HiltModules.BindsModule.class,
          UserVideoReviewsViewModel_HiltModules.BindsModule.class,
          UserVideoTagSquareViewModel_HiltModules.BindsModule.class,
          VideoConflictViewModel_HiltModules.BindsModule.class,
          VideoDetailViewModel_HiltModules.BindsModule.class,
          VideoEditorViewModel_HiltModules.BindsModule.class,
          VideoExcerptEditorViewModel_HiltModules.BindsModule.class,
          VideoExcerptListViewModel_HiltModules.BindsModule.class,
          VideoExcerptPosterViewModel_HiltModules.BindsModule.class,
          VideoExcerptSquareViewModel_HiltModules.BindsModule.class,
          VideoHomeFilterViewModel_HiltModules.BindsModule.class,
          VideoHomeViewModel_HiltModules.BindsModule.class,
          VideoMarkViewModel_HiltModules.BindsModule.class,
          VideoPosterViewModel_HiltModules.BindsModule.class,
          VideoPublicEditorViewModel_HiltModules.BindsModule.class,
          VideoReviewViewModel_HiltModules.BindsModule.class,
          VideoSquareViewModel_HiltModules.BindsModule.class,
          VideolistAddVideosViewModel_HiltModules.BindsModule.class,
          VideolistEditorViewModel_HiltModules.BindsModule.class,
          VideolistListViewModel_HiltModules.BindsModule.class,
          VideolistSquareViewModel_HiltModules.BindsModule.class,
          VideolistSwitcherViewModel_HiltModules.BindsModule.class,
          VideolistViewModel_HiltModules.BindsModule.class,
          WatchingTimeEditorViewModel_HiltModules.BindsModule.class,
          WatchingTimeViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          YearPosterViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // This Builder extends Hilt's ViewModelComponentBuilder unchanged. Dagger writes its
    // implementation, and ViewModelCBuilderModule makes it injectable as that Hilt type within
    // ActivityRetainedC's subtree.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declares no modules and implements no injector interfaces, so it adds no bindings of its own.
   * It only re-exposes what ActivityC and its ancestors provide, under Hilt's ViewComponent
   * marker.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The builder obtained through ViewCBuilderModule. It adds nothing beyond Hilt's
     * ViewComponentBuilder, whose inherited methods Dagger implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC, it lists no modules and no injectors. The only difference is its place in the
   * tree: as a child of FragmentC, anything resolved here also sees the fragment's bindings, not
   * just the activity's.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder FragmentC hands out through ViewWithFragmentCBuilderModule and its entry point.
     * It declares nothing beyond Hilt's ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules and no injectors, so a ServiceC resolves everything from SingletonC. No
   * activity, fragment or view model binding is reachable from it, because ServiceC is not under
   * ActivityRetainedC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Opened through ServiceCBuilderModule and SingletonC's service-builder entry point. Dagger
     * implements the methods inherited from ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One instance per injected fragment or dialog, created under its host activity's ActivityC.
   * Each _GeneratedInjector it implements contributes an inject method that Dagger implements
   * here, so a fragment, dialog, action sheet or editor is injectable only when its injector
   * appears in this list. DefaultViewModelFactories.FragmentEntryPoint gives fragments their
   * default view-model factory. ViewWithFragmentCBuilderModule, its only module, backs the
   * ViewWithFragmentComponentBuilderEntryPoint. Activity-only injectors, such as
   * BookExcerptEditorActivity_GeneratedInjector, stay on ActivityC, while
   * BookExcerptEditor_GeneratedInjector is here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BookExcerptActionSheet_GeneratedInjector,
      UpdateDeleteActionSheet_GeneratedInjector,
      AddRelevantDialog_GeneratedInjector,
      AirDateFragment_GeneratedInjector,
      AirDateEditor_GeneratedInjector,
      AuthorBooksFragment_GeneratedInjector,
      AuthorEditorDialog_GeneratedInjector,
      AuthorSelectorDialog_GeneratedInjector,
      BatchUpdateTagDialog_GeneratedInjector,
      BindTmdbVideoDialog_GeneratedInjector,
      BookCellActionDialog_GeneratedInjector,
      RecentBookCellActionDialog_GeneratedInjector,
      BookChapterEditorDialog_GeneratedInjector,
      ChapterInsertEditorDialog_GeneratedInjector,
      ChaptersDialog_GeneratedInjector,
      BookDetailFragment_GeneratedInjector,
      BookEditorDialog_GeneratedInjector,
      BookExcerptEditor_GeneratedInjector,
      BookExcerptListFragment_GeneratedInjector,
      BookExcerptPosterDialog_GeneratedInjector,
      BookExcerptGroupFragment_GeneratedInjector,
      BookExcerptSquareFragment_GeneratedInjector,
      BookHomeFragment_GeneratedInjector,
      BooklistAddBooksDialog_GeneratedInjector,
      BooklistEditorDialog_GeneratedInjector,
      BooklistSquareDialog_GeneratedInjector,
      BookMarkDialog_GeneratedInjector,
      BookPosterDialog_GeneratedInjector,
      BookPublicEditorDialog_GeneratedInjector,
      BookReviewFragment_GeneratedInjector,
      BookSquareFragment_GeneratedInjector,
      BooklistFragment_GeneratedInjector,
      VideolistFragment_GeneratedInjector,
      BooklistListFragment_GeneratedInjector,
      VideolistListFragment_GeneratedInjector,
      BooklistSwitcherDialog_GeneratedInjector,
      VideolistSwitcherDialog_GeneratedInjector,
      ContributeLogFragment_GeneratedInjector,
      ContributorFragment_GeneratedInjector,
      CoverSelectorDialog_GeneratedInjector,
      CrewEditorDialog_GeneratedInjector,
      CrewSelectorDialog_GeneratedInjector,
      CrewVideosFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      DashboardDateDialog_GeneratedInjector,
      DashboardCalendarPosterDialog_GeneratedInjector,
      DashboardPosterDialog_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      DiscoverFragment_GeneratedInjector,
      DouBanRankBooksFragment_GeneratedInjector,
      DouBanRankVideosFragment_GeneratedInjector,
      DurationCompareDialog_GeneratedInjector,
      EditUserProfileFragment_GeneratedInjector,
      EpisodeEditor_GeneratedInjector,
      ExportDataFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      FeedbackDialog_GeneratedInjector,
      GenreBookListFragment_GeneratedInjector,
      GenreSquareFragment_GeneratedInjector,
      GenreVideoListFragment_GeneratedInjector,
      ImportBookExcerptFragment_GeneratedInjector,
      BatchBookExcerptDialog_GeneratedInjector,
      ImportBookCollectionFragment_GeneratedInjector,
      ImportVideoCollectionFragment_GeneratedInjector,
      ImportBookLinkFragment_GeneratedInjector,
      ImportVideoLinkFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      MilestoneFilterDialog_GeneratedInjector,
      MilestoneFragment_GeneratedInjector,
      MilestonePosterDialog_GeneratedInjector,
      MilestoneStatsFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      MyFollowFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      PublicBooklistFragment_GeneratedInjector,
      PublicVideolistFragment_GeneratedInjector,
      PublisherBooksFragment_GeneratedInjector,
      ReadingTimeFragment_GeneratedInjector,
      ReadingTimeEditor_GeneratedInjector,
      RelevantSubjectListDialog_GeneratedInjector,
      BookConflictDialog_GeneratedInjector,
      VideoConflictDialog_GeneratedInjector,
      BookHomeFilterDialog_GeneratedInjector,
      ResourceListStyleDialog_GeneratedInjector,
      VideoHomeFilterDialog_GeneratedInjector,
      ReviewEditor_GeneratedInjector,
      SearchBookBySourceFragment_GeneratedInjector,
      SearchVideoBySourceFragment_GeneratedInjector,
      SearchMyBookFragment_GeneratedInjector,
      SearchMyVideoFragment_GeneratedInjector,
      SearchVideoSeriesDialog_GeneratedInjector,
      SelectBookDialog_GeneratedInjector,
      SelectVideoDialog_GeneratedInjector,
      SeriesBookListFragment_GeneratedInjector,
      SeriesDetailFragment_GeneratedInjector,
      SearchVideoDialog_GeneratedInjector,
      SeriesEditorDialog_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SupportSiteListDialog_GeneratedInjector,
      TimelineBookExcerptDialog_GeneratedInjector,
      TimelineRichReviewDialog_GeneratedInjector,
      TimelineVideoExcerptDialog_GeneratedInjector,
      TimerDialog_GeneratedInjector,
      TmdbTvDetailDialog_GeneratedInjector,
      UserFeedbackFragment_GeneratedInjector,
      UserBookReviewFragment_GeneratedInjector,
      UserVideoReviewFragment_GeneratedInjector,
      UserTagBooksFragment_GeneratedInjector,
      UserBookTagSquareFragment_GeneratedInjector,
      UserVideoTagSquareFragment_GeneratedInjector,
      UserTagVideosFragment_GeneratedInjector,
      RecentVideoCellActionDialog_GeneratedInjector,
      VideoCellActionDialog_GeneratedInjector,
      VideoCrewListDialog_GeneratedInjector,
      VideoDetailFragment_GeneratedInjector,
      VideoEditorDialog_GeneratedInjector,
      VideoExcerptEditor_GeneratedInjector,
      VideoExcerptListFragment_GeneratedInjector,
      VideoExcerptPosterDialog_GeneratedInjector,
      VideoExcerptSquareFragment_GeneratedInjector,
      VideoHomeFragment_GeneratedInjector,
      VideolistAddVideosDialog_GeneratedInjector,
      VideolistEditorDialog_GeneratedInjector,
      VideolistSquareDialog_GeneratedInjector,
      VideoMarkDialog_GeneratedInjector,
      VideoPosterDialog_GeneratedInjector,
      VideoPublicEditorDialog_GeneratedInjector,
      VideoReviewFragment_GeneratedInjector,
      VideoSquareFragment_GeneratedInjector,
      WatchingTimeFragment_GeneratedInjector,
      WatchingTimeEditor_GeneratedInjector,
      YearPosterDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this Builder from Hilt's FragmentComponentBuilder with no extra setters.
    // FragmentCBuilderModule aliases it to that Hilt type inside ActivityC, where
    // FragmentComponentManager's entry point asks for it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }
}
