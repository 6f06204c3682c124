/*
 * Shows a landing screen with a three-page image carousel that advances by itself, header and
 * content text that follow the selected page, and buttons leading to sign-in or sign-up. When the
 * view is created, it calls updateLocale with the language_code_en string and sets a preference
 * flag. It also lets the window draw behind the status bar and pushes the icon down to match. A
 * ticker flow launched in lifecycleScope moves the pager forward once a second, and onPause
 * cancels that job. The binding lives from onCreateView to onDestroyView, and every use goes
 * through ?. so that late callbacks do nothing once the view is gone.
 */
package com.zenrador.fismobile.fragment.login

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.edit
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zenrador.fismobile.SmartHsaApplication
import com.tds.fismobile.R
import app.databinding.ViewPagerTabsBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.landing.LandingBackgroundFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalDateTime
import app.forms.AccountsHolder.defaultLanguageFromLanding as preferences
import app.forms.requireBaseActivity
import utils.tickerFlow
import app.login.LoginViewModel
import app.forms.requireBaseActivityFromFragment

class LandingFragment: Fragment() {

    /**
     * Koin resolves this lazily from the hosting activity's scope, so other fragments of that
     * activity share the instance.
     */
    val viewModel by sharedViewModel<LoginViewModel>()

    /**
     * Kept so that onPause, or a repeated launch, can cancel the running ticker collection.
     */
    private var collectJob: Job? = null

    private var binding: ViewPagerTabsBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ViewPagerTabsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Re-reads the four labels so they follow a new configuration. The two texts go back to the
     * first-page strings whatever page is showing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding?.leftButton?.text = resources.getString(R.string.landing_login)
        binding?.rightButton?.text = resources.getString(R.string.landing_signup)
        binding?.subtitleText?.text = resources.getString(R.string.landing_header1)
        binding?.titleText?.text = resources.getString(R.string.landing_content1)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Setting the field to null after cancelling means the next isActive check finds no job.
     */
    override fun onPause() {
        if (collectJob?.isActive == true) collectJob?.cancel()
        collectJob = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { ctx -> context?.getString(R.string.language_code_en)?.let { l -> requireBaseActivityFromFragment().updateLocale(ctx, l, false) } }
        // The flag is written again each time the view is created.
        preferences.edit {
            putBoolean("DEFAULT_LANGUAGE_FROM_LANDING", true)
            apply()
        }
        // A transparent status bar plus setDecorFitsSystemWindows(false) puts content under the
        // status bar, which is why the icon margin is enlarged below.
        requireActivity().window?.let {
            it.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }

        binding?.viewPager?.let {
            // Set before the tab layout is attached below, so the tabs are built from this
            // adapter's three pages.
            it.adapter = CarouselAdapter(childFragmentManager)
        }

        binding?.viewPager?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            // Both arrays are indexed by page position, so each needs at least getCount() entries,
            // 3 here, or the lookup throws.
            override fun onPageSelected(position: Int) {
                val titles = resources.getStringArray(R.array.landing_header)
                val contents = resources.getStringArray(R.array.landing_content)

                binding?.subtitleText?.text = titles[position]
                binding?.titleText?.text = contents[position]
            }

        })
        binding?.let {
            // With autoRefresh false, the tabs are not rebuilt when the adapter's data set
            // changes.
            it.tabLayout.setupWithViewPager(it.viewPager, false)
        }

        lifecycleScope.launchWhenCreated {
            if (collectJob?.isActive == true) collectJob?.cancel()
            // Advances the carousel to the next page every second, wrapping around at the end
            collectJob = tickerFlow(1.toDuration(DurationUnit.SECONDS), 1.toDuration(DurationUnit.SECONDS))
                .map { LocalDateTime.now() }
                .onEach {
                    binding?.viewPager?.let { pager ->
                        val next = pager.currentItem + 1
                        // The cast holds because the only adapter ever set on this pager is
                        // CarouselAdapter.
                        val adapter = pager.adapter as CarouselAdapter
                        // On the last page, next is 3 and 3 % 3 = 0, so the pager scrolls smoothly
                        // back to the first page.
                        pager.setCurrentItem(next % adapter.count, true)
                    }
                }
                .launchIn(lifecycleScope)
        }

        binding?.leftButton?.setOnClickListener {
            requireBaseActivityFromFragment().navigateIfNotCurrent(R.id.sign_in_fragment)
        }

        binding?.rightButton?.setOnClickListener {
            requireBaseActivityFromFragment().navigateIfNotCurrent(R.id.sign_up_graph)
        }

        // Moves the icon below the status bar, since the window draws behind it
        (binding?.iconView?.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            val topMargin = params.topMargin
            // getIdentifier returns 0 when the platform has no status_bar_height dimen, and
            // status_bar_default_height is used then. For example, a 72px status bar plus a 16px
            // layout margin gives 88px. The params come from a freshly inflated view, so the sum
            // does not build up across recreations.
            val appResources = SmartHsaApplication.instance.resources
            val defaultHeight = appResources.getDimensionPixelSize(R.dimen.status_bar_default_height)
            val identifier = appResources.getIdentifier("status_bar_height", "dimen", "android")
            params.topMargin = (if (identifier > 0) appResources.getDimensionPixelSize(identifier) else defaultHeight) + topMargin
            binding?.iconView?.layoutParams = params
        }
    }

    /**
     * Each of the three pages is a new LandingBackgroundFragment whose imageIndex is its position.
     * Because saveState returns null, no page fragment state is kept for restoring.
     */
    class CarouselAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return 3
        }

        override fun getItem(position: Int): Fragment {
            return LandingBackgroundFragment().also {
                it.imageIndex = position
            }
        }

        override fun saveState(): Parcelable? {
            return null
        }
    }

    companion object {
        const val PAGE_START = 0
    }
}
