/*
 * Lists children who have not arrived or not gone home, chosen by the "State" extra from the
 * launching intent. Opening the screen builds a RecyclerView adapter for that state. A mode switch
 * and the application-wide "DATA_CHANGE" broadcast both tell the adapter to reload with the
 * switch's current setting, and then reattach it. Pressing back uploads attendance through
 * AttendanceManager on a serial executor, and the upload callback finishes the screen. Dialogs
 * requested by the adapter are shown through a callback on this activity.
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
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import common.base.app.activity.BaseActivity;
import app.ids.BaseTask;

import io.android.kidsstory.R;
import io.android.kidsstory.attendance.AttendanceManager;
import io.android.kidsstory.databinding.NotAttendanceBinding;

import garvebex.adapter.NotAttendanceRecAdapter;
import garvebex.listener.CallbackListener;
import garvebex.util.ToastUtils;

import lib.ui.widget.progress.core.ProgressIndicator;

public class NotAttendHomeActivity extends BaseActivity implements View.OnClickListener {
    private NotAttendanceRecAdapter notAttendanceRecAdapter;
    private NotAttendanceBinding binding;
    private String mState;
    private boolean toggleState;

    public static void createInstance(Context context, String state) {
        Intent intent = new Intent(context, NotAttendHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The "State" extra decides both the title and the list mode; "STATE_ATTEND" selects
        // children not yet arrived, and any other value selects children not yet gone home.
        intent.putExtra("State", state);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_not_home);

        IntentFilter notAttendance_intentFilter = new IntentFilter();
        notAttendance_intentFilter.addAction("DATA_CHANGE");
        // Registered on the application context, it must be unregistered on the same context in
        // onDestroy, or it keeps this activity referenced.
        getApplicationContext().registerReceiver(NotAttendanceReceiver, notAttendance_intentFilter);

        try {
            mState = getIntent().getStringExtra("State");
        }catch (Exception e){
            Toast.makeText(getApplicationContext(), "정상적이지 않은 경로입니다.", Toast.LENGTH_SHORT).show();
            finish();
        }
        // "미등원자" is the not-arrived title and "미하원자" the not-gone-home title.
        if(mState.equals("STATE_ATTEND"))
            binding.title.setText("미등원자");
        else
            binding.title.setText("미하원자");

        notAttendanceRecAdapter = new NotAttendanceRecAdapter(this, mState, toggleState);
        notAttendanceRecAdapter.setCallbackListener(callbackListener);
        binding.recyclerView.setAdapter(notAttendanceRecAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The switch's checked state is read into the field only after the adapter has been built
        // with the field's earlier value.
        toggleState = binding.btnModeSwitch.isChecked();

        binding.btnBack.setOnClickListener(this);
        binding.btnModeSwitch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.NotAttendanceIconBack :
                // Passing true uploads edited attendance, and the callback given to uploadData
                // finishes this screen, so closing waits on AttendanceManager.
                new AttendanceDataUploadTask( true, new BaseTask() {
                    @Override
                    public Void call() {
                        NotAttendHomeActivity.this.finish();
                        return null;
                    }
                }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                break;

            case R.id.NotAttendanceBtnModeSwitch :
                // The adapter reloads for the current state and switch position; removing the
                // laid-out views and setting the adapter again makes the RecyclerView rebind every
                // row.
                notAttendanceRecAdapter.ManualAttendSwitch(mState, binding.btnModeSwitch.isChecked());
                binding.recyclerView.removeAllViewsInLayout();
                binding.recyclerView.setAdapter(notAttendanceRecAdapter);
                break;
        }
    }

    private CallbackListener callbackListener = new CallbackListener() {
        @Override
        public void callback(Fragment fragment) {
            DialogFragment dialog = (DialogFragment) fragment;
            // The fragment from the adapter must be a DialogFragment, and its class name serves as
            // the transaction tag.
            dialog.show(NotAttendHomeActivity.this.getSupportFragmentManager().beginTransaction(), fragment.getClass().getName());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_home);

        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            // The back button cannot take key focus, so focus goes to the title instead when the
            // screen resumes.
            binding.btnBack.setFocusable(false);
            binding.title.setFocusable(true);
        }
    }

    @Override
    protected void onDestroy() {
        getApplicationContext().unregisterReceiver(NotAttendanceReceiver);
        super.onDestroy();
    }

    private BroadcastReceiver NotAttendanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("DATA_CHANGE")) {
                Log.i(TAG, "NotAttendance Receiver");
                // A data change reloads the list with the same steps as toggling the switch,
                // keeping the current mode.
                notAttendanceRecAdapter.ManualAttendSwitch(mState, binding.btnModeSwitch.isChecked());
                binding.recyclerView.removeAllViewsInLayout();
                binding.recyclerView.setAdapter(notAttendanceRecAdapter);
            }
            // deleteStatusBar runs for every broadcast this receiver gets; since the filter only
            // holds "DATA_CHANGE", in practice it runs after each refresh.
            deleteStatusBar();
        }
    };


    /**
     * The same upload task as the manual screen: a toast before starting, uploadData on a worker
     * thread, and the progress indicator dismissed afterwards.
     */
    public class AttendanceDataUploadTask extends AsyncTask<Void, Void, Void> {

        boolean mUploadFlag = false;
        BaseTask mCallback = null;

        /**
         * Leaves the flag false and the callback null, so uploadData gets false for both flags and
         * no completion callback.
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
            ToastUtils.makeInfoToast(NotAttendHomeActivity.this, getString(R.string.toast_data_refresh));
        }

        @Override
        protected Void doInBackground(Void... params) {
            Log.d(TAG, "미등원 화면에서 Back 키로 이동할 때, 수정된 데이타가 있으면 저장한다.");
            AttendanceManager.getInstance().uploadData(mUploadFlag, mUploadFlag, mCallback);
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            ProgressIndicator.dismiss();
        }
    }
}
