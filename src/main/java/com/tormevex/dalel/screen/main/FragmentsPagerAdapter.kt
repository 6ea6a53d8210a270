/*
 * Pager adapter over a list of fragments and a separate list of titles, both supplied after
 * construction. loadFragments replaces the pages and notifies the pager. loadTitles only stores
 * the titles, which getToolBarTitle reads by position.
 */
package com.tormevex.dalel.screen.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentsPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
    private var fragmentList: List<Fragment>? = null
    private var titles: List<CharSequence>? = null
    override fun getItem(position: Int): Fragment {
        // Throws if loadFragments has not supplied a list or the position is out of range; until
        // then getCount reports 0 pages.
        return fragmentList!![position]
    }

    override fun getCount(): Int {
        return if (fragmentList == null) {
            0
        } else fragmentList!!.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (titles == null)
            // Throws until loadTitles has supplied a list.
            throw NullPointerException("Titles list shouldn't be null")
        else ""
    }

    fun getToolBarTitle(position: Int): CharSequence {
        return if (titles == null)
            throw NullPointerException("Titles list shouldn't be null")
        else titles!![position]
    }

    fun loadFragments(fragments: List<Fragment>?) {
        fragmentList = fragments
        notifyDataSetChanged()
    }

    fun loadTitles(titles: List<CharSequence>?) {
        // Does not notify the pager, so new titles only affect later reads.
        this.titles = titles
    }

    fun getCurrentTab(position: Int): Fragment? {
        return if (fragmentList != null) fragmentList!![position] else null
    }
}
