/*
 * Holds one photo entry that Gson reads from JSON (a reference, a size and attribution strings)
 * and carries it through an Android Parcel. The nullable Int fields get a presence flag before
 * their value. The string and the list rely on Parcel's own null handling.
 */
package com.syvatro.opensource.placeautocomplete.data.api.bean.place_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhotosItem(

	@field:SerializedName("photo_reference")
	var photoReference: String? = null,

	@field:SerializedName("width")
	var width: Int? = null,

	@field:SerializedName("html_attributions")
	var htmlAttributions: List<String?>? = null,

	@field:SerializedName("height")
	var height: Int? = null
):Parcelable {
	/**
	 * Reads fields in the same order writeToParcel writes them. For width, a flag of 1 followed by
	 * 640 rebuilds 640, while a flag of 0 rebuilds null and reads no value.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if(parcel.readInt() != 0) parcel.readInt() else null,
		parcel.createStringArrayList(),
		if(parcel.readInt() != 0) parcel.readInt() else null
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(photoReference)
		if(width != null) {
			parcel.writeInt(1)
			width?.let { parcel.writeInt(it) }
		} else {
			parcel.writeInt(0)
		}

		parcel.writeStringList(htmlAttributions)

		if(height != null) {
			parcel.writeInt(1)
			height?.let { parcel.writeInt(it) }
		} else {
			parcel.writeInt(0)
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PhotosItem>{
		override fun createFromParcel(parcel: Parcel): PhotosItem {
			return PhotosItem(parcel)
		}

		override fun newArray(size: Int): Array<PhotosItem?> {
			return arrayOfNulls(size)
		}

	}
}
