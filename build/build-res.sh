#!/usr/bin/env bash
# build-res.sh APP_PACKAGE — run by Maven (exec-maven-plugin, phase generate-sources), after
# maven-dependency-plugin copied the AARs to target/aar-files/{main,test}.
#  1. unzips each AAR to target/aars/{main,test}/<name>/ and extracts its classes.jar (+ libs/*.jar)
#     into target/classes (main) or target/test-classes (test-only AARs): that puts them on Maven's class paths
#  2. compiles src/main/res + every AAR's res/ with Debian aapt against framework-res.apk into
#     target/resources.ap_, and generates R.java for the app package and every library package
#  3. writes com/android/tools/test_config.properties (test class path) for Robolectric
set -euo pipefail
APP_PKG=${1:?usage: build-res.sh APP_PACKAGE}
BASE=$(cd "$(dirname "$0")/.." && pwd)
T=$BASE/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "build-res.sh: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "build-res.sh: $FW not found (apt-get install android-framework-res)" >&2; exit 1; }

# 1. unzip AARs, extract their classes
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p "$out" "$T/aars/$scope"
  for aar in "$T/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aars/$scope/$(basename "$aar" .aar)
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qqo "$j" -d "$out"; fi
      done
      # aapt 1 (Debian's, from Android 10) is stricter than the aapt2 the AARs were built with:
      # rewrite the few constructs it rejects into equivalent older forms (same resources, same IDs)
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
          -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
          -e 's|<attr format="[^"]*" name="android:\([^"]*\)"|<attr name="android:\1"|g' \
          -e 's|<dimen name="\([^"]*\)">\([-0-9.]*%p\?\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
          {} +
        find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's|="@id/|="@+id/|g' {} +
        # framework-res.apk is API 29: drop resource folders for API 30+ (they reference newer framework resources)
        find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
      fi
      touch "$d/.done"
    fi
  done
done

# 2. resources
# androidx.core >= 1.7 declares android:lStar (API 31, id 0x01010647) in a styleable and in color lists;
# framework-res.apk (API 29) lacks it: a 1-attribute "android" package (aapt -x, package id 0x01),
# given as a second -I, supplies it under its real public id.
X=$T/aapt-extra-android
if [ ! -f "$X/android-extra.apk" ]; then
  mkdir -p "$X/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
  cat > "$X/res/values/attrs.xml" <<'EOX'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOX
  "$AAPT" package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$X/android-extra.apk"
fi
RES=(); PKGS=()
[ -d "$BASE/src/main/res" ] && RES+=(-S "$BASE/src/main/res")   # first -S wins over later ones
for d in "$T"/aars/main/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "${d%/}/res"); fi
  # the library's classes reference <pkg>.R whenever it has symbols (its own or its dependencies')
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
rc=0
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors "${ASSETS[@]}" \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" -I "$X/android-extra.apk" "${RES[@]}" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$T/resources.ap_" > "$T/aapt.log" 2>&1 || rc=$?
# (the second -I makes aapt warn once per lStar use: "ResourceType W ... 0x01010647 ... beyond type entryCount")
grep -v '^ResourceType W' "$T/aapt.log" >&2 || true
[ $rc -eq 0 ] || { echo "build-res.sh: aapt failed ($rc)" >&2; exit $rc; }

# 3. Robolectric 4.18.1 (RobolectricTestRunner -> DefaultManifestFactory) reads exactly these three keys
#    from /com/android/tools/test_config.properties on the test class path
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOP
