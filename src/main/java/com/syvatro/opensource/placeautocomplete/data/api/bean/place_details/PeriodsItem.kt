/*
 * Holds the "close" and "open" values that Gson reads from JSON, and carries them through an
 * Android Parcel by writing each one as a presence flag followed by its own data.
 */
package com.syvatro.opensource.placeautocomplete.data.api.bean.place_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PeriodsItem(

	@field:SerializedName("close")
	var close: Close? = null,

	@field:SerializedName("open")
	var open: Open? = null
) : Parcelable {
	/**
	 * Must read in the same order writeToParcel writes. A flag of 1 means a Close or Open follows,
	 * and 0 means null. For example, a null close with a set open is read as 0, then 1, then
	 * Open's data.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() != 0) Close.CREATOR.createFromParcel(parcel) else null,
		if (parcel.readInt() != 0) Open.CREATOR.createFromParcel(parcel) else null
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if(close != null){
			parcel.writeInt(1)
			close?.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}

		if(open != null) {
			parcel.writeInt(1)
			open?.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PeriodsItem>{
		override fun createFromParcel(parcel: Parcel): PeriodsItem {
			return PeriodsItem(parcel)
		}

		override fun newArray(size: Int): Array<PeriodsItem?> {
			return arrayOfNulls(size)
		}
	}
}
