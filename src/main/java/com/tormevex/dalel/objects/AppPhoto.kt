/*
 * Gallery photo model that can travel in a Parcel. writeToParcel lets BaseObject write resourceId
 * first, then writes photoId and photo, and the Parcel constructor reads them back in that same
 * order through super(parcel).
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

/**
 * One photo of a gallery: photo is its URL, photoId the id of the record it came from (empty
 * when it has none).
 */
class AppPhoto : BaseObject, Parcelable {
    var photoId: String = ""
    var photo: String? = null

    /**
     * photoId keeps its default "" here, so such a photo reports no source record.
     */
    constructor(photo: String?) {
        this.photo = photo
    }

    constructor(id: String, photoUrl: String?) {
        photoId = id
        photo = photoUrl
    }

    constructor(parcel: Parcel) : super(parcel) {
        // orEmpty turns a null read into "", so photoId stays non-null after a round trip.
        photoId = parcel.readString().orEmpty()
        photo = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(photoId)
        parcel.writeString(photo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppPhoto> {
        override fun createFromParcel(parcel: Parcel): AppPhoto {
            return AppPhoto(parcel)
        }

        override fun newArray(size: Int): Array<AppPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
