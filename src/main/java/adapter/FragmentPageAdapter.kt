package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a ViewPager2 as fragments, hosted by an activity or a fragment; callers give createFragment and getItemCount. */
abstract class FragmentPageAdapter : FragmentStateAdapter {
    constructor(activity: FragmentActivity) : super(activity)
    constructor(fragment: Fragment) : super(fragment)
}
