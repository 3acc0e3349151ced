#!/usr/bin/env bash
# Android part of the Maven build; Maven runs it in generate-sources (exec-maven-plugin),
# after maven-dependency-plugin wrote the resolved AARs, in Maven's order, to
#   $BUILD_DIR/android/aars-main.txt   (compile/runtime scope)
#   $BUILD_DIR/android/aars-test.txt   (test-only, e.g. androidx.test:monitor from Robolectric)
# It
#   1. unpacks every AAR and puts its classes.jar (+ libs/*.jar) into target/classes
#      (test-only AARs into target/test-classes), so kotlinc, javac and surefire see them;
#   2. makes the AARs' res/ digestible for aapt 1 with the API-29 framework (android-res-filter.py);
#   3. runs aapt: R.java for the app (+ SOURCE_R_PACKAGES), a small R for every library package that
#      has resources, and the binary resource package target/android/resources.ap_;
#   4. writes com/android/tools/test_config.properties for Robolectric (binary resources).
set -euo pipefail

BUILD_DIR=${BUILD_DIR:-target}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${MANIFEST:-src/main/AndroidManifest.xml}
# packages other than the manifest's whose R the project's own SOURCE refers to (a.b.R.string.x),
# colon-separated; aapt writes a full copy of R for each (real fields, so Kotlin and Java see them)
SOURCE_R_PACKAGES=${SOURCE_R_PACKAGES:-}
OWN_R_PACKAGES=${OWN_R_PACKAGES:-}
APP_RES=${APP_RES:-src/main/res}
APP_ASSETS=${APP_ASSETS:-src/main/assets}

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  bash "$(dirname "$0")/install-android-tools.sh"
fi

A=$BUILD_DIR/android
GEN=$BUILD_DIR/generated-sources/aapt
rm -rf "$BUILD_DIR/src-main"
mkdir -p "$A/aars" "$BUILD_DIR/classes" "$BUILD_DIR/test-classes" "$GEN"

# ---- 1. unpack AARs -------------------------------------------------------------------------
: > "$A/libs.txt"          # "<unpacked dir> <package>" in Maven's order (dependents first)
unpack() { # $1 list file, $2 class output dir
  local list=$1 out=$2 aar dir pkg j
  [ -s "$list" ] || return 0
  for aar in $(tr ':' ' ' < "$list"); do
    # .../<group>/<artifactId>/<version>/<artifactId>-<version>.aar -> <last group part>_<artifactId>-<version>
    dir=$A/aars/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")_$(basename "$aar" .aar)
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*'
      done
      touch "$dir/.unpacked"
    fi
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    echo "$dir $pkg" >> "$A/libs.txt"
  done
}
unpack "$A/aars-main.txt" "$BUILD_DIR/classes"
unpack "$A/aars-test.txt" "$BUILD_DIR/test-classes"

# ---- 2./3. resources --------------------------------------------------------------------------
# -S order: the app first, then the libraries in Maven's order; with aapt 1 the first match wins.
LIB_RES=()
PKGS=()
while read -r dir pkg; do
  if [ -d "$dir/res" ]; then LIB_RES+=("$dir/res"); fi
  # generate an R class for every library that has resource symbols (its code reads its own R)
  if [ -s "$dir/R.txt" ]; then PKGS+=("$pkg"); fi
done < "$A/libs.txt"
RES_ARGS=(-S "$APP_RES")
while read -r d; do RES_ARGS+=(-S "$d"); done < <(python3 "$(dirname "$0")/android-res-filter.py" "$FRAMEWORK_RES" "$A/res" "${LIB_RES[@]}")
# the project's own packages whose code reads an R of its own package (OWN_R_PACKAGES) get the same small R
EXTRA=$(printf '%s\n' "${PKGS[@]}" ${OWN_R_PACKAGES//:/ } | awk '!seen[$0]++' | paste -sd: -)

ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  --max-res-version 29 \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" --non-constant-id ${SOURCE_R_PACKAGES:+--extra-packages "$SOURCE_R_PACKAGES"} \
  --output-text-symbols "$A" \
  -F "$A/resources.ap_"

# Library R classes.  aapt --extra-packages would write the full R (~2.5 MB of source) once per
# library package; instead every library gets a small R whose nested classes extend the app's:
# the libraries' bytecode does getstatic androidx/core/R$styleable.X, and the JVM resolves a static
# field through the superclass.  The app's nested R classes must therefore not be final.
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
TYPES=$(grep -o 'public static class [A-Za-z_]*' "$APP_R" | awk '{print $4}')
for pkg in ${EXTRA//:/ }; do
  [ "$pkg" = "$APP_PKG" ] && continue
  case ":${SOURCE_R_PACKAGES:-}:" in *":$pkg:"*) continue ;; esac
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $TYPES; do echo "    public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"
  } > "$out"
done

# ---- 4. Robolectric's test config -------------------------------------------------------------
mkdir -p "$A/assets-empty"
abs() { (cd "$(dirname "$1")" && echo "$(pwd)/$(basename "$1")"); }
CFG=$BUILD_DIR/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$CFG")"
{
  echo "android_merged_manifest=$(abs "$MANIFEST")"
  echo "android_resource_apk=$(abs "$A/resources.ap_")"
  if [ -d "$APP_ASSETS" ]; then echo "android_merged_assets=$(abs "$APP_ASSETS")"; else echo "android_merged_assets=$(abs "$A/assets-empty")"; fi
  echo "android_custom_package=$APP_PKG"
} > "$CFG"
echo "android-prepare: $(wc -l < "$A/libs.txt") AARs, R for ${#PKGS[@]} library packages, $(du -h "$A/resources.ap_" | cut -f1) resources.ap_"
