/*
 * Models a course for display and caching. It is built either from a full list of values or from
 * one of three query result shapes: full, per-user and slim. Each fragment constructor reads its
 * shape null-safely, falling back to empty strings, empty lists, false, "other" or the unknown
 * enum value, then assigns every property once. The display helpers read those properties:
 * accessState picks the banner source, and buildDescriptionText assembles styled description and
 * disclosure text with Android text spans. equals and hashCode cover every stored property, while
 * the cache key is the id alone.
 */
package app.content

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import app.repository.CachedItem
import app.fragments.CourseFragment
import app.fragments.SlimCourseFragment
import app.fragments.UserCourseCourseFragment
import app.graphql.input.ActivityStatus
import app.graphql.input.Currency
import app.graphql.input.ExecutionMode
import app.support.NumberFormatter
import app.support.TopicCardFactory
import com.pelsario.learnandearn.R

class Course : CachedItem {
    /**
     * Stores every value exactly as passed, with no defaults or formatting. Unlike the fragment
     * constructors, rewardAmount is kept as given rather than formatted here.
     */
    constructor(
            id: String,
            userCourseId: String?,
            title: String,
            description: String,
            isFeatured: Boolean,
            bannerUrl: String?,
            previewImageUrl: String?,
            bannerVideoUrl: String?,
            categories: List<Category>,
            topicCode: String,
            unlockType: ExecutionMode,
            lessons: List<Lesson>,
            rewardAmount: String,
            rewardTypeEnum: Currency,
            sponsor: Sponsor?,
            status: ActivityStatus,
            authors: List<Author>,
            disclosure: String?) : super() {
        this.id = id
        this.userCourseId = userCourseId
        this.title = title
        this.description = description
        this.isFeatured = isFeatured
        this.bannerUrl = bannerUrl
        this.previewImageUrl = previewImageUrl
        this.bannerVideoUrl = bannerVideoUrl
        this.categories = categories
        this.topicCode = topicCode
        this.unlockType = unlockType
        this.lessons = lessons
        this.rewardAmount = rewardAmount
        this.rewardTypeEnum = rewardTypeEnum
        this.sponsor = sponsor
        this.status = status
        this.authors = authors
        this.disclosure = disclosure
    }

    /**
     * A null m yields id "", title "", no categories, topicCode "other", no lessons and unknown
     * enums. Because null is not PL, rewardAmount then comes from NumberFormatter applied to 0.0.
     * userCourseId is always null here.
     */
    constructor(m: CourseFragment?) {
        val id = m?.id() ?: ""
        val title = m?.title() ?: ""
        val description = m?.description() ?: ""
        val isFeatured = m?.isFeatured() ?: false
        val bannerUrl = m?.bannerImageUrl()
        val previewImageUrl = m?.previewImageUrl()
        val bannerVideoUrl = m?.bannerVideoUrl()
        val categories = m?.categories()?.map { Category(it.fragments().categoryWithTopicCodeFragment()) } ?: emptyList()
        // Code of the first topic of the first category, or "other"
        val topicCode = m?.categories()?.firstOrNull()?.fragments()?.categoryWithTopicCodeFragment()?.topicCategories()?.firstOrNull()?.topic()?.code() ?: "other"
        // The unknown enum value stands in when the fragment or its unlock type is missing.
        val unlockType = m?.lessonUnlockType() ?: ExecutionMode.`$UNKNOWN`
        val lessons = m?.lessons()?.map { Lesson(it.fragments().lessonFragment()) } ?: emptyList()
        // PL amounts are shown as whole numbers
        val rewardAmount = if (m?.rewardType() == Currency.PL) {
            // Truncates toward zero, so an amount of 12.7 becomes "12". "0" is used only when the
            // amount itself is null.
            m?.rewardAmount()?.toDouble()?.toInt()?.toString() ?: "0"
        } else {
            // Non-PL amounts, and a missing amount treated as 0.0, go through NumberFormatter, and
            // its output is stored as display text.
            NumberFormatter.format(m?.rewardAmount()?.toDouble() ?: 0.0)
        }
        val rewardType = m?.rewardType() ?: Currency.`$UNKNOWN`
        val sponsor = m?.sponsor()?.fragments()?.sponsorFragment()?.let { Sponsor(it) }
        val status = m?.status() ?: ActivityStatus.`$UNKNOWN`
        val authors = m?.authors()?.map { Author(it.fragments().authorFragment()) } ?: emptyList()
        val disclosure = m?.disclosure()

        this.id = id
        userCourseId = null
        this.title = title
        this.description = description
        this.isFeatured = isFeatured
        this.bannerUrl = bannerUrl
        this.previewImageUrl = previewImageUrl
        this.bannerVideoUrl = bannerVideoUrl
        this.categories = categories
        this.topicCode = topicCode
        this.unlockType = unlockType
        this.lessons = lessons
        this.rewardAmount = rewardAmount
        rewardTypeEnum = rewardType
        this.sponsor = sponsor
        this.status = status
        this.authors = authors
        this.disclosure = disclosure
    }

