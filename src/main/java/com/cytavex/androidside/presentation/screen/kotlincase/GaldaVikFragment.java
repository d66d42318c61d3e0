/*
 * Inflates a layout with a progress bar and a list, then in initView gets GaldaVikViewModel,
 * attaches a BusJourneyAdapter, observes the view model's journey LiveData with a callback that
 * holds the binding and the adapter, and starts loading journeys.
 */
package com.cytavex.androidside.presentation.screen.kotlincase;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import journeys.BusJourneyAdapter;
import app.bus.journeys.GaldaVikViewModel;
import app.bus.journeys.FunctionObserver;
import app.bus.journeys.JourneysLoader;

import app.binding.ProgressRecyclerBinding;

import app.callback.LambdaDispatcher;

import app.ui.base.BaseBindingFragment;

import app.coroutines.CoroutineLauncher;

/**
 * Shows bus journeys in a list with a progress bar, fed by GaldaVikViewModel.
 */
public final class GaldaVikFragment extends BaseBindingFragment<ProgressRecyclerBinding> {
    @Override
    public final ProgressRecyclerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.progress_recycler, container, false);
        // If either view is missing, the exception names the id that was being looked up at that
        // moment.
        int missingId = R.id.progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
        if (progressBar != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                return new ProgressRecyclerBinding((LinearLayout) view, progressBar, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ProgressRecyclerBinding viewBinding, Bundle bundle) {
        final ProgressRecyclerBinding binding = viewBinding;
        // The view model is scoped to this fragment and built by the factory the base class
        // supplies, so it survives view recreation.
        GaldaVikViewModel viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(GaldaVikViewModel.class);
        final BusJourneyAdapter adapter = new BusJourneyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        binding.recyclerView.setAdapter(adapter);
        LiveData journeysLiveData = viewModel.getGaldaVikLiveData();
        // Observing with the view lifecycle stops updates once the fragment's view is destroyed,
        // so the callback never touches a destroyed binding.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        LambdaDispatcher journeysCallback = new LambdaDispatcher(binding, adapter, this, 22);
        // The observer is registered before the load starts, so the first result reaches the
        // adapter.
        journeysLiveData.observe(viewLifecycleOwner, new FunctionObserver(journeysCallback));
        // The load runs in the view model's coroutine scope, which is cancelled when the view
        // model is cleared, not when the view goes away.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new JourneysLoader(viewModel), 3);
    }
}
