/*
 * One page of knowledge articles, each a title and content pair, empty by default.
 */
package com.alvaza.couplet.bean

/** data of couplet/knowledge: the articles of one menu entry. */
class CoupletKnowledgeListMenu(val list: List<CoupletKnowledgeBean> = emptyList())

class CoupletKnowledgeBean(val title: String = "", val content: String = "")
