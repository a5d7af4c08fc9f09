import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Rewrites the android.support references of an AAR's classes.jar to AndroidX, in place, as Gradle's Jetifier
 * does for the libraries that still carry them (SmartRefreshLayout 2). Args: the classes.jar files.
 */
public class Jetify {
    public static void main(String[] jars) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (String jar : jars) {
            File in = new File(jar);
            File out = new File(jar + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
            if (out.exists() && !out.renameTo(in)) {
                throw new IllegalStateException("cannot replace " + in);
            }
        }
    }
}
