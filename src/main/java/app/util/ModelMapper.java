/*
 * Converts database join rows and app records into the model objects that adapters display. Text
 * fields are copied through nullToEmpty, so the copied fields are never null. Null or empty input
 * lists give a new empty list, and a null single input gives a default-constructed model. Grid
 * items get a position that cycles through AppPosition, while bottom-bar items take their
 * CasioPosition from a stored index.
 */
package app.util;

import com.az.launcherpx.models.combines.OneAppWithSelectHideModel;
import com.az.launcherpx.models.for_adapter.AdapterBottomIcoAppsModel;
import com.az.launcherpx.models.for_adapter.AdapterIconAppsChange_V3Model;
import com.az.launcherpx.models.for_adapter.AdapterIconNotification_V2Model;
import com.az.launcherpx.models.for_sql.IconNotification_V2Model;
import com.az.launcherpx.models.for_sql.JoinCasioAppAndIcoModel;
import com.az.launcherpx.models.for_sql.Join_AppWithIconModel;
import com.az.launcherpx.models.for_sql.OneAppModel;

import launcher.settings.AppPosition;
import launcher.settings.CasioPosition;

import java.util.ArrayList;
import java.util.List;

public class ModelMapper {

    public static volatile ModelMapper instance;

    public static synchronized ModelMapper getInstance() {
        if (instance == null) {
            synchronized (ModelMapper.class) {
                if (instance == null) {
                    instance = new ModelMapper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a raw List of AdapterIconAppsChange_V3Model items in input order, each marked
     * unselected.
     */
    public List toIconAppsChangeList(List<Join_AppWithIconModel> lst_Apps) {
        if (lst_Apps == null || lst_Apps.size() < 1) {
            return new ArrayList<AdapterIconAppsChange_V3Model>();
        }

        List<AdapterIconAppsChange_V3Model> mListApps = new ArrayList<>();
        // One-based position counter that runs up to AppPosition.values().length and wraps. With
        // four enum values, the items would get 1, 2, 3, 4, 1, 2 and so on.
        int i = 1;
        for (Join_AppWithIconModel eApp : lst_Apps) {

            AdapterIconAppsChange_V3Model a = new AdapterIconAppsChange_V3Model();
            a.linkIco = AppSettingsHelper.getInstance().nullToEmpty(eApp.linkIco);
            a.packageApp = AppSettingsHelper.getInstance().nullToEmpty(eApp.packageApp);
            a.nameApp = AppSettingsHelper.getInstance().nullToEmpty(eApp.nameApp);
            a.isSelect = false;

            // Index counting starts at 1, so fromValue is never given 0 from here.
            a.ePositionApp = AppPosition.fromValue(i++);
            mListApps.add(a);

            //-- restart the position cycle --//
            if (i > AppPosition.values().length) {
                i = 1;
            }

        }
        return mListApps;
    }

    /**
     * Copies only the icon link, name and package. isSelect and ePositionApp keep the model's
     * defaults, unlike the list mapper.
     */
    public AdapterIconAppsChange_V3Model toIconAppsChangeModel(Join_AppWithIconModel i) {
        if (i == null) {
            return new AdapterIconAppsChange_V3Model();
        }
        AdapterIconAppsChange_V3Model k = new AdapterIconAppsChange_V3Model();

        k.linkIco = AppSettingsHelper.getInstance().nullToEmpty(i.linkIco);
        k.nameApp = AppSettingsHelper.getInstance().nullToEmpty(i.nameApp);
        k.packageApp = AppSettingsHelper.getInstance().nullToEmpty(i.packageApp);
        return k;
    }

    /**
     * Keeps only the notification key and package name of each row, in input order.
     */
    public List toNotificationModels(List<IconNotification_V2Model> lst_Notification) {
        if(lst_Notification == null || lst_Notification.size() < 1){
            return new ArrayList<AdapterIconNotification_V2Model>();
        }

        List<AdapterIconNotification_V2Model> lst_AdapterIconNotification = new ArrayList<>();

        for (IconNotification_V2Model e_IconNotification : lst_Notification) {
            AdapterIconNotification_V2Model mAdapterIconNotification = new AdapterIconNotification_V2Model();

            mAdapterIconNotification.str_KeyIdNotification = AppSettingsHelper.getInstance().nullToEmpty(e_IconNotification.str_KeyIdNotification);
            mAdapterIconNotification.str_PackageName = AppSettingsHelper.getInstance().nullToEmpty(e_IconNotification.str_PackageName);

            lst_AdapterIconNotification.add(mAdapterIconNotification);
        }
        return lst_AdapterIconNotification;
    }

    /**
     * Positions come from each row's stored indexCasioApp, not from the row's place in the list.
     * What fromValue returns for an unmatched index is decided by CasioPosition.
     */
    public List toBottomIconApps(List<JoinCasioAppAndIcoModel> lst_Apps) {
        if(lst_Apps == null || lst_Apps.size() < 1){
            return new ArrayList<AdapterBottomIcoAppsModel>();
        }

        List<AdapterBottomIcoAppsModel> mListApps = new ArrayList<>();

        for (JoinCasioAppAndIcoModel e_IconCasio : lst_Apps) {
            AdapterBottomIcoAppsModel mAdapterBottomIcoApps = new AdapterBottomIcoAppsModel();

            mAdapterBottomIcoApps.linkIco = AppSettingsHelper.getInstance().nullToEmpty(e_IconCasio.linkIco);
            mAdapterBottomIcoApps.pkgApp = AppSettingsHelper.getInstance().nullToEmpty(e_IconCasio.packageApp);
            mAdapterBottomIcoApps.nameApp = AppSettingsHelper.getInstance().nullToEmpty(e_IconCasio.nameApp);

            mAdapterBottomIcoApps.ePositionCasio = CasioPosition.fromValue(e_IconCasio.indexCasioApp);
            mListApps.add(mAdapterBottomIcoApps);
        }
        return mListApps;
    }

    /**
     * isHide is stored as given, with no range check. A null app yields an empty model that
     * ignores isHide.
     */
    public OneAppWithSelectHideModel toSelectHideModel(OneAppModel i, int isHide) {
        if (i == null) {
            return new OneAppWithSelectHideModel();
        }

        OneAppWithSelectHideModel k = new OneAppWithSelectHideModel();

        k.isHide = isHide;
        k.packageApp = AppSettingsHelper.getInstance().nullToEmpty(i.packageApp);
        k.nameApp = AppSettingsHelper.getInstance().nullToEmpty(i.nameApp);
        return k;
    }
}
