/*
 * Pages a monthly report as two tabs: the class activity feed and the month's study summary, both
 * created for the same date. The titles give the tab labels and the page count, so their order
 * must match the positions handled in getItem.
 */
package com.evdeza.app.mvp.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.evdeza.app.mvp.ui.fragment.GfHomeActFragment
import com.evdeza.app.mvp.ui.fragment.GfMonthStudyFragment

class MonthReportPagerAdapter(fm:FragmentManager,titles:List<String>,date:String?):
            FragmentStatePagerAdapter(fm) {
    private val titles: List<String> = titles
    /**
     * The date may be null and is passed unchanged to both fragments.
     */
    private val date:String?=date

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
    override fun getItem(position: Int): Fragment? {
        var fragment:Fragment?=null
        when (position) {
            0->fragment= GfHomeActFragment.newInstance(date)
            1->fragment= GfMonthStudyFragment.newInstance(date)
        }
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }
}
