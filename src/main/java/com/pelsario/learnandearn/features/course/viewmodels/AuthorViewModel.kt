/*
 * Builds the list shown on an author's profile and exposes it, errors and navigation events
 * through LiveData. fetchAuthor, refreshAuthor and loadAuthor each combine the author's home
 * module, the custodian account status and the user profile. They differ only in which repository
 * calls they make. Each builds the list in the combiner and posts it to authorData on the main
 * thread. loadingData carries both the loading flag and the OpenUrl and OpenCourse events that
 * item clicks post, so its observer must tell these apart. The flag is CourseEnabled(true) before
 * a request and CourseEnabled(false) after success or failure. Subscriptions stay in disposables
 * until onCleared.
 */
package com.pelsario.learnandearn.features.course.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.account.repository.AccountRepository
import app.session.AnalyticsLogger
import app.session.UserProfileRepository
import app.content.Author
import app.content.AuthorSocialMediaAccount
import app.itemlist.ListItem
import app.listitem.PaginationLoaderListItem
import app.listitem.ReadMoreTextListItem
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.listitems.SocialListItem
import app.home.data.HomeModule
import app.home.data.HomeModuleRepository
import app.home.data.HomeSection
import app.home.listitem.EarningsListItem
import app.home.listitem.HorizontalListItem
import app.investing.model.CustodianState
import app.course.detail.AuthorContentModel
import app.course.detail.CourseNavigation
import support.toPixelSize
import app.ui.theme.toException
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class AuthorViewModel(
    private val homeModuleRepository: HomeModuleRepository,
    private val accountRepository: AccountRepository,
    private val userProfileRepository: UserProfileRepository,
    private val resources: Resources
) : BaseViewModel() {
    val errorData = MutableLiveData<Exception>()
    val authorData = MutableLiveData<AuthorContentModel>()
    val loadingData = MutableLiveData<CourseNavigation>()

    /**
     * Uses the fetch variants of both repository calls. combineLatest waits until every source has
     * emitted once, then emits again whenever any source emits later, rebuilding the whole list
     * each time. An error from any source ends the stream and goes to the error branch. Each call
     * adds a new subscription, and earlier ones stay active until onCleared, so overlapping calls
     * can each write authorData.
     */
    fun fetchAuthor(author: Author) {
        loadingData.setValue(CourseNavigation.CourseEnabled(true))
        // The chain subscribes on the IO scheduler and observes on the main thread, because
        // setValue in both callbacks is only allowed on the main thread.
        disposables.add(
            Flowable.combineLatest(
                homeModuleRepository.fetchHomeModule(HomeModule.forAuthor(author))
                    .toFlowable(),
                accountRepository.fetchCustodianAccountStatus().toFlowable(),
                userProfileRepository.getUserProfile().toFlowable(),
                combine@{ homeModuleData, custodianAccountStatus, userProfile ->
                    return@combine authorData(
                        author = author,
                        custodianAccountStatus = custodianAccountStatus,
                        homeSection = homeModuleData,
                        currencyEmoji = userProfile.virtualCurrencyEmoji.value
                    )
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content ->
                    authorData.setValue(content)
                    loadingData.setValue(CourseNavigation.CourseEnabled(false))
                }, { err ->
                    errorData.setValue(err.toException())
                    // Failure also clears the loading flag, so observers see loading end on both
                    // outcomes.
                    loadingData.setValue(CourseNavigation.CourseEnabled(false))
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending requests from calling setValue after the ViewModel is
        // cleared.
        disposables.clear()
    }

    /**
     * Uses refreshHomeModule and getCustodianAccountStatus in place of the fetch calls; the rest
     * of the pipeline matches fetchAuthor.
     */
    fun refreshAuthor(author: Author) {
        homeModuleRepository.refreshHomeModule(HomeModule.forAuthor(author))
        loadingData.setValue(CourseNavigation.CourseEnabled(true))
        disposables.add(
            Flowable.combineLatest(
                homeModuleRepository.refreshHomeModule(HomeModule.forAuthor(author))
                    .toFlowable(),
                accountRepository.getCustodianAccountStatus()
                    .toFlowable(),
                userProfileRepository.getUserProfile().toFlowable(),
                combine@{ homeModuleData, custodianAccountStatus, userProfile ->
                    return@combine authorData(
                        author = author,
                        custodianAccountStatus = custodianAccountStatus,
                        homeSection = homeModuleData,
                        currencyEmoji = userProfile.virtualCurrencyEmoji.value
                    )
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content ->
                    authorData.setValue(content)
                    loadingData.setValue(CourseNavigation.CourseEnabled(false))
                }, { err ->
                    errorData.setValue(err.toException())
                    loadingData.setValue(CourseNavigation.CourseEnabled(false))
                })
        )
    }

    /**
     * Uses loadHomeModule and getCustodianAccountStatus; otherwise the same pipeline as
     * fetchAuthor.
     */
    fun loadAuthor(author: Author) {
        loadingData.setValue(CourseNavigation.CourseEnabled(true))
        disposables.add(
            Flowable.combineLatest(
                homeModuleRepository.loadHomeModule(HomeModule.forAuthor(author))
                    .toFlowable(),
                accountRepository.getCustodianAccountStatus()
                    .toFlowable(),
                userProfileRepository.getUserProfile().toFlowable(),
                combine@{ homeModuleData, custodianAccountStatus, userProfile ->
                    val items = authorData(
                        author = author,
                        custodianAccountStatus = custodianAccountStatus,
                        homeSection = homeModuleData,
                        currencyEmoji = userProfile.virtualCurrencyEmoji.value
                    )
                    return@combine items
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content ->
                    authorData.setValue(content)
                    loadingData.setValue(CourseNavigation.CourseEnabled(false))
                }, { err ->
                    errorData.setValue(err.toException())
                    loadingData.setValue(CourseNavigation.CourseEnabled(false))
                })
        )
    }

    /**
     * Pairs the author's profile image URL with the item list built from the same inputs.
     */
    private fun authorData(
        author: Author,
        custodianAccountStatus: CustodianState,
        homeSection: HomeSection,
        currencyEmoji: String
    ): AuthorContentModel = AuthorContentModel(
        image = author.profileImageUrl,
        list = createAuthorItems(
            author = author,
            custodianAccountStatus = custodianAccountStatus,
            homeSection = homeSection,
            currencyEmoji = currencyEmoji
        )
    )

    /**
     * Builds the rows top to bottom: name, optional company, bio, optional social links row,
     * courses header, one item per course, pagination loader and bottom spacer. Spacing values
     * pass through toPixelSize with the view model's resources.
     */
    private fun createAuthorItems(
        author: Author,
        custodianAccountStatus: CustodianState,
        homeSection: HomeSection,
        currencyEmoji: String
    ): MutableList<ListItem> {
        val items = mutableListOf<ListItem>()
        items.add(
            TextListItem(
                id = "id_name",
                textStyle = TextStyle.TitleGrayStyle,
                text = author.name,
                topPadding = 24f.toPixelSize(resources)
            )
        )

        if (author.hasCompanyName()) {
            items.add(
                TextListItem(
                    id = "id_affiliation",
                    textStyle = TextStyle.TitleStyleVariant,
                    text = author.getCompanyName(),
                    topPadding = 8f.toPixelSize(resources)
                )
            )
        }

        items.add(
            ReadMoreTextListItem(
                id = "id_description",
                text = author.bio,
                topPadding = 16f.toPixelSize(resources)
            )
        )

        // The social row appears when there is at least one account or a website URL that is not
        // blank after trimming. Example: no accounts and a website of only spaces give no row; two
        // accounts and no website give a row of two icons.
        if (author.authorSocialMediaAccounts.isNotEmpty() || (author.websiteUrl != null && author.websiteUrl.toString().trim().isNotEmpty())) {
            val socialItems = mutableListOf<ListItem>()

            // Account icons come first, in the author's list order, each with a SocialLinkClick
            // handler.
            socialItems.addAll(
                author.authorSocialMediaAccounts
                    .map { account ->
                        SocialListItem(
                            id = account.id,
                            imageUrl = account.socialMediaApp.iconUrl,
                            onClick = SocialLinkClick(account = account, viewModel = this)
                        )
                    }
            )

            val url = author.websiteUrl
            // The website check is repeated so the website item is added only when the URL is
            // non-blank, even when the row exists because of accounts.
            if (url != null && url.toString().trim().isNotEmpty()) {
                // The website item uses its URL as id and a bundled link drawable in place of a
                // remote image. Its click posts OpenUrl directly, without the analytics event that
                // account clicks log.
                socialItems.add(
                    SocialListItem(
                        id = url,
                        imageUrl = null,
                        imageResourceId = R.drawable.ic_link_web,
                        onClick = { loadingData.setValue(CourseNavigation.OpenUrl(url)) }
                    )
                )
            }

            items.add(
                HorizontalListItem(
                    id = "id_social_links",
                    items = socialItems,
                    topPadding = 16f.toPixelSize(resources),
                    bottomPadding = 16f.toPixelSize(resources),
                    spaceBetween = 8f.toPixelSize(resources)
                )
            )
        }

        // The courses header is added even when the section holds no courses or is of another
        // type.
        items.add(
            TextListItem(
                id = "id_header_courses_written",
                textStyle = TextStyle.Headline2Style,
                text = resources.getString(R.string.courses),
                topPadding = 16f.toPixelSize(resources),
                bottomPadding = 16f.toPixelSize(resources)
            )
        )

        // Both course section types map the same way; any other HomeSection type adds no course
        // rows. Each course click posts OpenCourse with that course's id through loadingData.
        when (homeSection) {
            is HomeSection.AvailableCoursesSection -> {
                val list = homeSection.courses
                items.addAll(
                    list.map { course ->
                        EarningsListItem(
                            course,
                            false,
                            custodianAccountStatus,
                            currencyEmoji,
                            onClick = { loadingData.setValue(CourseNavigation.OpenCourse(course.courseId)) }
                        )
                    }
                )
            }
            is HomeSection.UserCoursesSection -> {
                val list = homeSection.courses
                items.addAll(
                    list.map { course ->
                        EarningsListItem(
                            course,
                            false,
                            custodianAccountStatus,
                            currencyEmoji,
                            onClick = { loadingData.setValue(CourseNavigation.OpenCourse(course.courseId)) }
                        )
                    }
                )
            }
            else -> {}
        }

        // Added with isLoading set to false; nothing in this class changes it afterwards.
        items.add(
            PaginationLoaderListItem(
                itemId = "id_pagination",
                isLoading = false
            )
        )

        items.add(
            SpacerListItem(id = "id_bottom_space", bottomInset = true)
        )
        return items
    }

    /**
     * Implements Function0 so it can be passed as a SocialListItem onClick. Invoking it logs an
     * analytics event carrying the social media app's name, then posts OpenUrl through the view
     * model's loadingData.
     */
    private class SocialLinkClick(
        private val account: AuthorSocialMediaAccount,
        private val viewModel: AuthorViewModel
    ) : Function0<Unit> {
        override fun invoke() = openSocialLink()

        private fun openSocialLink() {
            AnalyticsLogger.track(
                name = "button_tap.author_profile_social_media",
                map = mapOf(
                    "name" to account.socialMediaApp.name
                )
            )
            // profileUrl is used when present; when it is null, the app's general url opens
            // instead.
            viewModel.loadingData.setValue(CourseNavigation.OpenUrl(account.profileUrl ?: account.socialMediaApp.url))
        }
    }
}
