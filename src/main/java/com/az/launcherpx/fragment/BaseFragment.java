/*
 * Base for fragments that bind to a ViewModel shared with the host activity. In onViewCreated it
 * fetches that ViewModel when an activity is attached and getViewModelClass is non-null, logs the
 * screen, then calls setupViews and observeViewModel in that order. In onDestroy, releaseResources
 * runs before the platform teardown.
 */
package com.az.launcherpx.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.az.launcherpx.R;

import app.util.AppSettingsHelper;
import app.util.Logger;

public abstract class BaseFragment<M extends ViewModel> extends Fragment {
    /**
     * Assigned in onViewCreated. Stays null when no activity is attached or getViewModelClass
     * returns null, so subclass hooks must check it.
     */
    public M viewModel;

    public abstract void setupViews();
    public abstract void releaseResources();
    public abstract Class<M> getViewModelClass();
    public abstract void observeViewModel();

    @Override
    public void onDestroy() {
        Logger.getInstance().logMessage("Destroy Fragment: " + this.getClass().getSimpleName());
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getActivity() != null) {
            if(getViewModelClass() != null) {
                // Scoped to the activity, so fragments of the same activity asking for the same
                // class get one shared instance.
                viewModel = new ViewModelProvider(getActivity()).get(getViewModelClass());
            }
            Logger.getInstance().logMessage("Fragment Created: " + this.getClass().getSimpleName());
            AppSettingsHelper.getInstance().logSelectItem(getActivity(), this.getClass().getSimpleName());
        } else {
            Logger.getInstance().logMessage("My ViewModel null!");
        }
        // Runs even when no activity was attached, so both hooks must cope with a null viewModel.
        setupViews();
        observeViewModel();
    }

    public void showMessage(String msg) {
        if(getActivity() == null){
            return;
        }
        // Falls back to a default message when the given one is empty
        AppSettingsHelper.getInstance().showToast(
                getActivity(),
                AppSettingsHelper.getInstance().isNotBlank(msg) ? msg : getString(R.string.msg_error)
        );
    }
}
