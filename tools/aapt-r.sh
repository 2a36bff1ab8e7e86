#!/bin/sh
# Makes R.java (the app's and each library package's) and the binary resources that Robolectric reads.
# -I: Debian's framework-res.apk (API 29), plus Robolectric's android-all 14 jar for the framework
# attributes and colours of API 31+ (android:lStar, system_neutral*) that androidx.core and material name.
set -e
cd "$(dirname "$0")/.."
A14="${ANDROID_ALL_14:-${M2_REPO:-$HOME/.m2/repository}/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar}"
OUT=target/generated-sources/r
rm -f target/resources.ap_
mkdir -p "$OUT" target/generated-test-resources/com/android/tools
aapt package -f -m --auto-add-overlay -J "$OUT" -M src/main/AndroidManifest.xml \
  -S src/main/res $(cat target/aar/aapt-args.txt) \
  -I /usr/share/android-framework-res/framework-res.apk -I "$A14" -F target/resources.ap_ 2>&1 \
  | grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' || true
test -f target/resources.ap_
cat > target/generated-test-resources/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=pl.garmerex.velreza
P
