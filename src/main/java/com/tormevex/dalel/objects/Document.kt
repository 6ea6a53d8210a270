/*
 * Parcelable model of a file chosen for upload. Its parcel holds BaseObject's resourceId, then
 * fileName, filePath, extension, key and isImage, and the Parcel constructor reads them back in
 * the same order.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

/**
 * A file picked for upload: a photo, a document, a video or a YouTube link (key is then the
 * video id and filePath its thumbnail URL).
 */
class Document : BaseObject, Parcelable {
    var fileName: String? = null
    var filePath: String = ""
    /**
     * No constructor sets extension or key; callers assign them after construction, and otherwise
     * extension stays "".
     */
    var extension: String = ""
    var key: String? = null
    var isImage: Boolean = false

    constructor()

    constructor(fileName: String?, filePath: String, isImage: Boolean) {
        this.fileName = fileName
        this.filePath = filePath
        this.isImage = isImage
    }

    constructor(parcel: Parcel) : super(parcel) {
        fileName = parcel.readString()
        // orEmpty keeps the non-null filePath and extension non-null even if a null string is read
        // back.
        filePath = parcel.readString().orEmpty()
        extension = parcel.readString().orEmpty()
        key = parcel.readString()
        isImage = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(extension)
        parcel.writeString(key)
        parcel.writeByte(if (isImage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            return Document(parcel)
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
