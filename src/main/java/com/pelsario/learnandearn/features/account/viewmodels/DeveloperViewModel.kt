package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import androidx.lifecycle.v_2
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import errors.toException
import insets.ScreenInsets
import app.itemlist.ListItem
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.session.AnalyticsLogger
import app.factories.account.PendingState
import states.SettingsState
import app.support.Flag
import app.support.PreferencesProvider
import app.listitems2.SwitchListItem
import wk.a_2

class DeveloperViewModel(private val resources: Resources, private val app: LearnAndEarnApplication, analyticsRepository: AnalyticsLogger) : BaseViewModel() {
    val error = v_2<Exception>()
    val state = v_2<PendingState>()
    val settings = v_2<SettingsState>()
    fun loadSettings() {
        // Pending(false) is posted on success and on error, before settings or error.
        state.o(PendingState.Pending(true))
        // Each key from Flag.allKeys() is read from preferences, false when unset.
        disposables.b(uk.j_2.m { buildItems(Flag.Companion.allKeys()
                .map<String, Flag> { Flag(it, PreferencesProvider.Companion.getPreferences(app)
                        .getBoolean(it, false), null) }) }
                .v(ol.a_2.c())
                .p(a_2.a())
                .t({ result: MutableList<ListItem?> ->
                    state.o(PendingState.Pending(false))
                    settings.o(SettingsState(result))
                }, { error: Throwable ->
                    state.o(PendingState.Pending(false))
                    this.error.o(error.toException())
                })
        )
    }

    private fun buildItems(flags: List<Flag>): MutableList<ListItem?> {
        val list: MutableList<ListItem?> = ArrayList()
        list.add(TextListItem("id_title", TextStyle.Title, resources.getString(R.string.developer)))
        list.addAll(flags.map { flag: Flag ->
            SwitchListItem(flag.flagId, flag.isLocal, flag.flagId, { on: Boolean -> PreferencesProvider.Companion.getPreferences(app).edit().putBoolean(flag.flagId, on).apply() })
        })
        // Bottom spacer sized to the screen's bottom inset so the last switch stays clear of it.
        list.add(SpacerListItem("id_bottom_space", 0, ScreenInsets.Companion.bottomInset()))
        return list
    }

    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }

}
