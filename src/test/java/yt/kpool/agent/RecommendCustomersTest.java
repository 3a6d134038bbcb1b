/*
 * Drives the recommend-customers screen under Robolectric after an agent login. setUp opens the
 * activity and waits until the tier list shows its first tier label. Each test then finds rows
 * through the row helper and clicks them. Clicking a tier expands it to show an invite code with
 * its QR image. A code row offers copy, save and look buttons, and the look button opens a bottom
 * dialog of per-coin ratios.
 */
package yt.kpool.agent;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import yt.kpool.R;
import yt.kpool.activity.setting.agent.recommendcustomers.RecommendCustomersAc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.clipboard;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.agent.Agent.texts;

/** A9 sharing a tier's invite code and A10 its per-coin ratios. */
@RunWith(RobolectricTestRunner.class)
public class RecommendCustomersTest {

    /**
     * setUp rebuilds this for each test.
     */
    private RecommendCustomersAc activity;
    /**
     * The RecyclerView that holds both tier headers and expanded code rows, so row searches it for
     * either kind.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Agent.login();
        // Granted before the activity is built, so that the save path in codeIsCopiedAndItsQrSaved
        // can write to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(RecommendCustomersAc.class).setup().get();
        list = activity.findViewById(R.id.list);
        // Blocks until the loaded tiers are on screen; without it, row would search an empty list
        // and throw.
        waitFor(() -> texts(activity).contains("普通档"));
    }

    /** The row of the list that holds a view with this id and text. */
    private View row(int id, String text) {
        texts(activity);
        // Only children attached to the RecyclerView are searched, so a row scrolled out of view
        // would not be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            // The null check skips rows whose layout lacks this id, such as a tier header when
            // searching by tv_Code; the first match wins if two rows show the same text.
            if (tv != null && text.equals(tv.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // The failure message carries every text on screen, to show what was there instead.
        throw new AssertionError("no row " + text + " in " + texts(activity));
    }

    @Test
    public void tiersStartClosedAndOneOpensAtATime() {
        assertTrue(texts(activity).containsAll(Arrays.asList("推荐客户", "普通档", "高级档")));
        // Codes stay hidden until a tier is clicked.
        assertFalse(texts(activity).contains("AG10002A"));

        row(R.id.tv_ProportionName, "普通档").performClick();
        assertTrue(texts(activity).contains("AG10002A"));
        ImageView qr = row(R.id.tv_Code, "AG10002A").findViewById(R.id.image);
        // The cast fails if the image view holds any drawable other than a bitmap; the width must
        // be 400 pixels.
        assertEquals(400, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());

        row(R.id.tv_ProportionName, "高级档").performClick();
        assertTrue(texts(activity).contains("AG10002B"));
        // Opening the second tier collapses the first, so the first tier's code leaves the list.
        assertFalse(texts(activity).contains("AG10002A"));
    }

    @Test
    public void codeIsCopiedAndItsQrSaved() {
        row(R.id.tv_ProportionName, "普通档").performClick();
        View child = row(R.id.tv_Code, "AG10002A");

        child.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", toast());
        assertEquals("AG10002A", clipboard());

        child.findViewById(R.id.tv_save).performClick();
        // Only the prefix is pinned; the rest of the toast names the saved location, which this
        // test does not check.
        assertTrue(toast().startsWith("图片已保存到"));
    }

    @Test
    public void ratiosOfATierShowInABottomDialog() {
        row(R.id.tv_ProportionName, "普通档").performClick();
        row(R.id.tv_Code, "AG10002A").findViewById(R.id.tv_look).performClick();

        // The latest dialog shown in the run; it is null if the look button showed none, and then
        // assertNotNull fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Texts are read from the dialog's own decor view, because the dialog has a window
        // separate from the activity.
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList(
                "BTC", "10.0%", "2.0%", "LTC", "1.0%")));
        // The cancel button must dismiss the dialog, which leaves isShowing false.
        dialog.findViewById(R.id.dialog_voicegame_share_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
