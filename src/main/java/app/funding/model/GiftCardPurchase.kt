package app.funding.model

import app.fragments.UserGiftCardFragment
import com.pelsario.learnandearn.shared.data.networking.models.User
import java.util.UUID

/**
 * Each default instance gets a fresh random UUID. The fragment constructor keeps the server id and
 * always uses a default User.
 */
class GiftCardPurchase(
    val id: String = UUID.randomUUID().toString(),
    val giftCard: GiftCardModel = GiftCardModel(),
    user: User = User()
) {

    /**
     * Creates a [GiftCardPurchase] from the provided [UserGiftCardFragment].
     *
     * @param data The [UserGiftCardFragment] containing the data for this [GiftCardPurchase].
     */
    constructor(
        data: UserGiftCardFragment
    ) : this(
        data.id(),
        GiftCardModel(data.giftCard().fragments().giftCardFragment())
    )
}
