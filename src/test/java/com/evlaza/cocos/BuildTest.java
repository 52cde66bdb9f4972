package com.evlaza.cocos;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import com.happy.hen.golden.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildTest {
    @Test
    public void readsOwnResourceThroughGeneratedR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.happy.hen.golden", context.getPackageName());
        assertEquals("Golden Hen", context.getString(R.string.app_name));
    }
}
