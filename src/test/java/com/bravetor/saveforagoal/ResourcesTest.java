/*
 * Robolectric tests that check the app's compiled resources. One walks every nested class of R by
 * reflection and checks that each id maps back to its own package, type and field name. The other
 * checks the manifest label and icon, and that the banner, raw map and network config load.
 */
package com.bravetor.saveforagoal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field id : type.getFields()) {
                // getInt(null) works because R fields are static; for example, R.drawable.banner
                // must resolve to "com.bravetor.saveforagoal:drawable/banner".
                assertEquals("com.bravetor.saveforagoal:" + type.getSimpleName() + "/" + id.getName(),
                        resources.getResourceName(id.getInt(null)));
            }
        }
    }

    @Test
    public void appStartsWithItsResources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Program", app.getString(info.labelRes));
        assertEquals(R.mipmap.ic_launcher, info.icon);
        Resources resources = app.getResources();
        assertNotNull(resources.getDrawable(R.drawable.banner, null));
        try (InputStream map = resources.openRawResource(R.raw.corona_map_view2)) {
            // A first read() of -1 asserts that the raw map resource is empty.
            assertEquals(-1, map.read());
        }
        XmlResourceParser config = resources.getXml(R.xml.network_security_config);
        // Skips the start-of-document event so that getName reports the root element.
        while (config.next() != XmlResourceParser.START_TAG) {}
        assertEquals("network-security-config", config.getName());
    }
}
