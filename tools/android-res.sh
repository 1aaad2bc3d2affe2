#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path and compiles
# the app's resources with the AARs' resources into R classes and a resource package for Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="${1:-$base/target}"
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for kind in aars test-aars; do
    out="$target/classes"
    [ "$kind" = test-aars ] && out="$target/test-classes"
    for aar in "$target/${kind%s}-files"/*.aar; do
        dir="$target/$kind/$(basename "$aar" .aar)"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
    done
done

res_args=()
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
for aar in "$target"/aar-files/*.aar; do
    res="$target/aars/$(basename "$aar" .aar)/res"
    [ -d "$res" ] && res_args+=(-S "$res")
done
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:android.support.v7.recyclerview \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=solrilin.entry
PROPS
