/*
 * Shows the invite-code entry screen at route "/invite_code/fragment". bindViews wires a skip
 * button shown only when can_skip is true, a toolbar close action, a length check that enables the
 * submit button, and a prefilled code taken from preferences. Submitting, from the button or the
 * keyboard's next action, calls useInviteCode. That method sends the trimmed text through
 * InviteViewModel; on success it posts InviteCodeUsedEvent on mBus, records the use in preferences
 * and closes the host activity.
 */
package com.evlaza.cocos.controller.invite.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.happy.hen.golden.R;
import com.evlaza.cocos.base.BaseViewModelFragment;
import com.evlaza.cocos.controller.invite.event.InviteCodeUsedEvent;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.cocos.databinding.FragmentInviteCodeBinding;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.helper.statusbar.StatusBarUtils;
import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.common.widget.AllCapsTransformationMethod;

import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/invite_code/fragment")
public class InviteCodeFragment extends BaseViewModelFragment<InviteViewModel, FragmentInviteCodeBinding> {
    @Inject
    EventBus mBus;

    /**
     * Read from the arguments Bundle by the generated ARouter injector; false when the key is
     * absent.
     */
    @Autowired
    boolean can_skip;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_invite_code;
    }

    @Override
    protected void bindViews(View rootView) {
        StatusBarUtils.setup(mActivity);

        // GONE rather than INVISIBLE, so a hidden skip button takes no layout space.
        mDataBinding.skip.setVisibility(can_skip ? View.VISIBLE : View.GONE);
        listenOnClick(mDataBinding.skip, v -> mActivity.finish()); //跳过邀请码输入操作相当于关闭邀请码页面

        mDataBinding.toolbar.setNavigationOnClickListener(v -> mActivity.finish()); //邀请码页面的toolbar，点击后关闭该页面
        // textChanges emits the current text on subscribe, so an empty field starts with the
        // button disabled. The count here is untrimmed, so "ab cd " (6 characters) enables it,
        // while the editor-action path trims first. Because the prefill below runs after this
        // subscription, a prefilled code of 6 or more characters enables the button as well.
        addDisposable(RxTextView.textChanges(mDataBinding.inviteCode) //监听输入内容，设置 提交按钮 enable 状态
                .map(sequence -> sequence.length() >= 6)
                .subscribe(mDataBinding.floatButton::setEnabled, ErrorConsumer.INSTANCE)
        );

        //邀请码输入框的输入法动作键（actionId 为 5）回调监听，点击后 提交 邀请码
        addDisposable(RxTextView.editorActions(mDataBinding.inviteCode, (actionId -> EditorInfo.IME_ACTION_NEXT == actionId))
                .filter(actionId -> mDataBinding.inviteCode.getText().toString().trim().length() >= 6)
                .subscribe(actionId -> useInviteCode(), ErrorConsumer.INSTANCE)
        );

        //提交按钮，点击后 提交 邀请码
        listenOnClick(mDataBinding.floatButton, button -> useInviteCode());

        mDataBinding.inviteCode.setTransformationMethod(new AllCapsTransformationMethod());  //设置输入框输入字符全大写

        //默认加载被邀请码
        String shareInvitedCode = LocalPrefs.getString("pref_be_invited_code", "");
        // pref_invite_code holds the code that InviteViewModel.getInviteCode fetches and caches. A
        // stored shared code is prefilled only when it is non-empty and differs from that value;
        // for example, "ABC123" stored under both keys is not shown.
        String inviteCode = LocalPrefs.getString("pref_invite_code", "");
        if (!TextUtils.isEmpty(shareInvitedCode) && !TextUtils.equals(shareInvitedCode, inviteCode)) {
            mDataBinding.inviteCode.setText(shareInvitedCode);

            try{
                // Puts the cursor after the prefilled text. Any exception from setSelection is
                // printed and swallowed, so binding continues.
                mDataBinding.inviteCode.setSelection(mDataBinding.inviteCode.getText().length());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Submits whatever the field holds, trimmed. This method does not check the length itself;
     * that gate lives in the button's enabled state and in the editor-action filter.
     */
    private void useInviteCode() {
        String inviteCode = mDataBinding.inviteCode.getText().toString().trim(); //获取用户输入的邀请码
        // Results arrive on the main thread because InviteViewModel.useInviteCode observes there,
        // which makes the view and toast calls below valid. Request failures go to
        // ErrorConsumer.requestError rather than to this lambda.
        addDisposable(mViewModel.useInviteCode(inviteCode).subscribe(
                result -> {
                    if (result.isSuccess()) {
                        mBus.post(new InviteCodeUsedEvent());
                        LocalPrefs.putBoolean("pref_used_invite_code", true);
                        // finish() only schedules the activity to close, so the toast after it is
                        // still shown.
                        mActivity.finish();
                        ToastUtils.show(R.string.enter_invite_code_success);
                    } else {
                        // A false result shows the model module's generic error string.
                        ToastUtils.show(com.evlaza.model.R.string.error_default);
                    }
                },
                ErrorConsumer.requestError
        ));
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Exposes the view model to the layout's data-binding variable after the base class has
        // bound it.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}
