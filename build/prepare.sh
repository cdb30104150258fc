#!/usr/bin/env bash
# Prepares what Maven cannot do for an Android app: the source set less build/excluded.txt,
# the classes of the AARs, and R plus the resource APK made by aapt (read by Robolectric).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. The first-commit sources, less the files listed in build/excluded.txt (path, tab, reason).
rm -rf $T/src-app $T/generated-sources/kapt $T/generated-sources/kaptKotlin $T/kaptStubs; mkdir -p $T  # kapt re-runs whole each build
cp -a src/main/java $T/src-app
(cd $T/src-app && cut -f1 ../../build/excluded.txt | sed '/^#/d; /^$/d' | tr '\n' '\0' | xargs -0 rm -f)

# 2. AAR classes: main AARs into target/classes, test-only AARs into target/test-classes.
unpack() { # aar, classes dir
  local aar=$1 out=$2 name ex
  name=$(basename "$aar" .aar); ex=$T/aar/$name
  [ -f "$ex/.done" ] && return 0
  rm -rf "$ex"; mkdir -p "$ex" "$out"
  unzip -q -o "$aar" -d "$ex"
  [ -f "$ex/classes.jar" ] && unzip -q -o "$ex/classes.jar" -d "$out"
  for j in "$ex"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
  touch "$ex/.done"
}
listed() { # the class files an unpacked AAR put in place
  for j in "$1"/classes.jar "$1"/libs/*.jar; do [ -f "$j" ] && unzip -Z1 "$j"; done | grep '\.class$' || true
}
for a in $T/aars/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aars/all/*.aar; do
  [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done
# Classes an earlier build compiled from the app go: kapt skips code whose classes it finds, and javac
# would then miss it.
for ex in $T/aar/*/; do [ -f "$ex/files.txt" ] || listed "$ex" > "$ex/files.txt"; done
cat $T/aar/*/files.txt | sort -u > $T/aar-files.txt
(cd $T/classes && find . -name '*.class' | sed 's|^\./||' | sort | comm -23 - ../aar-files.txt | xargs -r rm -f)

# 3. R classes and the resource APK. Debian's aapt (aapt1) reads older resource XML than the
#    AARs carry: a few forms are rewritten in a copy of each library's res.
if [ ! -f $T/res-libs/.done ]; then
  rm -rf $T/res-libs; mkdir -p $T/res-libs
  for ex in $T/aar/*/; do
    name=$(basename "$ex")
    [ -d "$ex/res" ] && [ -n "$(ls -A "$ex/res")" ] || continue
    cp -r "$ex/res" $T/res-libs/$name
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$ex/AndroidManifest.xml" | head -1)
    echo "$name $pkg" >> $T/res-libs/packages.txt
  done
  python3 build/fix_res.py $T/res-libs
  touch $T/res-libs/.done
fi
args=()
for d in $T/res-libs/*/; do args+=(-S "$d"); done
pkgs=$(cut -d' ' -f2 $T/res-libs/packages.txt | sort -u | grep -vx com.obnolia.app | paste -sd: -)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  "${assets[@]}" -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.obnolia.app
PROPS
