/*
 * Title-less dialog with three buttons, each forwarding to an optional AboutDialogListener and
 * then closing. Every click handler first returns early when the host activity is gone or
 * finishing, then notifies the listener, then dismisses only if the dialog is showing. The view
 * binding exists from onCreateView until onDestroyView, and click wiring depends on it.
 */
package com.az.launcherpx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.az.launcherpx.R;

import app.ui.binding.ThreeButtonBarBinding;

import helpers.ViewClickListener;

public class DialogAboutFragment extends DialogFragment {

    public interface AboutDialogListener {
        void onPrimaryAction();
        void onSecondaryAction();
        void onTertiaryAction();
    }

    public AboutDialogListener listener;
    public ThreeButtonBarBinding binding;

    /**
     * Does nothing without a binding, so it only works between onCreateView and onDestroyView.
     * Resulting mapping: cancel calls onPrimaryAction, confirm calls onTertiaryAction, neutral
     * calls onSecondaryAction.
     */
    public final void bindClickListeners() {
        if (binding == null) return;

        binding.cancelButton.setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View v) {
                onPrimaryClick();
            }
        });

        binding.confirmButton.setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View v) {
                onSecondaryClick();
            }
        });
        binding.neutralButton.setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View v) {
                onTertiaryClick();
            }
        });

    }

    public void onSecondaryClick() {
        // With the activity missing or finishing, the click neither notifies nor dismisses.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if(listener != null){
            listener.onTertiaryAction();
        }
        // Dismissing only a showing dialog skips the call when it is already closed or was never
        // shown.
        if (getDialog() != null && getDialog().isShowing()) dismiss();
    }

    public void onPrimaryClick() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if(listener != null){
            listener.onPrimaryAction();
        }
        if (getDialog() != null && getDialog().isShowing()) dismiss();
    }

    public void onTertiaryClick() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if(listener != null){
            listener.onSecondaryAction();
        }
        if (getDialog() != null && getDialog().isShowing()) dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ThreeButtonBarBinding.inflate(inflater, container, false);
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree. Handlers only reach it through
        // bindClickListeners, which checks for null.
        binding = null;
    }

    public void setListener(AboutDialogListener listener){
        this.listener = listener;
    }
}
