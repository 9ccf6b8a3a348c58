package com.norvator.ultra.baseFiles.toolbars

import android.view.MenuItem
import androidx.annotation.IdRes

/**
 * What ToolbarManager applies to a fragment's toolbar: the toolbar view id and its title. -1 in
 * menuId or logoId means none.
 */
class FragmentToolbar private constructor(
    @IdRes val resId: Int,
    val title: String,
) {
    val menuId: Int = -1
    val menuItems: List<Int> = emptyList()
    val menuClicks: List<MenuItem.OnMenuItemClickListener> = emptyList()
    val logoId: Int = -1

    class Builder {
        private var resId: Int = NO_TOOLBAR
        private var title: String = ""

        fun withId(@IdRes resId: Int) = apply { this.resId = resId }

        fun withTitle(title: String) = apply { this.title = title }

        fun build() = FragmentToolbar(resId, title)
    }

    companion object {
        const val NO_TOOLBAR = -1
    }
}
