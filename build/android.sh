#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the support library and Volley AARs into target/classes,
# makes R and resources.ap_ with Debian's aapt for the app and every library package, writes
# Robolectric's test_config.properties and builds the native stand-in of MakSekure with gcc.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/aar $t/generated-sources/r $t/test-classes/com/android/tools $t/native

res=() packages=()
for aar in $t/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $t/classes
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets) \
    --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F $t/resources.ap_ -J $t/generated-sources/r

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=creative.photo.frames.night
EOF

java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
    -o $t/native/libMakSekure.so stubs/native/MakSekure.c
