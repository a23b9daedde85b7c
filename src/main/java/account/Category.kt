package account

import app.factories.account.DocumentType

/**
 * The closed account's document lists, each opening one document type.
 */
enum class Category(val type: DocumentType) {
    MONTHLY_STATEMENT(DocumentType.Monthly),
    TRADE_CONFIRMATION(DocumentType.TradeConfirmations),
    MARKETING_DOCUMENT(DocumentType.Tax)
}
