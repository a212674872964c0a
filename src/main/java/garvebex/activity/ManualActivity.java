/*
 * Shows the manual attendance list for one age and class, or for every student when the class name
 * is "전체" (all). Opening the screen binds the layout, reads the selection from the launching
 * intent, and fills a RecyclerView adapter with the matching students. The screen listens for the
 * application-wide "DATA_CHANGE" broadcast, which refreshes the same list with the same selection
 * rule. Pressing the back icon uploads attendance in the background through AttendanceManager
 * before the screen closes. The adapter opens its dialogs through a callback that shows them on
 * this activity.
 */
package garvebex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import common.base.app.activity.BaseActivity;
import app.ids.BaseTask;

import io.android.kidsstory.R;
import io.android.kidsstory.attendance.AttendanceManager;
import io.android.kidsstory.databinding.ManualAttendanceBinding;

import garvebex.Singleton;
import garvebex.adapter.ManualRecAdapter;
import garvebex.fragment.PopupManualSelectDefaultFragment;
import garvebex.listener.CallbackListener;
import garvebex.util.ToastUtils;
import garvebex.util.Util;

import lib.ui.widget.progress.core.ProgressIndicator;

public class ManualActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both values come from the launching intent and pick which students are listed, both in init
     * and in the receiver.
     */
    private String mClassName, mAge;

    private ManualAttendanceBinding binding;
    private ManualRecAdapter manualRecAdapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * Activity, such as the application context.
     */
    public static void createInstance(Context context, String age, String className) {
        Intent intent = new Intent(context, ManualActivity.class);
        intent.putExtra("age", age);
        intent.putExtra("className", className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // The data-binding call sets the content view again and replaces the layout set in
        // onCreate, so binding refers to the views actually shown.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manual);

        IntentFilter manual_intentFilter = new IntentFilter();
        manual_intentFilter.addAction("DATA_CHANGE");
        // The receiver is registered on the application context, so onDestroy must unregister it
        // on that same context to avoid keeping this activity alive.
        getApplicationContext().registerReceiver(ManualReceiver, manual_intentFilter);

        if(getIntent() != null) {
            mAge = getIntent().getStringExtra("age");
            mClassName = getIntent().getStringExtra("className");
        }

        /* 전체 클래스를 선택한 경우 */
        if(mClassName.equals("전체")){
            Log.d("TAG", "KIZCLASS init AGE_ALL :"+ Singleton.getInstance().getAllStudentID());
            // The class name "전체" means all classes, so every student ID from Singleton is listed;
            // any other name filters by age and class through Util.getStudentByClass.
            manualRecAdapter = new ManualRecAdapter(this, Util.IDListToDataList(Singleton.getInstance().getAllStudentID()), callbackListener);
        }
        else{
            Log.d("TAG", "KIZCLASS init NOT AGE_ALL :"+ manualRecAdapter);
            manualRecAdapter = new ManualRecAdapter(this, Util.IDListToDataList(Util.getStudentByClass(mAge,mClassName)), callbackListener);
        }
        binding.recyclerView.setAdapter(manualRecAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.iconBack.setOnClickListener(this);
        binding.btnAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ManualAttendanceIconBack :
                // The upload runs with the flag true, and the callback handed to uploadData closes
                // the screen. Closing is therefore left to AttendanceManager instead of happening
                // straight after the click.
                new AttendanceDataUploadTask( true, new BaseTask() {
                    @Override
                    public Void call() {
                        ManualActivity.this.finish();
                        return null;
                    }
                }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

                break;
            case R.id.ManualAttendanceBtnAll :
                // The popup receives the same age and class so its default selection applies to
                // the list being shown.
                PopupManualSelectDefaultFragment.newInstance(getApplicationContext(), mAge, mClassName).show(getSupportFragmentManager().beginTransaction(), PopupManualSelectDefaultFragment.class.getName());
                break;
        }
    }

    /**
     * Lets the adapter ask the activity to show a dialog; the fragment passed in must be a
     * DialogFragment or the cast throws.
     */
    private CallbackListener callbackListener = new CallbackListener() {
        @Override
        public void callback(Fragment fragment) {
            DialogFragment dialog = (DialogFragment) fragment;
            dialog.show(ManualActivity.this.getSupportFragmentManager().beginTransaction(), fragment.getClass().getName());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual);

        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            // With the back icon not focusable and the title focusable, key focus lands on the
            // title when the screen resumes.
            binding.iconBack.setFocusable(false);
            binding.title.setFocusable(true);
        }
    }

    @Override
    public void onDestroy() {
        getApplicationContext().unregisterReceiver(ManualReceiver);
        super.onDestroy();
    }

    private BroadcastReceiver ManualReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("DATA_CHANGE")) {
                Log.i(TAG, "Manual Receiver");
                try {
                    /* 전체 클래스를 선택한 경우 */
                    if (mClassName.equals("전체")) {
                        // Refresh rebuilds the list with the same all-or-class rule as init;
                        // errors are logged and swallowed so a failed refresh keeps the current
                        // list.
                        manualRecAdapter.refresh(Util.IDListToDataList(Singleton.getInstance().getAllStudentID()));
                    } else
                        manualRecAdapter.refresh(Util.IDListToDataList(Util.getStudentByClass(mAge, mClassName)));
                    Log.d("TAG", "GARVEBEX refresh ManualReceiver1 : Age : "+ mAge + " /ClassName : " + mClassName);
                    Log.d("TAG", "GARVEBEX refresh ManualReceiver2 : getAllStudentID :"+ Singleton.getInstance().getAllStudentID());
                }catch (Exception e){
                    Log.i(TAG, "Manual Receiver Error : " + e.getMessage());
                    e.printStackTrace();
                }
                deleteStatusBar();
            }
        }
    };

    /**
     * Shows a refresh toast on the UI thread, calls AttendanceManager.uploadData on a worker
     * thread, and dismisses the progress indicator when done.
     */
    public class AttendanceDataUploadTask extends AsyncTask<Void, Void, Void> {

        boolean mUploadFlag = false;
        BaseTask mCallback = null;

        /**
         * With this constructor the upload flag stays false and no callback is passed to
         * uploadData.
         */
        AttendanceDataUploadTask() {

        }
        AttendanceDataUploadTask(boolean uploadFlag, BaseTask callback) {
            mUploadFlag = uploadFlag;
            mCallback = callback;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ToastUtils.makeInfoToast(ManualActivity.this, getString(R.string.toast_data_refresh));
        }

        @Override
        protected Void doInBackground(Void... params) {
            Log.d(TAG, "수기출석 화면에서 Back 키로 이동할 때, 수정된 데이타가 있으면 저장한다.");
            // The same flag is passed as both the first and second argument of uploadData.
            AttendanceManager.getInstance().uploadData(mUploadFlag, mUploadFlag, mCallback);
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            ProgressIndicator.dismiss();
        }
    }
}
