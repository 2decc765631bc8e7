#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/, puts their classes where kotlinc, javac and
# surefire see them, rewrites their resources for Debian's aapt 1, and makes R and the resource
# table that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/robolectric $T/stub/res/values

unpack() { # $1 aar folder, $2 classes folder
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$(basename "$f" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d" && (cd "$d" && jar xf "$OLDPWD/$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j")
    done
    rm -f "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
    rm -rf "$d"/res/*-v3?
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
      s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g;
      s/"\@id\//"\@+id\//g;
      s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;'
  done
}
unpack $T/aar-files $T/classes
unpack $T/test-aar-files $T/test-classes

# A stub "android" package that adds android:lStar (API 31), which androidx.core uses.
if [ ! -f $T/stub/stub.apk ]; then
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/stub/AndroidManifest.xml
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $T/stub/res/values/public.xml
  aapt package -f -x -M $T/stub/AndroidManifest.xml -S $T/stub/res -F $T/stub/stub.apk
fi

pkgs=com.zi.post; res=()
for d in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$d" .aar)
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -I $T/stub/stub.apk \
  -J $T/generated-sources/r -F $T/robolectric/resources.ap_ -A src/main/assets \
  --extra-packages "$pkgs" -S src/main/res "${res[@]}" 2>&1 | { grep -v 'ResourceType W' || true; }
[ -f $T/generated-sources/r/com/zi/post/urdushayari/R.java ] || { echo "aapt failed" >&2; exit 1; }

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/robolectric/resources.ap_
P
