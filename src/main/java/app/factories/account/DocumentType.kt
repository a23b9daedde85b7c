/*
 * Kinds of account documents; DocumentsContentModel defaults to Monthly.
 */
package app.factories.account

enum class DocumentType {
    Monthly,
    TradeConfirmations,
    Tax
}
