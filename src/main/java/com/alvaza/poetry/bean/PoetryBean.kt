/*
 * Carries a poem through a Parcel as id, title, author_name and content; CREATOR reads them back
 * in that same order, and null strings stay null.
 */
package com.alvaza.poetry.bean

import android.os.Parcel
import android.os.Parcelable

/** A poem of a list (content) and the poem section of its details (allContent, the whole text). */
class PoetryBean(
    val id: Int = 0,
    val title: String? = null,
    val author_name: String? = null,
    val content: String? = null
) : Parcelable {

    /** The server sends the whole text as content. */
    val allContent: String? get() = content

    /**
     * allContent is derived from content, so it needs no slot in the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(author_name)
        dest.writeString(content)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PoetryBean> {
        override fun createFromParcel(source: Parcel) =
            PoetryBean(source.readInt(), source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<PoetryBean>(size)
    }
}
