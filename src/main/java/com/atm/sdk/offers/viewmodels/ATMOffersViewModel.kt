/*
 * Exposes errors, offer config, loading and offer state as LiveData and runs each repository call
 * in viewModelScope. Impression tracking starts in processAndTrackOfferImpressions, which totals
 * each offer's screen time, keeps offers seen for at least 0.25 seconds, and builds OfferInput
 * events with fresh request ids. It then hands them to trackBatchEvents, which publishes the batch
 * and resends events whose request ids were not returned, for at most three rounds. When asked,
 * every exit path of that tracking flow ends in deleteConfig, which resets offerState to Empty.
 */
package com.atm.sdk.offers.viewmodels

import offers.delegates.OfferDelegate as OffersAdapter
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.atm.sdk.offers.activities.ATMOffersActivity
import config.OfferConfig
import app.model2.OfferInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lorderio.ClientEventInput
import app.lorderio.VisibilityTimeStamp
import ads.identity.AnalyticsRepository
import ads.identity.OfferPortalConfigRepository
import rewards.RalviViaRepository
import state.OfferState
import app.prefs.AppUtils
import java.util.UUID
import app.util.isVisibleOnScreen

class ATMOffersViewModel(
        resources: Resources,
        val offerPortalConfigRepository: OfferPortalConfigRepository,
        val ralviViaRepository: RalviViaRepository,
        val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    /**
     * Receives failures from most calls; impression processing failures go to
     * ATMOffersActivity.handleError instead.
     */
    val errors = MutableLiveData<Throwable>()

    val offersConfig = MutableLiveData<OfferConfig>()

    /**
     * Only deepLinkOffer sets this flag.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Set by deepLinkOffer and reset to Empty by deleteConfig.
     */
    val offerState = MutableLiveData<OfferState>()

    /**
     * Each round launches its own IO coroutine, so callers never wait for publishing. For example,
     * with 5 events of which 2 request ids come back, the other 3 are sent again at batchNum 1.
     */
    private fun trackBatchEvents(
            batch: List<OfferInput>,
            batchNum: Int = 0,
            deleteConfigOnFinish: Boolean
    ) {

        viewModelScope.launch(Dispatchers.IO) {

            try {
                // batchNum starts at 0, so publishing happens in rounds 0, 1 and 2 only. The
                // limit, an empty batch and an exception each end the chain, and each calls
                // deleteConfig when the flag is set.
                if (batchNum >= 3) {
                    if (deleteConfigOnFinish) {
                        deleteConfig()
                    }
                    return@launch
                }

                if (batch.isEmpty()) {

                    if (deleteConfigOnFinish) {
                        deleteConfig()
                    }
                    return@launch
                }

                val clientIds = analyticsRepository.batchPublishClientEvents(batch)

                // A null response leaves nothing to resend, so the next round ends through the
                // empty-batch branch.
                val newBatch = if (clientIds != null) {
                    batch.filter {
                        !clientIds.contains(it.requestId)
                    }
                } else {
                    emptyList()
                }

                trackBatchEvents(newBatch, batchNum + 1, deleteConfigOnFinish)
            } catch (error: Exception) {
                // LiveData.value may only be set on the main thread, hence the switch from IO.
                withContext(Dispatchers.Main) {
                    errors.value = error
                }
                if (deleteConfigOnFinish) {
                    deleteConfig()
                }
            }
        }
    }

    fun deepLinkOffer(offerId: String, servedImpressionId: String) {

        // Set before the launch, so the call itself must come from the main thread.
        loading.value = true

        viewModelScope.launch(Dispatchers.Main) {

            try {
                val offer = ralviViaRepository.fetchOfferById(offerId, servedImpressionId)

                // An offer with an empty id counts as no offer.
                if (offer.id.isNotEmpty()) {
                    offerState.value = OfferState.Success(offer)
                } else {
                    offerState.value = OfferState.Empty
                }

            } catch (error: Exception) {
                errors.value = error
            }

            // The catch block does not return, so loading is cleared after both success and
            // failure.
            loading.value = false
        }
    }

    fun deleteConfig() {

        viewModelScope.launch(Dispatchers.Main) {

            try {
                offerPortalConfigRepository.deleteConfigDb()
                offerState.value = OfferState.Empty

            } catch (error: Exception) {

                // reset back to empty on failure too
                offerState.value = OfferState.Empty
                errors.value = error
            }
        }
    }

    fun processAndTrackOfferImpressions(
            offerViewsList: List<Pair<ClientEventInput, RecyclerView.ViewHolder?>>,
            deleteConfigOnFinish: Boolean
    ) {

        // Screen time arithmetic runs off the main thread.
        viewModelScope.launch(Dispatchers.Default) {

            try {
                val currentTimeMillis = AppUtils.getCurrentTimeMillis()

                // Keeps entries with at least one visibility timestamp, so the first() and last()
                // calls below never see an empty list.
                val offerList = offerViewsList.filter {
                    it.first.visibilityTimeStampList.isNotEmpty() ||
                            (it.first.visibilityTimeStampList.isNotEmpty() &&
                                    it.first.visibilityTimeStampList.first() is VisibilityTimeStamp.Visible &&
                                    (it.second as? OffersAdapter.OfferViewHolder)?.isFullyVisible() == true)
                }.map {
                    it.first
                }

                // first calculate all screen times to process
                val calculatedOfferList = offerList.filter {
                    // Only offers whose latest stamp is Visible get time added; the rest keep
                    // their stored totalScreenTime.
                    it.visibilityTimeStampList.last() is VisibilityTimeStamp.Visible
                }

                calculatedOfferList.forEach {
                    val totalScreenTime = it.totalScreenTime
                    val firstTimeStamp = it.visibilityTimeStampList.first()

                    // Adds seconds from the first stamp to now and mutates the caller's
                    // ClientEventInput. Example: stored 1.0, first stamp 1500 ms ago, result 2.5.
                    it.totalScreenTime =
                            totalScreenTime + (currentTimeMillis - firstTimeStamp.time) / 1000f
                }

                // stuff in screen time
                offerList.forEach {
                    (it.data as? MutableMap<String, String>)?.put("total_screen_time", it.totalScreenTime.toString())
                }

                // An offer seen for 0.2 seconds is dropped; one seen for 0.25 is kept.
                val filterOffersList = offerList.filter { it.totalScreenTime >= 0.25f }

                val batch = filterOffersList.map {
                    // Each event gets a random UUID request id, which trackBatchEvents matches
                    // against the ids the server returns.
                    OfferInput.builder()
                            .requestId(UUID.randomUUID().toString())
                            .name(it.name)
                            .servedImpressionId(it.servedImpressionId)
                            .partnerId(it.partnerId)
                            .partnerOfferId(it.partnerOfferId)
                            .data(it.data)
                            .build()
                }

                // Starts at round 0.
                trackBatchEvents(batch, deleteConfigOnFinish = deleteConfigOnFinish)

            } catch (error: Exception) {
                withContext(Dispatchers.Main) {
                    ATMOffersActivity.handleError(error)
                }
                if (deleteConfigOnFinish) {
                    deleteConfig()
                }
            }
        }
    }

    /**
     * Sends a single event with no retry.
     */
    fun trackAnalytic(clientEventInputModel: ClientEventInput) {

        viewModelScope.launch(Dispatchers.Main) {

            try {
                analyticsRepository.publishClientEvent(clientEventInputModel)
            } catch (error: Exception) {
                errors.value = error
            }
        }
    }

    fun upsertConfig(offersConfig: OfferConfig) {

        viewModelScope.launch(Dispatchers.Main) {

            try {
                offerPortalConfigRepository.upsertConfig(offersConfig)
                // The LiveData changes only after the upsert succeeds; the qualifier is needed
                // because the parameter shadows the property.
                this@ATMOffersViewModel.offersConfig.value = offersConfig
            } catch (error: Exception) {
                errors.value = error
            }
        }
    }
}

/** The whole card, not only its logo, counts for a full impression. */
private fun OffersAdapter.OfferViewHolder.isFullyVisible() = binding.root.isVisibleOnScreen()
