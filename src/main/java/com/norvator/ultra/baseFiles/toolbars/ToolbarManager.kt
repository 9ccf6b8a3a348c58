/*
 * Applies a FragmentToolbar's settings to the Toolbar found in a container view: the title, an
 * inflated menu, click listeners and a logo. Each setting is applied only when it differs from its
 * sentinel, and the container must already hold a view with resId.
 */
package com.norvator.ultra.baseFiles.toolbars

import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarManager(private var builder: FragmentToolbar, private var container: View) {

    fun prepareToolbar(){
        if (builder.resId != FragmentToolbar.NO_TOOLBAR) {
            val toolbar = container.findViewById<Toolbar>(builder.resId)!!
            if (builder.title != "") {
                toolbar.title = builder.title
            }
            if (builder.menuId != -1) {
                toolbar.inflateMenu(builder.menuId)
            }
            if (builder.menuItems.isNotEmpty() && builder.menuClicks.isNotEmpty()) {
                val menu = toolbar.menu
                var i = 0
                // Ids and listeners pair by position, so the second id gets menuClicks[1], and
                // menuClicks needs at least as many entries as menuItems.
                builder.menuItems.forEach() {
                    val item = menu.findItem(it)
                    item.setOnMenuItemClickListener(builder.menuClicks[i])
                    i++
                }
            }
            if (builder.logoId != -1) {
                val logoId = builder.logoId
                toolbar.setLogo(logoId)
            }
        }
    }
}
