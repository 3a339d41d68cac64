/*
 * Carries the state of one payment, namely amounts, currencies, address, expiry and status, and
 * writes it to and reads it from an Android Parcel. Both sides use one fixed field order.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PaymentDetails(
        val paymentId: String,
        val billAmount: BigDecimal,
        val billCurrency: String,
        val paymentAmount: BigDecimal?,
        val paymentCurrency: String,
        val cryptoAddress: String?,
        val expirationTimeStamp: Long,
        val expired: Boolean,
        val status: PaymentStatus
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(paymentId)
        writeSerializable(billAmount)
        writeString(billCurrency)
        // paymentAmount may be null: writeSerializable stores the null and readSerializable
        // returns it, and the cast to BigDecimal? keeps that null.
        writeSerializable(paymentAmount)
        writeString(paymentCurrency)
        writeString(cryptoAddress)
        writeLong(expirationTimeStamp)
        // The Boolean travels as an Int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        writeInt(if (expired) 1 else 0)
        // Status is stored by its enum name, so valueOf on read throws if the string is not a
        // PaymentStatus constant.
        writeString(status.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = object : Parcelable.Creator<PaymentDetails> {
            override fun createFromParcel(parcel: Parcel): PaymentDetails = parcel.run {
                PaymentDetails(
                    paymentId = readString()!!,
                    billAmount = readSerializable() as BigDecimal,
                    billCurrency = readString()!!,
                    paymentAmount = readSerializable() as BigDecimal?,
                    paymentCurrency = readString()!!,
                    cryptoAddress = readString(),
                    expirationTimeStamp = readLong(),
                    expired = readInt() != 0,
                    status = PaymentStatus.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int): Array<PaymentDetails?> = arrayOfNulls(size)
        }
    }
}
