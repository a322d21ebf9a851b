/*
 * Checks that PackageVersionCompat.getVersionCode returns the whole long version code that
 * setLongVersionCode stored, including its upper half.
 */
package app.zenvivex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageVersionCompatTest {

    @Test
    public void getVersionCode_givesLongVersionCodeOnApi28Plus() {
        PackageInfo info = new PackageInfo();
        // Major part 7 goes in the upper 32 bits and 5 in the lower, so a result built from the
        // lower half alone would be 5.
        long code = (7L << 32) | 5L;
        info.setLongVersionCode(code);
        assertEquals(code, PackageVersionCompat.getVersionCode(info));
    }
}
