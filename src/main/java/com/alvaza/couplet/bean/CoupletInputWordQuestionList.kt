/*
 * Moves a list of fill-in couplet questions through a Parcel. writeTypedList hands each item to
 * CoupletInputWordQuestion.writeToParcel, and the list's CREATOR rebuilds the items with
 * createTypedArrayList and the question's CREATOR, so both classes form one format and must change
 * together.
 */
package com.alvaza.couplet.bean

import android.os.Parcel
import android.os.Parcelable

/** data of couplet/question; handed to the question screen as the "data" extra. */
class CoupletInputWordQuestionList(val list: MutableList<CoupletInputWordQuestion> = ArrayList()) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeTypedList(list)

    companion object CREATOR : Parcelable.Creator<CoupletInputWordQuestionList> {
        // The !! throws NullPointerException only if the parcel held a null list, which this class
        // never writes because list is never null.
        override fun createFromParcel(source: Parcel) =
            CoupletInputWordQuestionList(source.createTypedArrayList(CoupletInputWordQuestion)!!)
        override fun newArray(size: Int) = arrayOfNulls<CoupletInputWordQuestionList>(size)
    }
}

/** One fill-in couplet: one line holds "( )", answer is the missing character, candidate the choices. */
class CoupletInputWordQuestion(
    val up_couplet: String = "",
    val down_couplet: String = "",
    val answer: String = "",
    val candidate: ArrayList<String> = ArrayList()
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(up_couplet)
        dest.writeString(down_couplet)
        dest.writeString(answer)
        dest.writeStringList(candidate)
    }

    companion object CREATOR : Parcelable.Creator<CoupletInputWordQuestion> {
        /**
         * Reads back in the write order: up_couplet, down_couplet, answer, then candidate;
         * swapping two string writes would swap those fields with no error.
         */
        override fun createFromParcel(source: Parcel) = CoupletInputWordQuestion(
            source.readString()!!, source.readString()!!, source.readString()!!, source.createStringArrayList()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<CoupletInputWordQuestion>(size)
    }
}
