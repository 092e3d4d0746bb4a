package com.fongmi.android.tv.ui.activity;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.qianxds.android.tx.R;

import app.callback.ConfigCallback;
import app.error.LiveHolder;
import app.listener.ClickHandler;
import app.net.NetworkReadyCallback;
import app.ui.binding.HomeBinding;
import ui.BaseActivity;

/**
 * The launcher screen: the home layout, bound through HomeBinding's first constructor; it starts the
 * live config's load.
 */
public class HomeActivity extends BaseActivity {

    public HomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        binding = new HomeBinding((LinearLayout) root, (LinearLayout) root.findViewById(R.id.side), root.findViewById(R.id.text), root.findViewById(R.id.search), root.findViewById(R.id.mic), root.findViewById(R.id.pager), root.findViewById(R.id.grid), root.findViewById(R.id.title), root.findViewById(R.id.bottom));
        setContentView(binding.getRoot());
        binding.titleView.setOnClickListener(new ClickHandler(this, 14));
        // the live config loads at start, and again when the network comes back
        LiveHolder.live.reset();
        LiveHolder.live.loadInBackground(new ConfigCallback(3));
        ((ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE)).registerNetworkCallback(new NetworkRequest.Builder().build(), new NetworkReadyCallback());
    }
}
