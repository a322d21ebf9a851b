/*
 * Title-less two-button dialog whose clicks go to an optional WallpaperDialogListener. Each
 * handler returns early when the host activity is missing or finishing. Otherwise it notifies the
 * listener and dismisses the dialog if it is showing. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.az.launcherpx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.az.launcherpx.R;

import app.ui.binding.DialogTwoButtonBinding;

import helpers.ViewClickListener;

public class DialogWallpaperFragment extends DialogFragment {

    public interface WallpaperDialogListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    public WallpaperDialogListener listener;
    public DialogTwoButtonBinding binding;

    public final void bindClickListeners() {
        // No-op without a binding. The negative button calls onPrimaryAction, the positive button
        // calls onSecondaryAction.
        if (binding == null) return;

        binding.negativeButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onPrimaryClick();
            }
        });

        binding.positiveButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onSecondaryClick();
            }
        });

    }

    public void onSecondaryClick() {
        // A missing or finishing activity skips both the callback and the dismiss.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (listener != null) {
            listener.onSecondaryAction();
        }
        // Dismisses only when showing, so repeated taps after closing do nothing more.
        if (getDialog() != null && getDialog().isShowing()) dismiss();
    }

    public void onPrimaryClick() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (listener != null) {
            listener.onPrimaryAction();
        }
        if (getDialog() != null && getDialog().isShowing()) dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogTwoButtonBinding.inflate(inflater, container, false);
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view reference. bindClickListeners checks for this null.
        binding = null;
    }

    public void setListener(WallpaperDialogListener listener) {
        this.listener = listener;
    }
}
