#!/usr/bin/env bash
# Run by the build (generate-sources) from the project root: puts the classes of the AARs that
# maven-dependency-plugin copied to target/aars on the class path (target/classes), makes R for the
# app and its libraries with Debian's aapt, app res first, and writes the test_config.properties
# through which Robolectric finds the manifest and the resources.
set -euo pipefail
t=target
rm -rf $t/aar
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  if [ -d "$d/res" ]; then
    # aapt rejects <id name="x"/> and a format on an android: attr in these values files.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.constraintlayout.widget:androidx.fragment:androidx.recyclerview:androidx.lifecycle.viewmodel:androidx.savedstate:com.github.barteksc.pdfviewer \
  -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=id.go.briratra.wbc\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
