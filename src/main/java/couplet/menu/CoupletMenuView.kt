/*
 * Couplet menu manager observed by CoupletMenuListener; content lists take an item and a page,
 * knowledge lists only an item.
 */
package couplet.menu

import lib.core.component.api.Manager
import lib.core.component.api.Observable

interface CoupletMenuView:Manager,Observable<CoupletMenuListener>{
    fun requestContentList(item:String,page:Int)
    fun requestKnowledgeList(item:String)
    fun postEnjoyTypeMenu()
    fun postKnowledgeMenu()

}
