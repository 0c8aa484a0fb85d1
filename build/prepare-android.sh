#!/usr/bin/env bash
# Prepares what Gradle's Android plugin would: unpacks the AAR dependencies (their classes into one
# folder for kotlinc, javac and the tests; their res for aapt), makes R for the app's and the AARs'
# packages with Debian's aapt, and writes Robolectric's test_config.properties.
# Usage: prepare-android.sh <target dir> <colon-separated R packages of the project>
set -euo pipefail
target=$1
packages=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
unpacked=$target/aar
classes=$target/aar-classes
framework=/usr/share/android-framework-res/framework-res.apk

# Unpacked again whenever the set of AARs changes.
stamp=$target/aar/.stamp
wanted=$(ls "$aars")
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$wanted" ]; then
  rm -rf "$unpacked" "$classes"
  mkdir -p "$unpacked" "$classes"
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
    if [ -d "$dir/res" ]; then python3 "$base/build/fix-aar-res.py" "$dir/res"; fi
  done
  echo "$wanted" > "$stamp"
fi

# One -S per AAR with resources, the app's own first; every AAR package gets its R too.
args=(-S "$base/src/main/res")
extra=$packages
for dir in "$unpacked"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -n "$pkg" ]; then extra="$extra:$pkg"; fi
done
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" -A "$base/src/main/assets" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra" >/dev/null
python3 "$base/build/fix-r-lstar.py" "$gen"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=be.velmevo.one
EOF

# javac and the tests find the AAR classes in the output folder.
mkdir -p "$target/classes"
cp -r "$classes"/. "$target/classes/"
