/*
 * Declares realmGet$/realmSet$ pairs, one per field, for a record of two Strings (mCallbackId,
 * mOwner), a CallbackSmsSendTarget, three CallbackSmsMessage links (mAbsentMessage,
 * mCallInMessage, mCallOutMessage) and four Dates (mUpdatedAt, mCreateAt, mDeletedAt,
 * mCloudSyncAt). Its message accessors take CallbackSmsMessage, while the like-named ones in
 * CallbackSmsMessageRealmProxyInterface take CallbackSmsMessageContent, so the two interfaces are
 * not interchangeable.
 */
package io.realm;

import io.android.textory.model.callbacksms.CallbackSmsMessage;
import io.android.textory.model.callbacksms.CallbackSmsSendTarget;
import java.util.Date;

public interface CallbackSmsRealmProxyInterface {
    public String realmGet$mCallbackId();
    public void realmSet$mCallbackId(String value);
    public String realmGet$mOwner();
    public void realmSet$mOwner(String value);
    public Date realmGet$mUpdatedAt();
    public void realmSet$mUpdatedAt(Date value);
    public CallbackSmsSendTarget realmGet$mSendTarget();
    public void realmSet$mSendTarget(CallbackSmsSendTarget value);
    public CallbackSmsMessage realmGet$mAbsentMessage();
    public void realmSet$mAbsentMessage(CallbackSmsMessage value);
    public CallbackSmsMessage realmGet$mCallInMessage();
    public void realmSet$mCallInMessage(CallbackSmsMessage value);
    public CallbackSmsMessage realmGet$mCallOutMessage();
    public void realmSet$mCallOutMessage(CallbackSmsMessage value);
    public Date realmGet$mCreateAt();
    public void realmSet$mCreateAt(Date value);
    public Date realmGet$mDeletedAt();
    public void realmSet$mDeletedAt(Date value);
    public Date realmGet$mCloudSyncAt();
    public void realmSet$mCloudSyncAt(Date value);
}
