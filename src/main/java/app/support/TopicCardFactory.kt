/*
 * Picks a card's art deterministically from its id. The id's hash selects a gradient and a topic
 * image from fixed lists, with the image list chosen by source and a fallback list used otherwise.
 * The same id and source always give the same ArtConfig.
 */
package app.support

import app.content.ArtConfig
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.data.models.AnchorPosition
import kotlin.math.abs

object TopicCardFactory {

    private val financeImages = listOf(
        R.drawable.img_finance1,
        R.drawable.img_finance2,
        R.drawable.img_finance3,
        R.drawable.img_finance4,
        R.drawable.img_finance5
    )

    private val careersImages = listOf(
        R.drawable.img_careers1,
        R.drawable.img_careers2,
        R.drawable.img_careers3,
        R.drawable.img_careers4
    )

    private val techImages = listOf(
        R.drawable.img_tech1,
        R.drawable.img_tech2,
        R.drawable.img_tech3,
        R.drawable.img_tech4
    )
    private val scienceImages = listOf(
        R.drawable.img_science1,
        R.drawable.img_science2,
        R.drawable.img_science3,
        R.drawable.img_science4
    )

    private val healthImages = listOf(
        R.drawable.img_health1,
        R.drawable.img_health2,
        R.drawable.img_health3,
        R.drawable.img_health4
    )
    private val societyImages = listOf(
        R.drawable.img_society1,
        R.drawable.img_society2,
        R.drawable.img_society3
    )

    private val lifestyleImages = listOf(
        R.drawable.img_lifestyle1,
        R.drawable.img_lifestyle2,
        R.drawable.img_lifestyle3,
        R.drawable.img_lifestyle4
    )

    private val otherImages = listOf(
        R.drawable.img_other1,
        R.drawable.img_other2
    )

    private val gradientImages = listOf(
        R.drawable.gradient_01,
        R.drawable.gradient_02,
        R.drawable.gradient_03,
        R.drawable.gradient_04,
        R.drawable.gradient_05,
        R.drawable.gradient_06,
        R.drawable.gradient_07,
        R.drawable.gradient_08,
        R.drawable.gradient_09,
        R.drawable.gradient_10,
        R.drawable.gradient_11,
        R.drawable.gradient_12,
        R.drawable.gradient_13,
        R.drawable.gradient_14,
        R.drawable.gradient_15,
        R.drawable.gradient_17,
        R.drawable.gradient_18,
        R.drawable.gradient_19,
        R.drawable.gradient_20,
        R.drawable.gradient_21,
        R.drawable.gradient_22,
        R.drawable.gradient_23,
        R.drawable.gradient_24,
        R.drawable.gradient_25,
        R.drawable.gradient_26,
    )

    /**
     * Holds the same two drawables as otherImages and is used for any source the when doesn't
     * match.
     */
    private val fallbackImages = listOf(R.drawable.img_other1, R.drawable.img_other2)

    private val rotationAngles = listOf(0f, 30f, 150f)

    private val scaleFactors = listOf(1f, 1.75f)

    private val alignments = listOf(
        AnchorPosition.CENTER,
        AnchorPosition.LEFT_TOP,
        AnchorPosition.RIGHT_BOTTOM
    )

    /**
     * Divides the hash by 4 before taking the remainder. Kotlin's remainder keeps the sign and abs
     * removes it: hash -10 gives -2, then -2 % 5 = -2, which becomes index 2. The result is always
     * below size, but a size of 0 would throw.
     */
    private fun pickIndex(
        key: String,
        size: Int
    ): Int {
        return abs(key.hashCode().div(4) % size)
    }

    private fun buildTopicCard(
        key: String,
        source: String?
    ): ArtConfig {
        // Every list is indexed from the same key, so the picks are linked: a key landing on index
        // 3 of the 25 gradients also lands on index 3 of the 5 finance images.
        fun index(size: Int) = pickIndex(key, size)

        val gradient = gradientImages[index(gradientImages.size)]
        // A null or unrecognised source takes fallbackImages. For example, source "topic_finance"
        // with hash/4 = 7 picks financeImages[2].
        val drawable = when (source) {
            "topic_finance" -> financeImages[index(financeImages.size)]
            "topic_careers" -> careersImages[index(careersImages.size)]
            "topic_tech" -> techImages[index(techImages.size)]
            "topic_science" -> scienceImages[index(scienceImages.size)]
            "topic_health" -> healthImages[index(healthImages.size)]
            "topic_lifestyle" -> lifestyleImages[index(lifestyleImages.size)]
            "topic_society" -> societyImages[index(societyImages.size)]
            else -> fallbackImages[index(fallbackImages.size)]
        }

        val alignment = AnchorPosition.CENTER
        // Every card gets the fixed values 1f and 0f and CENTER alignment, whatever the key.
        return ArtConfig(gradient, drawable, 1f, 0f, alignment)
    }

    /**
     * Without a source, createCard always draws from fallbackImages.
     */
    fun createCard(id: String, source: String? = null): ArtConfig = buildTopicCard(id, source)
}
