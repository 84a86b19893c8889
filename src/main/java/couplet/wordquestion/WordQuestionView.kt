/*
 * Manager contract that WordQuestionListener observers register with; refreshWordQuestions starts
 * a new request.
 */
package couplet.wordquestion

import lib.core.component.api.Manager
import lib.core.component.api.Observable

interface WordQuestionView: Manager, Observable<WordQuestionListener> {
    /**
     * 请求对联
     */
    fun refreshWordQuestions()
}