    /**
     * Uses the same defaults as the full-fragment constructor, but lessons are never read from m
     * and userCourseId is the given value. As a result, equals treats this course as different
     * from one built from CourseFragment with the same id.
     */
    constructor(userCourseId: String, m: UserCourseCourseFragment?) {
        val id = m?.id() ?: ""
        val title = m?.title() ?: ""
        val description = m?.description() ?: ""
        val isFeatured = m?.isFeatured() ?: false
        val bannerUrl = m?.bannerImageUrl()
        val previewImageUrl = m?.previewImageUrl()
        val bannerVideoUrl = m?.bannerVideoUrl()
        val categories = m?.categories()?.map { Category(it.fragments().categoryWithTopicCodeFragment()) } ?: emptyList()
        val topicCode = m?.categories()?.firstOrNull()?.fragments()?.categoryWithTopicCodeFragment()?.topicCategories()?.firstOrNull()?.topic()?.code() ?: "other"
        val unlockType = m?.lessonUnlockType() ?: ExecutionMode.`$UNKNOWN`
        val lessons = emptyList<Lesson>()
        // Same whole-number rule as the full-fragment constructor: an amount of 3.9 is stored as
        // "3".
        val rewardAmount = if (m?.rewardType() == Currency.PL) {
            m?.rewardAmount()?.toDouble()?.toInt()?.toString() ?: "0"
        } else {
            NumberFormatter.format(m?.rewardAmount()?.toDouble() ?: 0.0)
        }
        val rewardType = m?.rewardType() ?: Currency.`$UNKNOWN`
        val sponsor = m?.sponsor()?.fragments()?.sponsorFragment()?.let { Sponsor(it) }
        val status = m?.status() ?: ActivityStatus.`$UNKNOWN`
        val authors = m?.authors()?.map { Author(it.fragments().authorFragment()) } ?: emptyList()
        val disclosure = m?.disclosure()

        this.id = id
        this.userCourseId = userCourseId
        this.title = title
        this.description = description
        this.isFeatured = isFeatured
        this.bannerUrl = bannerUrl
        this.previewImageUrl = previewImageUrl
        this.bannerVideoUrl = bannerVideoUrl
        this.categories = categories
        this.topicCode = topicCode
        this.unlockType = unlockType
        this.lessons = lessons
        this.rewardAmount = rewardAmount
        rewardTypeEnum = rewardType
        this.sponsor = sponsor
        this.status = status
        this.authors = authors
        this.disclosure = disclosure
    }

    /**
     * The slim shape supplies only id, title, images, categories, reward and sponsor. Description
     * is "", isFeatured is false, unlockType and status are unknown, lessons and authors are
     * empty, and disclosure and userCourseId are null.
     */
    constructor(m: SlimCourseFragment?) {
        val id = m?.id() ?: ""
        val title = m?.title() ?: ""
        val bannerUrl = m?.bannerImageUrl()
        val previewImageUrl = m?.previewImageUrl()
        val bannerVideoUrl = m?.bannerVideoUrl()
        val categories = m?.categories()?.map { Category(it.fragments().categoryWithTopicCodeFragment()) } ?: emptyList()
        val topicCode = m?.categories()?.firstOrNull()?.fragments()?.categoryWithTopicCodeFragment()?.topicCategories()?.firstOrNull()?.topic()?.code() ?: "other"
        // Unlike the two constructors above, PL amounts are not truncated here; every currency
        // goes through NumberFormatter.
        val rewardAmount = NumberFormatter.format(m?.rewardAmount()?.toDouble() ?: 0.0)
        val rewardType = m?.rewardType() ?: Currency.`$UNKNOWN`
        val sponsor = m?.sponsor()?.fragments()?.sponsorFragment()?.let { Sponsor(it) }

        this.id = id
        userCourseId = null
        this.title = title
        description = ""
        isFeatured = false
        this.bannerUrl = bannerUrl
        this.previewImageUrl = previewImageUrl
        this.bannerVideoUrl = bannerVideoUrl
        this.categories = categories
        this.topicCode = topicCode
        unlockType = ExecutionMode.`$UNKNOWN`
        lessons = emptyList()
        this.rewardAmount = rewardAmount
        rewardTypeEnum = rewardType
        this.sponsor = sponsor
        status = ActivityStatus.`$UNKNOWN`
        authors = emptyList()
        disclosure = null
    }

