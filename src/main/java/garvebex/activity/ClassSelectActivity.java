/*
 * Lets the user pick a class. A horizontal bar from ClassSelectBarRecAdapter sits above a vertical
 * class list from ClassSelectRecAdapter, which is filtered by the Diff extra and the current age.
 * The age keeps mAge's initial value until refreshList replaces it and swaps in a new list adapter
 * for that age. showDialog opens a DefaultCheckDialog for a given age.
 */
package garvebex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.ClassSelectBindingBase;

import common.base.app.activity.BaseActivity;

import garvebex.adapter.ClassSelectBarRecAdapter;
import garvebex.adapter.ClassSelectRecAdapter;
import garvebex.fragment.DefaultCheckDialog;

public class ClassSelectActivity extends BaseActivity implements View.OnClickListener {

    private ClassSelectBindingBase binding;
    /**
     * Read once from the Diff extra and passed unchanged to every list adapter built here. It is
     * null if the extra is missing.
     */
    private String mDiff;
    /**
     * Current age filter for the class list. refreshList overwrites it before building the new
     * adapter, so later rebuilds keep the chosen age.
     */
    private String mAge = "0세";

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_select);
        if (getIntent() != null) mDiff = getIntent().getStringExtra("Diff");
        LinearLayoutManager vertical = new LinearLayoutManager(this);
        vertical.setOrientation(RecyclerView.VERTICAL);
        binding.ClassSelectRec.setLayoutManager(vertical);
        binding.ClassSelectRec.setAdapter(new ClassSelectRecAdapter(this, mDiff, mAge));
        LinearLayoutManager horizontal = new LinearLayoutManager(this);
        horizontal.setOrientation(RecyclerView.HORIZONTAL);
        binding.ClassSelectBarRec.setLayoutManager(horizontal);
        binding.ClassSelectBarRec.setAdapter(new ClassSelectBarRecAdapter(this));
        binding.ClassSelectIconBack.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ClassSelectIconBack:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);

        setContentView(R.layout.activity_class_select);
        init();

    }

    public static void createInstance(Context context, String diff) {
        Intent intent = new Intent(context, ClassSelectActivity.class);
        intent.putExtra("Diff", diff);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.ClassSelectIconBack.setFocusable(false);
            binding.ClassSelectTitle.setFocusable(true);
        }
    }

    /**
     * For example, calling refreshList with another age stores that age, drops the current rows
     * and installs a new ClassSelectRecAdapter for mDiff and that age. Unlike init, it hands the
     * adapter the application context.
     */
    public void refreshList(String age) {
        mAge = age;
        binding.ClassSelectRec.removeAllViews();
        binding.ClassSelectRec.setAdapter(new ClassSelectRecAdapter(getApplicationContext(), mDiff, mAge));
        binding.ClassSelectRec.getAdapter().notifyDataSetChanged();
    }

    public void showDialog(String age) {
        new DefaultCheckDialog(this, age).show();
    }
}
