#!/usr/bin/env bash
# Explodes the AARs Maven resolved, puts their classes on the class path (by unpacking
# classes.jar into target/classes or target/test-classes), links app + library resources
# with aapt (R.java for the app package and, via --extra-packages, for every library
# that has an R.txt), packages the resources apk and writes Robolectric's
# com/android/tools/test_config.properties, as the Android Gradle plugin does.
# Usage: android-prep.sh <basedir> <builddir> <app-package>
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-prep: installing aapt and android-framework-res (Debian)" >&2
  if [ "$(id -u)" = 0 ]; then SUDO=; else SUDO=sudo; fi
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi
MAIN_LIST=$T/aar-main.txt      # written by dependency:build-classpath (compile+runtime AARs)
TEST_LIST=$T/aar-test.txt      # same, test scope (adds Robolectric's androidx.test AARs)
EX=$T/aar-exploded; GEN=$T/generated-sources/r
mkdir -p "$EX" "$GEN" "$T/classes" "$T/test-classes"
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }

stamp=$(cat "$MAIN_LIST" "$TEST_LIST" | sha1sum | cut -c1-40)
declare -a RES=(); EXTRA=()
while read -r aar; do
  name=$(echo "$aar" | sed 's|.*/repository/||; s|/[^/]*$||; s|[/]|_|g')
  dir=$EX/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'AndroidManifest.xml' 'classes.jar' 'R.txt' 'res/*' 'libs/*' 'assets/*' -d "$dir" 2>/dev/null || true
    # aapt 1 (Debian's aapt 10) cannot read two AAPT2-isms found in AAR values: <id name=".."/>
    # and a format= on a redeclared android: attribute. Rewrite them in the exploded copy.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;
        s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]+")}{$1$2}g;'
      # aapt 1 also needs an id to exist before "@id/x" refers to it (aapt2 does not): "@+id/x" is safe.
      find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    fi
    touch "$dir/.done"
  fi
  if grep -qxF "$aar" <(split "$MAIN_LIST"); then dest=$T/classes; else dest=$T/test-classes; fi
  if [ "$(cat "$T/.aar-stamp" 2>/dev/null)" != "$stamp" ]; then
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
    done
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
  fi
done < <(split "$TEST_LIST")
echo "$stamp" > "$T/.aar-stamp"

ASSETS=$BASE/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$T/empty-assets; mkdir -p "$ASSETS"; }
extra=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES[@]}" -A "$ASSETS" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$extra" -F "$T/resources.ap_"

# BuildConfig, as the Android Gradle plugin makes it
bc=$GEN/$(echo "$PKG" | tr . /); mkdir -p "$bc"
cat > "$bc/BuildConfig.java" <<JAVA
package $PKG;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "$PKG";
}
JAVA

cfg=$T/test-classes/com/android/tools; mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: $(split "$TEST_LIST" | wc -l) AARs, ${#RES[@]} res args, R for $PKG + $(echo "$extra" | tr ':' '\n' | sed '/^$/d' | wc -l) library packages"
