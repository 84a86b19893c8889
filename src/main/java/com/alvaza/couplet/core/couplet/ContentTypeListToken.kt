/*
 * Gson TypeToken that keeps the full BaseBean<CoupletContentListTypeMenu> type, so the generic
 * data field survives type erasure.
 */
package com.alvaza.couplet.core.couplet

import com.alvaza.couplet.bean.CoupletContentListTypeMenu
import com.model.base.bean.BaseBean
import com.google.gson.reflect.TypeToken

class ContentTypeListToken : TypeToken<BaseBean<CoupletContentListTypeMenu>>()
