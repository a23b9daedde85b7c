package account

import app.factories.account.DocumentsContentModel

/**
 * The documents screen to open for the closed account's investment account and one category.
 */
fun AccountDocumentsNavigation(investmentAccountId: String, category: Category) =
    DocumentsContentModel(investmentAccountId, category.type)
