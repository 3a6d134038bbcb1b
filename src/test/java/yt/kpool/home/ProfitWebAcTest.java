/*
 * Builds the web activity with a url and a title extra, then checks three things: the title bar
 * shows the title, the WebView was asked to load the url with JavaScript enabled, and the left
 * title button finishes the activity.
 */
package yt.kpool.home;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.R;
import yt.kpool.TestServer;
import yt.kpool.activity.web.ProfitWebAc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;

/** H9's tutorial page (also the block explorer): the page under the title bar; back leaves. */
@RunWith(RobolectricTestRunner.class)
public class ProfitWebAcTest {

    @Test
    public void showsPageUnderTitle() {
        TestServer.start();
        Intent intent = new Intent().putExtra("url", "http://www.mining.example/tutorial/LTC").putExtra("title", "LTC挖矿教程");
        ProfitWebAc ac = Robolectric.buildActivity(ProfitWebAc.class, intent).setup().get();
        assertEquals("LTC挖矿教程", text(ac, R.id.title_center));
        WebView web = ac.findViewById(R.id.webview);
        // Robolectric's WebView shadow records the requested URL without fetching it, so this
        // checks the request, not any page content.
        assertEquals("http://www.mining.example/tutorial/LTC", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        tap(ac, R.id.title_left);
        assertTrue(ac.isFinishing());
    }
}
