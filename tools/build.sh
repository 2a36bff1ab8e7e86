#!/bin/sh
# The one build command: installs aapt when it is missing, resolves the Android libraries (AARs) into
# aar-repo/, then runs Maven with the given goals (e.g. `tools/build.sh test`).
set -e
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
M2="${M2_REPO:-$HOME/.m2/repository}"
[ -f "$M2/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" ] ||
  mvn -B -q dependency:get -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -Dtransitive=false
if [ ! -f aar-repo/local/android/android-deps/1.0/android-deps-1.0.pom ] || [ ! -f target/aar/aapt-args.txt ] ||
   [ android-deps.txt -nt target/aar/aapt-args.txt ] || [ tools/aardeps.py -nt target/aar/aapt-args.txt ]; then
  python3 tools/aardeps.py .
fi
exec mvn -B "$@"
