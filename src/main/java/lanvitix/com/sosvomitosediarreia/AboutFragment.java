/*
 * Shows a remote page in a WebView, with a progress bar that is visible while a page loads.
 * onCreateView inflates the layout, starts loading a fixed URL, enables JavaScript and installs
 * the inner client. The client keeps followed links inside the same WebView and shows or hides the
 * progress bar.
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

public class AboutFragment extends android.support.v4.app.Fragment {

    /**
     * Assigned in onCreateView and read by the client's page callbacks, so those callbacks depend
     * on the view having been created first.
     */
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View tabFragment = inflater.inflate(R.layout.fragment_tab4, container, false);

//        progressbar
        progressBar = (ProgressBar) tabFragment.findViewById(R.id.progressBar4);
        WebView wv4 = (WebView) tabFragment.findViewById(R.id.webViewTab4);
        String url = "http://www.sosapp.example/app2-sobre-2";
        wv4.loadUrl(url);
        wv4.getSettings().setJavaScriptEnabled(true);
        wv4.setWebViewClient(new ProgressWebViewClient());

        return tabFragment;
    }

    class ProgressWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView
            // instead of handing the URL to another app.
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
