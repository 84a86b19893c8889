/*
 * replace removes what the container holds and adds fragment; with the back stack, Back undoes it,
 * and commit runs later and throws once state has been saved.
 */
package app.ui.text

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentSwitcher {

    /**
     * Shows fragment in the container in place of the one there.
     */
    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        val transaction = fragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }
}
