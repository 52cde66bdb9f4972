package org.cocos2dx.javascript;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.cocos2dx.lib.Cocos2dxHelper;

import java.io.File;

/**
 * Stand-in for the Cocos engine's org.cocos2dx.javascript.AppActivity (engine not rebuilt). Its
 * content view is {@link #mFrameLayout}; the game view in it is a plain view of the unpacked game
 * bundle found at the subclass's {@link #getSearchPath()} (a bundle holds project.json). Nothing
 * is run or decoded: the xxtea key from {@link #getXXTeaKey()} is taken and left unused.
 */
public class AppActivity extends AppCompatActivity {

    protected FrameLayout mFrameLayout;
    @Nullable
    private String mSearchPath;
    @Nullable
    private String mXXTeaKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchPath = getSearchPath();
        mXXTeaKey = getXXTeaKey();
        Cocos2dxHelper.init(this);

        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFrameLayout.addView(createGameView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Directory of the unpacked game bundle; the subclass hands it in. */
    @Nullable
    protected String getSearchPath() {
        return null;
    }

    /** Key of the game's scripts; the subclass hands it in. */
    @Nullable
    protected String getXXTeaKey() {
        return null;
    }

    private TextView createGameView() {
        TextView gameView = new TextView(this);
        gameView.setGravity(Gravity.CENTER);
        gameView.setBackgroundColor(Color.BLACK);
        gameView.setTextColor(Color.WHITE);
        boolean loaded = mSearchPath != null && new File(mSearchPath, "project.json").isFile();
        gameView.setText((loaded ? "Cocos game: " : "Cocos game not found: ") + mSearchPath);
        gameView.setContentDescription("cocos_game_view");
        return gameView;
    }

    @Override
    protected void onDestroy() {
        if (Cocos2dxHelper.getCocosCallNative() == (Object) this) {
            Cocos2dxHelper.setCocosCallNative(null);
        }
        super.onDestroy();
    }
}
