/*
 * Checks both web tabs the same way through checkTab. A fresh activity is switched to the tab's
 * page, and the test asserts that the tab's address was loaded with JavaScript on. It then drives
 * the web view's client so the progress view shows while loading and hides when done. Finally it
 * checks that a followed link returns true and loads in the same web view.
 */
package lanvitix.com.sosvomitosediarreia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebTabsTest {

    /**
     * page is the pager index: 1 for the FAQ tab and 2 for About. The client callbacks are called
     * directly with the tab's own address.
     */
    private static void checkTab(int page, int webViewId, int progressId, String address) {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
        WebView webView = (WebView) activity.findViewById(webViewId);
        View progress = activity.findViewById(progressId);

        assertEquals(address, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, address, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(webView, address);
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://www.sosapp.example/link"));
        assertEquals("http://www.sosapp.example/link", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void faqTabLoadsItsPageWithProgressAndKeepsLinksInside() {
        checkTab(1, R.id.webViewTab3, R.id.progressBar3, "http://www.sosapp.example/app2-faq");
    }

    @Test
    public void aboutTabLoadsItsPageWithProgressAndKeepsLinksInside() {
        checkTab(2, R.id.webViewTab4, R.id.progressBar4, "http://www.sosapp.example/app2-sobre-2");
    }
}
