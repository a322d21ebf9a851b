/*
 * Title-less dialog with three buttons forwarding to an optional VideoTutorialListener. Each click
 * first returns when the host activity is missing or finishing. Otherwise it notifies the listener
 * and then dismisses the dialog if it is showing. The view binding is created in onCreateView,
 * wired immediately, and cleared in onDestroyView.
 */
package com.az.launcherpx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.az.launcherpx.R;

import app.ui.binding.DialogThreeButtonBinding;

import helpers.ViewClickListener;

public class DialogVideoTutorialFragment extends DialogFragment {

    public interface VideoTutorialListener {
        void onPrimaryAction();

        void onSecondaryAction();

        void onTertiaryAction();
    }

    public VideoTutorialListener listener;
    public DialogThreeButtonBinding binding;

    /**
     * No-op without a binding. Resulting mapping: buttonTwo calls onSecondaryAction, buttonOne
     * calls onTertiaryAction, buttonThree calls onPrimaryAction.
     */
    public final void bindClickListeners() {
        if (binding == null) return;

        binding.buttonTwo.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onPrimaryClick();
            }
        });

        binding.buttonOne.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onSecondaryClick();
            }
        });
        binding.buttonThree.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onTertiaryClick();
            }
        });

    }

    public void onSecondaryClick() {
        // When the activity is gone or finishing, the listener is not called and the dialog stays.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (listener != null) {
            listener.onTertiaryAction();
        }
        // The isShowing check skips dismiss for a dialog that is already closed.
        if (getDialog() != null && getDialog().isShowing()) dismiss();
    }

    public void onPrimaryClick() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (listener != null) {
            listener.onSecondaryAction();
        }
        if (getDialog() != null && getDialog().isShowing()) dismiss();
    }

    public void onTertiaryClick() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (listener != null) {
            listener.onPrimaryAction();
        }
        if (getDialog() != null && getDialog().isShowing()) dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is created, so the no-title style takes effect.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogThreeButtonBinding.inflate(inflater, container, false);
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views. bindClickListeners guards against the null it leaves behind.
        binding = null;
    }

    public void setListener(VideoTutorialListener listener) {
        this.listener = listener;
    }
}
