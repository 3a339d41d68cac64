/*
 * Describes a currency by its name, with optional display details and precision, and passes it
 * through an Android Parcel. Identity rests on the name alone. CREATOR must read the fields back
 * in the same order writeToParcel writes them.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CurrencyDetails @JvmOverloads constructor(
        val name: String,
        val fullName: String? = null,
        val type: CurrencyType = CurrencyType.CRYPTO,
        val precision: Int? = null,
        val png: String? = null
) : Parcelable {
    /**
     * Two instances are equal when their names match, even if other fields differ, so "BTC" with
     * and without a full name compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CurrencyDetails) {
            name == other.name
        } else {
            false
        }
    }

    /**
     * Hashes only the name, which matches equals, so sets and map keys treat same-named entries as
     * one.
     */
    override fun hashCode(): Int = name.hashCode()

    fun incomplete(): Boolean = fullName == null
    override fun toString(): String = name

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(fullName)
        writeString(type.name)
        // a flag tells whether a precision value follows
        if (precision == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(precision)
        }
        writeString(png)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyDetails> = object : Parcelable.Creator<CurrencyDetails> {

            override fun createFromParcel(source: Parcel): CurrencyDetails = source.run {
                CurrencyDetails(
                    name = readString()!!,
                    fullName = readString(),
                    type = CurrencyType.valueOf(readString()!!),
                    precision = if (readInt() == 0) null else readInt(),
                    png = readString()
                )
            }

            override fun newArray(size: Int): Array<CurrencyDetails?> = arrayOfNulls(size)
        }
    }
}
