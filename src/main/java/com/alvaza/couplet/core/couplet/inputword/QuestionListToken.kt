package com.alvaza.couplet.core.couplet.inputword

import com.alvaza.couplet.bean.CoupletInputWordQuestionList
import com.model.base.bean.BaseBean
import app.json.parse.token.TypeTokenBase

/**
 * The subclass keeps the full type BaseBean<CoupletInputWordQuestionList>, which Gson needs
 * because type arguments are erased at runtime.
 */
class QuestionListToken : TypeTokenBase<BaseBean<CoupletInputWordQuestionList>>()
