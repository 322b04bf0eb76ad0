/*
 * Hosts a four-page ViewPager of PregPackFragment lists, where each page is created with its
 * position as the TYPE argument, and mirrors the selected page into PackTabViewModel.selectedTab.
 * The view model is resolved lazily through Koin. onViewCreated binds the view model and this
 * fragment to the layout, then wires the pager adapter and the page listener.
 */
package com.bradelio.yqju.module.tab2.pack

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bradelio.yqju.databinding.FragmentPackTabBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PackTabFragment : MYBaseFragment<FragmentPackTabBinding, PackTabViewModel>() {

    companion object {
        /**
         * Index of the page shown at start; PackTabViewModel seeds selectedTab with it.
         */
        const val defaultTab = 0
    }

    override fun isTopBarEnabled(): Boolean = false

    val viewModelLazy = viewModel<PackTabViewModel>()

    override fun getViewModel(): PackTabViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.m("")
        with(binding.viewPager) {
            // With four pages, a limit of four keeps every page created, so swiping back never
            // rebuilds one.
            offscreenPageLimit = 4
            adapter = object : FragmentPagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    // Built through the fragment factory with the position as TYPE, so page 2 gets
                    // TYPE 2. FragmentPagerAdapter calls this only when no fragment for that
                    // position exists yet.
                    return childFragmentManager.fragmentFactory.instantiate(
                        requireContext().classLoader,
                        PregPackFragment::class.java.name
                    ).apply {
                        arguments = Bundle().apply {
                            putInt(PregPackFragment.TYPE, position)
                        }
                    }
                }

                override fun getCount(): Int {
                    return 4
                }
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Only the final selection matters here, so the scroll callbacks stay empty.
                    viewModel.selectedTab.value = position
                }
            })
        }
    }
}
