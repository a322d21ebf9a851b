/*
 * Dialog with a text field for a brand name, pre-filled from LauncherPreferences or a default
 * string. OK dismisses the dialog, then passes the trimmed text to BrandNameListener.onConfirm if
 * it is not blank. Cancel calls onCancel and dismisses. Both handlers stop early when the host
 * activity is gone or finishing. The binding lives from onCreateView to onDestroyView.
 */
package com.az.launcherpx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.az.launcherpx.R;
import com.az.launcherpx.data.LauncherPreferences;

import app.ui.binding.DialogInputBinding;

import app.util.AppSettingsHelper;
import helpers.ViewClickListener;

public class DialogCreateBrandNameFragment extends DialogFragment {

    public interface BrandNameListener {
        void onConfirm(String brandName);

        void onCancel();
    }

    public BrandNameListener listener;
    public DialogInputBinding binding;

    public final void bindClickListeners() {
        if (binding == null) return;

        // The ok button confirms and the cancel button cancels.
        binding.okButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onConfirmClick();
            }
        });

        binding.cancelButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onCancelClick();
            }
        });
    }

    public void onCancelClick() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (listener != null) {
            listener.onCancel();
        }
        if (getDialog() != null && getDialog().isShowing()) dismiss();
    }

    public void onConfirmClick() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // Without a listener, OK does nothing, not even dismiss.
        if (listener == null) return;
        // Dismiss comes before the text is checked, so blank input closes the dialog without any
        // callback.
        if (getDialog() != null && getDialog().isShowing()) dismiss();

        // A local copy keeps the binding from changing between the null check and its use.
        DialogInputBinding safeBinding = binding;
        if (safeBinding == null) return;

        // Only non-empty names are passed on
        if (safeBinding.inputField.getText() == null
                || !AppSettingsHelper.getInstance().isNotBlank(safeBinding.inputField.getText().toString())) {
            return;
        }

        // Surrounding whitespace is dropped, e.g. "  My Brand " is delivered as "My Brand".
        String brandName = safeBinding.inputField.getText().toString().trim();
        listener.onConfirm(brandName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogInputBinding.inflate(inflater, container, false);
        // Without a context, the field is left as inflated.
        if(getContext() != null) {
            String name = LauncherPreferences.getInstance(getContext()).getBrandName();
            // A null or empty stored name falls back to R.string.text_default_brand.
            if(name == null || name.isEmpty()){
                name = getString(R.string.text_default_brand);
            }
            binding.inputField.setText(name);
        }
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setListener(BrandNameListener listener) {
        this.listener = listener;
    }
}
