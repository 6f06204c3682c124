/*
 * Supplies the two pages of a pager over ways to save on a prescription.
 */
package drugs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.savings.MailOrderProviderFragment
import app.savings.PharmacyContactFragment

/**
 * The two ways to save on a prescription: a nearby pharmacy first, then mail order.
 */
class SavingsPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Fixed at two, and getItem only handles positions 0 and 1.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the page on screen is resumed.
     */
    override fun getCount(): Int = 2

    /**
     * Builds a new fragment on each call; any position other than 0 gives mail order.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) PharmacyContactFragment() else MailOrderProviderFragment()
}
