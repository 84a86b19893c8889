/*
 * Carries author_id and author_name through a Parcel, writing the int and then the nullable string
 * and reading them back in that order; a null author_name comes back null.
 */
package com.alvaza.poetry.bean

import android.os.Parcel
import android.os.Parcelable

/** One poet of the author list; handed to the poems screen as an extra. */
class AuthorBean(val author_id: Int = 0, val author_name: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(author_id)
        dest.writeString(author_name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AuthorBean> {
        override fun createFromParcel(source: Parcel) = AuthorBean(source.readInt(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<AuthorBean>(size)
    }
}
