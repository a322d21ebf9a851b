/*
 * Drives the hide-apps screen through HomeViewModel. onCreateView inflates the binding and builds
 * both grids and the selection tracker. observeViewModel then feeds the stored apps and the hidden
 * packages into apps and hiddenPackages, and each arrival calls showApps, which does nothing until
 * both adapters and the tracker exist. Saving reads the tracker's keys as positions in apps and
 * passes the matching packages to the view model. releaseResources drops the adapters and the
 * tracker, and onDestroyView drops the binding.
 */
package com.az.launcherpx.fragment.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcherpx.R;
import com.az.launcherpx.activities.ConfigLerActivity;
import com.az.launcherpx.fragment.BaseFragment;
import com.az.launcherpx.models.combines.OneAppWithSelectHideModel;
import com.az.launcherpx.models.for_sql.AppsHideModel;
import com.az.launcherpx.models.for_sql.OneAppModel;
import com.az.launcherpx.utils.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

import adapters.HiddenAppsAdapter;
import adapters.OneAppAdapter;

import app.ui.binding.DetailListBinding;
import app.util.ModelMapper;

import helpers.ViewClickListener;

import viewmodels.HomeViewModel;

/**
 * The hide-apps screen. The upper list holds every stored app; tapping a row toggles it, and the
 * selected rows are the hidden apps. The action button saves the selection to
 * table_AppsHideModel, and the lower list shows the apps that are stored as hidden.
 */
public class HideAppsFragment extends BaseFragment<HomeViewModel> {
    public DetailListBinding binding;
    public OneAppAdapter appAdapter;
    public HiddenAppsAdapter hiddenAdapter;
    public SelectionTracker<Long> selectionTracker;
    /**
     * The apps in the order shown; a row's selection key is its position in this list.
     */
    public List<OneAppModel> apps = new ArrayList<>();
    /**
     * Filled from the hidden table and compared by equals with each app's packageApp in showApps.
     */
    public List<String> hiddenPackages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailListBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void setupViews() {}

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public void observeViewModel() {
        if (viewModel != null) {
            // Both observers follow the view lifecycle, and either list may arrive first. showApps
            // runs on each arrival with whatever the other list holds at that moment, which starts
            // out empty.
            viewModel.getSqlAppsLiveData().observe(getViewLifecycleOwner(), list -> {
                onAppsLoaded(list);
            });
            viewModel.getHiddenAppsLiveData().observe(getViewLifecycleOwner(), list -> {
                onHiddenAppsLoaded(list);
            });
        }
    }

    @Override
    public void releaseResources() {
        if (appAdapter != null) {
            appAdapter.releaseCurrentHolder();
            appAdapter = null;
        }
        if (hiddenAdapter != null) {
            hiddenAdapter.releaseHolder();
            hiddenAdapter = null;
        }
        selectionTracker = null;
    }

    public final void initViews() {
        // This returns early when the view is not inflated, because every step below reads the
        // binding.
        if (binding == null) return;
        applyTopPadding();
        setupRecyclerViews();
        bindListeners();
    }

    public final void applyTopPadding() {
        if (getActivity() == null || binding == null) return;
        // The cast requires ConfigLerActivity as the host; with any other activity it throws
        // ClassCastException.
        int topInset = ((ConfigLerActivity) getActivity()).getTitleBarHeight();
        binding.container.setPadding(0, topInset, 0, 0);
    }

    public final void setupRecyclerViews() {
        if (binding == null) return;
        // The tracker is built after the adapter is set, and handed to the adapter before any row
        // is created, so every holder sees it.
        appAdapter = new OneAppAdapter();
        RecyclerView appList = binding.primaryList;
        // The app grid has four columns and scrolls vertically.
        appList.setLayoutManager(new GridLayoutManagerWrapper(appList.getContext(), 4, RecyclerView.VERTICAL, false));
        appList.setAdapter(appAdapter);
        // The tracker uses long keys with long storage under the id "hide_apps_selection".
        selectionTracker = new SelectionTracker.Builder<Long>(
                "hide_apps_selection",
                appList,
                new OneAppAdapter.LongKeyProvider(),
                new OneAppAdapter.OneAppItemDetailsLookup(appList),
                StorageStrategy.createLongStorage()
        ).build();
        appAdapter.setSelectionTracker(selectionTracker);

        hiddenAdapter = new HiddenAppsAdapter();
        RecyclerView hiddenList = binding.secondaryList;
        // A single horizontal row holds the hidden apps.
        hiddenList.setLayoutManager(new GridLayoutManagerWrapper(hiddenList.getContext(), 1, RecyclerView.HORIZONTAL, false));
        hiddenList.setAdapter(hiddenAdapter);
    }

    public final void bindListeners() {
        if (binding == null) return;
        binding.imageView.setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View v) {
                navigateBack();
            }
        });
        binding.actionButton.setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View v) {
                saveHiddenApps();
            }
        });
    }

    public final void navigateBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onAppsLoaded(List<OneAppModel> list) {
        if (list == null) return;
        // The list is replaced as a whole, so selection keys now refer to positions in the new
        // list.
        apps = list;
        showApps();
    }

    private void onHiddenAppsLoaded(List<AppsHideModel> list) {
        if (list == null) return;
        // The list is rebuilt rather than appended to, so a package that was unhidden does not
        // linger.
        hiddenPackages = new ArrayList<>();
        for (AppsHideModel item : list) {
            hiddenPackages.add(item.packageApp);
        }
        showApps();
    }

    /**
     * Selects the rows of the stored hidden apps and fills both lists.
     */
    public final void showApps() {
        if (appAdapter == null || hiddenAdapter == null || selectionTracker == null) return;
        List<OneAppWithSelectHideModel> hiddenModels = new ArrayList<>();
        // Rows are only added to the selection here, and existing selections are kept. For
        // example, with four apps whose third package is hidden, key 2 is selected and the lower
        // list gets one model.
        for (int i = 0; i < apps.size(); i++) {
            OneAppModel app = apps.get(i);
            if (hiddenPackages.contains(app.packageApp)) {
                selectionTracker.select((long) i);
                hiddenModels.add(ModelMapper.getInstance().toSelectHideModel(app, 1));
            }
        }
        appAdapter.submitList(apps);
        hiddenAdapter.submitList(hiddenModels);
    }

    /**
     * Stores the selected apps as the hidden ones, replacing what was stored before.
     */
    public final void saveHiddenApps() {
        if (viewModel == null || selectionTracker == null) return;
        List<AppsHideModel> hideModels = new ArrayList<>();
        for (Long key : selectionTracker.getSelection()) {
            // Keys at or past the end of apps are skipped; for example, key 9 is ignored once the
            // list has shrunk to 8 apps.
            if (key < apps.size()) {
                hideModels.add(new AppsHideModel(apps.get(key.intValue()).packageApp));
            }
        }
        viewModel.saveHiddenApps(hideModels);
        // The message appears as soon as the list is handed to the view model, without waiting on
        // any result from it.
        showMessage(getString(R.string.str_hide_apps_create_done_vvv));
    }
}
