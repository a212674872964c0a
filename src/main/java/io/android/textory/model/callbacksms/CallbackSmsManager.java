/*
 * Builds callback SMS settings from a server JSON response and stores them in the Realm opened
 * with RealmUtils.storyConfig. parseCallbackSmsResponse turns the "data" object into one unmanaged
 * CallbackSms. createCallbackSms copies such an object field by field into a new managed record
 * inside one transaction. fetchItems reads records back as detached copies, countItems counts them
 * and deleteCallbackSms removes them all. Each database method opens its own Realm instance and
 * closes it before returning; countItems, createCallbackSms and fetchItems first return -1, false
 * or null when TextoryAccountManager has no account.
 */
package io.android.textory.model.callbacksms;

import android.util.Log;

import io.android.kidsstory.utils.DateUtils;
import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.account.TextoryAccountManager;
import io.android.textory.model.story.StoryAttachment;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallbackSmsManager
{
	public static final String TAG = "CallbackSmsManager";
	private static CallbackSmsManager sInstance = null;
	
	/**
	 * Lazily creates the shared instance with double-checked locking. The unlocked first check
	 * skips the lock once the instance exists, and the second check inside the lock stops two
	 * racing threads from each constructing one.
	 */
	public static CallbackSmsManager getInstance()
	{
		if(sInstance != null)
			return sInstance;

		synchronized (CallbackSmsManager.class)
		{
			if(sInstance == null)
				sInstance = new CallbackSmsManager();
		}
		return sInstance;
	}
	
	
	
	
	public final Object tagLockObject = new Object();
	
	
	
	
	
	/**
	 * Filters by Android log priority. Anything below Log.ERROR is dropped, so every Log.DEBUG
	 * call in this class writes nothing, though callers still build the message string first.
	 */
	static void log(int priority, String messageString)
	{
		if(priority < Log.VERBOSE)
			return;

		// only errors and above are written
		if(priority < Log.ERROR)
			return;

		Log.println(priority, CallbackSmsManager.TAG, messageString);
	}
	
	
	
	/**
	 * Returns the number of stored CallbackSms records. It returns -1 both when no account is
	 * signed in and when the query throws, so callers cannot tell those cases apart.
	 */
	public long countItems()
	{
		if(TextoryAccountManager.getInstance().fetchAccount() == null) return -1;
		
		Vector<CallbackSms> resultVector = new Vector<>();
		
		Realm realm = Realm.getInstance(RealmUtils.storyConfig);
		
		try
		{
			return realm.where(CallbackSms.class).count();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return  -1;
		}
		finally
		{
			// Runs on both the success and the error path, so the instance opened above is always
			// released after the count is read.
			realm.close();
		}
	}
	
	/**
	 * Copies an unmanaged CallbackSms, usually one from parseCallbackSmsResponse, into a new
	 * managed record. The callbackId becomes the Realm primary key, so an id that is already
	 * stored makes createObject throw and the method return false. The three message sections are
	 * copied the same way, but each is built as a new CallbackSmsMessage holding one
	 * CallbackSmsMessageContent.
	 */
	public boolean createCallbackSms(CallbackSms callbackSms)
	{
		log(Log.DEBUG, "createCallbackSms:");
		
		if(TextoryAccountManager.getInstance().fetchAccount() == null) return false;
		
		Realm realm = Realm.getInstance(RealmUtils.storyConfig);
		
		// Everything below, including the nested objects, is written in this single transaction,
		// so the outer catch can roll back the whole record.
		realm.beginTransaction();
		try
		{
			CallbackSms storedCallbackSms = realm.createObject(CallbackSms.class, callbackSms.realmGet$mCallbackId());

			// A missing update time, for example when parseCallbackSmsResponse could not parse
			// "updatedAt", is replaced by the current time, so fetchItems can still sort the
			// record.
			storedCallbackSms.realmSet$mUpdatedAt(callbackSms.realmGet$mUpdatedAt() == null ? new Date() : callbackSms.realmGet$mUpdatedAt());
			storedCallbackSms.realmSet$mOwner(callbackSms.realmGet$mOwner());

			// A null send target leaves the stored record without one instead of failing.
			if(callbackSms.realmGet$mSendTarget() != null)
			{
				storedCallbackSms.realmSet$mSendTarget(realm.createObject(CallbackSmsSendTarget.class));
				// The stored list is set to empty before the source tags are added one by one.
				storedCallbackSms.realmGet$mSendTarget().realmSet$mTags(new RealmList<CallbackSmsSendTargetTag>());
				

				// A failure here is only printed; the record is still committed, with whatever
				// tags were added before the failure.
				try
				{
					storedCallbackSms.realmGet$mSendTarget().realmSet$mTargetType(callbackSms.realmGet$mSendTarget().realmGet$mTargetType());

					RealmList<CallbackSmsSendTargetTag> list = callbackSms.realmGet$mSendTarget().realmGet$mTags();
					
					if(list != null && list.size() > 0)
					{
						for(int i = 0; i < list.size(); i ++)
						{
							storedCallbackSms.realmGet$mSendTarget().realmGet$mTags().add(list.get(i));
						}
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			
			// Each message section keeps its content in the field named after that section. Here
			// the absent message uses mAbsentMessage, and its mCallInMessage and mCallOutMessage
			// stay unset.
			storedCallbackSms.realmSet$mAbsentMessage(realm.createObject(CallbackSmsMessage.class));
			storedCallbackSms.realmGet$mAbsentMessage().realmSet$mAbsentMessage(realm.createObject(CallbackSmsMessageContent.class));
			// If the source has no absent message, this throws a NullPointerException into the
			// outer catch, which cancels the transaction. The same holds for the call-in and
			// call-out sections below.
			storedCallbackSms.realmGet$mAbsentMessage().realmSet$mUsing(callbackSms.realmGet$mAbsentMessage().realmGet$mUsing());
			storedCallbackSms.realmGet$mAbsentMessage().realmSet$mSendRule(callbackSms.realmGet$mAbsentMessage().realmGet$mSendRule());
			storedCallbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmSet$mTitle(callbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmGet$mTitle());
			storedCallbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmSet$mContents(callbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmGet$mContents());
			try
			{
				// For the absent message the stored attachment list is always set, even when the
				// source list is null or empty.
				storedCallbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmSet$mAttachments(new RealmList<StoryAttachment>());
				if(callbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmGet$mAttachments() != null && callbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmGet$mAttachments().size() > 0)
				{
					// The size and per-attachment logging below are DEBUG level, so log discards
					// them.
					log(Log.DEBUG, "callbackSms.mAbsentMessage.mAbsentMessage.mAttachments:"+callbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmGet$mAttachments().size());

					for(StoryAttachment tempAttachment : callbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmGet$mAttachments())
					{
						log(Log.DEBUG, "absent:attachment:mUrl:"+tempAttachment.realmGet$mUrl());
						log(Log.DEBUG, "absent:attachment:mLocalPath:"+tempAttachment.realmGet$mLocalPath());
					}
				}
				
				if(callbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage() != null && callbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmGet$mAttachments() != null && callbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmGet$mAttachments().size() > 0)
				{
					storedCallbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmGet$mAttachments().addAll(callbackSms.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmGet$mAttachments());
				}
			}
			catch(Exception e)
			{
				log(Log.DEBUG, "mAbsentMessage:attachment:에러:");
				e.printStackTrace();
			}
			// The call-in section mirrors the absent one, with content under mCallInMessage.
			storedCallbackSms.realmSet$mCallInMessage(realm.createObject(CallbackSmsMessage.class));
			storedCallbackSms.realmGet$mCallInMessage().realmSet$mCallInMessage(realm.createObject(CallbackSmsMessageContent.class));
			storedCallbackSms.realmGet$mCallInMessage().realmSet$mUsing(callbackSms.realmGet$mCallInMessage().realmGet$mUsing());
			storedCallbackSms.realmGet$mCallInMessage().realmSet$mSendRule(callbackSms.realmGet$mCallInMessage().realmGet$mSendRule());
			storedCallbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmSet$mTitle(callbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mTitle());
			storedCallbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmSet$mContents(callbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mContents());
			try
			{
				if(callbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mAttachments() != null && callbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mAttachments().size() > 0)
				{
					log(Log.DEBUG, "callbackSms.mCallInMessage.mCallInMessage.mAttachments:"+callbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mAttachments().size());

					for(StoryAttachment tempAttachment : callbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mAttachments())
					{
						log(Log.DEBUG, "callIn:attachment:mUrl:"+tempAttachment.realmGet$mUrl());
						log(Log.DEBUG, "callIn:attachment:mLocalPath:"+tempAttachment.realmGet$mLocalPath());
					}
				}
				
				// Unlike the absent section, the stored list is set only when the source list is
				// non-null.
				if(callbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mAttachments() != null)
				{
					storedCallbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmSet$mAttachments(new RealmList<StoryAttachment>());
					
					if(callbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage() != null && callbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mAttachments() != null && callbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mAttachments().size() > 0)
					{
						storedCallbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mAttachments().addAll(callbackSms.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mAttachments());
					}
				}
			}
			catch(Exception e)
			{
				log(Log.DEBUG, "mCallInMessage:attachment:에러:");
				e.printStackTrace();
			}
			// The call-out section mirrors the call-in one, with content under mCallOutMessage and
			// the same null-list rule.
			storedCallbackSms.realmSet$mCallOutMessage(realm.createObject(CallbackSmsMessage.class));
			storedCallbackSms.realmGet$mCallOutMessage().realmSet$mCallOutMessage(realm.createObject(CallbackSmsMessageContent.class));
			storedCallbackSms.realmGet$mCallOutMessage().realmSet$mUsing(callbackSms.realmGet$mCallOutMessage().realmGet$mUsing());
			storedCallbackSms.realmGet$mCallOutMessage().realmSet$mSendRule(callbackSms.realmGet$mCallOutMessage().realmGet$mSendRule());
			storedCallbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmSet$mTitle(callbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mTitle());
			storedCallbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmSet$mContents(callbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mContents());
			try
			{
				if(callbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mAttachments() != null && callbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mAttachments().size() > 0)
				{
					log(Log.DEBUG, "callbackSms.mCallOutMessage.mCallOutMessage.mAttachments:"+callbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mAttachments().size());

					for(StoryAttachment tempAttachment : callbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mAttachments())
					{
						log(Log.DEBUG, "callOut:attachment:mUrl:"+tempAttachment.realmGet$mUrl());
						log(Log.DEBUG, "callOut:attachment:mLocalPath:"+tempAttachment.realmGet$mLocalPath());
					}
				}
				
				if(callbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mAttachments() != null)
				{
					storedCallbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmSet$mAttachments(new RealmList<StoryAttachment>());
					
					if(callbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage() != null && callbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mAttachments() != null && callbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mAttachments().size() > 0)
					{
						storedCallbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mAttachments().addAll(callbackSms.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mAttachments());
					}
				}
			}
			catch(Exception e)
			{
				log(Log.DEBUG, "mCallOutMessage:attachment:에러:");
				e.printStackTrace();
			}
		}
		catch(Exception e)
		{
			// An error outside the inner try blocks discards the whole record. The finally block
			// still runs after this return and sees no open transaction.
			e.printStackTrace();
			realm.cancelTransaction();
			return false;
		}
		finally
		{
			// On success the transaction is still open here and is committed. After the cancel in
			// the catch it is not, so nothing is committed.
			if(realm.isInTransaction())
				realm.commitTransaction();
			realm.close();
			log(Log.DEBUG, "createCallbackSms:END");
		}
		

		return true;
	}
	
	/**
	 * Removes every stored CallbackSms in one transaction. Unlike the other methods it does not
	 * check for a signed-in account.
	 */
	public void deleteCallbackSms()
	{
		Realm realm = Realm.getInstance(RealmUtils.storyConfig);

		realm.beginTransaction();
		RealmResults<CallbackSms> realmResults = realm.where(CallbackSms.class).findAll();

		if(realmResults != null)
		{
			log(Log.DEBUG, "deleteCallbackSms:"+realmResults.size());
			realmResults.deleteAllFromRealm();
		}

		realm.commitTransaction();
		realm.close();
	}
	
	/**
	 * Returns up to limit records, oldest mUpdatedAt first, as unmanaged copies. The limit is
	 * checked only after an item is added, so a limit of 0 or less still returns one item when any
	 * exist. For example, limit 0 with 3 stored rows gives an array of length 1.
	 */
	public CallbackSms[] fetchItems(int limit)
	{
		if(TextoryAccountManager.getInstance().fetchAccount() == null) return null;
		
		Vector<CallbackSms> resultVector = new Vector<>();
		
		Realm realm = Realm.getInstance(RealmUtils.storyConfig);
		
		try
		{
			Iterator<CallbackSms> iterator = realm.where(CallbackSms.class).findAllSorted("mUpdatedAt", Sort.ASCENDING).iterator();
			while(iterator.hasNext())
			{
				CallbackSms next = iterator.next();
				log(Log.DEBUG, next.toString());
				// copyFromRealm detaches each record, so the returned objects remain usable after
				// realm.close() below.
				resultVector.add(realm.copyFromRealm(next));

				if(resultVector.size() >= limit)
					break;
			}
		}
		catch(Exception e)
		{
			// A query or copy failure is only printed, and the items gathered so far are still
			// returned.
			e.printStackTrace();
		}
		finally
		{
			realm.close();
		}
		
		
		// When nothing is found this is an empty array, not null.
		CallbackSms[] callbackStoryArray = resultVector.toArray(new CallbackSms[resultVector.size()]);
		if(callbackStoryArray != null && callbackStoryArray.length > 0)
			log(Log.DEBUG, "result:"+callbackStoryArray[0].toString());
		
		return callbackStoryArray;
	}
	
	/**
	 * Parses a response whose "data" object describes one callback SMS, and returns a list holding
	 * that single item. It returns null for a null argument or when callbackId, owner or updatedAt
	 * is missing, since getString throws a JSONException caught at the end. Each of the four
	 * sections has its own try, so an error there leaves that part incomplete and the rest still
	 * parsed.
	 */
	public ArrayList<CallbackSms> parseCallbackSmsResponse(JSONObject jsonObject)
	{
		if(jsonObject == null)
		{
			log(Log.DEBUG, "parseCallbackSmsResponse:object NULL");
			return null;
		}

		log(Log.DEBUG, "parsing....parseCallbackSmsResponse:");
		
		ArrayList<CallbackSms> resultItems = new ArrayList<CallbackSms>();
		
		try
		{	
			
			
			CallbackSms item = new CallbackSms();
			
			JSONObject recvObject = jsonObject.getJSONObject("data");

			{
				{
					log(Log.DEBUG, "recvObject:"+recvObject.toString());

					item.realmSet$mCallbackId(recvObject.getString("callbackId"));
				}
				
				item.realmSet$mOwner(recvObject.getString("owner"));
				
				{
					String tempString = recvObject.getString("updatedAt");
					
					try
					{
						// A date that DateUtils.parseDate cannot read leaves mUpdatedAt null;
						// createCallbackSms later stores the current time instead.
						item.realmSet$mUpdatedAt(DateUtils.parseDate(tempString));
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}

				
				try
				{
					// The target object is attached before the JSON is read, so a missing
					// "sendTarget" leaves an empty target with a null type rather than no target.
					item.realmSet$mSendTarget(new CallbackSmsSendTarget());

					JSONObject recvChildObject = recvObject.getJSONObject("sendTarget");
					String targetType = recvChildObject.getString("targetType");
					
					item.realmGet$mSendTarget().realmSet$mTargetType(targetType);
					
					// A missing "tags" key throws here after the type is already set. An empty
					// array leaves mTags null, because the list is created only for a non-empty
					// array.
					JSONArray recvTags = recvChildObject.getJSONArray("tags");
					if(recvTags != null && recvTags.length() > 0)
					{
						JSONObject recvTag = null;
						CallbackSmsSendTargetTag tempTag = null;
						
						item.realmGet$mSendTarget().realmSet$mTags(new RealmList<CallbackSmsSendTargetTag>());
						
						for(int i = 0; i < recvTags.length(); i ++)
						{
							recvTag = recvTags.getJSONObject(i);
							tempTag = new CallbackSmsSendTargetTag();
							
							tempTag.realmSet$mTagId(recvTag.getString("tagId"));
							tempTag.realmSet$mTagName(recvTag.getString("tagName"));

							item.realmGet$mSendTarget().realmGet$mTags().add(tempTag);
						}
					}
					
					log(Log.DEBUG, "item.mSendTarget:"+item.realmGet$mSendTarget().toString());
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
				try
				{
					// The message and content objects are created before "absent" is read. If that
					// key is missing, the item keeps an empty message with mUsing false and a null
					// rule, and createCallbackSms can still copy it.
					item.realmSet$mAbsentMessage(new CallbackSmsMessage());
					item.realmGet$mAbsentMessage().realmSet$mAbsentMessage(new CallbackSmsMessageContent());
					
					JSONObject recvChildObject = recvObject.getJSONObject("absent");
					
					boolean trigger = recvChildObject.getBoolean("using");
					
					item.realmGet$mAbsentMessage().realmSet$mUsing(trigger);
					
					String sendRule = recvChildObject.getString("sendRule");
					item.realmGet$mAbsentMessage().realmSet$mSendRule(sendRule);

					
					JSONObject recvMessage= recvChildObject.getJSONObject("message");

					// On Android, optString returns "" for a missing key and the text "null" for a
					// JSON null value. Both end up stored as an empty string.
					String contents = recvMessage.optString("contents");
					if(contents == null || contents.equals("null"))
						contents = "";
					item.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmSet$mContents(contents);

					try
					{
						String title = recvMessage.optString("title");
						if(title == null || title.equals("null"))
							title = "";
						item.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmSet$mTitle(title);
					}
					catch(Exception e)
					{

					}
					
					try
					{
						// optJSONArray returns null for a missing or non-array value, and then no
						// attachment list is created.
						JSONArray recvAttachments = recvMessage.optJSONArray("attachments");
						if(recvAttachments != null && recvAttachments.length() > 0)
						{
							JSONObject recvAttachment = null;
							StoryAttachment tempAttachment = null;
							
							item.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmSet$mAttachments(new RealmList<StoryAttachment>());
							
							// Each attachment needs both "type" and "url". If one lacks either,
							// the loop stops and keeps the earlier attachments. For example, 3
							// attachments where the second has no url leave a list of 1.
							for(int i = 0; i < recvAttachments.length(); i ++)
							{
								recvAttachment = recvAttachments.getJSONObject(i);
	
								tempAttachment = new StoryAttachment();
								
								tempAttachment.realmSet$mType(recvAttachment.getString("type"));
								tempAttachment.realmSet$mUrl(recvAttachment.getString("url"));
								
								item.realmGet$mAbsentMessage().realmGet$mAbsentMessage().realmGet$mAttachments().add(tempAttachment);
							}
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					
					log(Log.DEBUG, "item.mAbsentMessage:"+item.realmGet$mAbsentMessage().toString());
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
				try
				{
					// The call-in section is parsed exactly like the absent one, from the "callIn"
					// key.
					item.realmSet$mCallInMessage(new CallbackSmsMessage());
					item.realmGet$mCallInMessage().realmSet$mCallInMessage(new CallbackSmsMessageContent());
					
					JSONObject recvChildObject = recvObject.getJSONObject("callIn");
					
					boolean trigger = recvChildObject.getBoolean("using");
					
					item.realmGet$mCallInMessage().realmSet$mUsing(trigger);
					
					String sendRule = recvChildObject.getString("sendRule");
					item.realmGet$mCallInMessage().realmSet$mSendRule(sendRule);
					
					JSONObject recvMessage= recvChildObject.getJSONObject("message");

					String contents = recvMessage.optString("contents");
					if(contents == null || contents.equals("null"))
						contents = "";
					item.realmGet$mCallInMessage().realmGet$mCallInMessage().realmSet$mContents(contents);
					try
					{
						String title = recvMessage.optString("title");
						if(title == null || title.equals("null"))
							title = "";
						item.realmGet$mCallInMessage().realmGet$mCallInMessage().realmSet$mTitle(title);
					}
					catch(Exception e)
					{

					}

					try
					{
						JSONArray recvAttachments = recvMessage.optJSONArray("attachments");
						if(recvAttachments != null && recvAttachments.length() > 0)
						{
							JSONObject recvAttachment = null;
							StoryAttachment tempAttachment = null;
							
							item.realmGet$mCallInMessage().realmGet$mCallInMessage().realmSet$mAttachments(new RealmList<StoryAttachment>());
							
							for(int i = 0; i < recvAttachments.length(); i ++)
							{
								recvAttachment = recvAttachments.getJSONObject(i);
								
								tempAttachment = new StoryAttachment();
	
								tempAttachment.realmSet$mType(recvAttachment.getString("type"));
								tempAttachment.realmSet$mUrl(recvAttachment.getString("url"));
								
								item.realmGet$mCallInMessage().realmGet$mCallInMessage().realmGet$mAttachments().add(tempAttachment);
							}
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					log(Log.DEBUG, "item.mCallInMessage:"+item.realmGet$mCallInMessage().toString());
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
				try
				{
					// The call-out section is parsed the same way, from the "callOut" key.
					item.realmSet$mCallOutMessage(new CallbackSmsMessage());
					item.realmGet$mCallOutMessage().realmSet$mCallOutMessage(new CallbackSmsMessageContent());

					JSONObject recvChildObject = recvObject.getJSONObject("callOut");
					
					boolean trigger = recvChildObject.getBoolean("using");
					
					item.realmGet$mCallOutMessage().realmSet$mUsing(trigger);
					
					String sendRule = recvChildObject.getString("sendRule");
					item.realmGet$mCallOutMessage().realmSet$mSendRule(sendRule);
					
					JSONObject recvMessage= recvChildObject.getJSONObject("message");

					String contents = recvMessage.optString("contents");
					if(contents == null || contents.equals("null"))
						contents = "";
					item.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmSet$mContents(contents);
					try
					{
						String title = recvMessage.optString("title");
						if(title == null || title.equals("null"))
							title = "";
						item.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmSet$mTitle(title);
					}
					catch(Exception e)
					{

					}
					
					try
					{
						JSONArray recvAttachments = recvMessage.optJSONArray("attachments");
						if(recvAttachments != null && recvAttachments.length() > 0)
						{
							JSONObject recvAttachment = null;
							StoryAttachment tempAttachment = null;
							
							item.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmSet$mAttachments(new RealmList<StoryAttachment>());
							
							for(int i = 0; i < recvAttachments.length(); i ++)
							{
								recvAttachment = recvAttachments.getJSONObject(i);
	
								tempAttachment = new StoryAttachment();
								
								tempAttachment.realmSet$mType(recvAttachment.getString("type"));
								tempAttachment.realmSet$mUrl(recvAttachment.getString("url"));
								
								item.realmGet$mCallOutMessage().realmGet$mCallOutMessage().realmGet$mAttachments().add(tempAttachment);
							}
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					
					log(Log.DEBUG, "item.mCallOutMessage:"+item.realmGet$mCallOutMessage().toString());
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
			}
			
			// Exactly one item is added per call. Only the required top-level fields can stop it
			// from being reached.
			resultItems.add(item);		
			
			log(Log.DEBUG, "return items:size:"+resultItems.size());
			log(Log.DEBUG, "item:"+item.toString());
		
		}
		catch(JSONException e)
		{
			e.printStackTrace();
			
			// Any JSONException not caught by a section's own try, such as a missing "data"
			// object, discards the partial item.
			return null;
		}

		return resultItems;
	}
}
