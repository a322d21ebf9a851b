/*
 * Screen for assigning apps to four panel slots (top, bottom, left, right). The user taps a panel,
 * which records the target position and shows a hint overlay. Tapping an app in the six-column
 * grid then saves that app under the position through HomeViewModel.savePosition and resets the
 * selection. Top-apps LiveData fills the grid, with an icon style chosen from LauncherPreferences.
 * Bottom-apps LiveData loads each saved app's icon into its panel. Views are built in
 * onCreateView, before BaseFragment supplies viewModel, and observers are registered afterward in
 * observeViewModel.
 */
package com.az.launcherpx.fragment.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcherpx.R;
import com.az.launcherpx.activities.ConfigLerActivity;
import com.az.launcherpx.data.LauncherPreferences;
import com.az.launcherpx.fragment.BaseFragment;
import com.az.launcherpx.models.for_adapter.AdapterBottomIcoAppsModel;
import com.az.launcherpx.models.for_adapter.AdapterIconAppsChangeWithTypeV2Model;
import com.az.launcherpx.models.for_adapter.AdapterIconAppsChange_V3Model;
import com.az.launcherpx.models.for_sql.JoinCasioAppAndIcoModel;
import com.az.launcherpx.models.for_sql.Join_AppWithIconModel;
import com.az.launcherpx.utils.GridLayoutManagerWrapper;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapters.IconStyleAdapter;

import app.ui.binding.ChatRowBinding;
import app.ui.binding.FourPanelBinding;
import app.ui.binding.TertiaryActionCardBinding;

import launcher.settings.CasioPosition;
import launcher.settings.IconStyle;

import app.util.Logger;
import app.util.AppSettingsHelper;
import app.util.ModelMapper;
import helpers.ViewClickListener;
import app.util.WallpaperHelper;

import links.LinkResolver;

import viewmodels.HomeViewModel;

public class ConfigHomeAppsFragment extends BaseFragment<HomeViewModel> {
    /**
     * Kept across view recreation and released only in releaseResources, which runs from
     * onDestroy.
     */
    public IconStyleAdapter adapter;
    public ChatRowBinding binding;
    /**
     * Shared between the panel clicks that set it and the grid click that reads it. It starts and
     * resets at INDEX_TOP.
     */
    public CasioPosition position = CasioPosition.INDEX_TOP;

    @Override
    public void setupViews() {}

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    private void onTopAppsLoaded(List<Join_AppWithIconModel> list) {
        // Lists of four or fewer entries are ignored, leaving the grid as it was.
        if (list != null && list.size() > 4) {
            fillAdapterWithApps(list);
        }
    }

    private void onBottomAppsLoaded(List<JoinCasioAppAndIcoModel> list) {
        // Needs at least four entries, e.g. three leaves every panel icon untouched.
        if (list != null && list.size() >= 4) {
            fillBottomIcons(list);
        }
    }

