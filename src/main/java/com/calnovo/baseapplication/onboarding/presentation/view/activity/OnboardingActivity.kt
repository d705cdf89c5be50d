/*
 * Shows the first-run cards from OnboardingInteractor, mapped to step views, in a ViewPager with
 * tab dots. onCreate builds the steps, wires the pager, dots and button, and tracks the screen.
 * The button handler and the page listener both read the current step's isLast flag, one to choose
 * between advancing and finishing and the other to pick the label. finishOnboarding records that
 * onboarding was seen, asks HomeNavigator for the default tab and then goes back through the
 * navigation dispatcher. When there are no cards, it runs at once.
 */
package com.calnovo.baseapplication.onboarding.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.OnboardingActivityBinding
import app.binding.OnboardingStepBinding
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.horticulture.magazine.R
import javax.inject.Inject
import mapper.OnboardingMapper
import mapper.OnboardingStepView
import onboarding.OnboardingInteractor

/**
 * The first-run cards, one page each with dots below. The button moves to the next card; on the
 * last one it marks onboarding as seen and opens home.
 */
class OnboardingActivity : HiltOnboardingActivity() {

    @Inject
    lateinit var mapper: OnboardingMapper

    @Inject
    lateinit var interactor: OnboardingInteractor

    @Inject
    lateinit var homeNavigator: HomeNavigator

    private lateinit var binding: OnboardingActivityBinding
    private var steps: List<OnboardingStepView> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // steps must be filled before the adapter and updateButton, since both index into it.
        steps = mapper.map(interactor.getOnboardingCards())
        // With no cards, updateButton(0) would index an empty list; the early return also skips
        // the pager wiring and trackScreen.
        if (steps.isEmpty()) {
            finishOnboarding()
            return
        }
        binding.viewPager.adapter = StepsAdapter(steps)
        binding.tabDots.setupWithViewPager(binding.viewPager)
        // Keeps the label right when the user swipes, not just when the button is pressed.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateButton(position)
        })
        // The listener only reacts to later page changes, so the label for the first page is set
        // here.
        updateButton(0)
        binding.btnStart.setOnClickListener {
            val position = binding.viewPager.currentItem
            // Example: with three cards and only the third flagged isLast, taps move 0 to 1 to 2,
            // and the next tap finishes.
            if (steps[position].isLast) finishOnboarding() else binding.viewPager.currentItem = position + 1
        }
        interactor.trackScreen()
    }

    private fun updateButton(position: Int) {
        // The last card shows the start label; every other card shows next.
        binding.btnStart.setText(if (steps[position].isLast) R.string.onboarding_start else R.string.onboarding_next)
    }

    private fun finishOnboarding() {
        interactor.setOnboardingSeen()
        homeNavigator.navigateToTab(HomeNavigator.Tab.DefaultTabDestination)
        // Runs after navigateToTab, so home is requested before this screen goes back.
        navigationDispatcher.goBack(null, null)
    }

    /**
     * Each page is inflated fresh and its root view is returned as the page key, so
     * isViewFromObject compares identity and destroyItem removes that same view.
     */
    private class StepsAdapter(private val steps: List<OnboardingStepView>) : PagerAdapter() {
        override fun getCount(): Int = steps.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // attachToRoot is false because the root is added to the container explicitly below.
            val step = OnboardingStepBinding.inflate(android.view.LayoutInflater.from(container.context), container, false)
            step.tvTitle.text = steps[position].title
            step.tvSubtitle.text = steps[position].subtitle
            step.ivOnboarding.setImageResource(steps[position].imageRes)
            container.addView(step.root)
            return step.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers call OnboardingActivity.getIntent without going through
         * Companion.
         */
        @JvmStatic
        fun getIntent(context: Activity): Intent = Intent(context, OnboardingActivity::class.java)
    }
}
