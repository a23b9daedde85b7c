/*
 * Reads remote feature flags and settings through Leanplum variables. Each flag is registered with
 * Var.define under a fixed name and a default when the object is first initialised, and public
 * accessors read the current value each time they are called. Boolean flags go through
 * isFlagEnabled, and the numeric and string values fall back to the same defaults used in their
 * definitions.
 */
package app.analytics2

import com.leanplum.Var

/**
 * Suppresses unused warnings because several accessors exist only as aliases or Java-facing
 * getters.
 */
@Suppress("unused")
object FeatureFlags {

    /**
     * Defines every variable again under the same names and defaults as the fields below; keep
     * both lists in step when adding a flag.
     */
    fun resetDefaults() {
        Var.define("flag_inbox_enabled", false)
        Var.define("flag_authors_enabled", false)
        Var.define("flag_privacy_in_settings_enabled", false)
        Var.define("flag_terms_in_settings_enabled", false)
        Var.define("flag_course_banner_video_icon_enabled", false)
        Var.define("flag_parent_dynamic_link_invite_enabled", false)
        Var.define("flag_withdraw_funds_enabled", false)
        Var.define("flag_points_marketplace_enabled", false)
        Var.define("flag_new_portfolio_tutorial_enabled", false)
        Var.define("value_withdraw_threshold", 10.0)
        Var.define("plaid_dev_env", "sandbox")
    }

    /**
     * The incompatible-device title and message are fixed text, not Leanplum variables.
     */
    fun getIncompatibleDeviceTitle(): String {
        return "Incompatible Device Detected"
    }

    fun getIncompatibleDeviceMessage(): String {
        return "Please try another device to access your Learn & Earn account."
    }

    /**
     * Function to check if the feature specified by the key [Var] is enabled.
     * @param flag Leanplum boolean flag
     * @return boolean if the flag is enabled.
     */
    fun isFlagEnabled(flag: Var<Boolean>?): Boolean = flag?.value() == true

    private val inboxEnabledFlag = Var.define("flag_inbox_enabled", false)
    fun isInboxEnabled(): Boolean = isFlagEnabled(inboxEnabledFlag)

    private val authorsEnabledFlag = Var.define("flag_authors_enabled", false)
    fun isAuthorsEnabled(): Boolean = isFlagEnabled(authorsEnabledFlag)

    private val privacyInSettingsEnabledFlag = Var.define("flag_privacy_in_settings_enabled", false)
    fun isPrivacyInSettingsEnabled(): Boolean = isFlagEnabled(privacyInSettingsEnabledFlag)

    /**
     * The JvmName is needed because the property's default getter would be named
     * isPrivacyInSettingsEnabled and clash on the JVM with the function of the same name; the same
     * holds for the other renamed getters.
     */
    @get:JvmName("privacyInSettingsEnabled")
    val isPrivacyInSettingsEnabled: Boolean get() = isPrivacyInSettingsEnabled()

    private val termsInSettingsEnabledFlag = Var.define("flag_terms_in_settings_enabled", false)
    fun isTermsInSettingsEnabled(): Boolean = isFlagEnabled(termsInSettingsEnabledFlag)

    @get:JvmName("termsInSettingsEnabled")
    val isTermsInSettingsEnabled: Boolean get() = isTermsInSettingsEnabled()

    private val courseBannerVideoIconEnabledFlag =
        Var.define("flag_course_banner_video_icon_enabled", false)

    fun isCourseBannerVideoIconEnabled(): Boolean = isFlagEnabled(courseBannerVideoIconEnabledFlag)

    private val parentDynamicLinkInviteEnabledFlag =
        Var.define("flag_parent_dynamic_link_invite_enabled", false)

    fun isParentDynamicLinkInviteEnabled(): Boolean =
        isFlagEnabled(parentDynamicLinkInviteEnabledFlag)

    private val withdrawFundsEnabledFlag =
        Var.define("flag_withdraw_funds_enabled", false)

    fun isWithdrawFundsEnabled(): Boolean =
        isFlagEnabled(withdrawFundsEnabledFlag)

    @get:JvmName("withdrawFundsEnabled")
    val isWithdrawFundsEnabled: Boolean get() = isWithdrawFundsEnabled()

    private val pointsMarketplaceEnabledFlag =
        Var.define("flag_points_marketplace_enabled", false)

    fun isPointsMarketplaceEnabled(): Boolean =
        isFlagEnabled(pointsMarketplaceEnabledFlag)

    private val newPortfolioTutorialEnabledFlag =
        Var.define("flag_new_portfolio_tutorial_enabled", false)

    fun isNewPortfolioTutorialEnabled(): Boolean =
        isFlagEnabled(newPortfolioTutorialEnabledFlag)

    /**
     * Alias that reads the same new portfolio tutorial flag.
     */
    fun isPortfolioIntroEnabled(): Boolean = isNewPortfolioTutorialEnabled()

    @get:JvmName("newPortfolioTutorialEnabled")
    val isNewPortfolioTutorialEnabled: Boolean get() = isNewPortfolioTutorialEnabled()

    private val withdrawThresholdValue =
        Var.define("value_withdraw_threshold", 10.0)

    /**
     * Falls back to 10.0 if the variable or its value is null, matching the defined default.
     */
    val withdrawThreshold: Double
        get() = withdrawThresholdValue?.value() ?: 10.0

    private val plaidDevEnvValue =
        Var.define("plaid_dev_env", "sandbox")

    /**
     * Falls back to "sandbox" if the variable or its value is null, matching the defined default.
     */
    val plaidDevEnv: String
        get() = plaidDevEnvValue?.value() ?: "sandbox"
}
