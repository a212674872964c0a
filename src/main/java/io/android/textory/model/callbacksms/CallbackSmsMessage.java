/*
 * Defines a Realm model, also mapped by Gson, for one callback SMS message section: an on/off
 * flag, a send rule, and three content slots. CallbackSmsManager fills only the slot that matches
 * the section it builds, leaving the other two null. The realmGet$ and realmSet$ methods read and
 * write the plain fields directly.
 */
package io.android.textory.model.callbacksms;

import com.google.gson.annotations.SerializedName;

import io.realm.CallbackSmsMessageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CallbackSmsMessage extends RealmObject implements CallbackSmsMessageRealmProxyInterface
{
	@SerializedName("using")
	public boolean mUsing;
	
	@SerializedName("sendRule")
	public String mSendRule;
	
	@SerializedName("absent")
	public CallbackSmsMessageContent mAbsentMessage;

	@SerializedName("callIn")
	public CallbackSmsMessageContent mCallInMessage;

	@SerializedName("callOut")
	public CallbackSmsMessageContent mCallOutMessage;

	/**
	 * A Realm proxy subclass gets its object context injected on construction; a plain unmanaged
	 * instance skips this.
	 */
	public CallbackSmsMessage()
	{
		if(this instanceof RealmObjectProxy)
			((RealmObjectProxy) this).realm$injectObjectContext();
	}

	@Override
	public CallbackSmsMessageContent realmGet$mAbsentMessage()
	{
		return mAbsentMessage;
	}

	@Override
	public CallbackSmsMessageContent realmGet$mCallInMessage()
	{
		return mCallInMessage;
	}

	@Override
	public CallbackSmsMessageContent realmGet$mCallOutMessage()
	{
		return mCallOutMessage;
	}

	@Override
	public String realmGet$mSendRule()
	{
		return mSendRule;
	}

	/**
	 * Defaults to false on a new instance, which is what a section that could not be parsed keeps.
	 */
	@Override
	public boolean realmGet$mUsing()
	{
		return mUsing;
	}

	@Override
	public void realmSet$mAbsentMessage(CallbackSmsMessageContent mAbsentMessage)
	{
		this.mAbsentMessage = mAbsentMessage;
	}

	@Override
	public void realmSet$mCallInMessage(CallbackSmsMessageContent mCallInMessage)
	{
		this.mCallInMessage = mCallInMessage;
	}

	@Override
	public void realmSet$mCallOutMessage(CallbackSmsMessageContent mCallOutMessage)
	{
		this.mCallOutMessage = mCallOutMessage;
	}

	@Override
	public void realmSet$mSendRule(String mSendRule)
	{
		this.mSendRule = mSendRule;
	}

	@Override
	public void realmSet$mUsing(boolean mUsing)
	{
		this.mUsing = mUsing;
	}
}
