package com.evlaza.cocos.utils;

import static org.junit.Assert.assertEquals;

import com.evlaza.cocos.AppTestBase;

import org.junit.Test;

public class RemoteConfigTest extends AppTestBase {

    @Test
    public void answersTheXmlDefaultsFetchedAtStart() {
        assertEquals(5, RemoteConfigHelper.getSlotInterstitialAdInterval());
        assertEquals(40, RemoteConfigHelper.getLuckyBagMaxProgress());
        assertEquals(30, RemoteConfigHelper.getEarnDialogSplashTime());
        assertEquals(2, RemoteConfigHelper.getCloseEarnDialogTime());
    }
}
