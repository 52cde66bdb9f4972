package com.evlaza.cocos.controller.invite.event;

/**
 * 邀请码使用成功后通过 EventBus 发送的事件
 */
public class InviteCodeUsedEvent {
}
