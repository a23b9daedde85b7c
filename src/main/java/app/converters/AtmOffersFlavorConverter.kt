package app.converters

import androidx.room.TypeConverter
import app.config.AtmOffersFlavor

/**
 * Stores an AtmOffersFlavor by its name; a name no flavor has reads back as Default.
 */
class AtmOffersFlavorConverter {

    @TypeConverter
    fun fromAtmOffersFlavor(flavor: AtmOffersFlavor?): String? = flavor?.toString()

    @TypeConverter
    fun toAtmOffersFlavor(value: String?): AtmOffersFlavor = AtmOffersFlavor.fromName(value) ?: AtmOffersFlavor.Default
}
