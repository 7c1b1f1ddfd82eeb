#!/usr/bin/env bash
# Runs Debian's aapt over the app's manifest and res/ with the AARs' res/ (build/aars.groovy
# lists them), generating R for the app and for every library package, and the resource apk
# with the test_config.properties that Robolectric reads.
set -euo pipefail
build="$1"; android_jar="$2"
top="$(cd "$(dirname "$0")/.." && pwd)"
out="$build/generated-sources/r"; gen="$build/generated-resources/com/android/tools"
mkdir -p "$out" "$gen" "$build/aapt"
manifest="$top/src/main/AndroidManifest.xml"
args=(package -f -m --auto-add-overlay --no-version-vectors -I "$android_jar" -J "$out" -F "$build/aapt/resources.ap_" -M "$manifest")
[ -d "$top/src/main/res" ] && args+=(-S "$top/src/main/res")
pkgs="com.here.sdk"
while read -r res pkg; do
  [ -n "${pkg:-}" ] || continue
  pkgs="$pkgs:$pkg"
  [ "$res" = "-" ] && continue
  filtered="$build/aapt/res/$(basename "$(dirname "$res")")"
  if [ ! -d "$filtered" ] || [ "$top/build/filter_res.py" -nt "$filtered" ]; then
    rm -rf "$filtered"; python3 "$top/build/filter_res.py" "$res" "$filtered" "$android_jar"
  fi
  args+=(-S "$filtered")
done < "$build/aars/res-dirs.txt"
[ -d "$top/src/main/assets" ] && args+=(-A "$top/src/main/assets")
args+=(--extra-packages "$pkgs")
aapt "${args[@]}"
cat > "$gen/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$build/aapt/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=fi.melravik.taksimobipro
PROPS
