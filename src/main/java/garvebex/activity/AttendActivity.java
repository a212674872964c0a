/*
 * Lists attendance entries in the STATE_ATTEND mode. The list covers one class when an age and
 * class name arrive as extras, and the adapter's own default set when they don't. The back icon
 * closes the screen, and log prints only messages of error priority or higher under this class's
 * tag.
 */
package garvebex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.AlarmAttendanceBinding;

import common.base.app.activity.BaseActivity;

import garvebex.adapter.AttendManagerRecAdapter;
import garvebex.util.Util;

public class AttendActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = AttendActivity.class.getSimpleName();

    private AlarmAttendanceBinding binding;
    private AttendManagerRecAdapter attendManagerRecAdapter;
    private String mAge;
    private String mClassName;

    @Override
    public void init() {

        if (getIntent() != null) {
            mAge = getIntent().getStringExtra("age");
            mClassName = getIntent().getStringExtra("className");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attend);
        // Both extras must be non-null to filter by class. The createInstance overload without
        // extras leaves them null, so it always takes the unfiltered branch.
        if (mAge != null && mClassName != null)
            attendManagerRecAdapter = new AttendManagerRecAdapter(this, "STATE_ATTEND", Util.IDListToDataList(Util.getStudentByClass(mAge, mClassName)));
        else
            attendManagerRecAdapter = new AttendManagerRecAdapter(this, "STATE_ATTEND");

        binding.recycler.setAdapter(attendManagerRecAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.AlarmAttendanceIcon:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);

        setContentView(R.layout.activity_attend);
        init();

    }

    /**
     * Starts the screen with no class filter. FLAG_ACTIVITY_NEW_TASK lets this be called from a
     * non-activity context such as the application context.
     */
    public static void createInstance(Context context) {
        Intent intent = new Intent(context, AttendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void createInstance(Context context, String age, String className) {
        Intent intent = new Intent(context, AttendActivity.class);
        intent.putExtra("age", age);
        intent.putExtra("className", className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            // Only the title stays focusable, so key navigation lands on the title rather than on
            // the back icon.
            binding.icon.setFocusable(false);
            binding.title.setFocusable(true);
        }
    }

    static void log(int priority, String message)
    {
        // Priorities below 2, such as 0 or 1, are dropped before the error check. A Log.WARN
        // message is dropped by the next check, while Log.ERROR passes through.
        if( priority < 2 )
            return;

        // only errors and above are written
        if( priority < Log.ERROR )
            return;

        Log.println(priority, TAG, message);
    }
}
