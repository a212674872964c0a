/*
 * Shows an attendance list in the STATE_HOME_CONFIRM mode, built by AttendManagerRecAdapter
 * without a class filter, with a back icon that closes the screen. recyclerItem replaces the list
 * with a new adapter for any other state string, and onResume leaves only the title focusable.
 */
package garvebex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.AlarmHomeBindingBase;

import common.base.app.activity.BaseActivity;

import garvebex.adapter.AttendManagerRecAdapter;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    private AlarmHomeBindingBase binding;
    /**
     * Holds only the adapter created in init; recyclerItem installs new adapters without updating
     * this field.
     */
    private AttendManagerRecAdapter attendManagerRecAdapter;


    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        attendManagerRecAdapter = new AttendManagerRecAdapter(this, "STATE_HOME_CONFIRM");
        binding.AlarmHomeRec.setAdapter(attendManagerRecAdapter);
        binding.AlarmHomeRec.setLayoutManager(new LinearLayoutManager(this));
        binding.AlarmHomeIconBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.AlarmHomeIconBack:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);

        setContentView(R.layout.activity_home);
        init();

    }

    public static void createInstance(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Removes the current rows and sets a new adapter, built with the application context, for the
     * given state string, for example STATE_ATTEND.
     */
    public void recyclerItem(String state) {
        binding.AlarmHomeRec.removeAllViewsInLayout();
        binding.AlarmHomeRec.setAdapter(new AttendManagerRecAdapter(getApplicationContext(), state));
    }
    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.AlarmHomeIconBack.setFocusable(false);
            binding.AlarmHomeTitle.setFocusable(true);
        }
    }

}
