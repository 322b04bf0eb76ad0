/*
 * Hosts two pages under a tab bar and switches between them by hiding and showing fragments that
 * the fragment manager keeps under the tags "tab0" and "tab1". onCreate binds the layout, adds the
 * two tabs and wires the bar's selection callback so that HomeTabPageListener runs before showTab.
 * The first page is then shown at once. tabClickCount stays public for the listener, which is
 * given this activity.
 */
package com.bradelio.yqju.module.home_tab

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.FragmentTabHomeBinding
import com.bradelio.yqju.module.tab1.Tab1Fragment
import com.bradelio.yqju.module.tab2.Tab2Fragment

/**
 * The home page: a tab bar over the calendar page (Tab1) and the tools page (Tab2).
 */
class HomeTabActivity : AppCompatActivity() {
    /** Counts every tab selection for HomeTabPageListener's interstitial. */
    @JvmField
    var tabClickCount = 0

    private lateinit var binding: FragmentTabHomeBinding

    /**
     * Valid only after onCreate has run; before that the lateinit is unset and reading it throws.
     */
    fun getBinding(): FragmentTabHomeBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_tab_home)
        // Lets lifecycle-aware bindings in the layout follow this activity.
        binding.lifecycleOwner = this
        binding.tabhost.addTab("孕期日历")
        binding.tabhost.addTab("孕期工具")
        val pageListener = HomeTabPageListener(this)
        // The listener sees the tab that was current before the tap; then the page follows it.
        binding.tabhost.setOnTabSelectedListener { index ->
            pageListener.onTabSelected(index)
            showTab(index)
        }
        // Runs on every creation, so a recreated activity always starts on tab 0.
        showTab(0)
    }

    /** The pages are found by tag, so the ones a recreated activity gets back are reused, not stacked. */
    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every page that already exists, so only the page shown below stays visible; a page
        // not yet created is skipped.
        for (i in 0..1) supportFragmentManager.findFragmentByTag("tab$i")?.let { transaction.hide(it) }
        // Example: the first tap on index 1 finds no "tab1", so it creates a Tab2Fragment and adds
        // it under that tag; later taps find and reuse it.
        val page = supportFragmentManager.findFragmentByTag("tab$index") ?: (if (index == 0) Tab1Fragment() else Tab2Fragment()).also {
            transaction.add(R.id.fragment_container, it, "tab$index")
        }
        // commitNow applies the change synchronously, so the visible page is settled before the
        // callback returns.
        transaction.show(page).commitNow()
    }
}
