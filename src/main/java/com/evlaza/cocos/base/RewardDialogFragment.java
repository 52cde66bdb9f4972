/*
 * Shows a configurable reward dialog. Its text, icon, buttons and decorations come from @Autowired
 * arguments filled by ARouter injection, plus listeners and spannable content set from code.
 * bindViews applies each value only when present, otherwise hiding the view or leaving the layout
 * default. It wires the main, secondary and close buttons to run the caller's listener, if any,
 * and then dismiss. unbindViews stops the light rotation and drops both listeners.
 */
package com.evlaza.cocos.base;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.happy.hen.golden.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.databinding.DialogRewardBinding;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;

@Route(path = "/reward/fragment")
public class RewardDialogFragment extends BaseDialogFragment<NoViewModel, DialogRewardBinding> {
    @Autowired(name = "source", required = true)
    String mSource;

    private View.OnClickListener mButtonClickListener;
    private View.OnClickListener mSubButtonClickListener;

    private SpannableStringBuilder mContentSpannable;

    @Autowired
    String content;
    @Autowired
    int content_color;
    @Autowired
    String description;
    @Autowired
    Uri icon;
    @Autowired
    int button_drawable_start;
    @Autowired
    String button_text;
    @Autowired
    String sub_button;
    @Autowired
    boolean hide_joy_radio;
    @Autowired
    boolean hide_anim;
    @Autowired
    boolean hide_close;
    @Autowired
    boolean initiative_cancel;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_reward;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        // When initiative_cancel is true, back presses and outside taps leave the dialog open;
        // when false, which is the default if the argument is absent, both close it.
        return !initiative_cancel;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return !initiative_cancel;
    }

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsHelper.trackEvent("custom_dialog_impressions", mSource);
    }

    @Override
    protected void bindViews(View view) {
        if (!TextUtils.isEmpty(content)) {
            mDataBinding.content.setText(content);
        }
        // Applied after the plain content, so a spannable set through setContentSpannable
        // overrides the content argument.
        if (mContentSpannable != null) {
            mDataBinding.content.setText(mContentSpannable);
        }
        if (content_color != 0) {
            mDataBinding.content.setTextColor(content_color);
        }
        if (!TextUtils.isEmpty(description)) {
            mDataBinding.description.setText(description);
        } else {
            mDataBinding.description.setVisibility(View.GONE);
        }
        if (icon != null) {
            mDataBinding.icon.setImageURI(icon);
        }
        if (button_drawable_start != 0) {
            mDataBinding.button.setCompoundDrawablesWithIntrinsicBounds(button_drawable_start, 0, 0, 0);
        }
        // Without a main button label, the whole button row and its divider are hidden and the
        // sub-button is never wired, so a sub-button label alone shows nothing.
        if (TextUtils.isEmpty(button_text)) {
            mDataBinding.dashLine.setVisibility(View.GONE);
            mDataBinding.buttonLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.button.setText(button_text);
            if (TextUtils.isEmpty(sub_button)) {
                mDataBinding.subButton.setVisibility(View.GONE);
            } else {
                mDataBinding.subButton.setVisibility(View.VISIBLE);
                mDataBinding.subButton.setText(sub_button);
                listenOnClick(mDataBinding.subButton, v -> {
                    if (mSubButtonClickListener != null) {
                        mSubButtonClickListener.onClick(v);
                    }
                    safeDismiss();
                });
            }
        }
        if (hide_close) {
            mDataBinding.close.setVisibility(View.GONE);
        }

        // The caller's listener runs before safeDismiss, while the dialog is still showing.
        listenOnClick(mDataBinding.buttonContent, v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onClick(v);
            }
            safeDismiss();
        });

        mDataBinding.joyRatio.setVisibility(hide_joy_radio ? View.GONE : View.VISIBLE);
        // getJoyCashRatio() is multiplied by 100 before formatting.
        mDataBinding.joyRatio.setText(getString(R.string.joy_cash_ratio, String.valueOf(App.getInstance().getJoyCashRatio() * 100), App.getInstance().getCurrencySymbol()));

        if (hide_anim) {
            mDataBinding.lightAnim.setVisibility(View.GONE);
        } else {
            mDataBinding.lightAnim.setVisibility(View.VISIBLE);

            // Makes one full turn about the view's centre every 5000 ms at linear speed, repeating
            // until unbindViews clears it.
            RotateAnimation mRotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mRotateAnimation.setDuration(5000);
            mRotateAnimation.setInterpolator(new LinearInterpolator());
            mRotateAnimation.setRepeatCount(Animation.INFINITE);
            mDataBinding.lightAnim.post(() -> mDataBinding.lightAnim.startAnimation(mRotateAnimation));
        }

        listenOnClick(mDataBinding.close, v -> {
            safeDismiss();
        });

    }

    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }

    public void setSubButtonClickListener(View.OnClickListener subButtonClickListener) {
        mSubButtonClickListener = subButtonClickListener;
    }

    @Override
    protected void unbindViews() {
        mDataBinding.lightAnim.clearAnimation();
        mButtonClickListener = null;
        mSubButtonClickListener = null;
    }

    /**
     * Also updates the shown text when the binding exists. Before show, bindViews picks it up
     * instead, and a spannable set earlier still takes precedence there.
     */
    public void setContent(String content) {
        this.content = content;
        if (mDataBinding != null && mDataBinding.content != null) {
            mDataBinding.content.setText(content);
        }
    }

    /**
     * Only stored here; it reaches the view in bindViews, so it must be set before the dialog is
     * shown.
     */
    public void setContentSpannable(SpannableStringBuilder contentSpannable) {
        mContentSpannable = contentSpannable;
    }
}
