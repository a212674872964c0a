/*
 * Declares, in Realm's realmGet$/realmSet$ accessor form, one getter and setter pair per field:
 * the boolean mUsing, the String mSendRule, and three CallbackSmsMessageContent values,
 * mAbsentMessage, mCallInMessage and mCallOutMessage.
 */
package io.realm;

import io.android.textory.model.callbacksms.CallbackSmsMessageContent;

public interface CallbackSmsMessageRealmProxyInterface {
    public boolean realmGet$mUsing();
    public void realmSet$mUsing(boolean value);
    public String realmGet$mSendRule();
    public void realmSet$mSendRule(String value);
    public CallbackSmsMessageContent realmGet$mAbsentMessage();
    public void realmSet$mAbsentMessage(CallbackSmsMessageContent value);
    public CallbackSmsMessageContent realmGet$mCallInMessage();
    public void realmSet$mCallInMessage(CallbackSmsMessageContent value);
    public CallbackSmsMessageContent realmGet$mCallOutMessage();
    public void realmSet$mCallOutMessage(CallbackSmsMessageContent value);
}
