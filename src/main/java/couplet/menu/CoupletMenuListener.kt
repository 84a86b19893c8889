/*
 * Callbacks for couplet menu data; each has an empty default body, so a listener overrides only
 * the menu types it handles.
 */
package couplet.menu

import com.alvaza.couplet.bean.CoupletContentListTypeMenu
import com.alvaza.couplet.bean.CoupletEnjoyTypeMenu
import com.alvaza.couplet.bean.CoupletKnowledgeListMenu
import com.alvaza.couplet.bean.CoupletKnowledgeMenu

interface CoupletMenuListener {
    fun onContentListTypeMenu(mData:CoupletContentListTypeMenu){}
    fun onKnowledgeListMenu(mData:CoupletKnowledgeListMenu){}
    fun onEnjoyTypeMenu(mData:CoupletEnjoyTypeMenu){}
    fun onKnowledgeMenu(mData:CoupletKnowledgeMenu){}
}
