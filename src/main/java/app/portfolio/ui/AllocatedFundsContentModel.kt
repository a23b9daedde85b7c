/*
 * Holds the allocated-funds figures as ready-to-show percentage strings plus the raw stock share,
 * and carries them between screens through a Parcel. fromInvestmentAccount builds it from an
 * account's core ETF amount and stock amount. writeToParcel and createFromParcel must keep the
 * same field order, because a Parcel stores values by position, not by name.
 */
package app.portfolio.ui

import app.portfolio.InvestmentAccount
import android.os.Parcel
import android.os.Parcelable
import app.support.CurrencyFormatter

data class AllocatedFundsContentModel(
    val isMock: Boolean,
    val coreEtfValue: String,
    val stockValue: String,
    val stockPercentage: Double,
    val numStocks: Int
) : Parcelable {
    val isPlaceholder: Boolean get() = isMock
    val percentChange: String get() = coreEtfValue
    val subtitle: String get() = stockValue
    val stockCount: Int get() = numStocks
    val share: Double get() = stockPercentage

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The Boolean is stored as the int 1 or 0, and createFromParcel turns any nonzero int
            // back into true.
            writeInt(if (isMock) 1 else 0)
            writeString(coreEtfValue)
            writeString(stockValue)
            writeDouble(stockPercentage)
            writeInt(numStocks)
        }
    }

    companion object CREATOR : Parcelable.Creator<AllocatedFundsContentModel> {
        override fun createFromParcel(parcel: Parcel): AllocatedFundsContentModel {
            return parcel.run {
                // Fields are read in the exact order writeToParcel wrote them, and the !! makes a
                // null string fail here.
                AllocatedFundsContentModel(
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    readDouble(),
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<AllocatedFundsContentModel?> {
            return arrayOfNulls(size)
        }

        fun fromInvestmentAccount(investmentAccount: InvestmentAccount): AllocatedFundsContentModel {
            val etfValue = investmentAccount.aggregated.coreEtf.value
            val stockValue = investmentAccount.totalValue()
            val totalValue = etfValue + stockValue
            val isMock = investmentAccount.isMock()

            var etfPossessionPercent = CurrencyFormatter.NumberFormatter.formatNumber(0.0, false)
            var stockPossessionPercent = CurrencyFormatter.NumberFormatter.formatNumber(0.0, false)
            var stockPercentage = 0.0

            // A zero sum leaves both strings at formatted 0.0 and stockPercentage at 0.0, instead
            // of dividing 0 by 0, which would give NaN.
            if (totalValue != 0.0) {
                val etfPercentage = etfValue / totalValue
                etfPossessionPercent = CurrencyFormatter.NumberFormatter.formatNumber(etfPercentage * 100, false)

                // stockPercentage stays a fraction while the strings are scaled to percent. With
                // ETF 300 and stock 700, stockPercentage is 0.7, the stock string is
                // formatNumber(70.0) and the ETF string is formatNumber(30.0).
                stockPercentage = stockValue / totalValue
                stockPossessionPercent = CurrencyFormatter.NumberFormatter.formatNumber(stockPercentage * 100, false)
            }

            val coreEtfValue = etfPossessionPercent
            val stocksValue = stockPossessionPercent
            val mockStockPercentage = stockPercentage
            val numStocks = investmentAccount.aggregated.stocks.size

            return AllocatedFundsContentModel(isMock, coreEtfValue, stocksValue, mockStockPercentage, numStocks)
        }
    }
}
