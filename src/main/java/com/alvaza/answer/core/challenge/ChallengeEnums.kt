package com.alvaza.answer.core.challenge

/** Where a challenge was started from: the idiom tab's normal play, or the family scene. */
enum class ChallengeScene {
    NORMAL_PLAY, FAMILY_PLAY;

    fun isPlay() = this == NORMAL_PLAY
}

enum class ChallengeStatus {
    INIT, CHALLENGING, FINISH;

    fun isFinish() = this == FINISH
}
