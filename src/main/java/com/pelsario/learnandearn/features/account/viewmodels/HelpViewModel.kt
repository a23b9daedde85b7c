/*
 * Builds the help menu and turns row taps into navigation events. load sets Loading(true) and
 * builds the items in a Single on the IO scheduler. It then delivers a HelpContentModel to content
 * on the main thread. Each row's onClick later writes a destination state such as Faq or ContactUs
 * to loading, so one LiveData carries both progress and navigation. The appContext parameter is
 * not kept.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics2.FeatureFlags
import app.factories.account.HelpContentModel
import app.factories.account.HelpViewState
import app.itemlist.ListItem
import app.listitems2.NavListItem
import app.ui.theme.toException
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class HelpViewModel(private val resources: Resources, appContext: LearnAndEarnApplication) : BaseViewModel() {

    val error = MutableLiveData<Exception>()
    val content= MutableLiveData<HelpContentModel>()
    /**
     * Observers must tell Loading(...) values apart from the destination states that row clicks
     * push here.
     */
    val loading = MutableLiveData<HelpViewState>()

    private fun buildContent(): HelpContentModel {
        return HelpContentModel(buildItems())
    }

    /**
     * Loading is cleared before content arrives, so the spinner is gone when the list renders.
     */
    private fun onContentLoaded(helpContent: HelpContentModel) {
        loading.setValue(HelpViewState.Loading(false))
        content.setValue(helpContent)
    }

    private fun onContentError(e: Throwable) {
        loading.setValue(HelpViewState.Loading(false))
        error.setValue(e.toException())
    }

    /**
     * Rows appear in this order: FAQ, contact us, privacy policy (flagged), terms of service
     * (flagged), disclaimers, open source licenses. With both flags off there are four rows; with
     * both on there are six. Each row carries its own id string.
     */
    private fun buildItems(): MutableList<ListItem> {
        val items = mutableListOf<ListItem>(
                NavListItem("id_faq",
                        label = resources.getString(R.string.faqs),
                        onClick = {
                            loading.setValue(HelpViewState.Faq)
                        }),
                NavListItem("id_contact_us",
                        label = resources.getString(R.string.contact_us),
                        onClick = {
                            loading.setValue(HelpViewState.ContactUs)
                        }))

        // Flags are read on every buildItems call, so each load reflects the current flag values.
        if (FeatureFlags.isPrivacyInSettingsEnabled) {
            items.add(NavListItem("id_privacy_policy",
                    label = resources.getString(R.string.privacy_policy),
                    onClick = {
                        loading.setValue(HelpViewState.PrivacyPolicy)
                    }))
        }

        if (FeatureFlags.isTermsInSettingsEnabled) {
            items.add(NavListItem("id_terms_of_service",
                    label = resources.getString(R.string.terms_of_service),
                    onClick = {
                        loading.setValue(HelpViewState.TermsOfService)
                    }))
        }

        items.add(NavListItem("disclaimers",
                label = resources.getString(R.string.disclaimers),
                onClick = {
                    loading.setValue(HelpViewState.Disclaimers)
                }))

        items.add(NavListItem("id_open_source_licenses",
                label = resources.getString(R.string.open_source_licenses),
                onClick = {
                    loading.setValue(HelpViewState.OpenSourceLicenses)
                }))

        return items
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun load() {
        loading.setValue(HelpViewState.Loading(true))

        // fromCallable defers buildContent until subscription on IO, and any exception thrown
        // while building, such as a failed string lookup, goes to onContentError.
        disposables.add(
                Single.fromCallable { buildContent() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { helpContent ->
                                    onContentLoaded(helpContent)
                                },
                                { e ->
                                    onContentError(e)
                                }))
    }
}
