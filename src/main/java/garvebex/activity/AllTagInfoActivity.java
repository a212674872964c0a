/*
 * Shows the students of one class, chosen by the age and class name passed as extras, in a
 * six-column grid built from Util's student lookup. The grid is rebuilt on every resume and pause.
 * A receiver that is registered only between onResume and onPause rebuilds it on a DATA_CHANGE
 * broadcast and closes the screen on BTN_HOME. The home icon sends that same BTN_HOME broadcast,
 * so it closes this screen and any other screen listening for it.
 */
package garvebex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.AllTagInfoBinding;

import common.base.app.activity.BaseActivity;

import garvebex.adapter.AllTagInfoRecAdapter;
import garvebex.util.Util;

public class AllTagInfoActivity extends BaseActivity implements View.OnClickListener {

    private AllTagInfoBinding binding;
    private AllTagInfoRecAdapter allTagInfoRecAdapter;
    private String mAge;
    private String mClassName;
    /**
     * Built in init, which onCreate runs before the first onResume registers the receiver with it.
     */
    private IntentFilter intentFilter;

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_tag_info);
        if (getIntent() != null) {
            mAge = getIntent().getStringExtra("age");
            mClassName = getIntent().getStringExtra("className");
        }
        // If the activity was started without these extras, mAge and mClassName stay null and are
        // passed to the lookup as they are.
        allTagInfoRecAdapter = new AllTagInfoRecAdapter(getApplicationContext(), Util.IDListToDataList(Util.getStudentByClass(mAge, mClassName)));
        binding.recycler.setAdapter(allTagInfoRecAdapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 6));
        binding.iconBack.setOnClickListener(this::onClick);
        binding.iconHome.setOnClickListener(this::onClick);

        intentFilter = new IntentFilter();
        intentFilter.addAction("DATA_CHANGE");
        intentFilter.addAction("BTN_HOME");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.AllTagInfoIconBack:
                finish();
                break;
            case R.id.AllTagInfoIconHome:
                Intent intent = new Intent("BTN_HOME");
                sendBroadcast(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);

        setContentView(R.layout.activity_all_tag_info);
        init();

    }

    public static void createInstance(Context context, String age, String className) {
        Intent intent = new Intent(context, AllTagInfoActivity.class);
        intent.putExtra("age", age);
        intent.putExtra("className", className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Rebuilds the grid once more before the receiver is removed. After unregistering,
        // DATA_CHANGE broadcasts no longer reach this screen until it resumes.
        refresh();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            binding.iconBack.setFocusable(false);
            binding.iconHome.setFocusable(false);
            binding.title.setFocusable(true);
        }
        refresh();
        // Registering here and unregistering in onPause keeps the pair balanced, so the receiver
        // is live only while the screen is in the foreground.
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Re-queries the class's students and installs a fresh adapter instead of updating the old
     * one, so the grid matches the current data. The laid-out child views of the previous adapter
     * are removed first.
     */
    public void refresh() {
        binding.recycler.removeAllViewsInLayout();
        binding.recycler.setAdapter(new AllTagInfoRecAdapter(getApplicationContext(), Util.IDListToDataList(Util.getStudentByClass(mAge, mClassName))));
        binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();
            // BTN_HOME closes the screen, whether it comes from this screen's own home icon or
            // from another sender. DATA_CHANGE, such as the broadcast sent after the attendance
            // reload in MainFragmentClosure11, refreshes the grid.
            if (action.equals("BTN_HOME")) {
                finish();
            }else  if( action.equals("DATA_CHANGE")) {
                Log.d("aa","receive : DATA_CHANGE:");
                refresh();
            }
        }
    };
}
