/*
 * Loads a fixed remote page into a WebView and shows a progress bar while each page loads.
 * onCreateView wires the layout's WebView and ProgressBar, enables JavaScript and installs the
 * inner client. The client keeps link navigation in the same WebView and hides the bar once
 * loading finishes.
 */
package lanvitix.com.sosvomitosediarreia;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class FaqFragment extends android.support.v4.app.Fragment {

    /**
     * Kept as a field so the inner client's callbacks can change its visibility, which only works
     * after onCreateView has run.
     */
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View tabFragment = inflater.inflate(R.layout.fragment_tab3, container, false);

//       progressbar
        progressBar = (ProgressBar) tabFragment.findViewById(R.id.progressBar3);
        WebView wv = (WebView) tabFragment.findViewById(R.id.webViewTab3);
        String url = "http://www.sosapp.example/app2-faq";
        wv.loadUrl(url);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebViewClient(new ProgressWebViewClient());


        return tabFragment;
    }

    class ProgressWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps every followed link inside this
            // WebView instead of opening another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }
}
