/*
 * Builds the settings screen list and stores the user's push notification choice. loadPushNotes
 * reads the saved flag off the main thread, turns it into list items and posts them to
 * pushNotesState, marking the start and end of the work with SaveStatus.Progress on saveStatus.
 * Toggling the switch writes the flag, sends it to Leanplum as a user attribute and calls
 * loadPushNotes again so the list shows the saved value.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import com.leanplum.Leanplum
import app.ui.theme.toException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.itemlist.ListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.listitems2.NavListItem
import app.listitems2.SwitchListItem
import app.factories.account.SettingsEvent
import state.PushNotesState
import state.SaveStatus
import app.support.PreferencesProvider
import app.support.dpToPx

class SettingsViewModel(
    private val resources: Resources,
    private val appContext: LearnAndEarnApplication
) : BaseViewModel() {

    /**
     * Receives load failures. The list itself keeps its last value.
     */
    val errors = MutableLiveData<Exception>()

    /**
     * Carries both the progress flags and the EditPhoneNumber event from the phone item, so
     * observers must tell them apart by type.
     */
    val saveStatus = MutableLiveData<SaveStatus>()
    val pushNotesState = MutableLiveData<PushNotesState>()

    fun loadPushNotes() {
        saveStatus.value = SaveStatus.Progress(true)
        disposables.add(Single.fromCallable(::loadPushNotesState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPushNotesLoaded, ::onPushNotesLoadError))
    }

    private fun onPushNotesLoaded(note: PushNotesState) {
        pushNotesState.value = note
        saveStatus.value = SaveStatus.Progress(false)
    }

    private fun onPushNotesLoadError(throwable: Throwable) {
        errors.value = throwable.toException()
        saveStatus.value = SaveStatus.Progress(false)
    }

    private fun loadPushNotesState(): PushNotesState {
        val prefs = PreferencesProvider.getPreferences(appContext)
        // Defaults to true, so a user who has never touched the switch sees notifications as on.
        val enabled = prefs.getBoolean(PREFS_PUSH_NOTES_ENABLED, true)
        val items = buildSettingsItems(enabled)
        return PushNotesState(items = items)
    }

    private fun buildSettingsItems(pushNotesEnabled: Boolean): List<ListItem> {
        val items = mutableListOf<ListItem>()

        val activityTag = resources.getString(R.string.settings)
        items += TextListItem(
            "title",
            TextStyle.TitleStyle,
            activityTag,
            paddingBottom = 16f.dpToPx(resources).toInt()
        )

        // The callback calls loadPushNotes, which rebuilds every item, this switch included, from
        // preferences. apply() writes to disk asynchronously, but it updates the in-memory value
        // at once, so the reload reads the new setting.
        items += SwitchListItem(
            id = "id_enable_push_notes_switch",
            value = pushNotesEnabled,
            text = resources.getString(R.string.enable_push_notifications),
            onValueChanged = { enabled ->
                val prefs = PreferencesProvider.getPreferences(appContext)
                val editor = prefs.edit()
                editor.putBoolean(PREFS_PUSH_NOTES_ENABLED, enabled)
                editor.apply()

                // update leanplum.
                val attrs = mapOf(LEANPLUM_PUSH_NOTES_ENABLED to enabled)
                Leanplum.setUserAttributes(attrs)

                loadPushNotes()
            }
        )

        // A click posts an event on saveStatus instead of navigating from here.
        items += NavListItem("id_phone_number",
            label = resources.getString(R.string.phone_title_case),
            onClick = { saveStatus.value = SettingsEvent.EditPhoneNumber })

        // Returns a read-only copy so the mutable builder list is not shared.
        return items.toList()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        private const val PREFS_PUSH_NOTES_ENABLED = "prefs_push_notes_enabled"
        private const val LEANPLUM_PUSH_NOTES_ENABLED = "push_notes_enabled"
    }
}
