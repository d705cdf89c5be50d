/*
 * Pages a list of SearchResultsFragment instances in a ViewPager, using each fragment's own title
 * as its page label.
 */
package com.calnovo.baseapplication.search.presentation.view.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragment;

import java.util.List;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {
  /**
   * Held by reference, not copied, so changes to the caller's list show up in getCount and
   * getItem.
   */
  List<SearchResultsFragment> fragmentList;

  public SearchPagerAdapter(FragmentManager fm, List<SearchResultsFragment> fragmentList) {
    super(fm);
    this.fragmentList = fragmentList;
  }

  @Override public int getCount() {
    return fragmentList.size();
  }

  @Override public CharSequence getPageTitle(int position) {
    return fragmentList.get(position)
        .getFragmentTitle();
  }

  @Override public SearchResultsFragment getItem(int position) {
    return fragmentList.get(position);
  }

  @Override public int getItemPosition(Object object) {
    // POSITION_NONE makes the ViewPager treat every page as gone on notifyDataSetChanged, so all
    // pages are re-created through getItem rather than kept in place.
    return PagerAdapter.POSITION_NONE;
  }
}
