package app.telletix

import com.pelsario.learnandearn.R

/**
 * Fallback drawable resources of the offer cards: the partner logo placeholder and the card
 * background.
 */
object DefaultDrawables {
    val placeholder = R.drawable.b
    val cardBackground = R.drawable.bg_offer_card
}
