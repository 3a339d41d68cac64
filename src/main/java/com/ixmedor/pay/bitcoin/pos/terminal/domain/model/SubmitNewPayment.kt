/*
 * Bundles what a new payment request needs, namely bill and payment currencies, payment type,
 * optional settings and amounts, and flattens it into one Parcel. Nested CurrencyDetails and
 * CurrencySettings write straight into the same parcel, so the reader must call their CREATORs at
 * exactly the matching positions.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import payment.model.CurrencySettings

/**
 * amountWithTip defaults to amount plus tip, so 10.00 and 1.50 give 11.50, but a caller may pass
 * any other value.
 */
data class SubmitNewPayment @JvmOverloads constructor(
        val billCurrency: CurrencyDetails,
        val paymentCurrency: CurrencyDetails,
        val paymentType: CurrencyType,
        val settings: CurrencySettings?,
        val amount: BigDecimal,
        val tip: BigDecimal,
        val amountWithTip: BigDecimal = amount + tip
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        billCurrency.writeToParcel(this, flags)
        paymentCurrency.writeToParcel(this, flags)
        writeString(paymentType.name)

        // A leading 1 marks settings as present and is followed by its fields, while a 0 on its
        // own stands for null.
        settings?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)

        // All three amounts are stored, so the reader restores the stored total instead of
        // recomputing it.
        writeSerializable(amount)
        writeSerializable(tip)
        writeSerializable(amountWithTip)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitNewPayment> = object : Parcelable.Creator<SubmitNewPayment> {
            override fun createFromParcel(parcel: Parcel): SubmitNewPayment = parcel.run {
                SubmitNewPayment(
                    billCurrency = CurrencyDetails.CREATOR.createFromParcel(this),
                    paymentCurrency = CurrencyDetails.CREATOR.createFromParcel(this),
                    paymentType = CurrencyType.valueOf(readString()!!),
                    settings = readInt().let {
                        // The flag has already been consumed here, so the nested CurrencySettings read
                        // starts right after it.
                        if (it == 0) null else CurrencySettings.CREATOR.createFromParcel(this)
                    },
                    amount = readSerializable() as BigDecimal,
                    tip = readSerializable() as BigDecimal,
                    amountWithTip = readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<SubmitNewPayment?> = arrayOfNulls(size)
        }
    }
}
