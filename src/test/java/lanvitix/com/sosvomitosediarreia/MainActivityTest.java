/*
 * Launches the main activity and checks that its pager holds exactly three pages titled Doses,
 * Perguntas and Sobre. After switching to each page, it checks that a view from that page's layout
 * can be found: the weight slider, the FAQ web view and the About web view.
 */
package lanvitix.com.sosvomitosediarreia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsThreeTitledPagesThatCanEachBeBroughtUp() {
        FragmentActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        TabPagerAdapter adapter = (TabPagerAdapter) pager.getAdapter();

        assertEquals(3, adapter.getCount());
        String[] titles = {"Doses", "Perguntas", "Sobre"};
        int[] views = {R.id.seekBar, R.id.webViewTab3, R.id.webViewTab4};
        for (int page = 0; page < 3; page++) {
            assertEquals(titles[page], adapter.getPageTitle(page));
            pager.setCurrentItem(page);
            assertNotNull(activity.findViewById(views[page]));
        }
    }
}
