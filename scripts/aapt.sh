#!/bin/bash
# Runs in generate-sources (exec-maven-plugin).  Needs Debian's aapt, android-framework-res, unzip.
#   scripts/aapt.sh <basedir> <target dir> <framework-res.apk>
# Input:  target/aars/{main,test}/*.aar and target/aars/main-order.txt (maven-dependency-plugin)
# Output:
#   target/classes, target/test-classes      the AARs' classes.jar (+ libs/*.jar) extracted
#   target/generated-sources/aapt/**/R.java   R of the app + one R per library package
#   target/app-resources.apk                compiled resources (Robolectric binary resource mode)
#   target/generated-test-resources/aapt/com/android/tools/test_config.properties
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3
AARS=$TARGET/aars
GEN=$TARGET/generated-sources/aapt
APK=$TARGET/app-resources.apk
CFG=$TARGET/generated-test-resources/aapt/com/android/tools

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. unzip each AAR into target/aars/<scope>/<name>/ and its classes into the output dirs
explode() {  # $1 = main|test, $2 = class output dir
  mkdir -p "$2"
  for aar in "$AARS/$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$2"; fi
    done
  done
}
explode main "$TARGET/classes"
explode test "$TARGET/test-classes"

# 2. library res dirs in overlay-priority order (the pom lists dependents before dependencies),
#    and the packages that need an R class (those whose R.txt isn't empty)
res_args=(); packages=()
while read -r line; do
  coords=$(echo "$line" | tr -d ' ')          # group:artifact:aar:version
  [[ "$coords" == *:aar:* ]] || continue
  IFS=: read -r _g artifact _t version _rest <<<"$coords"
  dir=$AARS/main/$artifact-$version
  [ -d "$dir" ] || { echo "unpacked AAR not found: $dir" >&2; exit 1; }
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < "$AARS/main-order.txt"
# packages whose R the app's own code names, with the app's ids (as the non-namespaced build gave)
packages+=(com.calnovo.sdk com.facebook com.zendesk.sdk)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# the app's own res/ goes through the same fixes, as a copy (forward "@id/x" references in
# ConstraintLayout layouts are the common case aapt 1 rejects)
APP_RES=$AARS/app-res
rm -rf "$APP_RES"; cp -r "$BASE/src/main/res" "$APP_RES"

# make aapt2-era resources digestible for aapt 1 (see the comment in FixAarRes.java)
lib_res=("$APP_RES"); for ((i = 1; i < ${#res_args[@]}; i += 2)); do lib_res+=("${res_args[i]}"); done
# Debian's framework-res.apk is API 29: resource variants for API 30+ (-v30 .. -v35 folders)
# may name framework resources that it lacks (android:lStar, @android:color/system_*), so drop them.
for r in "${lib_res[@]}"; do
  find "$r" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
done
aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$AARS/framework-attrs.txt"
java "$BASE/scripts/FixAarRes.java" "$AARS/framework-attrs.txt" "${lib_res[@]}"

# 3. aapt: R.java (app package + --extra-packages, same ids) and the resource apk
rm -rf "$GEN"; mkdir -p "$GEN" "$CFG" "$TARGET/empty-assets"
assets=$BASE/src/main/assets; [ -d "$assets" ] || assets=$TARGET/empty-assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$APP_RES" "${res_args[@]}" \
  -A "$assets" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$APK"
# aapt 1 writes ~2.5 MB of javadoc per R.java (one R per package): strip it, kotlinc parses these
find "$GEN" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s/^[ \t]*\n//mg'

# 4. what Robolectric's binary resource mode reads (as AGP's includeAndroidResources would write)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$APK
android_custom_package=$app_pkg
EOF
