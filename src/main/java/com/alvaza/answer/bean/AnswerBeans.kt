package com.alvaza.answer.bean

import android.os.Parcel
import android.os.Parcelable

/** One submitted idiom answer; Gson writes it with the keys the server reads (answer, answer_id). */
data class AnswerBean(val answer: String, val answer_id: Int)

/** The server's score of a submitted round. */
data class AnswerResultBean(val user_score: Int?, val answer_right_num: Int?, val answer_right_score: Int?)

/** The idiom rounds of one challenge; totalProgress is set from data's size when they arrive. */
data class TotalGameInfoBean(val data: List<GameInfoListBean>?, var totalProgress: Int?)

data class GameInfoListBean(val gameInfo: GameInfo?) {
    data class GameInfo(val idioms: List<IdiomBean>?, val keyWord: String?, val options: List<String>?, val cur_answer_id: Int?)
}

/** One idiom of a round: its characters (the blank is ""), the blank's position, its direction. */
data class IdiomBean(val proverb: MutableList<String>?, var coordinatesIndex: Int?, val position: Int?, val isVertical: Boolean)

/** Power as read from the day counter. */
data class StrengthBean(val cur_strength: Int, val countdown: Int?)

data class PhysicalBean(val physicalStrength: Int, val physical_time: Int?)

data class IntegralRankingBean(val user_ranking: String?, val user_name: String?, val user_avatar: String?, var user_score: Int?, val user_reward: Int?)

data class AwardBean(val user_ranking: String?, val user_reward: String?)

data class PopularityRankingBean(val user_ranking: Int?, val user_alias: String?, val user_photo: String?, val user_popularity: Int?)

/** The day's quiz questions; travels between screens as the "data" extra. */
data class DayAnswerListBean(val list: List<RequestionDayBean>, val per_question_num: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(list)
        dest.writeInt(per_question_num)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DayAnswerListBean> {
        override fun createFromParcel(source: Parcel) =
            DayAnswerListBean(source.createTypedArrayList(RequestionDayBean)!!, source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<DayAnswerListBean>(size)
    }
}

/** One quiz question: options a-f ("A.xxx", or "" when absent) and the right letter. */
data class RequestionDayBean(
    val subject: String?, val a: String, val b: String, val c: String,
    val d: String, val e: String, val f: String, val answer: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(subject, a, b, c, d, e, f, answer).forEach { dest.writeString(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RequestionDayBean> {
        override fun createFromParcel(source: Parcel) = RequestionDayBean(
            source.readString(), source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<RequestionDayBean>(size)
    }
}
