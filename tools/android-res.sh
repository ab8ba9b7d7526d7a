#!/usr/bin/env bash
# Makes the AARs that Maven copied (pom.xml, maven-dependency-plugin) usable by javac and
# Robolectric, and compiles the app's resources with Debian's aapt (v1):
#   1. unpacks each AAR under <build>/android/exploded/<name>/
#   2. extracts each AAR's classes.jar (and libs/*.jar) into <build>/classes (main AARs)
#      or <build>/test-classes (test-only AARs, e.g. androidx.test:monitor for Robolectric)
#   3. runs aapt over src/main/res plus every main AAR's res/ (as overlays), writing R.java
#      for the app and for each library package (<build>/generated-sources/r) and the binary
#      resource table <build>/android/resources.ap_ that Robolectric loads
#      (see src/test/resources/com/android/tools/test_config.properties)
# Usage: tools/android-res.sh <basedir> [jar-tool] [framework-res.apk] [build-dir]
set -euo pipefail
BASEDIR=${1:?basedir}
JAR=${2:-jar}
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
T=${4:-$BASEDIR/target}
EXPLODED="$T/android/exploded"
GEN="$T/generated-sources/r"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# unzip is much faster than one JVM start per archive; jar (from the JDK) always exists.
if command -v unzip >/dev/null; then extract() { unzip -q -o "$1"; }; else extract() { "$JAR" xf "$1"; }; fi

rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED" "$GEN" "$T/classes" "$T/test-classes"

res_args=()
packages=()
for aar in "$T"/android/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$EXPLODED/$name"
  mkdir -p "$dir"
  (cd "$dir" && extract "$aar")
  if [ -f "$T/android/aar/main/$name.aar" ]; then main=1; dest="$T/classes"; else main=0; dest="$T/test-classes"; fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$dest" && extract "$j"); fi
  done
  [ "$main" = 1 ] || continue
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  # Library code refers to <its package>.R, so aapt must write one for each library.
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  fi
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

extra=$(IFS=:; echo "${packages[*]}")
asset_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then asset_args=(-A "$BASEDIR/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$T/android/resources.ap_"
echo "android-res: $(ls "$T"/android/aar/all/*.aar | wc -l) AARs, R for ${#packages[@]} library packages, $T/android/resources.ap_"
