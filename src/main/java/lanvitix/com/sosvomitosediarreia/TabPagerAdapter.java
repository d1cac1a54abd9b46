/*
 * Feeds a ViewPager with fragments and tab titles from two parallel lists that are filled through
 * addFragment. The page count is taken from the titles list, and each position reads the same
 * index in both lists.
 */
package lanvitix.com.sosvomitosediarreia;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int pos) {
        return this.fragments.get(pos);
    }

    /**
     * Appending to both lists together keeps them the same length, so position i always pairs
     * fragment i with title i.
     */
    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titles.get(i);
    }

}
