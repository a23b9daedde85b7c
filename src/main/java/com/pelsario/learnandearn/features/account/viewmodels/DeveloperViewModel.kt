/*
 * Builds a developer settings list of boolean preference switches. loadSettings reads every key
 * from Flag.allKeys out of the app preferences on the io scheduler, defaulting each to false,
 * turns them into list items and posts them as SettingsState on the main thread, bracketed by
 * Pending(true) and Pending(false) on state. Toggling a switch writes its key back to those same
 * preferences, so a later loadSettings reads the new value.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.ui.theme.toException
import screen.ScreenInsets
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
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class DeveloperViewModel(private val resources: Resources, private val app: LearnAndEarnApplication, analyticsRepository: AnalyticsLogger) : BaseViewModel() {
    val error = MutableLiveData<Exception>()
    val state = MutableLiveData<PendingState>()
    val settings = MutableLiveData<SettingsState>()
    fun loadSettings() {
        state.setValue(PendingState.Pending(true))
        // Keys are read inside fromCallable, so preference access happens off the main thread and
        // any exception thrown there reaches the error callback.
        disposables.add(Single.fromCallable { buildItems(Flag.Companion.allKeys()
                .map<String, Flag> { Flag(it, PreferencesProvider.getPreferences(app)
                        .getBoolean(it, false), null) }) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: MutableList<ListItem?> ->
                    state.setValue(PendingState.Pending(false))
                    settings.setValue(SettingsState(result))
                }, { error: Throwable ->
                    state.setValue(PendingState.Pending(false))
                    this.error.setValue(error.toException())
                })
        )
    }

    /**
     * Order is fixed: one title, one switch per flag in key order, then a bottom spacer given the
     * bottom inset; with three keys the list holds five items.
     */
    private fun buildItems(flags: List<Flag>): MutableList<ListItem?> {
        val list: MutableList<ListItem?> = ArrayList()
        list.add(TextListItem("id_title", TextStyle.TitleStyle, resources.getString(R.string.developer)))
        // Each switch is keyed by flagId, and its callback stores the new value under that same
        // key using apply, which writes asynchronously.
        list.addAll(flags.map { flag: Flag ->
            SwitchListItem(flag.flagId, flag.isLocal, flag.flagId, { on: Boolean -> PreferencesProvider.getPreferences(app).edit().putBoolean(flag.flagId, on).apply() })
        })
        list.add(SpacerListItem("id_bottom_space", 0, ScreenInsets.Companion.bottomInset()))
        return list
    }

    override fun onCleared() {
        super.onCleared()
        // Clears subscriptions after the base cleanup, so a load still running no longer delivers
        // to settings or error.
        disposables.clear()
    }

}
