#!/usr/bin/env bash
# Makes R (app and every library package with resources) and target/resources.ap_ with Debian's aapt,
# and puts the classes of every AAR on the class path (target/classes). Run by Maven (generate-sources).
set -euo pipefail
target=$1
base=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/aar-res" "$target/aar-res-ids" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/aar-res" "$target/aar-res-ids/values" "$target/classes" "$target/generated-sources/r" \
  "$target/test-classes/com/android/tools"
packages=()
resdirs=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes"; fi
  for jar in "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$target/aar-res/$name"
    resdirs+=(-S "$target/aar-res/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# aapt (API 29) knows no resource qualifiers past v29
find "$target/aar-res" -mindepth 2 -maxdepth 2 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
aapt dump resources "$framework" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' \
  > "$target/public-attrs.txt"
java build/ResFilter.java "$target/public-attrs.txt" "$target/aar-res" src/main/res "$target/aar-res-ids/values"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -S "$target/aar-res-ids" -A src/main/assets -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.norvalix.photopose
PROPERTIES
