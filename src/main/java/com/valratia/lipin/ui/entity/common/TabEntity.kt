package com.valratia.lipin.ui.entity.common

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A bottom-bar tab: its title and the icons shown when it is selected and unselected.
 */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {

    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unSelectedIcon
}
