/*
 * Gson TypeToken for BaseBean<CoupletInputWordQuestionList>, which keeps the generic data type at
 * runtime.
 */
package com.alvaza.couplet.core.couplet.inputword

import com.alvaza.couplet.bean.CoupletInputWordQuestionList
import com.model.base.bean.BaseBean
import com.google.gson.reflect.TypeToken

class QuestionListToken : TypeToken<BaseBean<CoupletInputWordQuestionList>>()
