#!/usr/bin/env bash
# Unpacks the AAR libraries onto the class path and runs Debian's aapt (v1) over the app's and the
# libraries' resources: it writes R for every package and target/resources.ap_ for Robolectric.
# Usage: build/resources.sh FRAMEWORK_RES_APK BUILD_DIR (run from the project root by Maven).
set -euo pipefail
framework=$1
target=$2
work=$target/aar
rm -rf "$work" "$target/generated-sources/r" "$target/res-app"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# aapt v1 rejects some inputs that aapt2 accepts; these rewrites work on copies.
rewrite() {
    local res=$1
    find "$res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
    find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i \
        -e 's|"@id/|"@+id/|g' -e 's|@navigation/|@xml/|g' {} +
}

resdirs=()
packages=()
unpack() {
    local aar=$1 classes=$2 dir
    dir=$work/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
    if [ -d "$dir/res" ]; then
        rewrite "$dir/res"
        resdirs+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}
for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do
    [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# The app's res: navigation graphs are staged as xml resources (aapt v1 has no navigation type).
mkdir -p "$target/res-app"
cp -r src/main/res/. "$target/res-app/"
for nav in "$target"/res-app/navigation*; do
    [ -d "$nav" ] || continue
    x=$target/res-app/xml${nav##*/navigation}
    mkdir -p "$x"
    mv "$nav"/* "$x"/
    rmdir "$nav"
done
rewrite "$target/res-app"

aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
    -M src/main/AndroidManifest.xml -I "$framework" -S "$target/res-app" "${resdirs[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

# R.navigation mirrors R.xml, so the code's R.navigation.x names compile.
rjava=$(grep -rl --include=R.java 'package com.ixmedor.pay.bitcoin.pos.terminal;' "$target/generated-sources/r")
awk '/public static final class xml \{/ {copy=1}
     copy {buf = buf $0 "\n"}
     copy && /^    \}/ {copy=0}
     {lines[NR]=$0}
     END {for (i = 1; i < NR; i++) print lines[i];
          sub(/class xml/, "class navigation", buf); printf "%s", buf; print lines[NR]}' "$rjava" > "$rjava.tmp"
mv "$rjava.tmp" "$rjava"
