/*
 * Shows the list of practice types and opens the keypad drill for the one tapped. initEventAndData
 * inflates the layout, sets up the title bar whose left button closes the screen, fills title with
 * eight labels and hands them to a KsAdapter on a vertical RecyclerView. An item click passes that
 * item's string to KsActivityKeyboard.launch.
 */
package com.dalvivel.maths.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.databinding.FragmentKsBinding;
import com.dalvivel.maths.ui.adapter.KsAdapter;
import com.dalvivel.maths.widget.RecycleViewDivider;
import com.dalvivel.maths.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class KsMainActivity extends SimpleActivity {
    private KsAdapter ksAdapter;
    private FragmentKsBinding binding;
    private List<String> title;
    @Override
    public void initBarWithView(View targetView) {
        super.initBarWithView(targetView);
    }

    public static void launch(Context context){
        Intent intent =new Intent(context,KsMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        binding = FragmentKsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        binding.titleBarView.setTitle("口算练习");
        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // The labels double as the type key: each must equal a case in
        // KsActivityKeyboard.produceTopic, which reads it to set the range and operator.
        title = new ArrayList<>();
        title.add("5以内加法");
        title.add("5以内减法");
        title.add("5以内乘法");
        title.add("10以内加法");
        title.add("10以内减法");
        title.add("10以内乘法");
        title.add("10-20以内加法");
        title.add("10-20以内减法");
        ksAdapter = new KsAdapter();
        ksAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the tapped label itself, so the text shown in the list is the type the
                // drill uses.
                KsActivityKeyboard.launch(context,ksAdapter.getItem(position));
            }
        });
        binding.recyclerView.setAdapter(ksAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 12));
        // Supplies the eight labels after the adapter is attached to the RecyclerView.
        ksAdapter.setList(title);
    }
}
