/*
 * Prints what the app shows at launch under Robolectric: the activity title, the first page's
 * title, the weight label and each dosage row. It then prints the title and last loaded page of
 * each web tab. The weight is read in kilograms from the weight system property, with a default of
 * 12.5.
 */
package lanvitix.com.sosvomitosediarreia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: launches the launcher activity under Robolectric and prints what each tab shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        System.out.println(activity.getTitle());

        System.out.println("== " + pager.getAdapter().getPageTitle(0));
        // The slider counts tenths of a kilo, so 12.5 becomes progress 125. A property value that
        // is not a number makes parseFloat throw.
        String weight = System.getProperty("weight", "12.5");
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(Math.round(Float.parseFloat(weight) * 10));
        System.out.println(((TextView) activity.findViewById(R.id.tViewSeekBar)).getText());
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rv_recyclerView)).getChildAt(0);
        for (int row = 0; row < rows.getChildCount(); row++) {
            ViewGroup item = (ViewGroup) rows.getChildAt(row);
            // Reads the first three children of each row by position, so this relies on the row
            // layout putting name, dose and note first. The name line gets a dash and the other
            // lines an indent.
            for (int text = 0; text < 3; text++) {
                System.out.println((text == 0 ? "- " : "  ") + ((TextView) item.getChildAt(text)).getText());
            }
        }

        int[] webViews = {R.id.webViewTab3, R.id.webViewTab4};
        for (int page = 1; page < 3; page++) {
            pager.setCurrentItem(page);
            WebView webView = (WebView) activity.findViewById(webViews[page - 1]);
            System.out.println("== " + pager.getAdapter().getPageTitle(page) + ": " + shadowOf(webView).getLastLoadedUrl());
        }
    }
}
