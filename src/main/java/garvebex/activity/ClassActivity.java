/*
 * Shows the class list from ClassRecAdapter in a vertical list, with a back icon that closes the
 * screen. The adapter is given the application context rather than the activity.
 */
package garvebex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.ClassBinding;

import common.base.app.activity.BaseActivity;

import garvebex.adapter.ClassRecAdapter;

public class ClassActivity extends BaseActivity implements View.OnClickListener {

    private ClassBinding binding;


    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class);
        binding.recycler.setAdapter(new ClassRecAdapter(getApplicationContext()));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.iconBack.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ClassIconBack:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);

        setContentView(R.layout.activity_class);
        init();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers that hold only a non-activity context start this screen.
     */
    public static void createInstance(Context context) {
        Intent intent = new Intent(context, ClassActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            // Making only the title focusable keeps key focus off the back icon when the screen
            // returns.
            binding.iconBack.setFocusable(false);
            binding.title.setFocusable(true);
        }
    }
}
