// Jetifier (AndroidX migration) for AARs built on the Support Library: for each name in -Dnames,
// reads <dir>/<name>.aar and writes <dir>/<name>-jetified.aar. Run by the build through jshell.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.*;
var dir = System.getProperty("dir");
var jetifier = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
for (var n : System.getProperty("names").split(",")) jetifier.transform2(java.util.Set.of(new FileMapping(new java.io.File(dir, n + ".aar"), new java.io.File(dir, n + "-jetified.aar"))), true, false);
/exit
