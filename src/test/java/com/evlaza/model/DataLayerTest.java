/*
 * Checks two paths of the app's data layer: a guest login must put the user in the app session and
 * in the "self" session-cache entry until logout clears both, and doOnLogin must reload joy and
 * cash balances into the app's user property. Each view-model call is made blocking through take,
 * so the steps run in order.
 */
package com.evlaza.model;

import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.common.utils.model.UserSessionCache;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.user_info.types.Self;
import io.reactivex.Observable;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DataLayerTest extends AppTestBase {

    /**
     * Waits until the observable has set a value; if it emits several times, whichever value was
     * set last when waitFor polled is returned.
     */
    private static <T> T take(Observable<T> observable) {
        AtomicReference<T> value = new AtomicReference<>();
        observable.subscribe(value::set);
        waitFor("server answer", () -> value.get() != null);
        return value.get();
    }

    @Test
    public void loginKeepsUserInSessionAndLogoutClearsIt() {
        Self self = loginAsGuest("data-login");
        assertEquals(self.getUid(), app().getSelf().getUid());
        assertEquals(self.getToken(), app().getSelf().getToken());
        assertTrue(UserSessionCache.getString("self").contains(self.getToken()));
        app().logout();
        assertFalse(app().isLoggedIn());
        assertNull(UserSessionCache.getString("self"));
    }

    @Test
    public void balanceRefreshReachesApp() {
        loginAsGuest("data-balance");
        CocosGameViewModel viewModel = app().getViewModelFactory().create(CocosGameViewModel.class);
        // bag 1 pays 20 cash at once; bag 2 holds 300 joy, paid on receive
        take(viewModel.luckyBagOpen(1));
        take(viewModel.luckyBagOpen(2));
        take(viewModel.luckyBagReceiveReward());
        // Zeroing the local balances means the wait below passes only after doOnLogin reloads 300
        // and 20, not on values the reward calls left behind.
        app().updateJoy(0);
        app().updateCashBalance(BalanceResult.create(0));

        viewModel.doOnLogin();
        waitFor("balances", () -> app().getUserProperty().joy_amount() == 300
                && app().getUserProperty().cash_balance().balance() == 20);
    }
}
