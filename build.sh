#!/bin/sh
set -e
mvn -q test-compile
R=src/main/java/com/sytenia/development1787/R.java
awk '/^package/{p=$2}/class/{t=$5}/int/{print p":"t"/"$4" = "$6}' $R | tr -d ';' >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/res.apk --manifest src/main/AndroidManifest.xml -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar --stable-ids target/ids target/res.zip
cd target/test-classes
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | jar x
cd ../..
mvn test