    /**
     * Identical to the single-argument slim constructor except for how topicCode is chosen.
     */
    constructor(m: SlimCourseFragment?, topicCodeOverride: String?) {
        val id = m?.id() ?: ""
        val title = m?.title() ?: ""
        val bannerUrl = m?.bannerImageUrl()
        val previewImageUrl = m?.previewImageUrl()
        val bannerVideoUrl = m?.bannerVideoUrl()
        val categories = m?.categories()?.map { Category(it.fragments().categoryWithTopicCodeFragment()) } ?: emptyList()
        // A non-null override wins even when the categories carry a topic. A null override falls
        // back to the first topic of the first category, then to "other".
        val topicCode = topicCodeOverride ?: m?.categories()?.firstOrNull()?.fragments()?.categoryWithTopicCodeFragment()?.topicCategories()?.firstOrNull()?.topic()?.code() ?: "other"
        val rewardAmount = NumberFormatter.format(m?.rewardAmount()?.toDouble() ?: 0.0)
        val rewardType = m?.rewardType() ?: Currency.`$UNKNOWN`
        val sponsor = m?.sponsor()?.fragments()?.sponsorFragment()?.let { Sponsor(it) }

        this.id = id
        userCourseId = null
        this.title = title
        description = ""
        isFeatured = false
        this.bannerUrl = bannerUrl
        this.previewImageUrl = previewImageUrl
        this.bannerVideoUrl = bannerVideoUrl
        this.categories = categories
        this.topicCode = topicCode
        unlockType = ExecutionMode.`$UNKNOWN`
        lessons = emptyList()
        this.rewardAmount = rewardAmount
        rewardTypeEnum = rewardType
        this.sponsor = sponsor
        status = ActivityStatus.`$UNKNOWN`
        authors = emptyList()
        disclosure = null
    }

    /**
     * Also serves as the cache key; it is an empty string when the source fragment was null.
     */
    override val id: String
    /**
     * Set only by the full constructor and the per-user constructor. It is always null for courses
     * built from CourseFragment or SlimCourseFragment.
     */
    val userCourseId: String?
    val title: String
    val description: String
    val isFeatured: Boolean
    val bannerUrl: String?
    val previewImageUrl: String?
    val bannerVideoUrl: String?
    val categories: List<Category>
    /**
     * Never null, because the fragment constructors fall back to "other"; accessState passes it to
     * the generated card.
     */
    val topicCode: String
    val unlockType: ExecutionMode
    val lessons: List<Lesson>
    /**
     * Already-formatted display text rather than a number, so equals compares these strings.
     */
    val rewardAmount: String
    val rewardTypeEnum: Currency
    /**
     * Reads rewardTypeEnum and stores nothing itself, so it adds nothing to equals or hashCode.
     */
    val rewardType: Currency get() = rewardTypeEnum
    val sponsor: Sponsor?
    val status: ActivityStatus
    val authors: List<Author>
    val disclosure: String?

    val accessState: AdContent
        get() {
            // Priority runs banner URL first, then a sponsor with brand and logo, then a card
            // generated from id and topicCode. A course with a banner therefore never shows
            // sponsor branding here.
            if (bannerUrl != null) {
                return AdContent.UrlAd(bannerUrl)
            }

            // The local copy lets the compiler treat the sponsor as non-null inside the branch.
            val brandedSponsor = sponsor
            if (hasSponsor() && brandedSponsor != null && brandedSponsor.hasBrandAndLogo()) {
                return AdContent.SponsoredAd(brandedSponsor.logoImageUrl, brandedSponsor.brandColor)
            }

            return AdContent.GeneratedAd(TopicCardFactory.createCard(id, topicCode))
        }

    /**
     * Uses only the id, so two Course objects with the same id but different fields share one key
     * even though equals treats them as different.
     */
    override fun getCacheKey(): String {
        return id
    }

