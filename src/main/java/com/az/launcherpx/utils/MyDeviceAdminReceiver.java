package com.az.launcherpx.utils;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device admin component (policy in @xml/my_device_admin: force-lock) that lets the launcher lock
 * the screen.
 */
public class MyDeviceAdminReceiver extends DeviceAdminReceiver {
}
