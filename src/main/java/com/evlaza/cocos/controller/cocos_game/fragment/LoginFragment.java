/*
 * Full-screen login fragment offering Google and Facebook sign-in through the hosting
 * CocosGameActivity. It also has a customer-service help button and terms and privacy links that
 * open the web view route. Each social login hands the activity this fragment's pop as its
 * completion callback, so the fragment leaves only when the activity invokes it. Back handling
 * depends on login state: a logged-in user pops back, and anyone else finishes the whole activity.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.happy.hen.golden.R;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.base.BaseViewModelFragment;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.databinding.FragmentLoginBinding;
import com.evlaza.cocos.utils.DeepLinkRouter;
import com.evlaza.common.helper.rx.ErrorConsumer;

import java.util.UUID;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/cocos_game/login_fragment")
public class LoginFragment extends BaseViewModelFragment<CocosGameViewModel, FragmentLoginBinding> {

    /**
     * Filled by injection and returned to the base class through getBus.
     */
    @Inject
    EventBus mBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Exposes the view model to the layout's binding expressions.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View rootView) {
        adaptViewByRegion();
        setUserAgreement();
        // Opens customer service in direct-feedback mode through the deep-link router.
        listenOnClick(mDataBinding.help, v -> DeepLinkRouter.route("goldenhen://customer_service?direct_feedback=true"));
        listenOnClick(mDataBinding.googleLogin, v -> loginWithGoogle());
        listenOnClick(mDataBinding.facebookLogin, v -> loginWithFacebook());
    }

    private void loginWithGoogle() {
        // Without a CocosGameActivity host, the tap does nothing. Both social logins pass false
        // and this::pop.
        if (mActivity instanceof CocosGameActivity){
            ((CocosGameActivity)mActivity).handleGoogleLogin(false,this::pop);
        }
    }

    private void loginWithFacebook() {
        if (mActivity instanceof CocosGameActivity){
            ((CocosGameActivity)mActivity).handleFacebookLogin(false,this::pop);
        }
    }

    private void guestLogin() {
        showProgress();
        addDisposable(mViewModel.loginWithDeviceId(UUID.randomUUID().toString())
                .subscribe(self -> {
                    hideProgress();
                    pop();

                }, e -> {
                    ErrorConsumer.INSTANCE.accept(e);
                    hideProgress();
                }));
    }

    @Override
    public boolean onBackPressedSupport() {
        // Both branches return true, so the default back handling never runs. A user who is not
        // logged in leaves the activity instead of popping to the screen beneath.
        if (App.getInstance().isLoggedIn()) {
            pop();
        } else {
            mActivity.finish();
        }
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Arguments are enter, exit, pop-enter and pop-exit, so every transition fades.
        return new FragmentAnimator(com.evlaza.model.R.anim.fade_in, com.evlaza.model.R.anim.fade_out,
                com.evlaza.model.R.anim.fade_in, com.evlaza.model.R.anim.fade_out);
    }

    private void setUserAgreement() {
        // LinkBuilder matches this resource text against userAgreement's current text, so it must
        // appear there verbatim to be styled and clickable.
        Link termsOfUse = new Link(getString(R.string.login_privacy_policy_hint_user));
        termsOfUse.setTextColor(Color.parseColor("#36f8ff"));
        termsOfUse.setUnderlined(false);
        termsOfUse.setBold(true);
        // greenChannel makes ARouter skip its interceptors for the web view route. The url extra
        // selects the terms page.
        termsOfUse.setOnClickListener((Link.OnClickListener) s -> ARouter.getInstance().build("/web_view/activity").greenChannel()
                .withString("url", "https://legal-pages.example/tos.html").navigation());

        Link privacyPolicy = new Link(getString(R.string.login_privacy_policy_hint_policy));
        privacyPolicy.setTextColor(Color.parseColor("#36f8ff"));
        privacyPolicy.setUnderlined(false);
        privacyPolicy.setBold(true);
        // Same styling as the terms link; the url extra selects the privacy page instead.
        privacyPolicy.setOnClickListener((Link.OnClickListener) s -> ARouter.getInstance().build("/web_view/activity").greenChannel()
                .withString("url", "https://legal-pages.example/privacy.html").navigation());


        // Both links are applied to the agreement view in one build call.
        LinkBuilder.on(mDataBinding.userAgreement).addLink(termsOfUse).addLink(privacyPolicy).build();

    }

    private void adaptViewByRegion() {
        // Region "IN" plays the in_ gift animation; any other region, including null, plays the
        // us_ one.
        if (TextUtils.equals(App.getInstance().getRegion(), "IN")) {
            mDataBinding.giftLottie.setAnimation("lottie/in_gift_box.json");
        } else {
            mDataBinding.giftLottie.setAnimation("lottie/us_gift_box.json");
        }
    }
}
