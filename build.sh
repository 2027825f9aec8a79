#!/bin/sh
# Builds the app's resources with aapt and runs the tests under Robolectric.
set -e
mvn -B -q dependency:copy-dependencies -Dmdep.stripVersion -DincludeArtifactIds=android-all,monitor
rm -rf target/res && cp -r src/main/res target/
awk '/class/{t=$(NF-1)} /= 0x/{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}
BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/gardarel/tranquillo/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/dependency/android-all.jar -F target/resources.ap_
unzip -oq target/dependency/monitor.aar classes.jar -d target
mvn -B test -Dmaven.test.additionalClasspath=target/classes.jar
