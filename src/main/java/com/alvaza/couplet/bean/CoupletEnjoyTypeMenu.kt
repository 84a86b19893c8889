/*
 * Every CoupletEnjoyTypeBean needs its id, res and title, since none of them has a default.
 */
package com.alvaza.couplet.bean

/** The enjoy types (id = the server's list item, res = drawable). */
class CoupletEnjoyTypeMenu(val list: List<CoupletEnjoyTypeBean>)

class CoupletEnjoyTypeBean(val id: String, val res: Int, val title: String)
