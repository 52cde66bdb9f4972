#!/bin/bash
# Called by maven-antrun-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
# copied the AARs to target/aar-files/ (compile+runtime scope) and target/aar-files-test/ (all scopes).
#  0. unzip each main AAR to target/aar/<artifactId>-<version>/ (classes.jar, libs/*.jar, res/, R.txt, ...)
#  1. unzip main AAR classes.jar + libs/*.jar into target/classes (javac, kotlinc, surefire all see it),
#     test-only AARs' into target/test-classes; rewrite android.support refs (scripts/Jetify.java);
#     register ARouter's tables in LogisticsCenter (scripts/ARouterRegister.java)
#  2. merge AAR manifests into the app manifest (scripts/ManifestMerge.java); strip data binding
#     <layout> files (scripts/LayoutStrip.java) from src/main/res into target/android/res
#  3. aapt (Debian) compiles app res + AAR res against framework-res.apk:
#     R.java for the app package and every AAR package that has resources (--extra-packages),
#     a resource apk, and the R.txt symbols
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Needs: apt-get install aapt android-framework-res unzip
# Args: BASEDIR TARGETDIR APP_PACKAGE ASM_CLASSPATH
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; ASM_CP=$4
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
AAR=$TARGET/aar
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
MERGED=$OUT/AndroidManifest.xml
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
shopt -s nullglob
rm -rf "$AAR" "$OUT" "$GEN"
mkdir -p "$AAR" "$OUT" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

unjar() { unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; }

# ---- 0 + 1. AARs: unpack, classes onto the class path ---------------------------------
for f in "$TARGET"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d "$AAR/$n"
  for j in "$AAR/$n/classes.jar" "$AAR/$n"/libs/*.jar; do unjar "$j" "$TARGET/classes"; done
done
for f in "$TARGET"/aar-files-test/*.aar; do
  n=$(basename "$f" .aar)
  [ -e "$TARGET/aar-files/$n.aar" ] && continue   # also a main AAR
  mkdir -p "$OUT/test-aar/$n" && unzip -qo "$f" -d "$OUT/test-aar/$n"
  for j in "$OUT/test-aar/$n/classes.jar" "$OUT/test-aar/$n"/libs/*.jar; do unjar "$j" "$TARGET/test-classes"; done
done
# AARs still built on the support library (arouter-api 1.5.2: android.support.v4.app.*):
# rewrite their references to androidx, as AGP's Jetifier would
java -cp "$ASM_CP" "$BASE/scripts/Jetify.java" "$TARGET/classes" "$BASE/scripts/jetify.map"
# ARouter's route, interceptor and provider tables registered as its Gradle plugin would
java -cp "$ASM_CP" "$BASE/scripts/ARouterRegister.java" "$TARGET/classes" "$BASE/src/main/java"

# ---- 2. manifest -------------------------------------------------------------------
java "$BASE/scripts/ManifestMerge.java" "$MANIFEST" "$MERGED" "$AAR"/*/AndroidManifest.xml

# ---- 2b. data binding layouts ---------------------------------------------------------
APPRES=$OUT/res
java "$BASE/scripts/LayoutStrip.java" "$BASE/src/main/res" "$APPRES"

# ---- 3. resources ----------------------------------------------------------------
RES=(-S "$APPRES")
PKGS=(androidx.databinding.library com.evlaza.model)   # R for the in-tree data binding runtime (R.id.dataBinding), and the model module's R (same ids)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS+=(-A "$BASE/src/main/assets")
for d in "$AAR"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then ASSETS+=(-A "$d/assets"); fi
  # a library's code references <its package>.R only if its R.txt is not empty
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# -S order = precedence: app res first, then AARs; --auto-add-overlay lets later dirs add resources
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MERGED" -I "$FRAMEWORK" "${RES[@]}" "${ASSETS[@]}" \
  --custom-package "$PKG" --extra-packages "$EXTRA" \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# ---- 4. Robolectric build-system properties (binary resources mode) -------------------------
PROPS=$TARGET/test-classes/com/android/tools
mkdir -p "$PROPS"
ASSETS_DIR=$BASE/src/main/assets
[ -d "$ASSETS_DIR" ] || { ASSETS_DIR=$OUT/assets; mkdir -p "$ASSETS_DIR"; }
cat > "$PROPS/test_config.properties" <<PROPS_EOF
android_merged_manifest=$MERGED
android_merged_resources=$APPRES
android_merged_assets=$ASSETS_DIR
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS_EOF
echo "android-build: $(ls "$AAR" | wc -l) AARs, R for $PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) packages, apk $(stat -c %s "$OUT/resources.ap_") bytes"
