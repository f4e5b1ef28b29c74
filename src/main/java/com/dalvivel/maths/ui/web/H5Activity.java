/*
 * Shows a title bar and a web view that loads the url passed in the intent, under the title passed
 * in the same intent. newInstance packs both extras and initEventAndData reads them back.
 */
package com.dalvivel.maths.ui.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.databinding.ActivityH5Binding;

/**
 * Shows a web page (agreements, privacy statement) under the given title.
 */
public class H5Activity extends SimpleActivity {

    private ActivityH5Binding binding;

    public static void newInstance(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.ivBack.setOnClickListener(v -> finish());
        // Pages that rely on scripts render only with JavaScript enabled.
        binding.x5.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of handing off to a browser.
        binding.x5.setWebViewClient(new WebViewClient());
        binding.x5.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Destroying the web view releases its page and resources when the screen closes, before
        // the activity's own teardown.
        binding.x5.destroy();
        super.onDestroy();
    }
}
