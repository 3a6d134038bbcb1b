/*
 * Each test logs in as the seeded agent and opens the wallet list, then waits for its answer. The
 * set-wallet screen is built from the intent that the add row records, not launched by
 * Robolectric. The tests check its prefilled fields, a saved address reaching the still-open list
 * through a reload, and the refusal of an empty address.
 */
package yt.kpool.agent;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yt.kpool.R;
import yt.kpool.activity.setting.agent.backwallet.BackWalletAc;
import yt.kpool.activity.setting.agent.backwallet.SetWalletAc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.kpool.Ui.tap;
import static yt.kpool.Ui.text;
import static yt.kpool.Ui.toast;
import static yt.kpool.Ui.type;
import static yt.kpool.Ui.waitFor;
import static yt.kpool.agent.Agent.texts;

/** A11 rebate wallets and A12 setting a wallet's address. */
@RunWith(RobolectricTestRunner.class)
public class BackWalletTest {

    /**
     * Kept for the whole test, so that after a save on the set-wallet screen this list's reload
     * can still be observed.
     */
    private BackWalletAc wallets;

    @Before
    public void setUp() throws Exception {
        Agent.login();
        wallets = Robolectric.buildActivity(BackWalletAc.class).setup().get();
        // Waits for a coin text rather than for any text, since the title and fixed labels are
        // present before the wallets' answer arrives.
        waitFor(() -> texts(wallets).contains("LTC"));
    }

    /** Opens SetWalletAc the way ly_add does, with the wallets loaded. */
    private SetWalletAc openSetWallet() throws Exception {
        tap(wallets, R.id.ly_add);
        Intent next = shadowOf(wallets).getNextStartedActivity();
        assertEquals(SetWalletAc.class.getName(), next.getComponent().getClassName());
        SetWalletAc set = Robolectric.buildActivity(SetWalletAc.class, next).setup().get();
        // tv_coin stays empty until the set-wallet screen has loaded the wallets, so this wait
        // covers the prefill read below.
        waitFor(() -> !text(set, R.id.tv_coin).isEmpty());
        return set;
    }

    @Test
    public void walletsShowCoinBalanceAddressAndRemark() {
        assertTrue(texts(wallets).containsAll(java.util.Arrays.asList(
                "BTC", "1AgentRebateAddr00000000000000001", "返点钱包", "LTC")));
    }

    @Test
    public void savedAddressIsPrefilledAndANewOneReloadsTheWallets() throws Exception {
        SetWalletAc set = openSetWallet();
        assertEquals("设置钱包", text(set, R.id.title_center));
        assertEquals("BTC", text(set, R.id.tv_coin));
        assertEquals("1AgentRebateAddr00000000000000001", text(set, R.id.edit_purse));

        type(set, R.id.edit_purse, "1NewRebateAddr0000000000000000002");
        type(set, R.id.edit_remark, "新钱包");
        tap(set, R.id.btn_submit);
        // waitFor keeps idling the looper while the save request is on its way. The screen
        // finishes only once the answer is handled.
        waitFor(set::isFinishing);
        assertEquals("设置成功", toast());
        // SetWalletAc posts "5510"; the wallet list reloads from the server
        waitFor(() -> texts(wallets).contains("1NewRebateAddr0000000000000000002"));
        assertTrue(texts(wallets).contains("新钱包"));
    }

    @Test
    public void emptyAddressIsRefusedBeforeAnyRequest() throws Exception {
        SetWalletAc set = openSetWallet();
        // Clears the prefilled address. The toast is read right after the tap's idle, with no
        // wait, so it must come from a check made before any request.
        type(set, R.id.edit_purse, "");
        tap(set, R.id.btn_submit);
        assertEquals("请填写结算钱包地址", toast());
        assertFalse(set.isFinishing());
    }
}
