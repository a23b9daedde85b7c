package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import androidx.lifecycle.v_2
import app.analytics2.FeatureFlags
import app.factories.account.HelpContentModel
import app.factories.account.HelpViewState
import app.itemlist.ListItem
import app.listitems2.NavListItem
import app.ui.theme.toException
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel

class HelpViewModel(private val resources: Resources, appContext: LearnAndEarnApplication) : BaseViewModel() {

    val error = v_2<Exception>()
    val content= v_2<HelpContentModel>()
    /**
     * This stream carries both Loading(true/false) and the navigation targets set by item clicks,
     * so observers must handle every HelpViewState.
     */
    val loading = v_2<HelpViewState>()

    private fun buildContent(): HelpContentModel {
        return HelpContentModel(buildItems())
    }

    private fun onContentLoaded(helpContent: HelpContentModel) {
        loading.o(HelpViewState.Loading(false))
        // Loading is cleared before the content is posted.
        content.o(helpContent)
    }

    private fun onContentError(e: Throwable) {
        loading.o(HelpViewState.Loading(false))
        error.o(e.toException())
    }

    private fun buildItems(): MutableList<ListItem> {
        // Items appear in the order added: FAQ and contact first, the two flag-gated entries next,
        // and disclaimers and licenses always last.
        val items = mutableListOf<ListItem>(
                NavListItem("id_faq",
                        label = resources.getString(R.string.faqs),
                        onClick = {
                            loading.o(HelpViewState.Faq)
                        }),
                NavListItem("id_faq",
                        label = resources.getString(R.string.contact_us),
                        onClick = {
                            loading.o(HelpViewState.ContactUs)
                        }))

        // Flags are read each time the content is built, so a later load() picks up their current
        // values.
        if (FeatureFlags.isPrivacyInSettingsEnabled) {
            items.add(NavListItem("id_privacy_policy",
                    label = resources.getString(R.string.privacy_policy),
                    onClick = {
                        loading.o(HelpViewState.PrivacyPolicy)
                    }))
        }

        if (FeatureFlags.isTermsInSettingsEnabled) {
            items.add(NavListItem("id_terms_of_service",
                    label = resources.getString(R.string.terms_of_service),
                    onClick = {
                        loading.o(HelpViewState.TermsOfService)
                    }))
        }

        items.add(NavListItem("disclaimers",
                label = resources.getString(R.string.disclaimers),
                onClick = {
                    loading.o(HelpViewState.Disclaimers)
                }))

        items.add(NavListItem("id_open_source_licenses",
                label = resources.getString(R.string.open_source_licenses),
                onClick = {
                    loading.o(HelpViewState.OpenSourceLicenses)
                }))

        return items
    }

    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }

    /**
     * Loading(true) is emitted before building. onContentLoaded and onContentError both reset it
     * to Loading(false).
     */
    fun load() {
        loading.o(HelpViewState.Loading(true))

        disposables.b(
                uk.j_2.m { buildContent() }
                        .v(ol.a_2.c())
                        .p(wk.a_2.a())
                        .t(
                                { helpContent ->
                                    onContentLoaded(helpContent)
                                },
                                { e ->
                                    onContentError(e)
                                }))
    }
}
