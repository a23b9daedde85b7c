package com.atm.sdk.offers.viewmodels

import offers.delegates.OfferDelegate

/** An offer card counts as on screen while its logo is. */
internal fun OfferDelegate.OfferViewHolder.isVisibleOnScreen(): Boolean = isLogoVisibleOnScreen()

internal fun OfferDelegate.OfferViewHolder.isVisible(): Boolean = isLogoVisibleOnScreen()
