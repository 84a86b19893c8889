/*
 * Every menu entry needs its id, res and title; none of them has a default.
 */
package com.alvaza.couplet.bean

/** The knowledge tab's menu: entries built in the app (id "1" opens the enjoy types). */
class CoupletKnowledgeMenu(val list: List<CoupletKnowledgeMenuBean>)

class CoupletKnowledgeMenuBean(val id: String, val res: Int, val title: String)