    public final void bindListeners() {
        if (getActivity() == null) return;

        if (adapter != null) {
            // Listener is attached only if the adapter exists, which is why setupRecyclerView must
            // run first.
            adapter.setListener(new IconStyleAdapter.IconStyleListener() {
                @Override
                public void onClick(AdapterIconAppsChange_V3Model model) {
                    // Saves under the current position, then hides the hint and returns to
                    // INDEX_TOP, so each pick needs a fresh panel tap.
                    saveIconPosition(position, model);
                    resetPosition();
                }

                @Override
                public void onLongClick(AdapterIconAppsChange_V3Model model) {
                }
            });
        }

        if (binding == null) return;

        binding.imageView.setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View v) {
                navigateBack();
            }
        });

        // Cancels a pending pick without saving anything.
        binding.footerSection.actionButton.setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View v) {
                resetPosition();
            }
        });

        setupListeners();
    }

    /**
     * Panel mapping: panelOne is bottom, panelTwo is left, panelThree is right, panelFour is top.
     */
    public final void setupListeners() {
        setupLeftClick();
        setupRightClick();
        setupBottomClick();
        setupTopClick();
    }

    public final void setupBottomClick() {
        if (getContext() == null || binding == null) return;
        FourPanelBinding panels = binding.headerSection;
        panels.panelOne.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // Selecting a panel only records the target and shows the hint. Nothing is stored
                // until a grid item is tapped.
                position = CasioPosition.INDEX_BOTTOM;
                applyHintVisible(true);
            }
        });
    }


    public final void setupLeftClick() {
        if (getContext() == null || binding == null) return;
        FourPanelBinding panels = binding.headerSection;
        panels.panelTwo.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                position = CasioPosition.INDEX_LEFT;
                applyHintVisible(true);
            }
        });
    }

    public final void setupRightClick() {
        if (getContext() == null || binding == null) return;
        FourPanelBinding panels = binding.headerSection;
        panels.panelThree.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                position = CasioPosition.INDEX_RIGHT;
                applyHintVisible(true);
            }
        });
    }

    public final void setupTopClick() {
        if (getContext() == null || binding == null) return;
        FourPanelBinding panels = binding.headerSection;
        panels.panelFour.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                position = CasioPosition.INDEX_TOP;
                applyHintVisible(true);
            }
        });
    }

    public final void fillBottomIcons(List<JoinCasioAppAndIcoModel> list) {
        if (list == null) return;
        // Each mapped model carries its own position, which picks the panel it is drawn into.
        List<AdapterBottomIcoAppsModel> modelList = ModelMapper.getInstance().toBottomIconApps(list);
        for (AdapterBottomIcoAppsModel item : modelList) {
            loadBottomIcon(item);
        }
        Logger.getInstance().logMessage("fillDataTo_ContentBottomCSio");
    }

    public final void loadBottomIcon(AdapterBottomIcoAppsModel model) {
        if (getContext() == null || binding == null || model == null) return;

        FourPanelBinding four = binding.headerSection;
        ShapeableImageView imageView;

        TertiaryActionCardBinding topPanel = four.panelFour;
        TertiaryActionCardBinding bottomPanel = four.panelOne;
        TertiaryActionCardBinding leftPanel = four.panelTwo;
        TertiaryActionCardBinding rightPanel = four.panelThree;

        if (model.ePositionCasio == CasioPosition.INDEX_TOP) {
            imageView = topPanel.shapeImage;
        } else if (model.ePositionCasio == CasioPosition.INDEX_BOTTOM) {
            imageView = bottomPanel.shapeImage;
        } else if (model.ePositionCasio == CasioPosition.INDEX_LEFT) {
            imageView = leftPanel.shapeImage;
        } else if (model.ePositionCasio == CasioPosition.INDEX_RIGHT) {
            imageView = rightPanel.shapeImage;
        } else {
            // Any other position value falls back to the left panel.
            imageView = leftPanel.shapeImage;
        }

        // Without a remote icon link, use the locally cached icon file if present
        if (!AppSettingsHelper.getInstance().isNotBlank(model.linkIco)) {
            // For pkgApp "com.example.app" this reads <filesDir>/com.example.app.png. If the file
            // is absent, the launcher icon is shown.
            File file = new File(
                    imageView.getContext().getFilesDir().getAbsolutePath() + File.separator + model.pkgApp + ".png");
            if (file.exists()) {
                Glide.with(imageView.getContext())
                        .load(file)
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .load(R.mipmap.ic_launcher_round)
                        .into(imageView);
            }
        } else {
            // A non-blank link is resolved by LinkResolver against the base from
            // WallpaperHelper.getDcrUrl() before loading.
            String fullUrl = LinkResolver.getInstance().resolve(model.linkIco, WallpaperHelper.getInstance().getDcrUrl());
            Glide.with(imageView.getContext())
                    .load(fullUrl)
                    .into(imageView);
        }
    }

    public final void fillAdapterWithApps(List<Join_AppWithIconModel> list) {
        if (list == null || getContext() == null) return;
        Logger.getInstance().logMessage("fillDataTo_IAppP2WithIcoWhiteAdapter");
        // Preferences are read once per list and applied to every item.
        boolean isWhiteIco = LauncherPreferences.getInstance(getContext()).isSpecialWhiteIcon();
        boolean isBgTransparent = LauncherPreferences.getInstance(getContext()).isBgColorTransparent();
        String bgColorIco = LauncherPreferences.getInstance(getContext()).getBgIcon();

        List<AdapterIconAppsChangeWithTypeV2Model> modelList = new ArrayList<>();
        for (Join_AppWithIconModel item : list) {
            AdapterIconAppsChange_V3Model model = ModelMapper.getInstance().toIconAppsChangeModel(item);
            IconStyle iconStyle;
            // White icons on with a link gives a special-white style, transparent or coloured by
            // the background flag. White icons on without a link gives ICO_ORIGINAL. White icons
            // off gives ICO_ORIGINAL when transparent, else ICO_ORIGINAL_WITH_BG_COLOR.
            if (isWhiteIco) {
                if (AppSettingsHelper.getInstance().isNotBlank(item.linkIco)) {
                    iconStyle = isBgTransparent ? IconStyle.ICO_SPECIAL_WHITE_WITH_BG_TRANSPARENT : IconStyle.ICO_SPECIAL_WHITE_WITH_BG_COLOR;
                } else {
                    iconStyle = IconStyle.ICO_ORIGINAL;
                }
            } else {
                iconStyle = isBgTransparent ? IconStyle.ICO_ORIGINAL : IconStyle.ICO_ORIGINAL_WITH_BG_COLOR;
            }
            AdapterIconAppsChangeWithTypeV2Model ioc = new AdapterIconAppsChangeWithTypeV2Model(iconStyle);
            // Every item gets the same background colour string.
            ioc.bgColorIco = bgColorIco;
            ioc.iconAppsChangeModel = model;
            modelList.add(ioc);
        }
        if (adapter != null) {
            // After releaseResources the adapter is null, and the built list is dropped.
            adapter.submitList(modelList);
        }
    }

    public final void setupRecyclerView() {
        if (binding == null) return;
        // Reuses an existing adapter, so a recreated view reattaches the same one.
        adapter = adapter == null ? new IconStyleAdapter() : adapter;
        RecyclerView recycler = binding.footerSection.itemList;
        // Six columns, and every item spans one, so rows hold six icons.
        GridLayoutManager layout = new GridLayoutManagerWrapper(recycler.getContext(), 6, RecyclerView.VERTICAL, false);
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recycler.setLayoutManager(layout);
        recycler.setAdapter(adapter);
    }

    /**
     * Order: padding, then the recycler (which creates the adapter bindListeners needs), then a
     * reset that hides the overlay and sets INDEX_TOP, then click wiring.
     */
    public final void initViews() {
        if (binding == null) return;
        applyTopPadding();
        setupRecyclerView();
        resetPosition();
        bindListeners();
    }

    public final void navigateBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public final void resetPosition() {
        applyHintVisible(false);
        this.position = CasioPosition.INDEX_TOP;
    }

    public final void applyTopPadding() {
        if (getActivity() == null) return;
        ChatRowBinding cBinding = binding;
        if (cBinding == null) return;

        // Requires the host to be ConfigLerActivity; the cast fails for any other activity.
        int topInset = ((ConfigLerActivity) getActivity()).getTitleBarHeight();
        cBinding.container.setPadding(0, topInset, 0, 0);
    }

    public final void applyHintVisible(boolean isSet) {
        ChatRowBinding cBinding = binding;
        if (cBinding == null) return;
        View hintView = cBinding.footerSection.overlay;
        // Only touch the visibility when it actually changes
        if (hintView.getVisibility() != View.VISIBLE || !isSet) {
            // With the overlay GONE, both checks pass, so a false request sets it INVISIBLE. An
            // INVISIBLE overlay with a false request is left alone.
            if (hintView.getVisibility() != View.INVISIBLE || isSet) {
                hintView.setVisibility(isSet ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    public final void saveIconPosition(CasioPosition position, AdapterIconAppsChange_V3Model model) {
        if (model == null || position == null) return;
        // Runs at click time, by which point BaseFragment has normally set viewModel. If it is
        // null, the pick is silently not saved.
        if (viewModel != null) {
            viewModel.savePosition(model.packageApp, position);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before onViewCreated, so viewModel may still be null here. No code in initViews
        // reads it directly.
        this.binding = ChatRowBinding.inflate(inflater, container, false);
        initViews();
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later handlers check for this null before touching views.
        this.binding = null;
    }

    @Override
    public void releaseResources() {
        if (this.adapter != null) {
            // The holders are released before the adapter reference is dropped. setupRecyclerView
            // makes a new adapter if the fragment is rebuilt.
            this.adapter.releaseHolders();
            this.adapter = null;
        }
    }

    @Override
    public void observeViewModel() {
        if (viewModel != null) {
            // Bound to the view lifecycle, so callbacks stop when the view is destroyed and the
            // binding is null.
            viewModel.getTopApps().observe(getViewLifecycleOwner(), list -> {
                this.onTopAppsLoaded(list);
            });
            viewModel.getBottomApps().observe(getViewLifecycleOwner(), list -> {
                this.onBottomAppsLoaded(list);
            });
        }
    }
}
