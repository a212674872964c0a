/*
 * Bootstraps process-wide services when the app starts: it installs multidex, initializes Firebase
 * and the default Realm, registers the phone state tracker and the job creator, optionally starts
 * the wake lock service, fetches the FCM token, schedules the main job and relays screen on/off
 * events. The public static fields hold process-wide state that other classes read and write.
 * appContext is set only in onCreate, so getAppContext returns null before then. The screen
 * receivers registered at the end of onCreate are the same instances unregistered in onTerminate.
 */
package io.android.kidsstory;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import androidx.multidex.MultiDex;

import com.evernote.android.job.JobManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import d.a.a.job.StoryJobCreator;
import d.a.a.telephony.PhoneStateTracker;
import io.android.kidsstory.databinding.LoadingDlgBinding;
import io.android.kidsstory.utils.PreferenceStore;
import io.android.textory.model.account.TextoryAccountManager;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Date;
import java.util.HashMap;

import garvebex.activity.MainActivity;
import garvebex.service.PhoneWakeLockService;

public class KidsStoryApplication extends Application {
	private static Context appContext;
	private static final String TAG                  = KidsStoryApplication.class.getSimpleName();

	public static boolean isForeground               = false;
	public static boolean isInitialized              = false;

	public static Date firstStartDate                = null;
	public static Date lastStartDate                 = null;

	public static long startTimeMillis               = -1;
	public static boolean debugEnabled;
	public static boolean isFcmReady                 = false;
	public static boolean isScreenOn                 = false;
	public static boolean isPhoneWakeLockRunning     = false;
	public static boolean isBlueUhfScanning          = false;
	public static boolean isTokenSynced              = false;
	public static HashMap<String, Date> lastSeenDates= new HashMap<>();
	public static String fcmToken                    = "";
	public static int launchCount                    = 0;
	public static int failureCount                   = 0;

	public KidsStoryApplication() {
	}

	// Only messages of ERROR priority or higher are printed
	static void logMessage(int priority, String message) {
		// Together the two checks let only ERROR and ASSERT through; for example, the Log.DEBUG
		// calls in this class (priority 3, below ERROR's 6) print nothing.
		if(priority < Log.VERBOSE) return;
		if(priority < Log.ERROR) return;

		Log.println(priority, TAG, message);
	}

	/**
	 * Returns true only for SUCCESS; any other code returns false whether or not the user could
	 * recover from it, and only non-recoverable codes are logged. No resolution dialog is shown.
	 */
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (!GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				Log.e(TAG, "This device is not supported.");
			}
			return false;
		}
		return true;
	}

	public static Context getAppContext() {
		return KidsStoryApplication.appContext;
	}

	private BroadcastReceiver screenOnReceiver;
	private BroadcastReceiver screenOffReceiver;

	private IntentFilter screenOnFilter;
	private IntentFilter screenOffFilter;

	/**
	 * Each receiver re-sends the system screen event under a plain action string, so other
	 * components can react to it. These system actions reach only receivers registered at runtime,
	 * which is why they are registered here in code.
	 */
	private void registerScreenReceivers() {
		screenOnReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				Log.d(TAG, "SCREEN ON");
				sendBroadcast(new Intent("SCREEN_ON"));
			}
		};

		screenOnFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);

		screenOffReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				Log.d(TAG, "SCREEN OFF");
				sendBroadcast(new Intent("SCREEN_OFF"));
			}
		};

		screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);

		// The receivers are kept in fields so onTerminate can unregister these exact instances.
		registerReceiver(screenOnReceiver, screenOnFilter);
		registerReceiver(screenOffReceiver, screenOffFilter);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex.install has to run here, before onCreate, so that classes in secondary dex
		// files can be loaded by the rest of startup.
		MultiDex.install(this);
	}

	@Override public void onCreate() {
		Log.d(TAG, "Starting Application");
		super.onCreate();
		// Assigned before Realm.init below, which reads appContext.
		KidsStoryApplication.appContext = this;
		// what firebase-common's FirebaseInitProvider does where the manifest merger adds it
		FirebaseApp.initializeApp(this);

		LoadingDlgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_loading, null, false);
		// Initialize Realm
		Realm.init(appContext);
		Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());

		TextoryAccountManager.getInstance();
		PhoneStateTracker.register(this);
		// The job creator is added before MainActivity.scheduleJob further down, so a scheduled
		// job can be built when it runs.
		JobManager.create(this).addJobCreator(new StoryJobCreator());

		if(PreferenceStore.isWakeLockEnabled()) {
			try {
				// startService can throw if the platform refuses to start the service. The
				// exception is only printed, so startup continues.
				startService(new Intent(this, PhoneWakeLockService.class));
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		if (checkPlayServices()) {
			logMessage(Log.DEBUG, "Application:Get FCM token :");
			// The listener runs asynchronously, after onCreate has returned.
			FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
				@Override
				public void onSuccess(InstanceIdResult instanceIdResult) {
					String newToken = instanceIdResult.getToken();

					logMessage(Log.DEBUG, "[FCM]Application:newToken:" + newToken);

					// If the token is unchanged, nothing happens. Otherwise it is stored and the
					// first tracker is reported. For example, the initial "" compared with "abc"
					// takes the update branch, as does a null newToken.
					if(newToken != null && fcmToken != null && fcmToken.equals(newToken)) {
						logMessage(Log.DEBUG, "[FCM]Application:fcmToken is same:"+newToken);
					} else {
						logMessage(Log.DEBUG, "[FCM]Application:fcmToken updated:"+newToken);
						fcmToken = newToken;

						try {
							PhoneStateTracker phoneStateTracker = PhoneStateTracker.getFirst();
							TextoryAccountManager.getInstance().notifyMobileAccess(phoneStateTracker, true);
						} catch(Exception e) {
							e.printStackTrace();
						}
					}
                }
            });
		}

		MainActivity.scheduleJob();


		registerScreenReceivers();
	}

	@Override public void onTerminate() {
		super.onTerminate();
		// MainActivity.instance is null when no activity exists. Android does not call onTerminate
		// on production devices, so this cleanup runs only in emulated processes.
		MainActivity instance = MainActivity.instance;
		if(instance != null) {
			instance.stopBlueUHFScanService();
		}
		unregisterReceiver(screenOnReceiver);
		unregisterReceiver(screenOffReceiver);

		logMessage(Log.DEBUG, "===== TERMINATE GARVEBEX =====");
	}
}
