/*
 * One page of couplets; each item holds up_couplet, down_couplet and like_couplet, defaulting to
 * empty or zero.
 */
package com.alvaza.couplet.bean

/** data of couplet/list: one page of couplets. */
class CoupletContentListTypeMenu(val list: List<CoupletContentListTypeBean> = emptyList())

class CoupletContentListTypeBean(val up_couplet: String = "", val down_couplet: String = "", val like_couplet: Int = 0)