    /**
     * Wraps the whole text in one TextAppearanceSpan before appending, so each appended piece
     * keeps its own style. SPAN_EXCLUSIVE_EXCLUSIVE stops text later inserted at either edge from
     * taking on that style.
     */
    private fun appendStyled(
            builder: SpannableStringBuilder,
            context: Context,
            text: String,
            @StyleRes style: Int) {
        val span = SpannableString(text)
        span.setSpan(
                TextAppearanceSpan(context, style),
                0,
                span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(span)
    }

    /**
     * True only for a non-null disclosure with at least one non-whitespace character; "  " gives
     * false.
     */
    fun hasDisclosure() = disclosure != null && !disclosure.isBlank()

    fun hasSponsor() = sponsor != null

    /**
     * The result is the description in Copy style, followed, when the disclosure has text, by a
     * blank line, the localized disclosure heading in Copy_Bold ending with a newline, and then
     * the disclosure in Copy. Each call returns a new builder and needs a Context to resolve the
     * styles and the string resource.
     */
    fun buildDescriptionText(context: Context): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        appendStyled(
                builder,
                context,
                description,
                R.style.Copy)

        // Applies the same test as hasDisclosure; since disclosure is a val, the compiler treats
        // it as non-null in the block.
        if (disclosure != null && disclosure.trim().isNotBlank()) {
            appendStyled(
                    builder,
                    context,
                    "\n\n",
                    R.style.Copy)

            // The trailing newline puts the disclosure body on the line below the bold heading.
            appendStyled(
                    builder,
                    context,
                    "${context.resources.getString(R.string.course_disclosure)}\n",
                    R.style.Copy_Bold)

            appendStyled(
                    builder,
                    context,
                    disclosure,
                    R.style.Copy)
        }

        return builder
    }

    /**
     * Compares all eighteen stored properties in turn and returns false at the first difference.
     * Lists are compared through List equality, which depends on the element classes' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Course) return false
        if (id != other.id) return false
        if (userCourseId != other.userCourseId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (isFeatured != other.isFeatured) return false
        if (bannerUrl != other.bannerUrl) return false
        if (previewImageUrl != other.previewImageUrl) return false
        if (bannerVideoUrl != other.bannerVideoUrl) return false
        if (categories != other.categories) return false
        if (topicCode != other.topicCode) return false
        if (unlockType != other.unlockType) return false
        if (lessons != other.lessons) return false
        if (rewardAmount != other.rewardAmount) return false
        if (rewardTypeEnum != other.rewardTypeEnum) return false
        if (sponsor != other.sponsor) return false
        if (status != other.status) return false
        if (authors != other.authors) return false
        if (disclosure != other.disclosure) return false
        return true
    }

    /**
     * Folds the same eighteen properties, in the same order as equals, with multiplier 31, using 0
     * for null and 1 or 0 for the boolean. A property added to equals must be added here too, so
     * that equal courses keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (userCourseId?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (if (isFeatured) 1 else 0)
        result = 31 * result + (bannerUrl?.hashCode() ?: 0)
        result = 31 * result + (previewImageUrl?.hashCode() ?: 0)
        result = 31 * result + (bannerVideoUrl?.hashCode() ?: 0)
        result = 31 * result + categories.hashCode()
        result = 31 * result + topicCode.hashCode()
        result = 31 * result + unlockType.hashCode()
        result = 31 * result + lessons.hashCode()
        result = 31 * result + rewardAmount.hashCode()
        result = 31 * result + rewardTypeEnum.hashCode()
        result = 31 * result + (sponsor?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + authors.hashCode()
        result = 31 * result + (disclosure?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every stored property, including the full description and disclosure text.
     */
    override fun toString(): String {
        return "Course(id=" + id + ", userCourseId=" + userCourseId + ", title=" + title +
                ", description=" + description + ", isFeatured=" + isFeatured +
                ", bannerUrl=" + bannerUrl + ", previewImageUrl=" + previewImageUrl +
                ", bannerVideoUrl=" + bannerVideoUrl + ", categories=" + categories +
                ", topicCode=" + topicCode + ", unlockType=" + unlockType + ", lessons=" + lessons +
                ", rewardAmount=" + rewardAmount + ", rewardTypeEnum=" + rewardTypeEnum +
                ", sponsor=" + sponsor + ", status=" + status + ", authors=" + authors +
                ", disclosure=" + disclosure + ")"
    }
}
