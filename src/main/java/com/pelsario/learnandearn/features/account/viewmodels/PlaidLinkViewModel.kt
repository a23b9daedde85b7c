/*
 * Drives the Plaid Link web flow for adding a payment account and reports each step to the UI as
 * ExportState values. Creating a draft account yields a link token, which is cached and turned
 * into a link page URI. A later redirect reuses the cached token, or fetches a new one, and adds
 * the redirect URI as a query parameter. Once the user picks an account, linkAccount creates the
 * payment account, either directly or after first selecting an existing one by name. Every Rx
 * chain runs on the IO scheduler, delivers on the main thread and is added to disposables.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import account.CreatePaymentAccountInfo
import account.PaymentAccount
import account.PlaidLinkToken
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.pelsario.learnandearn.BuildConfig
import com.pelsario.learnandearn.shared.data.repository.UserError
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.analytics2.FeatureFlags
import app.ui.theme.toException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.account.repository.PaymentAccountRepository
import app.session.UserRepository
import app.session.UserWithSession
import app.factories.account.ExportState

class PlaidLinkViewModel(
    private val paymentAccountRepository: PaymentAccountRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    // Plaid environment derived from the build flavor
    private val environment = when (BuildConfig.FLAVOR) {
        "development" -> FeatureFlags.plaidDevEnv
        "staging" -> "sandbox"
        "production" -> "production"
        else -> "sandbox"
    }

    private val plaidEnvMap = mapOf(
        "product" to "auth",
        "apiVersion" to "v2",
        "selectAccount" to "true",
        "isWebview" to "true",
        "isMobile" to "true",
        "baseUrl" to "https://cdn.plaid.com/link/v2/stable/link.html",
        "env" to environment,
        "clientName" to "Learn & Earn"
    )

    /**
     * Observed by the UI. Most paths set Exporting(true) first, then Exporting(false) followed by
     * Exported, ExportFailed or ExportIdle, so observers see the spinner cleared before the
     * result.
     */
    val uiState = MutableLiveData<ExportState>()

    /**
     * Set by the first successful token fetch so that redirects and reopens can rebuild the link
     * URI without another request. It is null until then and again after onCleared.
     */
    var linkToken: PlaidLinkToken? = null

    /**
     * The token comes from creating a draft account, not from a separate token call.
     */
    fun fetchLinkToken() {
        uiState.value = ExportState.Exporting(true)
        disposables.add(paymentAccountRepository.createDraftAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onLinkTokenLoaded, ::onLinkTokenError))
    }

    private fun onLinkTokenLoaded(linkToken: PlaidLinkToken) {
        this.linkToken = linkToken
        uiState.value = ExportState.Exporting(false)
        // The first open has no redirect URI, so only isWebview, selectAccount and token go into
        // the query.
        val linkUri = buildLinkUri(linkToken.token, null).toString()
        uiState.value = ExportState.Exported(linkUri)
    }

    private fun onLinkTokenError(throwable: Throwable) {
        uiState.value = ExportState.Exporting(false)
        uiState.value = ExportState.ExportFailed(throwable.toException())
    }

    /**
     * The current session is loaded first. If that fails, onUserLoadError handles it and no token
     * is fetched.
     */
    fun resumeWithRedirect(receivedRedirectUri: String) {
        uiState.value = ExportState.Exporting(true)
        disposables.add(userRepository.currentSession()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user -> onUserReadyForRedirect(receivedRedirectUri, user) },
                ::onUserLoadError
            ))
    }

    private fun onUserReadyForRedirect(receivedRedirectUri: String, user: UserWithSession) {
        // If no token is cached because fetchLinkToken has not succeeded on this instance, a new
        // draft account is created to get one before the redirect URI is built.
        if (linkToken == null) {
            uiState.value = ExportState.Exporting(true)
            disposables.add(paymentAccountRepository.createDraftAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { token -> onRedirectTokenFetched(receivedRedirectUri, token) },
                    { onRedirectError(it) }
                ))
        } else {
            // linkToken is a mutable property read again here, so let guards the null case. The
            // spinner is turned off either way.
            linkToken?.let {
                val linkUri = buildLinkUri(it.token, receivedRedirectUri).toString()
                uiState.value = ExportState.Exported(linkUri)
            }
            uiState.value = ExportState.Exporting(false)
        }
    }

    private fun onRedirectTokenFetched(receivedRedirectUri: String, token: PlaidLinkToken) {
        linkToken = token
        uiState.value = ExportState.Exporting(false)
        val linkUri = buildLinkUri(token.token, receivedRedirectUri).toString()
        uiState.value = ExportState.Exported(linkUri)
    }

    private fun onRedirectError(throwable: Throwable) {
        uiState.value = ExportState.Exporting(false)
        uiState.value = ExportState.ExportFailed(throwable.toException())
    }

    /**
     * A NullPointerException from the session lookup is reported as the permission query failure,
     * and any other error is converted with toException. Here ExportFailed is posted before
     * Exporting(false), the reverse of the other error handlers.
     */
    private fun onUserLoadError(throwable: Throwable) {
        when (throwable) {
            is NullPointerException -> uiState.value = ExportState.ExportFailed(UserError.QueryPermissionFailed)
            else -> uiState.value = ExportState.ExportFailed(throwable.toException())
        }
        uiState.value = ExportState.Exporting(false)
    }

    /**
     * Does nothing when no token is cached. It never fetches a token and never changes the
     * progress state.
     */
    fun reopenLinkWithRedirect(receivedRedirectUri: String) {
        linkToken?.let {
            val linkUri = buildLinkUri(it.token, receivedRedirectUri).toString()
            uiState.value = ExportState.Exported(linkUri)
        }
    }

    /**
     * accountName picks the path. If it is null, the payment account is created straight from the
     * Plaid result. If a name is given, that account is selected first and the payment account is
     * then created from the same data.
     */
    fun linkAccount(accountId: String, publicToken: String, institutionId: String, accountName: String?) {
        uiState.value = ExportState.Exporting(true)

        val source = when (accountName) {
            null -> paymentAccountRepository.createPaymentAccount(
                CreatePaymentAccountInfo(accountId, publicToken, institutionId)
            ).toFlowable()
            else -> paymentAccountRepository.selectPaymentAccount(accountName)
                .toFlowable()
                .flatMap {
                    // Runs only after selectPaymentAccount emits, so creation always follows
                    // selection. A failure at either step ends the flowable in onAccountLinkError.
                    exchangePublicToken(
                        accountId = accountId,
                        publicToken = publicToken,
                        institutionId = institutionId,
                        paymentAccount = it
                    )
                }
        }

        disposables.add(source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onAccountLinked(it) },
                { onAccountLinkError(it) }
            ))
    }

    private fun exchangePublicToken(
        accountId: String,
        publicToken: String,
        institutionId: String,
        paymentAccount: PaymentAccount
    ) = paymentAccountRepository.createPaymentAccount(
        CreatePaymentAccountInfo(accountId, publicToken, institutionId)
    ).toFlowable()

    /**
     * Success ends in ExportIdle rather than Exported, so observers get no URI to open after
     * linking.
     */
    private fun onAccountLinked(paymentAccount: PaymentAccount) {
        uiState.value = ExportState.Exporting(false)
        uiState.value = ExportState.ExportIdle
    }

    private fun onAccountLinkError(throwable: Throwable) {
        uiState.value = ExportState.Exporting(false)
        uiState.value = ExportState.ExportFailed(throwable.toException())
    }

    private fun buildLinkUri(token: String, receivedRedirectUri: String?): Uri {
        val builder = Uri.parse(PLAID_BASE_URL).buildUpon()
        builder.appendQueryParameter("isWebview", "true")
        builder.appendQueryParameter("selectAccount", "true")

        builder.appendQueryParameter("token", token)

        if (receivedRedirectUri != null) {
            builder.appendQueryParameter("receivedRedirectUri", receivedRedirectUri)
        }

        return builder.build()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the cached token together with the cleared view model.
        linkToken = null
    }

    companion object {
        private const val PLAID_BASE_URL = "https://cdn.plaid.com/link/v2/stable/link.html"
    }
}
